/*
 * Serializable subtype with no members, exposed as RandomSourceBase.SERIALIZABLE_SOURCE.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSourceBase implements Serializable {
}
