/*
 * Declares the abstract contract for an action mode: title and subtitle accessors with text and
 * resource-id overloads, a custom view, menu and inflater access, invalidation, finishing and a
 * title-optional hint. Subclasses supply all behavior; the two public fields are plain storage
 * that this class never reads.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

// Base class for ActionMode APIs.
public abstract class ActionModeBase {

    public boolean titleOptional;
    public Object tag;

    public abstract CharSequence getTitle();
    public abstract void setTitle(CharSequence title);
    public abstract void setTitle(int resId);

    public abstract CharSequence getSubtitle();
    public abstract void setSubtitle(CharSequence subtitle);
    public abstract void setSubtitle(int resId);

    public abstract View getCustomView();
    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract ActionModeMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract void setTitleOptionalHint(boolean titleOptional);

    public abstract boolean isTitleOptional();
}
