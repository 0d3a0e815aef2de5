/*
 * Abstract BaseAdapter that adds a public design setting field and a setItems hook; subclasses
 * still supply the BaseAdapter count, item and view methods.
 */
package animationlayout.home;

import android.widget.BaseAdapter;

import java.util.List;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.domain.entity.AnimationLayoutThumbnailDesignSetting;

/**
 * Base of the home thumbnail adapters (grid and list): the entries to show and the design setting
 * the cells are drawn with.
 */
public abstract class ThumbnailBaseAdapter extends BaseAdapter {
    /**
     * Has no default, so it stays null until a caller assigns it.
     */
    public AnimationLayoutThumbnailDesignSetting designSetting;

    public abstract void setItems(List<YLHomeJSON.Entry> list);
}
