/*
 * Each method is a one-line static pass-through to a single platform or stream call and returns
 * that call's result as is. Nothing is kept between calls, so no call order matters.
 */
package unnamed;

import android.content.ClipData;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Calls of newer platform APIs (API 24 and later), kept apart so older devices never load them,
 * and small stream and executor helpers.
 */
public final class ExecutorUtils {

    public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder shadow, Object localState) {
        // The flags argument is 0, so the drag starts with no drag flag set.
        return view.startDragAndDrop(data, shadow, localState, 0);
    }

    public static Spanned formatText(String html) {
        // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static AccessibilityNodeInfo.AccessibilityAction setProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean localeListEquals(LocaleList first, LocaleList second) {
        return first.equals(second);
    }

    public static void shutdownQuietly(ExecutorService executor) {
        // shutdown stops new tasks from being accepted, but it does not wait for tasks already
        // submitted.
        executor.shutdown();
    }

    public static Stream asList(Object[] items) {
        return Arrays.stream(items);
    }

    public static Stream filter(Stream items, Predicate predicate) {
        return items.filter(predicate);
    }

    public static Object collect(Stream items, Collector collector) {
        return items.collect(collector);
    }

    public static Collector listCollector() {
        return Collectors.toList();
    }

    public static boolean removeMatching(Collection items, Predicate predicate) {
        // True only when at least one element was removed.
        return items.removeIf(predicate);
    }
}
