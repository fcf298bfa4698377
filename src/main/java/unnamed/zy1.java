/*
 * Exposes each AudioAttributes.Builder step as a static call. b creates a builder, c and e set the
 * content type and the usage and return the same builder for chaining, and a builds the finished
 * attributes.
 */
package unnamed;

import android.media.AudioAttributes;

/**
 * AudioAttributes steps of the notification builder, under their short names.
 */
public final class zy1 {
    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }
}
