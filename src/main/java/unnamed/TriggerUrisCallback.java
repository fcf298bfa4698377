package unnamed;

import java.util.List;

/**
 * The measurement service's answer with the trigger URIs it holds (ITriggerUrisCallback).
 */
public interface TriggerUrisCallback {
    void onTriggerUris(List result);
}
