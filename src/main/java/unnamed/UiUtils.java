/*
 * Static helpers for a grid mask test, string building and casing, view measurement and inflation,
 * dialog, toast and focus setup, and fixed names for numbered stages and JSON tokens.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.MAP02010101New;

public abstract class UiUtils {
    // Evaluates the mask condition of the given pattern at (x, y)
    public static boolean matchesPattern(int pattern, int x, int y) {
        // For example, (2, 3) under pattern 1 gives 5 & 1 = 1, so false; under pattern 6 gives 6 %
        // 6 = 0, so true; any pattern outside 1 to 7 uses the default formula.
        switch (pattern) {
            case 1:
                return ((x + y) & 1) == 0;
            case 2:
                return (x & 1) == 0;
            case 3:
                return y % 3 == 0;
            case 4:
                return (x + y) % 3 == 0;
            case 5:
                return (((x / 2) + (y / 3)) & 1) == 0;
            case 6:
                return (x * y) % 6 == 0;
            case 7:
                // Pattern 7 is true when x * y leaves a remainder of 0, 1 or 2 modulo 6.
                return ((x * y) % 6) < 3;
            default:
                return ((((x * y) % 3) + (x + y)) & 1) == 0;
        }
    }

    public static String separateCamelCase(String name, char separator) {
        StringBuilder translation = new StringBuilder();
        for (int i = 0, length = name.length(); i < length; i++) {
            char currentChar = name.charAt(i);
            // No separator is placed before a leading capital, since the builder is still empty:
            // "fooBar" with '_' gives "foo_Bar", and "URL" gives "U_R_L".
            if (Character.isUpperCase(currentChar) && translation.length() != 0) {
                translation.append(separator);
            }
            translation.append(currentChar);
        }
        return translation.toString();
    }

    public static String capitalizeFirst(String property) {
        // Only the first letter counts, with characters before it kept: "_foo" gives "_Foo"; a
        // string whose first letter is already uppercase, or with no letters at all, including the
        // empty string, is returned unchanged.
        for (int i = 0, length = property.length(); i < length; i++) {
            char c = property.charAt(i);
            if (Character.isLetter(c)) {
                if (!Character.isUpperCase(c)) {
                    char cuc = Character.toUpperCase(c);
                    if (i == 0) {
                        return cuc + property.substring(1);
                    }
                    return property.substring(0, i) + cuc + property.substring(i + 1);
                }
                break;
            }
        }
        return property;
    }

    // Accepts only the values 1 to 4
    public static int mapToIndex(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                // Any other value throws NullPointerException, since throwing null does so.
                throw null;
        }
    }

    public static float scaleOffset(float value, float oldScale, float newScale, float newOffset) {
        // For example, value 5, oldScale 1, newScale 2 and newOffset 3 give (5 - 1) * 2 + 3 = 11.
        return (value - oldScale) * newScale + newOffset;
    }

    public static int scaledHeight(View view, int factor, int divisor) {
        // Multiplies before dividing in int arithmetic: a measured height of 200 with factor 3 and
        // divisor 4 gives 150, and a divisor of 0 throws ArithmeticException.
        return view.getMeasuredHeight() * factor / divisor;
    }

    public static View inflateLayout(ViewGroup viewGroup, int resource, ViewGroup rootView, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(resource, rootView, attachToRoot);
    }

    public static String concatWithNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String substringTrimEnd(String str, int trimEnd, int startIndex) {
        // For example, "abcdef" with trimEnd 2 and startIndex 1 gives "bcd".
        return str.substring(startIndex, str.length() - trimEnd);
    }

    public static String concatWithObject(String prefix, ValueHolder object, String suffix) {
        return new StringBuilder(prefix).append(object).append(suffix).toString();
    }

    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    /**
     * The caller's builder is changed, and the returned string holds everything in it, including
     * text appended before this call.
     */
    public static String appendThree(StringBuilder bSb, String key, String s, String e) {
        bSb.append(key);
        bSb.append(s);
        bSb.append(e);
        return bSb.toString();
    }


    public static String appendFour(StringBuilder bSb, String key, String key2, String value, String item_name) {
        bSb.append(key);
        bSb.append(key2);
        bSb.append(value);
        bSb.append(item_name);
        return bSb.toString();
    }

    public static void showWithBackground(int background, Window window, ChoiceDialog dialog) {
        // background is a color int; it is applied to the window before the dialog is shown.
        window.setBackgroundDrawable(new ColorDrawable(background));
        dialog.show();
    }

    public static void registerListener(ChildMap dialog) {
        ChildMapRegistry.getInstance().register(dialog);
    }

    public static void setImageFromMap(ImageView imageView, int visibility, MAP02010101New map, int key) {
        imageView.setVisibility(visibility);
        imageView.setBackground(map.getDrawable(key));
    }

    public static void showToast(HAN02010101new activity, String msg, int duration) {
        Toast.makeText(activity.getApplicationContext(), msg, duration).show();
    }

    public static void releaseIfNonNull(Object object) {
        if (object == null) {
            return;
        }
        // The object itself is not passed on; it only decides whether onRelease is called.
        ReleaseHandler.onRelease();
    }

    public static void requireNonNulls(String name, String descriptor, String owner, String userId, String bool) {
        // Each getClass call throws NullPointerException on a null argument, so the first null, in
        // argument order, stops the checks.
        name.getClass();
        descriptor.getClass();
        owner.getClass();
        userId.getClass();
        bool.getClass();
    }

    public static void appendAndShow(StringBuilder sBitmap, String str1, TextView textView) {
        sBitmap.append(str1);
        textView.setText(sBitmap.toString());
    }

    public static int scaledWidth(View view, int factor, int divisor) {
        return view.getMeasuredWidth() * factor / divisor;
    }

    public static void setFocusHandlers(EditText... editTexts) {
        if (editTexts.length == 0) return;
        // One focus handler, built with all the fields, is shared by every field.
        FocusChangeHandler focusChangeHandler = new FocusChangeHandler(1, editTexts);
        for (EditText editTextView : editTexts) {
            editTextView.setOnFocusChangeListener(focusChangeHandler);
        }
        EditText firstEditText = editTexts[0];
        FocusTask focusRequestRunnable = new FocusTask(firstEditText, 0);
        // Focus is requested on the first field after 100 ms through a posted task; an empty
        // argument list returns earlier and sets nothing.
        firstEditText.postDelayed(focusRequestRunnable, 100);
    }

    public static String getStageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                // Unknown stages give the four-letter string "null", not a null reference.
                return "null";
        }
    }

    public static String getJsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                // Unknown tokens also give the string "null", not a null reference.
                return "null";
        }
    }
}
