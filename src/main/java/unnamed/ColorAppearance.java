package unnamed;

import android.graphics.Color;

// CAM16 color appearance values of a color under given viewing conditions.
public final class ColorAppearance {
    /**
     * Lightness J, on the 0–100 scale. It is passed in the third constructor slot.
     */
    public final float lightness;
    public final float chroma;
    public final float astar;
    /**
     * Stores 1.7J / (1 + 0.007J) rather than a separate brightness result. For example, J = 50
     * gives 85 / 1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float bstar;
    public final float hue;

    public ColorAppearance(float hue, float chroma, float lightness, float brightness, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * The forward model needs only the colour channels, because alpha is never read.
     */
    public static ColorAppearance fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float redL = MapUtils.gammaDecode(Color.red(argb));
        float greenL = MapUtils.gammaDecode(Color.green(argb));
        float blueL = MapUtils.gammaDecode(Color.blue(argb));

        // linear sRGB to XYZ
        float[][] srgbToXyz = MapUtils.srgbToXyzMatrix;
        float[] xyzRow0 = srgbToXyz[0];
        float x = xyzRow0[0] * redL + xyzRow0[1] * greenL + xyzRow0[2] * blueL;
        float[] xyzRow1 = srgbToXyz[1];
        float y = xyzRow1[0] * redL + xyzRow1[1] * greenL + xyzRow1[2] * blueL;
        float[] xyzRow2 = srgbToXyz[2];
        float z = redL * xyzRow2[0] + greenL * xyzRow2[1] + blueL * xyzRow2[2];

        // XYZ to cone responses
        float[][] xyzToCone = MapUtils.xyzToCat02Matrix;
        float[] coneRow0 = xyzToCone[0];
        float rT = coneRow0[0] * x + coneRow0[1] * y + coneRow0[2] * z;
        float[] coneRow1 = xyzToCone[1];
        float gT = coneRow1[0] * x + coneRow1[1] * y + coneRow1[2] * z;
        float[] coneRow2 = xyzToCone[2];
        float bT = x * coneRow2[0] + y * coneRow2[1] + z * coneRow2[2];

        float[] rgbD = conditions.mRgbD;
        float flRoot = conditions.mFlRoot;
        float c = conditions.mC;
        float aw = conditions.mAw;
        // Chromatic adaptation scales each cone response by the per-channel factor from the
        // viewing conditions.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.mFl;
        // Compression uses the absolute value, and signum restores the sign afterwards. This keeps
        // negative cone responses valid inside pow.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // The response is 400·x / (x + 27.13), which saturates toward ±400 as x grows.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        // Opponent red–green (a) and yellow–blue (b) axes. u feeds the chroma denominator, and p2
        // is the achromatic signal before scaling by Nbb.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;

        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        // Wraps the atan2 result into the range [0, 360). For example, -30° becomes 330°.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(A/Aw)^(c·z), where A = p2·Nbb. When A equals the white response Aw, J = 100.
        float j = (float) Math.pow(p2 * conditions.mNbb / aw, conditions.mZ * c) * 100.0F;
        // brightness and saturation terms are computed but not kept
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14° are shifted up by 360° before the eccentricity term 0.25·(cos(h + 2) +
        // 3.8) is computed. The 3846.1538 factor equals 50000/13.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.mNc * conditions.mNcb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.mN), 0.73) * (float) Math.pow(t, 0.9);
        // C = alpha·√(J/100), so a colour with J = 0 gets chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * c / awPlus4);
        // M* = ln(1 + 0.0228·M) / 0.0228, where M = C·FL^0.25. The factor 43.85965 is 1/0.0228.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    public static ColorAppearance fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        // brightness and saturation terms are computed but not kept
        Math.sqrt(jRatio);
        float awPlus4 = conditions.mAw + 4.0F;
        float m = conditions.mFlRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.mC / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * The result depends on the conditions passed in, while the factory methods always use
     * DEFAULT. A round trip therefore matches only when DEFAULT is passed here.
     */
    public final int toArgb(ViewingConditions conditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Guards the division by √(J/100). Black or grey input gives alpha = 0 and therefore t =
        // 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Inverts alpha = k·t^0.9 to get t = (alpha/k)^(1/0.9). The exponent 1.111… is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.mN), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers the achromatic signal A = Aw·(J/100)^(1/(c·z)), which inverts the J formula.
        float ac = conditions.mAw * (float) Math.pow(lightness / 100.0, 1.0 / conditions.mC / conditions.mZ);
        float p1 = eHue * 3846.1538F * conditions.mNc * conditions.mNcb;
        float p2 = ac / conditions.mNbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves for the magnitude gamma along the hue direction. The a and b components then
        // follow as gamma·cos h and gamma·sin h.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Converts p2, a and b back to compressed cone responses. Each of the three rows divides
        // by 1403.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

        // Inverts the compression x = 400·y / (y + 27.13). max(0, …) clamps the result when |rA|
        // exceeds 400, where the denominator turns negative.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flScale = 100.0F / conditions.mFl;
        // Raising to 2.38095 (1/0.42) and scaling by 100/FL undoes the forward pow(·FL/100, 0.42).
        float rC = Math.signum(rA) * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbD = conditions.mRgbD;
        // Dividing by the adaptation factors undoes the chromatic adaptation before the inverse
        // CAT02 step.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];

        // cone responses back to XYZ
        float[][] coneToXyz = MapUtils.cat02ToXyzMatrix;
        float[] row0 = coneToXyz[0];
        float x = row0[0] * rF + row0[1] * gF + row0[2] * bF;
        float[] row1 = coneToXyz[1];
        float y = row1[0] * rF + row1[1] * gF + row1[2] * bF;
        float[] row2 = coneToXyz[2];
        float z = rF * row2[0] + gF * row2[1] + bF * row2[2];
        return ColorSpaceUtils.xyzToArgb(x, y, z);
    }
}
