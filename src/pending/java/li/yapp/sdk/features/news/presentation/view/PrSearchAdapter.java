/*
 * Feeds a RecyclerView with YLPrSearchCell items of two kinds, search results and history entries,
 * each with its own view type, binding and YLPrSearchActivity view holder. ListAdapter diffs new
 * lists with YLPrSearchActivity$Adapter$DiffCallback. The adapter also serves as Glide's preload
 * model and size provider, so cell images can be fetched ahead of scrolling. When cellSettings is
 * set, each bind applies its colours and corner radius. Every bind also sets a CellClickListener
 * that receives this adapter, the cell and a kind code.
 */
package li.yapp.sdk.features.news.presentation.view;

import exceptions.WhenBranchException;

import callbacks.CellClickHandler;

import collections.EmptyValue;

import app.util.CoroutineUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.joooonho.SelectableRoundedImageView;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.core.presentation.extension.SelectableRoundedImageViewExtKt;
import li.yapp.sdk.core.util.YLImageUtil;
import li.yapp.sdk.databinding.CellPrHistoryBinding;
import li.yapp.sdk.databinding.CellPrSearchBinding;
import li.yapp.sdk.features.news.domain.entity.PrSearchDesignSettings;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.support.YLGlideSupport;

import app.news.detail.CellClickListener;

public final class PrSearchAdapter extends ListAdapter<YLPrSearchCell, RecyclerView.ViewHolder> implements ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {
    /**
     * Simple class name, used as the tag in every debug log call here.
     */
    public static final String TAG;
    public final YLPrSearchActivity activity;
    public final CellClickHandler clickListener;
    /**
     * Mutable and read at bind time; while it is null no colours or radius are applied during
     * binding, and a new value affects only cells bound afterwards.
     */
    public PrSearchDesignSettings.Cell cellSettings;

    static {
        // initializes the adapter's companion object
        new YLPrSearchActivity$Adapter$Companion(null);
        Class<PrSearchAdapter> cls = PrSearchAdapter.class;
        TAG = cls.getSimpleName();
    }

    public PrSearchAdapter(YLPrSearchActivity activity, CellClickHandler clickListener) {
        super(YLPrSearchActivity$Adapter$DiffCallback.INSTANCE);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Codes 0 and 1 must match the branches in onCreateViewHolder: SEARCH_RESULT cells get a
        // PrSearchViewHolder and HISTORY cells a PrHistoryViewHolder.
        switch (getItem(position).getCellType()) {
            case SEARCH_RESULT:
                return 0;
            case HISTORY:
                return 1;
            default:
                throw new WhenBranchException(3);
        }
    }

    @Override
    public final List<String> getPreloadItems(int position) {
        String imageUrl = getItem(position).getImageUrl();
        // An empty URL is treated like none: for "" the method returns EmptyValue.INSTANCE, and
        // any other URL is wrapped by CoroutineUtils.listOf.
        if (imageUrl.length() <= 0) {
            imageUrl = null;
        }
        return imageUrl != null ? CoroutineUtils.listOf(imageUrl) : EmptyValue.INSTANCE;
    }

    @Override
    public final RequestBuilder<?> getPreloadRequestBuilder(String imageUrl) {
        String tag = TAG;
        LogInstrumentation.d(tag, "[getPreloadRequestBuilder] imageUrl=" + imageUrl);
        // Each preload request is built through YLGlideSupport for the activity passed to the
        // constructor.
        return YLGlideSupport.Companion.with(this.activity).getRequest(imageUrl, null, false, false, Integer.MIN_VALUE);
    }

