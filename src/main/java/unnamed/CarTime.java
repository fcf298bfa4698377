package unnamed;

/**
 * A car's step times at a case, as getCarTime answers them.
 */
public final class CarTime {
}
