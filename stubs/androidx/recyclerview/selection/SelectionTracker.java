// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here): keeps the selected keys of a RecyclerView. A tap on an item's selection hotspot (or on any item
// while something is selected) toggles it, a long press selects it; each change rebinds that item.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionTracker<K> {
    static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";
    /** Payload of the notifyItemChanged calls made when an item's selection changes. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Decides which keys and positions may change state, and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> selectionPredicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("selectionId must not be empty");
            }
            if (recyclerView.getAdapter() == null) {
                throw new IllegalArgumentException("the RecyclerView needs its adapter before the tracker is built");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            // Only touch taps and long presses reach the tracker here; the library's builder also
            // wires drag, band and mouse selection.
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.selectionPredicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(selectionId, recyclerView.getAdapter(),
                    keyProvider, selectionPredicate, storage);
            GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details == null || details.getSelectionKey() == null) {
                                return false;
                            }
                            if (!details.inSelectionHotspot(e) && !tracker.hasSelection()) {
                                return false;
                            }
                            K key = details.getSelectionKey();
                            return tracker.isSelected(key)
                                    ? tracker.deselectAt(key, details.getPosition())
                                    : tracker.selectAt(key, details.getPosition());
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details != null && details.getSelectionKey() != null) {
                                tracker.selectAt(details.getSelectionKey(), details.getPosition());
                            }
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }

    private static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
        private final Selection<K> selection = new Selection<>();
        private final String selectionId;
        private final RecyclerView.Adapter<?> adapter;
        private final ItemKeyProvider<K> keyProvider;
        private final SelectionPredicate<K> predicate;
        private final StorageStrategy<K> storage;

        DefaultSelectionTracker(String selectionId, RecyclerView.Adapter<?> adapter, ItemKeyProvider<K> keyProvider,
                                SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.adapter = adapter;
            this.keyProvider = keyProvider;
            this.predicate = predicate;
            this.storage = storage;
        }

        private String getInstanceStateKey() {
            return EXTRA_SELECTION_PREFIX + ":" + selectionId;
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        @Override
        public boolean isSelected(K key) {
            return selection.contains(key);
        }

        @Override
        public boolean select(K key) {
            return selectAt(key, keyProvider.getPosition(key));
        }

        boolean selectAt(K key, int position) {
            if (selection.contains(key) || !predicate.canSetStateForKey(key, true)
                    || (position != RecyclerView.NO_POSITION && !predicate.canSetStateAtPosition(position, true))) {
                return false;
            }
            if (!predicate.canSelectMultiple()) {
                clearSelection();
            }
            selection.selection.add(key);
            // Only the adapter hears of the change; the library also calls the tracker's
            // SelectionObservers, which this stub lacks.
            notifyChanged(key);
            return true;
        }

        @Override
        public boolean deselect(K key) {
            return deselectAt(key, keyProvider.getPosition(key));
        }

        boolean deselectAt(K key, int position) {
            if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)
                    || (position != RecyclerView.NO_POSITION && !predicate.canSetStateAtPosition(position, false))) {
                return false;
            }
            selection.selection.remove(key);
            notifyChanged(key);
            return true;
        }

        @Override
        public boolean clearSelection() {
            if (selection.isEmpty()) {
                return false;
            }
            Object[] keys = selection.selection.toArray();
            selection.selection.clear();
            for (Object key : keys) {
                @SuppressWarnings("unchecked") K k = (K) key;
                notifyChanged(k);
            }
            return true;
        }

        private void notifyChanged(K key) {
            int position = keyProvider.getPosition(key);
            if (position >= 0 && position < adapter.getItemCount()) {
                adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (selection.isEmpty()) {
                return;
            }
            state.putBundle(getInstanceStateKey(), storage.asBundle(selection));
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            if (state == null) {
                return;
            }
            Bundle selectionState = state.getBundle(getInstanceStateKey());
            if (selectionState == null) {
                return;
            }
            Selection<K> restored = storage.asSelection(selectionState);
            if (restored == null) {
                return;
            }
            for (K key : restored) {
                if (predicate.canSetStateForKey(key, true)) {
                    selection.selection.add(key);
                    notifyChanged(key);
                }
            }
        }
    }
}
