/*
 * Builds a static lookup table sized by JsonUtils.ofSize(3) and sets its first slot to 1.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] switchMap;

    static {
        int[] ordinals = new int[JsonUtils.ofSize(3).length];
        switchMap = ordinals;
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
