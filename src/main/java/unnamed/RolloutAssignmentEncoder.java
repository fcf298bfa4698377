package unnamed;

import java.io.IOException;

/**
 * Writes a rollout variant as two fields, rolloutId then variantId. The shared INSTANCE holds no
 * per-call state.
 */
public final class RolloutAssignmentEncoder implements ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE;
    public static final Registry ROLLOUT_ID;
    public static final Registry VARIANT_ID;

    static {
        INSTANCE = new RolloutAssignmentEncoder();
        Registry rolloutIdField = Registry.of("rolloutId");
        ROLLOUT_ID = rolloutIdField;
        Registry variantIdField = Registry.of("variantId");
        VARIANT_ID = variantIdField;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        final AbstractRolloutVariant rolloutAssignment = (AbstractRolloutVariant) obj;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Any variant that is not a RolloutVariant fails here with
        // ClassCastException.
        objectEncoderContext.add(ROLLOUT_ID, ((RolloutVariant) rolloutAssignment).rolloutId);
        objectEncoderContext.add(VARIANT_ID, ((RolloutVariant) rolloutAssignment).variantId);
    }
}
