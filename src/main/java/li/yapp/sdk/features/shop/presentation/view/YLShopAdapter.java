/*
 * RecyclerView adapter for a shop list that mixes section headers and shop entries in one untyped
 * cells list. Each cell's class picks its view type, and the view type picks which row layout is
 * inflated. On bind, the adapter passes the cell and the shared designSettings to the holder class
 * defined in YLShopListFragment. Every callback logs its arguments under TAG.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

import li.yapp.sdk.databinding.CellShopBinding;
import li.yapp.sdk.databinding.CellShopSectionBinding;
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public final class YLShopAdapter extends RecyclerView.Adapter<YLShopListFragment.YLShopViewHolder> {

    public static final String TAG;
    /**
     * May be null. It is passed as-is to the holder on every bind, and nothing in this class
     * rebinds rows when it changes.
     */
    public ShopListCellDesignSettings designSettings;
    /**
     * Filled from outside this class. A cell that is neither a section nor a shop cell gets view
     * type 1 but is not bound in onBindViewHolder.
     */
    public final ArrayList<Object> cells = new ArrayList<>();

    static {
        // TAG is the simple class name.
        TAG = YLShopAdapter.class.getSimpleName();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        LogInstrumentation.d(TAG, "[getItemCount] cells.size=" + this.cells.size());
        return this.cells.size();
    }

    // View type 0 is a section header, 1 is a shop cell (also used for anything else).
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        LogInstrumentation.d(TAG, "[getItemViewType] position=" + position);
        // Throws if position is outside 0 to size-1. RecyclerView only asks for positions below
        // getItemCount.
        Object cell = this.cells.get(position);
        if (cell instanceof YLShopSectionCell) {
            return 0;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(YLShopListFragment.YLShopViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LogInstrumentation.d(TAG, "[onBindViewHolder] holder=" + holder + ", position=" + position);
        Object cell = this.cells.get(position);
        if (cell instanceof YLShopSectionCell) {
            holder.setSection((YLShopSectionCell) cell, this.designSettings);
        } else if (cell instanceof YLShopListCell) {
            holder.setShop((YLShopListCell) cell, this.designSettings);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public YLShopListFragment.YLShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding inflate;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LogInstrumentation.d(TAG, "[onCreateViewHolder] parent=" + parent + ", viewType=" + viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 inflates the section layout. Type 1, and any other value, inflates the shop cell
        // layout, so even an unexpected type yields a usable holder.
        if (viewType != 0) {
            if (viewType != 1) {
                inflate = CellShopBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            } else {
                inflate = CellShopBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            }
        } else {
            inflate = CellShopSectionBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        }
        // The holder gets the binding as its general ViewBinding type, so it must work with either
        // layout.
        return new YLShopListFragment.YLShopViewHolder(inflate);
    }
}
