package li.yapp.sdk.features.shop.presentation.view;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.shop.ShopSectionDesignType;

import java.util.ArrayList;

import li.yapp.sdk.databinding.CellShopBinding;
import li.yapp.sdk.databinding.CellShopSectionBinding;
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

/**
 * Holds a mixed list of section and shop cells. Anything not recognized as a section gets a shop
 * cell view.
 */
public final class YLShopAdapter extends RecyclerView.Adapter<YLShopListFragment.YLShopViewHolder> {

    public static final String TAG;
    public ShopListCellDesignSettings designSettings;
    public final ArrayList<Object> cells = new ArrayList<>();

    static {
        // TAG is the simple class name.
        TAG = YLShopAdapter.class.getSimpleName();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<Object> cells = this.cells;
        // Every count query is logged, which happens often during layout.
        String str = "[getItemCount] cells.size=" + cells.size();
        LogInstrumentation.d(TAG, str);
        return cells.size();
    }

    // View type 0 is a section header, 1 is a shop cell (also used for anything else).
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        LogInstrumentation.d(TAG, "[getItemViewType] position=" + i);
        // Throws if i is outside 0 to size-1. RecyclerView only asks for positions below
        // getItemCount.
        Object obj = this.cells.get(i);
        if (obj instanceof YLShopSectionCell) {
            ShopSectionDesignType[] types = ShopSectionDesignType.values();
            return 0;
        }
        if (obj instanceof YLShopCell) {
            ShopSectionDesignType[] types = ShopSectionDesignType.values();
        } else {
            ShopSectionDesignType[] types = ShopSectionDesignType.values();
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(YLShopListFragment.YLShopViewHolder viewHolder, int i) {
        YLShopListFragment.YLShopViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LogInstrumentation.d(TAG, "[onBindViewHolder] holder=" + holder + ", position=" + i);
        Object obj = this.cells.get(i);
        // A shop-type view holder whose item is neither cell type stays unbound and keeps its
        // previous content.
        if (obj instanceof YLShopSectionCell) {
            holder.setSection((YLShopSectionCell) obj, this.designSettings);
        } else if (obj instanceof YLShopListCell) {
            holder.setShop((YLShopListCell) obj, this.designSettings);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public YLShopListFragment.YLShopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewBinding inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LogInstrumentation.d(TAG, "[onCreateViewHolder] parent=" + viewGroup + ", viewType=" + i);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ShopSectionDesignType[] types = ShopSectionDesignType.values();
        // Only 0 selects the section layout. Both 1 and any unknown type inflate the shop cell.
        if (i != 0) {
            if (i != 1) {
                inflate = CellShopBinding.inflate(from, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            } else {
                inflate = CellShopBinding.inflate(from, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            }
        } else {
            inflate = CellShopSectionBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        }
        return new YLShopListFragment.YLShopViewHolder(inflate);
    }
}
