/*
 * Accepts file names by prefix, with mode choosing the prefix: 0 is aqs., 1 is .ae, 2 is event.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final int mode;

    public LogFileFilter(int i) {
        this.mode = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                return str.startsWith(".ae");
            case 2:
                return str.startsWith("event");
            default:
                // Any other mode also needs the event prefix but rejects a trailing underscore:
                // event_1 passes, event_ does not.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
