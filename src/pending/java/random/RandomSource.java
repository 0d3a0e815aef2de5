/*
 * Base for sources that supply a java.util.Random through getRandom.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomSourceBase {
    public abstract Random getRandom();
}
