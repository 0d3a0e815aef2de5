// Stand-in for androidx.recyclerview:recyclerview-selection (not served by any registry here): maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Every key can be looked up, whether or not its view is laid out. */
    public static final int SCOPE_MAPPED = 0;
    /** Only keys of items that are laid out can be looked up. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public abstract K getKey(int position);

    /** The key's adapter position, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
