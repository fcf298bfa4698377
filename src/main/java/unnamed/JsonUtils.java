/*
 * Every method is static and the class keeps no state, and many groups are several names for one
 * body, so each name in a group returns the same result for the same arguments. Helpers that take
 * a StringBuilder change it in place: the appended text stays in the builder after the call, so
 * reusing one builder across calls adds up text. No helper checks its arguments for null. Null
 * parts are appended as the text "null", while null lists, maps, views or builders throw
 * NullPointerException when touched. applyState is the one helper that changes views, attaching,
 * detaching or hiding a view by a state code.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small shared helpers: JSON reading through the app's binder, text joined in a StringBuilder (the
 * builder given is appended to and its text returned or shown), URLs on the server base, last
 * elements of lists, and the numbering of the library's int-coded kinds (codes start at 1, so a
 * code's index is code - 1).
 */
public final class JsonUtils {

    // ===== JSON =====

    public static <T> T fromJson(com.google.gson.a binder, Class<T> type, String json) {
        // Parsing is left to the binder's gson field; the Class argument types the result as T, so
        // callers need no cast.
        return binder.gson.fromJson(json, type);
    }

    // ===== URLs on the server base =====

    public static String buildUrl(Context context, StringBuilder builder, String path) {
        // Each of the six URL helpers passes its arguments unchanged to StringCoreUtils.buildUrl,
        // so all six return the same text for the same context, builder and path; what that text
        // holds is decided there.
        return StringCoreUtils.buildUrl(context, builder, path);
    }

    public static String appendPath(Context context, StringBuilder builder, String path) {
        return StringCoreUtils.buildUrl(context, builder, path);
    }

    public static String appendUrl(Context context, StringBuilder builder, String path) {
        return StringCoreUtils.buildUrl(context, builder, path);
    }

    public static String buildPath(Context context, StringBuilder builder, String path) {
        return StringCoreUtils.buildUrl(context, builder, path);
    }

    public static String buildApiUrl(Context context, StringBuilder builder, String path) {
        return StringCoreUtils.buildUrl(context, builder, path);
    }

    public static String buildStationUrl(Context context, StringBuilder builder, String path) {
        return StringCoreUtils.buildUrl(context, builder, path);
    }

    // ===== Error texts: the prefix in the builder, then the error's message =====

    public static String describeError(Throwable error, StringBuilder builder) {
        // getMessage may return null, and StringBuilder.append then adds the text "null": with
        // "Upload failed: " in the builder and no message, the result is "Upload failed: null".
        return builder.append(error.getMessage()).toString();
    }

    public static String errorMessage(Throwable error, StringBuilder builder) {
        // Same body as describeError; calling it twice on one builder appends the message twice,
        // so "E: " with message "x" becomes "E: x" and then "E: xx".
        return builder.append(error.getMessage()).toString();
    }

