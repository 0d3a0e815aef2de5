/*
 * Abstract base for thumbnail list adapters: subclasses receive items through setItems and can
 * read the shared design setting.
 */
package animationlayout.home;

import android.widget.BaseAdapter;

import java.util.List;

import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting;

public abstract class ThumbnailListAdapter extends BaseAdapter {
    public AnimationLayoutThumbnailDesignSetting designSetting;

    public abstract void setItems(List list);
}
