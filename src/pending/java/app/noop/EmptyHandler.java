/*
 * Implementation of ob.a_2 that declares no members of its own.
 */
package app.noop;

public final class EmptyHandler implements ob.a_2 {
}
