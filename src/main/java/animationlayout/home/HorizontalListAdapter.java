/*
 * Adapter for the horizontal home list. It builds each row from a binding, loads the entry's image
 * and sizes the row to the fragment's cell height. Freshly inflated rows slide in from the right
 * after a staggered delay; recycled rows appear without animation.
 */
package animationlayout.home;

import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.CellHomeListBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.support.YLGlideSupport;

public final class HorizontalListAdapter extends ArrayAdapter {
    public final FragmentActivity activity;
    public final YLHomeHorizontalFragment fragment;

    public HorizontalListAdapter(YLHomeHorizontalFragment yLHomeHorizontalFragment, FragmentActivity fragmentActivity) {
        // Resource id 0 is never inflated, because getView below builds every row itself.
        super(fragmentActivity, 0);
        this.fragment = yLHomeHorizontalFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        int startOffset;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A recycled view is rebound rather than inflated. Inflating against the parent without
        // attaching gives the new row layout params from that parent.
        CellHomeListBinding bind = view != null ? CellHomeListBinding.bind(view) : null;
        if (bind == null) {
            bind = CellHomeListBinding.inflate(this.activity.getLayoutInflater(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        }
        // Only new rows animate, so scrolling back over recycled rows does not replay the
        // entrance. The delay grows by 300 ms per position and is capped at 2400 ms from position
        // 8: position 3 waits 900 ms, position 10 waits 2400 ms.
        if (view == null) {
            if (position < 8) {
                startOffset = position * 300;
            } else {
                startOffset = 2400;
            }
            View root = bind.getRoot();
            // Starts two cell widths to the right and slides to its place.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(500);
            translateAnimation.setInterpolator(new OvershootInterpolator());
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(translateAnimation);
            animationSet.setFillEnabled(true);
            animationSet.setFillAfter(true);
            animationSet.setStartOffset(startOffset);
            root.startAnimation(animationSet);
        }
        YLEntry yLEntry = (YLHomeJSON.Entry) getItem(position);
        if (yLEntry != null) {
            YLContent yLContent = yLEntry.getContent();
            // A row whose entry has no content or an empty src keeps whatever image its recycled
            // view already shows.
            if (yLContent != null && yLContent.getSrc().length() > 0) {
                YLGlideSupport.Companion.with(this.activity).centerCrop(yLContent.getSrc(), bind.imageView);
            }
        }
        View root2 = bind.getRoot();
        ViewGroup.LayoutParams layoutParams = root2.getLayoutParams();
        if (layoutParams != null) {
            // Height is applied on every call, for recycled and new rows alike, so a changed cell
            // height reaches existing rows.
            layoutParams.height = this.fragment.getCellHeight();
        }
        root2.setLayoutParams(layoutParams);
        return root2;
    }
}
