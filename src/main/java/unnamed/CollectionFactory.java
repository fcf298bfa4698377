/*
 * Serves several callback interfaces from one class. The int type chosen at construction picks
 * what newCollection returns, and the other instance callbacks ignore it. transformPage hides
 * pages far from the center and shifts the visible ones. apply turns a ReportData into UTF-8 JSON
 * bytes. The static helpers all throw and never return normally, and most of them build their
 * message by appending their arguments to a prefix.
 */
package unnamed;

import android.view.View;

import com.meltedor.detail.CaseDetailViewPager;

import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.cookie.CookieRestrictionViolationException;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CollectionFactory implements PageEffect, Cancelable, PayloadTransform, Refreshable, InstanceSupplier {
    public final int type;

    public CollectionFactory(int i) {
        this.type = i;
    }

    @Override
    public Object newCollection() {
        // Codes 10 through 17 map to specific collections. Any other value, zero or negative
        // included, falls through to an ArrayDeque, so an unknown code never fails here.
        switch (this.type) {
            case 10:
                return new LinkedNodeList(true);
            case 11:
                return new LinkedHashMap();
            case 12:
                return new TreeMap();
            case 13:
                return new ConcurrentHashMap();
            case 14:
                return new ConcurrentSkipListMap();
            case 15:
                return new ArrayList();
            case 16:
                return new LinkedHashSet();
            case 17:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message lists offset, length and array length in that order. For example, (4, 10, 8)
     * gives "off: 4 len: 10 b.length: 8".
     */
    public static void throwIndexOutOfBounds(int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder("off: ");
        sb.append(i);
        sb.append(" len: ");
        sb.append(i2);
        sb.append(" b.length: ");
        sb.append(i3);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * The string is the prefix and obj is appended after it, even though obj is passed first.
     */
    public static void throwParseException(Object obj, String str) {
        throw new ParseException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * The three values follow the prefix in order, and the message always ends with a double-quote
     * character.
     */
    public static void throwCookieViolation(String str, Object obj, Object obj2, Object obj3)
            throws CookieRestrictionViolationException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append('\"');
        throw new CookieRestrictionViolationException(sb.toString());
    }

    /**
     * The int is appended as a char, not as a number. For example, 59 shows up as ';'.
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int i) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3)
                .append((char) i).toString());
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    /**
     * Appends to the caller's own builder, so that StringBuilder has been changed when the
     * exception propagates.
     */
    public static void throwIllegalArgument(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * obj.toString() is called directly, so a null obj throws NullPointerException before the
     * CodedException is built. Otherwise 3 is passed along as its code.
     */
    public static void throwCodedException(Object obj, String str) {
        throw new CodedException(new StringBuilder(str).append(obj.toString()).toString(), 3);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    @Override
    public void onCancel() {
        // Reading the static field makes sure the dialog class is initialized.
        int i = ReturnAddressDialog.initialMode;
    }

    @Override
    public void onRefresh(String str) {
    }

    @Override
    public final void transformPage(View page, float position) {
        CaseDetailViewPager.Companion companion = CaseDetailViewPager.Companion;
        // Only pages whose position lies between -0.5 and 0.5 inclusive stay shown. Any other page
        // is set INVISIBLE (4), which keeps its layout space but does not draw it.
        if (position < -0.5d || position > 0.5d) {
            page.setVisibility(4);
            return;
        }
        page.setVisibility(0);
        // Shifts the page left by position times its width and down by position times its height.
        // For example, position 0.25 on a 400x800 page gives translationX -100 and translationY
        // 200.
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationY(page.getHeight() * position);
    }

    @Override
    public final Object apply(Object obj) {
        // Any input other than a ReportData fails this cast with ClassCastException. The JSON text
        // is encoded with the UTF-8 charset.
        ReportData infoItem = (ReportData) obj;
        ReportSender.DEFAULT.getClass();
        return ReportJsonEncoder.INSTANCE.toJson(infoItem).getBytes(Charset.forName("UTF-8"));
    }
}
