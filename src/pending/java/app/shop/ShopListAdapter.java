/*
 * Binds a list of check-in shop entries to recycler cells that each show a title and an address,
 * inflating each cell from the check-in shop list layout. The list given at construction is held
 * as is, so its size decides how many rows appear. Each bound cell carries its entry as the view
 * tag and sends taps to the one shared click listener.
 */
package app.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

/**
 * チェックイン店舗のリストを表示するための RecyclerView.Adapter
 */
public final class ShopListAdapter extends RecyclerView.Adapter<YLShopListDialog.ShopListAdapter.ViewHolder> {

    /**
     * The tag is taken from the dialog class name, so log lines appear under the dialog's name.
     */
    public static final String TAG = YLShopListDialog.class.getSimpleName();

    public final ShopListDialogClickListener clickListener;
    public final List<CheckinShopData> items;

    /**
     * @param items 表示する店舗のリスト
     * @param shopEntryClickListener リストのセルをタップした時のリスナー
     */
    public ShopListAdapter(List<CheckinShopData> items, ShopListDialogClickListener shopEntryClickListener) {
        super();

        this.items = items;
        this.clickListener = shopEntryClickListener;
    }

    @Override
    public YLShopListDialog.ShopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogInstrumentation.d(TAG, "[onCreateViewHolder] parent=" + parent + ", viewType=" + viewType);
        // attachToRoot is false because the RecyclerView adds the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_checkin_shop_list, parent, false);
        return new YLShopListDialog.ShopListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YLShopListDialog.ShopListAdapter.ViewHolder holder, int position) {
        LogInstrumentation.d(TAG, "[onBindViewHolder] holder=" + holder + ", position=" + position);
        // getItemCount returns 0 for an empty list, so this branch runs only if a bind happens
        // anyway. It clears the listener and both texts so that a recycled cell shows no earlier
        // shop.
        if (items.isEmpty()) {
            LogInstrumentation.d(TAG, "[clearView] holder=" + holder);
            holder.itemView.setOnClickListener(null);
            TextView titleText = holder.itemView.findViewById(R.id.title_text);
            TextView addressText = holder.itemView.findViewById(R.id.address_text);
            titleText.setText("");
            addressText.setText("");
            return;
        }

        // position must lie in 0..size-1, or get throws.
        CheckinShopData item = items.get(position);

        holder.itemView.setOnClickListener(clickListener);
        // The entry becomes the tag of the same view that receives the click listener. It is
        // replaced on every bind, so a recycled cell never keeps a previous shop.
        holder.itemView.setTag(item);
        TextView titleText = holder.itemView.findViewById(R.id.title_text);
        TextView addressText = holder.itemView.findViewById(R.id.address_text);

        //タイトル
        titleText.setText(item.getTitle());
        //住所
        addressText.setText(item.getAddress());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