    public static String buildMessage(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    public static String appendAndBuild(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    // ===== Plain joins =====

    public static String concat(Object first, Object second) {
        // String.valueOf makes the first operand a String so the + steps concatenate; Object +
        // Object would not compile. concat("No.", 7) gives "No.7", and a null second part gives
        // "No.null".
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        // The three parts are joined left to right with nothing between them: concat(12, ":", 5)
        // gives "12:5".
        return String.valueOf(first) + second + third;
    }

    /**
     * Java picks this overload over the three-Object concat whenever the first argument's static
     * type is StringBuilder, so such a call changes that builder in place instead of building a
     * new string.
     */
    public static String concat(StringBuilder builder, Object first, Object second) {
        // Returns all of the builder's text, not only the two new parts: a builder holding "A-"
        // with 1 and 2 returns "A-12".
        return builder.append(first).append(second).toString();
    }

    public static String concat2(Object first, Object second) {
        // concat2, concatTwo and combine share the two-part concat body; none of them reads or
        // changes a builder.
        return String.valueOf(first) + second;
    }

    public static String concatTwo(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String combine(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        // concat3 and the other three-Object joins down to the three-Object join give the same
        // text for the same parts.
        return String.valueOf(first) + second + third;
    }

    public static String concatThree(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String surround(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String buildText(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String joinWith(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String formatTime(Object first, Object second, Object third) {
        // The parts are joined as they are, with no padding: formatTime(9, ":", 5) gives "9:5".
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * As with concat, this overload wins over the three-Object join for a StringBuilder first
     * argument, and the builder is changed.
     */
    public static String join(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    // ===== Builders started from texts =====

    public static StringBuilder builderOf(Object first) {
        // String.valueOf keeps a null part from reaching the StringBuilder(String) constructor,
        // which would throw; builderOf(null) starts the builder with "null".
        return new StringBuilder(String.valueOf(first));
    }

    public static StringBuilder builderOf(Object first, Object second, Object third) {
        // Starts empty and appends the parts in order, so builderOf("a", 1, 'b') holds "a1b"; the
        // builder is returned unfinished so more text can be appended to it.
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder toBuilder(Object first) {
        return new StringBuilder(String.valueOf(first));
    }

    public static StringBuilder copyToBuilder(Object first) {
        return new StringBuilder(String.valueOf(first));
    }

    public static StringBuilder concatHead(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder concatLabelled(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder joinToBuilder(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    // ===== Appends to a builder, returning its text =====

    public static String appendAll(StringBuilder builder, Object... parts) {
        // Parts are appended in order; with no parts, the builder's current text is returned
        // unchanged, and a null array, as distinct from a null element, makes the loop throw
        // NullPointerException.
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String append(StringBuilder builder, Object first, Object second) {
        // Returns the builder's whole text after the append: with "Total " already in it,
        // append(sb, 3, " items") returns "Total 3 items".
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        // The two-part builder appends from here down share this one body, and each returns the
        // builder's full text.
        return builder.append(first).append(second).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendLabel(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendParts(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * Overloading by count picks this form for four parts; they are appended in the order given.
     */
    public static String appendParts(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendToString(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String buildFormattedText(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String concatTail(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String finish(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinParts(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinToString(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinWithSeparator(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String joinWithSuffix(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    // ===== Value and suffix appended to a builder given last =====

    public static String appendIntToString(Object value, Object suffix, StringBuilder builder) {
        // The builder comes last here but is still the target: appendSuffix(5, "%", new
        // StringBuilder("Rate ")) gives "Rate 5%".
        return builder.append(value).append(suffix).toString();
    }

    public static String appendTail(Object value, Object suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendSuffix(Object value, Object suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(Object value, Object suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String formatChange(Object value, Object suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String formatWithUnit(Object value, Object suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    // ===== Appends to a builder, then shows its text in a view =====

    public static void appendAndSetText(StringBuilder builder, Object first, Object second, TextView view) {
        // The text is built and set in one step, and the builder still holds it afterwards. A null
        // view throws only after the append has already changed the builder, because arguments are
        // evaluated before the call is made.
        view.setText(builder.append(first).append(second).toString());
    }

    public static void appendAndSet(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    public static void appendAndShow(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    public static void appendLeaderAndShow(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    public static void appendTitle(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    public static void setFormattedText(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    public static void setLabeledText(StringBuilder builder, Object first, Object second, TextView view) {
        view.setText(builder.append(first).append(second).toString());
    }

    // ===== Appends a text and separator, then hands back an entry of the list =====

    public static Object appendAndGet(StringBuilder builder, Object text, Object separator, List list, int index) {
        // The append runs before the lookup: with an empty builder, text "a", separator ",", list
        // [x, y] and index 1, the builder becomes "a," and y is returned.
        builder.append(text).append(separator);
        // An index outside the list throws IndexOutOfBoundsException here, after the builder was
        // already changed.
        return list.get(index);
    }

    public static Object formatPair(StringBuilder builder, Object text, Object separator, List list, int index) {
        builder.append(text).append(separator);
        return list.get(index);
    }

    public static Object appendItem(StringBuilder builder, Object text, Object separator, List list, int index) {
        builder.append(text).append(separator);
        return list.get(index);
    }

    // ===== The element the given distance from the end of a list (1 is the last) =====

    public static Object fromEnd(int distance, List list) {
        // distance 1 picks index size - 1: for [a, b, c], distance 1 gives c and 3 gives a. A
        // distance of 0, or one above the size, gives an index out of range, and List.get throws.
        return list.get(list.size() - distance);
    }

    public static Object getAt(int distance, List list) {
        return list.get(list.size() - distance);
    }

    public static Object getFromEnd(int distance, List list) {
        return list.get(list.size() - distance);
    }

    public static Object getElement(int distance, List list) {
        return list.get(list.size() - distance);
    }

    // ===== Maps of one entry =====

    public static HashMap annotationMap(Object key, Object value) {
        // Builds a new mutable HashMap holding exactly one entry; a null key or value is kept, as
        // HashMap allows both.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map toUnmodifiable(Map map) {
        // The map is copied first, so later changes to the source do not show through the wrapper.
        // The wrapper rejects put, remove and clear with UnsupportedOperationException, and it
        // iterates in the copy's hash order, not the source's.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map frozenCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    // ===== Int-coded kinds: codes 1..count, index = code - 1 =====

    public static int[] codes(int count) {
        // codes(4) gives {1, 2, 3, 4}; codes(0) gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int[] createSlots(int count) {
        // createSlots, ofSize and getMaskTable return what codes builds, a new array on each call.
        return codes(count);
    }

    public static int[] ofSize(int count) {
        return codes(count);
    }

    public static int[] getMaskTable(int count) {
        return codes(count);
    }

    public static int toIndex(int code) {
        // Inverse of the codes numbering: code 1 maps to index 0, so codes(n)[toIndex(c)] equals c
        // for c from 1 to n; code 0 would give -1, which is no array index.
        return code - 1;
    }

    public static int ecIndex(int code) {
        return code - 1;
    }

    public static int modeIndex(int code) {
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return code - 1;
    }

    public static int codeHash(int code) {
        // Integer.hashCode returns the int itself, so codeHash(3) is 3.
        return Integer.hashCode(code);
    }

    public static boolean codesEqual(int code, int other) {
        return code == other;
    }

    /**
     * Puts a fragment's view in its final state: 1 removed from its container, 2 visible, 3 gone,
     * 4 invisible.
     */
    public static void applyState(int state, View view, ViewGroup container) {
        // State values outside 1 to 4 match no case and leave the view as it is.
        switch (state) {
            case 1: {
                // Removes the view from whatever parent holds it, which need not be container; a
                // view with no parent is left alone.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            }
            case 2: {
                // Adding only a detached view avoids the IllegalStateException addView throws for
                // a child that already has a parent; a view in a different group stays there and
                // is only made visible.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
            case 3:
                // States 3 and 4 leave attachment as it is, so a detached view stays detached;
                // GONE gives up the view's layout space, while INVISIBLE keeps it.
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
