package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * View operations used by transitions; each API level supplies its own implementation.
 */
public abstract class d93 {
    public abstract void M(View view, float alpha);

    public abstract void Y(View view, int left, int top, int right, int bottom);

    public abstract void Z(View view, int visibility);

    public abstract void a0(View view, Matrix matrix);

    public abstract void b0(ViewGroup viewGroup, Matrix matrix);

    public abstract float w(View view);
}
