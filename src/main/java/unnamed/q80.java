/*
 * j sets x = angle × length, then calls path.d(x, 180, 90) and path.c(x, 0), because sin 90° is 1
 * and sin 0° is 0.
 */
package unnamed;

public final class q80 extends kr3 {

    @Override
    public final void j(qn2 path, float length, float angle) {
        float x = angle * length;
        path.d(x, 180.0F, 90.0F);
        path.c((float) (x * Math.sin(Math.toRadians(90.0F))), (float) (x * Math.sin(Math.toRadians(0.0F))));
    }
}