    @Override
    public final int[] getPreloadSize(String imageUrl, int adapterPosition, int perItemPosition) {
        String tag = TAG;
        LogInstrumentation.d(tag, "[getPreloadSize] imageUrl=" + imageUrl + ", adapterPosition=" + adapterPosition + ", perItemPosition=" + perItemPosition);
        // Width and height come from parsing the image URL; when parseImageUrlToSize gives null,
        // the method returns null instead of a size array.
        YLImageUtil.Size parseImageUrlToSize = YLImageUtil.parseImageUrlToSize(this.activity, imageUrl);
        if (parseImageUrlToSize != null) {
            return new int[]{parseImageUrlToSize.getWidth(), parseImageUrlToSize.getHeight()};
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YLPrSearchCell yLPrSearchCell = getItem(position);
        // Holders of any other class match neither branch and are left unbound.
        if (holder instanceof YLPrSearchActivity.PrSearchViewHolder) {
            PrSearchDesignSettings.Cell cell = this.cellSettings;
            // Styling runs only when cellSettings is set; the content and the click listener are
            // bound either way.
            if (cell != null) {
                YLPrSearchActivity.PrSearchViewHolder prSearchViewHolder = (YLPrSearchActivity.PrSearchViewHolder) holder;
                prSearchViewHolder.getBinding().cellPrSearchContainer.setBackgroundColor(cell.getBackgroundColor());
                SelectableRoundedImageView selectableRoundedImageView = prSearchViewHolder.getBinding().image;
                SelectableRoundedImageViewExtKt.setCornerRadiusPercent(selectableRoundedImageView, cell.getImageCornerRadius());
                prSearchViewHolder.getBinding().title.setTextColor(cell.getTitleColor());
                prSearchViewHolder.getBinding().border.setBackgroundColor(cell.getBorderColor());
            }
            YLPrSearchActivity.PrSearchViewHolder prSearchViewHolder2 = (YLPrSearchActivity.PrSearchViewHolder) holder;
            // The last CellClickListener argument is 0 for search result cells and 1 for history
            // cells, the same codes that getItemViewType uses.
            prSearchViewHolder2.getBinding().cellPrSearchContainer.setOnClickListener(new CellClickListener(this, yLPrSearchCell, 0));
            SelectableRoundedImageView selectableRoundedImageView2 = prSearchViewHolder2.getBinding().image;
            ImageViewExtKt.loadImage(selectableRoundedImageView2, yLPrSearchCell.getImageUrl());
            prSearchViewHolder2.getBinding().title.setText(yLPrSearchCell.getTitle());
        } else if (holder instanceof YLPrSearchActivity.PrHistoryViewHolder) {
            PrSearchDesignSettings.Cell cell2 = this.cellSettings;
            if (cell2 != null) {
                YLPrSearchActivity.PrHistoryViewHolder prHistoryViewHolder2 = (YLPrSearchActivity.PrHistoryViewHolder) holder;
                prHistoryViewHolder2.getBinding().cellPrHistoryContainer.setBackgroundColor(cell2.getBackgroundColor());
                SelectableRoundedImageView selectableRoundedImageView3 = prHistoryViewHolder2.getBinding().image;
                SelectableRoundedImageViewExtKt.setCornerRadiusPercent(selectableRoundedImageView3, cell2.getImageCornerRadius());
                prHistoryViewHolder2.getBinding().title.setTextColor(cell2.getTitleColor());
                // Only history cells colour a label.
                prHistoryViewHolder2.getBinding().label.setTextColor(cell2.getLabelColor());
                prHistoryViewHolder2.getBinding().border.setBackgroundColor(cell2.getBorderColor());
            }
            YLPrSearchActivity.PrHistoryViewHolder prHistoryViewHolder3 = (YLPrSearchActivity.PrHistoryViewHolder) holder;
            prHistoryViewHolder3.getBinding().cellPrHistoryContainer.setOnClickListener(new CellClickListener(this, yLPrSearchCell, 1));
            SelectableRoundedImageView selectableRoundedImageView4 = prHistoryViewHolder3.getBinding().image;
            ImageViewExtKt.loadImage(selectableRoundedImageView4, yLPrSearchCell.getImageUrl());
            prHistoryViewHolder3.getBinding().title.setText(yLPrSearchCell.getTitle());
            View label = prHistoryViewHolder3.getBinding().label;
            // View.VISIBLE is 0 and View.GONE is 8, so the label shows only for entries whose link
            // is null.
            label.setVisibility(yLPrSearchCell.getLink() == null ? 0 : 8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LogInstrumentation.d(TAG, "[onCreateViewHolder] parent=" + parent + ", viewType=" + viewType);
        if (viewType == 0) {
            CellPrSearchBinding inflate = CellPrSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new YLPrSearchActivity.PrSearchViewHolder(inflate);
        } else if (viewType == 1) {
            CellPrHistoryBinding inflate2 = CellPrHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new YLPrSearchActivity.PrHistoryViewHolder(inflate2);
        } else {
            // Any view type other than 0 or 1 throws, so getItemViewType must return only these
            // codes.
            throw new IllegalArgumentException("Invalid view type");
        }
        return viewHolder;
    }
}
