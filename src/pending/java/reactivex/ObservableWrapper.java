/*
 * Thin ItemWrapper subtype that only passes its item to the parent constructor.
 */
package reactivex;

import calls.Item;
import calls.ItemWrapper;

public final class ObservableWrapper extends ItemWrapper {
  public ObservableWrapper(Item d) {
    super(d);
  }
}
