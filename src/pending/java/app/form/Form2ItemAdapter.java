/*
 * GroupAdapter that registers a layout change listener on every view holder it creates, so that
 * item size changes reach the adapter's optional padding updater.
 */
package app.form;

import android.view.ViewGroup;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class Form2ItemAdapter extends GroupAdapter {
    public Form2PaddingUpdater paddingUpdater;

    @Override
    public final GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GroupieViewHolder onCreateViewHolder = super.onCreateViewHolder(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(onCreateViewHolder, "onCreateViewHolder(...)");
        // The listener reads paddingUpdater at each layout change rather than at creation, so the
        // updater can be set or replaced later; while it is null, changes are ignored.
        onCreateViewHolder.itemView.addOnLayoutChangeListener(new ViewLayoutChangeListener(this, 0));
        return onCreateViewHolder;
    }
}
