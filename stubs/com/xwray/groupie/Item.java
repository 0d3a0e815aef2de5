// Stand-in for Groupie (com.github.lisawray.groupie, not served by any registry here): one RecyclerView row, with its layout, its binding code and its grid span.
package com.xwray.groupie;

import android.view.View;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Lacks Groupie's isClickable, isLongClickable, getSwipeDirs and getDragDirs hooks.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;
    protected GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Called when the holder is recycled; do any clean-up here. */
    public void unbind(VH viewHolder) {
        viewHolder.unbind();
    }

    public void onViewAttachedToWindow(VH viewHolder) {
    }

    public void onViewDetachedFromWindow(VH viewHolder) {
    }

    public boolean isRecyclable() {
        return true;
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = null;
    }

    /** Asks the adapter to rebind this item. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0);
        }
    }

    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }

    /** Same row (used by update's diff): same view type and id. */
    public boolean isSameAs(Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(Item other) {
        return this.equals(other);
    }

    public Object getChangePayload(Item newItem) {
        return null;
    }
}
