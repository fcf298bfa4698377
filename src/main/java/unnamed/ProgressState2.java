package unnamed;

import java.io.Serializable;

/**
 * Serializable progress snapshot. All counters start at zero and message starts empty.
 */
public final class ProgressState2 implements Serializable {
    public String message;
    public int current;
    public int total;
    public int errors;
    public int warnings;
    public int retries;

    public ProgressState2() {
        this.current = 0;
        this.total = 0;
        this.errors = 0;
        this.warnings = 0;
        this.retries = 0;
        this.message = "";
    }
}
