/*
 * Shared switch for FIPS-only mode, off at start, and the logger that FIPS checks report through.
 */
package util;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class FipsState {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final Logger logger = Logger.getLogger(FipsState.class.getName());
}
