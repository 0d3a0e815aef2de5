/*
 * Contract for a source that returns its entries as an ArrayList.
 */
package app.contract;

import java.util.ArrayList;

public interface ListProvider extends BaseSource {
    ArrayList getEntries();
}
