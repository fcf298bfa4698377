/*
 * Maps a mode number to a toast reporting the outcome of a status update, and always returns
 * UnitValue.INSTANCE. Modes 1 and 3 are successes and ignore the value. Mode 0, mode 2 and any
 * other mode are failures: they cast the value to RequestError, so any other argument throws
 * ClassCastException, and pass it to ErrorReporter.instance.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastStatusCallback implements ValueHandler {
    public final int mode;
    public final Context context;

    public ToastStatusCallback(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object handle(Object value) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        switch (mode) {
            case 0: {
                RequestError error = (RequestError) value;
                Toast.makeText(context, "更新建議結案狀態失敗!!", Toast.LENGTH_LONG).show();
                ErrorReporter.instance.report(error);
                return unit;
            }
            case 1: {
                Toast.makeText(context, "更新特殊案件狀態成功!!", Toast.LENGTH_LONG).show();
                return unit;
            }
            case 2: {
                RequestError error = (RequestError) value;
                ErrorReporter.instance.report(error);
                Toast.makeText(context, "更新特殊案件狀態失敗!!", Toast.LENGTH_LONG).show();
                return unit;
            }
            case 3: {
                Toast.makeText(context, "更新電子圍籬狀態成功!!", Toast.LENGTH_LONG).show();
                return unit;
            }
            // Any mode other than 0 to 3 lands here as an electronic-fence failure.
            default: {
                RequestError error = (RequestError) value;
                ErrorReporter.instance.report(error);
                Toast.makeText(context, "更新電子圍籬狀態失敗!!", Toast.LENGTH_LONG).show();
                return unit;
            }
        }
    }
}
