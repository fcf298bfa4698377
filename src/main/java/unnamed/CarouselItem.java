package unnamed;

/**
 * One item position of a carousel that the debug decoration marks with a line.
 */
public final class CarouselItem {
}
