/*
 * Acts as a px0 function whose behaviour is fixed at construction by functionId, with h switching
 * on it and casting its argument to the type each case expects. Its cases read or log n93 values,
 * format a map entry, prune date sets held in a yw1, step an amount field in a list row up or
 * down, parse JSON, and run SQL on a th2 connection through ai2 statements. Many cases return the
 * shared b33.a. Anything thrown inside h goes out through rethrow unchanged, so checked exceptions
 * leave h without being declared.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zallalio.fire.dept.info_water.DutyAreaModel;
import com.meltedor.appofficer.R;

import info.mqtt.android.service.room.PingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DispatchFunction implements px0 {
    /**
     * Selects the case h runs. Values outside 0 to 28 fall to the default branch, which runs the
     * workspec cleanup.
     */
    public final int functionId;

    @Override
    public final Object h(Object obj) {
        try {
            // Stays null, so case 1 returns null for any argument that is not a d10.
            d10 notMatched = null;
            String details = "";
            // Fallback result for case 28 when the count query gives no row.
            int defaultCount = 0;
            b33 unit = b33.a;
            switch (functionId) {
                case 0:
                    return unit;
                case 1:
                    return obj instanceof d10 ? (d10) obj : notMatched;
                case 2:
                    ((n93) obj).getMessage();
                    return unit;
                case 3:
                    ((n93) obj).getMessage();
                    return unit;
                case 4: {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder builder = StringBuilders.startWith(key, " : ");
                    // Object arrays are replaced by their element list, such as [1, 2], because
                    // appending the array itself would print its identity string.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    return builder.append(value).toString();
                }
                case 5:
                    return y51.v;
                case 6:
                    RequestLogging.logger.log((n93) obj);
                    return unit;
                case 7:
                    RequestLogging.logger.log((n93) obj);
                    return unit;
                case 8: {
                    // Keeps only today's entry in each date set and stores how many sets were kept.
                    yw1 preferences = (yw1) obj;
                    w52 countKey = DailyCounter.countKey;
                    Map all = preferences.a();
                    Map backing = preferences.a;
                    long count = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        w52 key = (w52) entry.getKey();
                        Set dates = (Set) entry.getValue();
                        String today = DailyCounter.formatDate(System.currentTimeMillis());
                        // A set that lacks today's date is dropped entirely, and preferences.b()
                        // is called before each removal from backing.
                        if (!dates.contains(today)) {
                            preferences.b();
                            backing.remove(key);
                            continue;
                        }
                        Object[] elements = {today};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            ErrorReporter.failWith("duplicate element: ", element, "");
                            return null;
                        }
                        // Replaces the stored set with an unmodifiable set holding only today and
                        // counts it, so {yesterday, today} becomes {today}.
                        preferences.c(key, Collections.unmodifiableSet(set));
                        count += 1L;
                    }
                    // When no set was kept, the count key is removed rather than set to 0.
                    // Otherwise the count is stored, so two kept sets store 2L under
                    // DailyCounter.countKey.
                    if (count == 0L) {
                        preferences.b();
                        backing.remove(countKey);
                    } else {
                        preferences.c(countKey, count);
                    }
                    return null;
                }
                case 9:
                    ((n93) obj).getMessage();
                    return unit;
                case 10:
                    ((n93) obj).getMessage();
                    return unit;
                case 11:
                    qb2.a(zg1.class).c();
                    android.os.Process.myPid();
                    return new yw1(true);
                case 12:
                    return PingDao_Impl.c((th2) obj);
                case 13: {
                    View view = (View) obj;
                    ((ListView) ((View) view.getParent()).getParent()).getPositionForView((View) view.getParent());
                    // The amount field is looked up in the clicked view's parent row, so the
                    // button must sit directly in the row that holds R.id.etAmount.
                    EditText editText = (EditText) ((View) view.getParent()).findViewById(R.id.etAmount);
                    String amtNow = editText.getText().toString();
                    // When wu.a holds for the text with "" or "0", the field becomes "1".
                    // Otherwise the text is parsed and raised by one, so "4" becomes "5". Text
                    // that parseInt rejects throws NumberFormatException, which the catch
                    // rethrows.
                    if (wu.a(amtNow, "") || wu.a(amtNow, "0")) {
                        editText.setText("1");
                    } else {
                        editText.setText(String.valueOf(Integer.parseInt(amtNow) + 1));
                    }
                    return unit;
                }
                case 14: {
                    View view = (View) obj;
                    ((ListView) ((View) view.getParent()).getParent()).getPositionForView((View) view.getParent());
                    EditText editText = (EditText) ((View) view.getParent()).findViewById(R.id.etAmount);
                    String amtNow = editText.getText().toString();
                    // Decrement stops at zero: empty text or a value of 0 gives "0", and "3"
                    // becomes "2".
                    if (wu.a(amtNow, "") || Integer.parseInt(amtNow) == 0) {
                        editText.setText("0");
                    } else {
                        editText.setText(String.valueOf(Integer.parseInt(amtNow) - 1));
                    }
                    return unit;
                }
                case 15:
                    RequestLogging.logger.log((n93) obj);
                    return unit;
                case 16:
                    RequestLogging.logger.log((n93) obj);
                    return unit;
                case 17: {
                    String json = (String) obj;
                    DutyAreaModel dutyAreaModel = (DutyAreaModel) JsonUtils.fromJson(Formats.gson, DutyAreaModel.class, json);
                    return unit;
                }
                case 18: {
                    th2 connection = (th2) obj;
                    // Adds statement.O(0) to the list on each pass while g0 returns true. The
                    // finally closes the statement even when a read throws.
                    ai2 statement = connection.j0("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.g0()) {
                            list.add(statement.O(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 19:
                    // Returns the boolean from g0 as is.
                    return ((ai2) obj).g0();
                case 20: {
                    ai2 statement = (ai2) obj;
                    pm2 ids = new pm2();
                    while (statement.g0()) {
                        // Each long from column 0 is narrowed to int, so a value outside int range
                        // wraps.
                        ids.add((int) statement.getLong(0));
                    }
                    return n94.c(ids);
                }
                case 21: {
                    n93 error = (n93) obj;
                    // The first line always carries the network time. The status, headers,
                    // not-modified flag and body bytes (decoded with zr.a) are appended through
                    // ys2.W only when error.b is set. With no response, details stays "" and only
                    // the first line is returned.
                    String message = "network time millis: " + error.n;
                    zx1 response = error.b;
                    if (response != null) {
                        details = ys2.W("\n            status code: " + response.a + "\n            headers: " + response.c
                                + "\n            not modified: " + response.e + "\n            data: " + new String(response.b, zr.a)
                                + "\n            ");
                    }
                    return message.concat(details);
                }
                case 22:
                    RequestLogging.logger.log((n93) obj);
                    return unit;
                case 23:
                    ((n93) obj).getMessage();
                    return unit;
                case 24:
                    return unit;
                case 25:
                    return obj.getClass().getSimpleName();
                case 26: {
                    th2 connection = (th2) obj;
                    // Calls g0 once on the DELETE statement, and closes the statement in finally
                    // even if that call throws.
                    ai2 statement = connection.j0("DELETE FROM WorkProgress");
                    try {
                        statement.g0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 27: {
                    th2 connection = (th2) obj;
                    // Returns the ids of workspec rows whose state is not 2, 3 or 5, in the order
                    // the query yields them.
                    ai2 statement = connection.j0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.g0()) {
                            list.add(statement.O(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 28: {
                    th2 connection = (th2) obj;
                    ai2 statement = connection.j0("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    int count;
                    try {
                        // When g0 returns false the count falls back to defaultCount, which is 0.
                        count = statement.g0() ? (int) statement.getLong(0) : defaultCount;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                default: {
                    th2 connection = (th2) obj;
                    // Deletes rows in state 2, 3 or 5 only when no dependency row uses them as a
                    // prerequisite of a work_spec_id outside those states. A finished row that
                    // still gates other work is kept.
                    ai2 statement = connection.j0("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                    try {
                        statement.g0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves h as it is, not wrapped.
            throw rethrow(thrown);
        }
    }

    public DispatchFunction(int functionId) {
        this.functionId = functionId;
    }

    /**
     * The second argument is not stored, so both constructors set only functionId.
     */
    public DispatchFunction(int functionId, Object ignored) {
        this.functionId = functionId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
