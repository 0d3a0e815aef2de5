/*
 * List of enum entries that is also an app.model.a_2, adding no members of its own.
 */
package util.enums;

import app.model.a_2;

import java.util.List;

public interface EnumEntries extends List, a_2 {
}
