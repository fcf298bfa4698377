package unnamed

/**
 * The shape the image editor's shape tool draws, picked in ShapeOptionsFragment: a rectangle
 * (filled or outline only), an oval, a line or an arrow.
 */
sealed class ShapeType {
    class Rectangle(@JvmField val filled: Boolean) : ShapeType()

    object Oval : ShapeType()

    class Line : ShapeType()

    class Arrow : ShapeType()
}
