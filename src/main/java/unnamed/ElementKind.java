/*
 * Four element kinds, with ordinals 0 to 3 in declared order.
 */
package unnamed;

public enum ElementKind {
	BRUSH_DRAWING,
	TEXT,
	IMAGE,
	EMOJI;

	ElementKind() {
	}
}
