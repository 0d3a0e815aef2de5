/*
 * Instant base whose string form is fixed to the default date format.
 */
package base;

import format.DateFormats;

public abstract class InstantBase extends AbstractInstant {
    @Override // base.AbstractInstant
    public final String toString() {
        return DateFormats.DEFAULT.print(this);
    }
}
