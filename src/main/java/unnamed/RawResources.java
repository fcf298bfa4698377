package unnamed;

import com.meltedor.appofficer.R;

/**
 * Ids of the sounds in res/raw that the application's notification channels play.
 */
public final class RawResources {
    public static final int sound_other_super = R.raw.sound_other;
    public static final int sound_fire_super = R.raw.sound_fire;
    public static final int sound_emm_super = R.raw.sound_emm;
    public static final int sound_case_super = R.raw.sound_case;
}
