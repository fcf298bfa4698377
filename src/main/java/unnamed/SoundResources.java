package unnamed;

import com.meltedor.appofficer.R;

/**
 * Ids of the sounds in res/raw that the service's notices play, by kind of notice.
 */
public final class SoundResources {
    public static final int sound_fire = R.raw.sound_fire;
    public static final int sound_case = R.raw.sound_case;
    public static final int sound_other = R.raw.sound_other;
    public static final int sound_emm = R.raw.sound_emm;
    public static final int change_address = R.raw.change_address;
    public static final int change_memo = R.raw.change_memo;
}
