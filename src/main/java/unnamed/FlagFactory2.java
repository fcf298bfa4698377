package unnamed;

/**
 * The measurement library's flag holder: the factory every flag class makes its flags with
 * (TaggedHolder.newSession over one shared SettingStore), and the app id cached by SwitchFunction.
 */
public final class FlagFactory2 {
    public static final TaggedHolder factory = new TaggedHolder(15, new SettingStore());
    public static String appId;
}
