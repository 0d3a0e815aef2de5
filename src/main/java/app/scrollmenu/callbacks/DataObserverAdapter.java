/*
 * Collapses every RecyclerView adapter change notification into a single onChanged call, so a
 * subclass handles inserts, removals, moves and edits alike without seeing positions or counts.
 */
package app.scrollmenu.callbacks;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DataObserverAdapter extends RecyclerView.AdapterDataObserver {
    @Override
    public abstract void onChanged();

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }
}
