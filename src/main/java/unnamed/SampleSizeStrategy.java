/*
 * Holds four fixed scaling strategies, each identified by an integer type. getScaleFactor computes
 * a scale from the original and requested sizes, and getSampleSize returns a sample size. NONE
 * builds on FIT in both methods. TO_FILL is the default and is passed with a key string to
 * Option.a.
 */
package unnamed;

public final class SampleSizeStrategy {

    public static final SampleSizeStrategy FIT = new SampleSizeStrategy(2);
    public static final SampleSizeStrategy NONE = new SampleSizeStrategy(0);
    public static final SampleSizeStrategy TO_FILL = new SampleSizeStrategy(1);
    public static final SampleSizeStrategy SCALE_AT_LEAST = new SampleSizeStrategy(3);
    public static final SampleSizeStrategy DEFAULT_STRATEGY = TO_FILL;
    public static final Option STRATEGY_OPTION = Option.a(DEFAULT_STRATEGY,
        "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    public static final boolean ALLOW_ADJUSTMENT;

    static {
        ALLOW_ADJUSTMENT = true;
    }

    public SampleSizeStrategy(int type) {
        this.type = type;
    }

    public final int type;

    /**
     * ALLOW_ADJUSTMENT is set to true in the static block, so every type returns 2. Type 0 reaches
     * that value either directly or through FIT's case 2.
     */
    public final int getSampleSize(int origDwidth, int origDheight, int requestedDwidth, int requestedDheight) {
        switch (type) {
            case 0:
                float exactScaleFactor = getScaleFactor(origDwidth, origDheight, requestedDwidth, requestedDheight);
                boolean shouldRoundUpSampleSize = exactScaleFactor != 1.0f;
                return shouldRoundUpSampleSize ? FIT.getSampleSize(origDwidth, origDheight, requestedDwidth, requestedDheight) : 2;
            case 1: {
                return 2;
            }
            case 2:
                return ALLOW_ADJUSTMENT ? 2 : 1;
            default: {
                return 2;
            }
        }
    }

    public final float getScaleFactor(int origDwidth, int origDheight, int requestedDwidth, int requestedDheight) {
        switch (type) {
            case 0:
                // Caps FIT at 1 so the image is never enlarged. With an original of 50x50 and a
                // request of 100x100, FIT gives 2.0 and this gives 1.0.
                return Math.min(1.0f, FIT.getScaleFactor(origDwidth, origDheight, requestedDwidth, requestedDheight));
            case 1:
                // Takes the larger ratio so both sides cover the request. For 400x200 requested as
                // 100x100 the ratios are 0.25 and 0.5, giving 0.5; FIT takes the smaller, 0.25.
                return Math.max(requestedDwidth / (float) origDwidth, requestedDheight / (float) origDheight);
            case 2: {
                float exactScaleFactor2;
                if (ALLOW_ADJUSTMENT) {
                    exactScaleFactor2 = Math.min(requestedDwidth / (float) origDwidth,
                        requestedDheight / (float) origDheight);
                } else {
                    // Integer ratios are rounded down to a power of two. For 300x100 requested as
                    // 100x100 the larger ratio is 3, highestOneBit gives 2, and the result is 0.5.
                    int widthScaleFactor = origDwidth / requestedDwidth;
                    int heightScaleFactor = origDheight / requestedDheight;
                    int scaleFactor = Math.max(heightScaleFactor, widthScaleFactor);
                    exactScaleFactor2 = scaleFactor == 0 ? 1.0f : 1.0f / (float) Integer.highestOneBit(scaleFactor);
                }
                return exactScaleFactor2;
            }
            default: {
                // Type 3 (SCALE_AT_LEAST) keeps the original scale.
                return 1.0f;
            }
        }
    }
}
