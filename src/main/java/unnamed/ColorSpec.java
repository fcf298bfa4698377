package unnamed;

/**
 * Base of the colour settings; subclasses hold the colour value.
 */
public abstract class ColorSpec {
}
