/*
 * An abstract base whose subclasses supply a Random and which always passes 0 to RandomBase.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {
    public abstract Random getRandom();

    public RandomProvider() {
        super(0);
    }
}
