package unnamed;

import com.meltedor.appofficer.R;

/**
 * Resource ids the screens load through Glide, boxed as Glide takes them.
 */
public final class ResourceIds {
    /**
     * The turning image of the approval waiting screen.
     */
    public static final Integer watiting_rotate = R.drawable.watiting_rotate;
}
