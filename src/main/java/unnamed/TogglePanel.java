package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The circular menu of a list row: its buttons are laid on an arc around the anchor button, in
 * the activity's content frame, while the menu is shown. Built by CircularMenuBuilder.
 */
public final class TogglePanel {
    public final View anchor;
    public final ArrayList<View> items;
    public final int startAngle;
    public final int endAngle;
    public final int radius;
    public boolean visible;

    public TogglePanel(View anchor, ArrayList<View> items, int startAngle, int endAngle, int radius) {
        this.anchor = anchor;
        this.items = items;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.radius = radius;
    }

    /** The content frame of the activity holding the anchor. */
    private ViewGroup contentFrame() {
        Context context = anchor.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
    }

    /** Lays the buttons on the arc around the anchor's centre and shows them. */
    public void show(boolean animated) {
        if (visible) return;
        ViewGroup frame = contentFrame();
        int[] anchorPos = new int[2];
        int[] framePos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        frame.getLocationOnScreen(framePos);
        int cx = anchorPos[0] - framePos[0] + anchor.getWidth() / 2;
        int cy = anchorPos[1] - framePos[1] + anchor.getHeight() / 2;
        int count = items.size();
        int sweep = endAngle - startAngle;
        // A full circle has no end button, so the step divides by the count; an arc puts buttons
        // on both ends.
        int steps = (Math.abs(sweep) % 360 == 0 || count < 2) ? count : count - 1;
        for (int i = 0; i < count; i++) {
            View item = items.get(i);
            item.animate().cancel();
            double angle = Math.toRadians(startAngle + (steps == 0 ? 0 : (double) sweep * i / steps));
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = item.getMeasuredWidth();
            int h = item.getMeasuredHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
            params.leftMargin = cx + (int) (radius * Math.cos(angle)) - w / 2;
            params.topMargin = cy + (int) (radius * Math.sin(angle)) - h / 2;
            if (item.getParent() != null) ((ViewGroup) item.getParent()).removeView(item);
            frame.addView(item, params);
            item.setScaleX(animated ? 0f : 1f);
            item.setScaleY(animated ? 0f : 1f);
            if (animated) item.animate().scaleX(1f).scaleY(1f).start();
        }
        visible = true;
    }

    /** Takes the buttons off the screen. */
    public void hide(boolean animated) {
        if (!visible) return;
        for (final View item : items) {
            if (animated) {
                item.animate().scaleX(0f).scaleY(0f).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (item.getParent() != null) ((ViewGroup) item.getParent()).removeView(item);
                    }
                }).start();
            } else if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
        }
        visible = false;
    }
}
