/*
 * Contract for a source that exposes its items and resolves one Item by mode.
 */
package app.contract;

import java.util.Collection;

import model.Item;
import resolve.ResolveMode;

public interface DataSource extends BaseSource {
    Collection getItems();

    Item resolve(ResolveMode mode);
}
