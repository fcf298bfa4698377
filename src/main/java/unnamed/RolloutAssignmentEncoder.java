package unnamed;

import java.io.IOException;

/**
 * Writes a RolloutAssignment as two fields, rolloutId then variantId. The shared INSTANCE holds no
 * per-call state.
 */
public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final FieldKey ROLLOUT_ID;
    public static final FieldKey VARIANT_ID;

    static {
        INSTANCE = new RolloutAssignmentEncoder();
        FieldKey rolloutIdField = FieldKey.of("rolloutId");
        ROLLOUT_ID = rolloutIdField;
        FieldKey variantIdField = FieldKey.of("variantId");
        VARIANT_ID = variantIdField;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        final RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
        final EncoderOutput objectEncoderContext = (EncoderOutput) obj2;
        // Any RolloutAssignment that is not a RolloutAssignmentData fails here with
        // ClassCastException.
        objectEncoderContext.add(ROLLOUT_ID, ((RolloutAssignmentData) rolloutAssignment).rolloutId);
        objectEncoderContext.add(VARIANT_ID, ((RolloutAssignmentData) rolloutAssignment).variantId);
    }
}
