/*
 * A focus listener whose mode decides what target is. Mode 0 sets a ValueInput's current value
 * back onto it. Mode 1 hides the soft keyboard once none of an EditText array has focus. Any other
 * mode stores the focus flag on a DialogState and refreshes it, and on focus loss also deactivates
 * it and marks it not shown.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import android.widget.EditText;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final int mode;
   public final Object target;

   public FocusChangeHandler(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 0:
         ((ValueInput)target).setValue(((ValueInput)target).getValue());
         break;
      case 1:
         // Hides the keyboard once none of the fields has focus.
         EditText[] fields = (EditText[])target;
         for(EditText field : fields) {
            if(field.hasFocus()) {
               return;
            }
         }

         InputMethodManager manager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
         // getSystemService may return null, and then the keyboard is left as it is.
         if(manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
         }
         break;
      default:
         DialogState dialog = (DialogState)target;
         dialog.focused = hasFocus;
         dialog.refresh();
         if(!hasFocus) {
            dialog.setActive(false);
            dialog.shown = false;
         }
      }

   }
}
