/*
 * Handles menu and window-inset callbacks on behalf of a shared DelegateHost, reading and updating
 * its fields directly. onCloseMenu finds the PanelState that owns a closing menu and closes it,
 * and for a sub-menu reopens it first. onOpenSubMenu reports root-menu opens to the window
 * callback. onApplyWindowInsets turns the incoming insets into margins on the action bar
 * container. It also creates or resizes a status guard view on the decor view, and may remove the
 * top inset from the insets it returns. The Rect buffers, the status guard and the cached
 * reflective method are created once and reused across calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.meltedor.appofficer.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class DelegateCallbacks implements InsetsListener, MenuPresenterCallback {
  public final DelegateHost delegate;
  
  public DelegateCallbacks(DelegateHost delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public void onCloseMenu(ActionModeMenu menu, boolean allMenusAreClosing){
    // Panels are matched against root menus, so a sub-menu is swapped for its root here, and
    // isSubMenu picks the branch below.
    ActionModeMenu rootMenu = menu.getRootMenu();
    boolean isSubMenu = rootMenu != menu;
    if (isSubMenu) {
      menu = rootMenu;
    }
    DelegateHost delegate = this.delegate;
    PanelState[] panelsFromDelegate = delegate.panels;
    // Linear search: a null panels array counts as length 0, only the first panel holding this
    // exact menu instance is used, and if nothing matches no panel is touched.
    int i = 0; PanelState panel = null;
    int length = panelsFromDelegate != null ? panelsFromDelegate.length : 0;
    while (i < length) {
      PanelState candidate = panelsFromDelegate[i];
      if ((candidate != null) && (candidate.menu == menu)) {
        panel = candidate;
        break;
      }
      i++;
    }
    if (panel != null) {
      if (isSubMenu) {
        // A closing sub-menu reopens its panel with the root menu and then closes it with true,
        // whatever allMenusAreClosing was.
        this.delegate.reopenPanel(panel.featureId, panel, rootMenu);
        this.delegate.closePanel(panel, true);
      } else {
        this.delegate.closePanel(panel, allMenusAreClosing);
      }
    }
  }
  
  @Override
  public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets)
  {
    // The top inset is saved before any change so that the last step can tell whether a replaced
    // insets object is needed.
    int top = insets.getTop();
    DelegateHost delegate = this.delegate;
    Context context = delegate.context;
    int systemWindowInsetTop = insets.getTop();
    boolean showStatusGuard;
    // Margins can only be set through MarginLayoutParams, so a missing container or other params
    // skips all margin and guard work and the guard ends up hidden.
    if (delegate.actionBarContainer != null && delegate.actionBarContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) delegate.actionBarContainer.getLayoutParams();
      boolean requestLayout = true;
      if (delegate.actionBarContainer.isShown()) {
        // Both buffers are created together on first use and reused afterwards, so tempRect is
        // never null when insetsRect is set.
        if (delegate.insetsRect == null) {
          delegate.insetsRect = new Rect();
          delegate.tempRect = new Rect();
        }
        Rect insetsRect = delegate.insetsRect;
        Rect tempRect = delegate.tempRect;
        // insetsRect starts as the raw insets and is adjusted in place by the decor view's
        // fit-system-windows computation; the margins below are read from the adjusted rect.
        insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        ViewGroup decorView = delegate.decorView;
        if (Build.VERSION.SDK_INT >= 29) {
          boolean fetched = ViewFitSystemWindowsHelper.methodFetched;
          FitSystemWindowsApi29.computeSystemWindowInsets(decorView, insetsRect, tempRect);
        } else {
          // Looks up the hidden View method once and caches it
          if (!ViewFitSystemWindowsHelper.methodFetched) {
            // The flag is set before the lookup, so a failed lookup is not retried. With no
            // method, insetsRect keeps the raw insets, and any exception from invoke is ignored.
            ViewFitSystemWindowsHelper.methodFetched = true;
            try {
              ViewFitSystemWindowsHelper.method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
              if (!ViewFitSystemWindowsHelper.method.isAccessible()) {
                ViewFitSystemWindowsHelper.method.setAccessible(true);
              }
            } catch (NoSuchMethodException e) {}
          }
          Method method = ViewFitSystemWindowsHelper.method;
          if (method != null) {
            try {
              method.invoke(decorView, insetsRect, tempRect);
            } catch (Exception e) {}
          }
        }
        int insetTop = insetsRect.top;
        int insetLeft = insetsRect.left;
        int insetRight = insetsRect.right;
        ViewGroup rootView = delegate.decorView;
        WeakHashMap viewMap = n63.viewMap;
        WindowInsetsWrapper rootInsets = RootInsets.get(rootView);
        // With no root insets, the guard's side margins fall back to 0.
        int leftSystemWindowInset = rootInsets == null ? 0 : rootInsets.getLeft();
        int rightSystemWindowInset = rootInsets == null ? 0 : rootInsets.getRight();
        boolean marginsChanged;
        // Margins are written only when one of them differs, and marginsChanged later decides
        // whether setLayoutParams is called.
        if ((lp.topMargin == insetTop) && (lp.leftMargin == insetLeft) && (lp.rightMargin == insetRight)) {
          marginsChanged = false;
        } else {
          lp.topMargin = insetTop;
          lp.leftMargin = insetLeft;
          lp.rightMargin = insetRight;
          marginsChanged = true;
        }
        // A guard is created only once a positive top inset appears. It starts GONE, its height is
        // the top margin just set (insetTop 63 gives a 63-pixel guard), and it is indented by the
        // root's left and right insets.
        if (insetTop > 0 && delegate.statusGuard == null) {
          delegate.statusGuard = new View(context);
          delegate.statusGuard.setVisibility(View.GONE);
          FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
          guardParams.leftMargin = leftSystemWindowInset;
          guardParams.rightMargin = rightSystemWindowInset;
          delegate.decorView.addView(delegate.statusGuard, -1, guardParams);
        } else if (delegate.statusGuard != null) {
          ViewGroup.MarginLayoutParams guardLp = (ViewGroup.MarginLayoutParams) delegate.statusGuard.getLayoutParams();
          if ((guardLp.height != lp.topMargin) || (guardLp.leftMargin != leftSystemWindowInset) || (guardLp.rightMargin != rightSystemWindowInset)) {
            guardLp.height = lp.topMargin;
            guardLp.leftMargin = leftSystemWindowInset;
            guardLp.rightMargin = rightSystemWindowInset;
            delegate.statusGuard.setLayoutParams(guardLp);
          }
        }
        View statusGuard = delegate.statusGuard;
        // In this branch the guard is shown whenever it exists, even at height 0.
        showStatusGuard = statusGuard != null;
        // The background colour is chosen only while the guard is not yet visible, so it is set
        // when the guard becomes visible, from the current light-status-bar flag.
        if (showStatusGuard && statusGuard.getVisibility() != View.VISIBLE) {
          // 0x2000: light status bar requested
          statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                  ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                  : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
        }
        // Unless keepTopInset is set, a visible guard takes the top inset, and the insets returned
        // report a top of 0.
        if (!delegate.keepTopInset && showStatusGuard) {
          systemWindowInsetTop = 0;
        }
        requestLayout = marginsChanged;
      } else if (lp.topMargin != 0) {
        lp.topMargin = 0;
        showStatusGuard = false;
      } else {
        showStatusGuard = false;
        requestLayout = false;
      }
      if (requestLayout) {
        delegate.actionBarContainer.setLayoutParams(lp);
      }
    } else {
      showStatusGuard = false;
    }
    // Visibility is applied after every branch, so a missing or hidden container also hides an
    // existing guard.
    if (delegate.statusGuard != null) {
      delegate.statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
    }
    // A new insets object is built only when the top changed. For example, with top 63, a shown
    // guard and keepTopInset false, the call returns insets with top 0 and the same left, right
    // and bottom.
    return n63.i(v, top != systemWindowInsetTop
            ? insets.replaceInsets(insets.getLeft(), systemWindowInsetTop, insets.getRight(), insets.getBottom())
            : insets);
  }

  @Override
  public boolean onOpenSubMenu(ActionModeMenu subMenu){
    // Only opens of a root menu are reported; sub-menus are ignored, but true is still returned in
    // every case.
    if (subMenu == subMenu.getRootMenu()) {
      DelegateHost delegate = this.delegate;
      if (delegate.hasOptionsMenu) {
        Window.Callback callback = delegate.window.getCallback();
        // Nothing is reported when the window has no callback or the delegate is already
        // destroyed.
        if (callback != null && !delegate.destroyed) {
          // 108: action bar feature id
          callback.onMenuOpened(108, subMenu);
        }
      }
    }
    return true;
  }
}
