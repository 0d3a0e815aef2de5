// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here): writes a selection into a Bundle and reads it back.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    private final Class<K> type;

    public StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public abstract Selection<K> asSelection(Bundle state);

    public abstract Bundle asBundle(Selection<K> selection);

    String getKeyTypeName() {
        return type.getCanonicalName();
    }

    /**
     * Only the Parcelable strategy exists here; the library also offers createStringStorage and
     * createLongStorage.
     */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new ParcelableStorageStrategy<>(type);
    }

    private static final class ParcelableStorageStrategy<K extends Parcelable> extends StorageStrategy<K> {
        ParcelableStorageStrategy(Class<K> type) {
            super(type);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Selection<K> asSelection(Bundle state) {
            String keyType = state.getString(SELECTION_KEY_TYPE, null);
            if (keyType == null || !keyType.equals(getKeyTypeName())) {
                return null;
            }
            ArrayList<Parcelable> stored = state.getParcelableArrayList(SELECTION_ENTRIES);
            if (stored == null) {
                return null;
            }
            Selection<K> selection = new Selection<>();
            for (Parcelable entry : stored) {
                selection.selection.add((K) entry);
            }
            return selection;
        }

        @Override
        public Bundle asBundle(Selection<K> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
            ArrayList<Parcelable> value = new ArrayList<>(selection.size());
            for (K key : selection) {
                value.add(key);
            }
            bundle.putParcelableArrayList(SELECTION_ENTRIES, value);
            return bundle;
        }
    }
}
