package app.callables;

/**
 * Predicate over a pair of values.
 */
public interface PairEquality {

    /**
     * Each implementation decides what counts as a match.
     */
    boolean matches(Object first, Object second);
}
