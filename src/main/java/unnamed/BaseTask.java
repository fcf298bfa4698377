package unnamed;

/**
 * Abstract type with no members of its own. All behaviour comes from BaseComponent.
 */
public abstract class BaseTask extends BaseComponent {}
