package unnamed;

import java.util.ArrayList;

/**
 * The two lists read from a notice reply (TaskDispatcher6 kind 9), kept together as one result.
 */
public final class ArrangeParseValue {
    public ArrayList b;
    public ArrayList n;
}
