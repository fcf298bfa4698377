/*
 * Parses a child's CoordinatorLayout attributes and, when a behavior class name is given, builds
 * that behavior by reflection. Relative names are first made fully qualified. Constructors are
 * cached per thread, keyed by the fully qualified name. The new behavior is attached to these
 * params after the attributes have been read. The other constructors only set size and margins
 * through the superclass. hasFlag maps the indices 0 and 1 onto two boolean fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /** Behavior constructors by class name, cached per thread. */
    public static final ThreadLocal behaviorConstructors = new ThreadLocal();
    public boolean blockedInteraction;
    public SheetBehavior behavior;
    public int keyline = 0;

    public int gravity;
    public int insetEdge = 0;
    public int dodgeInsetEdges;
    public boolean dodgeAccepted;
    /**
     * -1 is also the fallback used when the XML attribute is absent.
     */
    public int anchorGravity = -1;
    public int insetMode;
    public int dodgeView;
    /**
     * -1 is the fallback passed to getResourceId when no anchor is set.
     */
    public int anchorId = -1;
    public View anchorView;
    public View dodgeAnchor;
    public final Rect insetRect = new Rect();
    public boolean behaviorResolved = false;

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 to 6 cover keyline, anchor id, inset edge, behavior class name, inset mode,
        // dodge edges and anchor gravity; the array is recycled once reading is done.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrsGroup);
        this.keyline = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.insetEdge = a.getInteger(2, 0);
        this.anchorGravity = a.getInteger(6, -1);
        this.dodgeInsetEdges = a.getInt(5, 0);
        this.insetMode = a.getInt(4, 0);
        // True whenever the behavior attribute exists, even if it is empty; in that case behavior
        // is set to null.
        this.behaviorResolved = a.hasValue(3);
        if (this.behaviorResolved) {
            String name = a.getString(3);
            String prefix = CoordinatorLayout.class.getPackage().getName();
            SheetBehavior behavior;
            if (TextUtils.isEmpty(name)) {
                behavior = null;
            } else {
                // A leading dot or a bare class name is resolved against a package.
                if (name.startsWith(".")) {
                    // For example, ".ui.MyBehavior" becomes the app's package name followed by
                    // ".ui.MyBehavior".
                    name = context.getPackageName() + name;
                } else if (name.indexOf(46) < 0 && !TextUtils.isEmpty(prefix)) {
                    name = prefix + '.' + name;
                }
                try {
                    Constructor<SheetBehavior> constructor;
                    Map<String, Constructor<SheetBehavior>> m =
                            (Map<String, Constructor<SheetBehavior>>)
                                    behaviorConstructors.get();
                    if (m == null) {
                        m = new HashMap();
                        behaviorConstructors.set(m);
                    }
                    constructor = m.get(name);
                    if (constructor == null) {
                        // Loads the class with the context's loader without initializing it, and
                        // needs a public (Context, AttributeSet) constructor; caching it lets
                        // later inflations of the same name skip the lookup.
                        Class<?> c = Class.forName(name, false, context.getClassLoader());
                        constructor = (Constructor<SheetBehavior>) c.getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        m.put(name, constructor);
                    }
                    // Each inflation creates a fresh behavior, even when the constructor comes
                    // from the cache.
                    behavior = constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Reports any failure in loading, lookup or construction, together with the
                    // resolved name.
                    ErrorReporter.reportWithCause("Could not inflate Behavior subclass ".concat(name), e);
                    throw null;
                }
            }
            this.behavior = behavior;
        }
        a.recycle();
        // Runs after recycle and only when a behavior was built, so the behavior gets params whose
        // attributes are fully read.
        SheetBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.attachTo(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height; the coordinator fields keep their
        // initializer defaults.
        super(-2, -2);
    }

    /**
     * Only the superclass copies state, so this class's anchor, gravity and behavior fields stay
     * at their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    /**
     * Flag 0 reads blockedInteraction, flag 1 reads dodgeAccepted, and any other value yields
     * false.
     */
    public final boolean hasFlag(int i) {
        if (i == 0) {
            return this.blockedInteraction;
        }
        if (i != 1) {
            return false;
        }
        return this.dodgeAccepted;
    }
}
