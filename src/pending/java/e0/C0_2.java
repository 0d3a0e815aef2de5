/*
 * Final class with no fields or methods. D0_2 returns one shared instance of it.
 */
package e0;

public final class C0_2 {
}
