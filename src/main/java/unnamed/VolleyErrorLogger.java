/*
 * Callback whose Volley error handling is chosen by kind. Many kinds log the error through
 * VolleyLogger under the volley tag, while the rest only read its message, string form or class
 * without recording anything. It also serves as an MQTT action listener, where a failure only
 * converts the throwable to text and a success does nothing. onSuccess2 does nothing for any kind.
 */
package unnamed;

import java.util.Objects;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class VolleyErrorLogger implements ResultCallback6, IMqttActionListener, Refreshable {
    /**
     * Set once by either constructor; it picks the branch in onResult.
     */
    public final int kind;

    public VolleyErrorLogger(final int kind) {
        this.kind = kind;
    }

    private final void clearInternal() {
    }

    private final void resetInternal() {
    }

    @Override
    public final void onSuccess2() {
        switch (this.kind) {
            default: {}
        }
    }

    @Override
    public final void onResult(final VolleyError error) {
        // Logging kinds are 0, 2, 3, 5, 6, 8, 9, 11, 15, 17, 18, 20, 22, 23 and any value below 0
        // or above 25. Kinds 8 and 22 also call toString on the error after logging.
        switch (this.kind) {
            case 0:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 1: {
                // Non-logging kinds produce no output, but each of them dereferences error, so a
                // null error throws NullPointerException.
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 2:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 3:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 4: {
                error.getMessage();
                return;
            }
            case 5:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 6:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 7:
                if (error.getMessage() != null) {
                    error.getMessage();
                }
                return;
            case 8: {
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                error.toString();
                return;
            }
            case 9:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 10: {
                error.getMessage();
                return;
            }
            case 11:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 12: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 13: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 14: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 15:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 16: {
                error.getMessage();
                return;
            }
            case 17:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 18:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 19: {
                error.getClass();
                return;
            }
            case 20:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 21: {
                error.getClass();
                return;
            }
            case 22: {
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                error.toString();
                return;
            }
            case 23:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
            case 24: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            case 25: {
                Objects.toString(error);
                error.getClass();
                return;
            }
            default:
                VolleyLogger.log("volley", JsonUtils.errorMessage(error, new StringBuilder("Error: ")));
                return;
        }
    }

    @Override
    public final void onFailure(final IMqttToken mqttToken, final Throwable t) {
        // Objects.toString returns "null" for a null throwable, so this line does not throw.
        Objects.toString(t);
    }

    @Override
    public final void onSuccess(final IMqttToken mqttToken) {
    }

    /**
     * Only kind is kept; source is accepted and not stored.
     */
    public VolleyErrorLogger(final int kind, final Object source) {
        this.kind = kind;
    }
}
