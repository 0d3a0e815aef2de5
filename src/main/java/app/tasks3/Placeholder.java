package app.tasks3;

/**
 * Final class with no members, fields or behavior of its own.
 */
public final class Placeholder {

}
