/*
 * Holds a shared encoder built once when the class loads, with this class and RolloutAssignment
 * both registered under the same policy. It also parses one rollout assignment from a JSON string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {
    public static final NotificationPayload ENCODER;

    static {
        JsonEncoderBuilder encoderBuilder = new JsonEncoderBuilder();
        encoderBuilder.register(RolloutParser.class, JsonEncoderPolicy.INSTANCE);
        encoderBuilder.register(RolloutAssignment.class, JsonEncoderPolicy.INSTANCE);
        ENCODER = new NotificationPayload(0, encoderBuilder);
    }

    /**
     * All five keys are required; a missing key or a non-numeric templateVersion throws
     * JSONException.
     */
    public static RolloutAssignment parseRolloutAssignment(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        String rolloutId = jsonObject.getString("rolloutId");
        String remoteConfigParameter = jsonObject.getString("parameterKey");
        String remoteConfigParameterValue = jsonObject.getString("parameterValue");
        String variantId = jsonObject.getString("variantId");
        long templateVersion = jsonObject.getLong("templateVersion");
        // Example: a 300-character value keeps its first 256 characters, and values of 256 or
        // fewer pass through unchanged.
        if (remoteConfigParameterValue.length() > 256) {
            remoteConfigParameterValue = remoteConfigParameterValue.substring(0, 256);
        }
        return new RolloutAssignment(rolloutId, remoteConfigParameter, remoteConfigParameterValue, variantId, templateVersion);
    }
}
