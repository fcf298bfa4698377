/*
 * Lets callers check, dismiss and refresh a dialog and reach its overlay.
 */
package unnamed;

public interface DialogHandle {
  boolean isShowing();

  void dismiss();

  void refresh();

  ListView2 getOverlay();
}
