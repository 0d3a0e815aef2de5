/*
 * Type contract on top of K_2 and g_2 that reports its O_2 projection.
 */
package types.captured;

import dc.K_2;
import dc.O_2;

import app.collections.g_2;

public interface CapturedType extends K_2, g_2 {
    O_2 getProjection();
}
