package unnamed;

/**
 * The static side of PolylineStyle (PolylineStyle.Companion).
 */
public final class StyleCompanion {
}
