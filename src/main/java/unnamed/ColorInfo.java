package unnamed;

/**
 * The colour target a scale/move animation moves to (AnimationState.colorTarget and colorInfo).
 */
public final class ColorInfo {
}
