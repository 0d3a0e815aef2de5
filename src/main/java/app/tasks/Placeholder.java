/*
 * Final class with no declared members, so it cannot be subclassed.
 */
package app.tasks;

public final class Placeholder {

}
