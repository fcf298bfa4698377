package unnamed;

public final class SemicircleShape extends kr3 {
  @Override
  public final void j(qn2 shapePath, float insertX, float insertY) {
    // Example: insertY 0.5 and insertX 40 give radius 20, so the diameter is 40.
    float radius = insertY * insertX;

    shapePath.d(radius, 180.0f, 90.0f);

    float diameter = radius * 2.0f;

    // Quarter arc from 180 to 270 degrees inside a square of the given diameter
    ShadowState shadowState =
        new ShadowState(
            0.0f,0.0f,
            diameter,
            diameter);
    shadowState.startAngle = 180.0f;
    shadowState.sweepAngle = 90.0f;
    shapePath.f.add(shadowState);

    RadialShadowDrawer arcShadowOperation = new RadialShadowDrawer(shadowState);
    shapePath.a(180.0f);
    shapePath.g.add(arcShadowOperation);

    // End point lies on the arc at 270 degrees
    shapePath.d = 270.0f;
    // cx and cy both equal the radius. At 270 degrees cos is 0 and sin is -1, so the end point is
    // (radius, 0).
    float cx = (0.0F + diameter) * 0.5F;
    float cy = (diameter - 0.0F) / 2.0f;
    shapePath.b = cx + (cy * (float)Math.cos(Math.toRadians(270.0f - 0.0f)));
    shapePath.c = cx + (cy * (float)Math.sin(Math.toRadians(270.0f - 0.0f)));
  }
}
