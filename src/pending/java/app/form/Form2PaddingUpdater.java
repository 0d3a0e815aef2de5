/*
 * Callback, fed by ViewLayoutChangeListener, that receives an item view with its new and old
 * bounds and recomputes the RecyclerView's top padding when an item's height changes. The fragment
 * computes the padding, and the stored atTop flag is passed through to it.
 */
package app.form;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class Form2PaddingUpdater implements Function3 {
    public final RecyclerView recyclerView;
    public final Form2InputPageFragment fragment;
    public final boolean atTop;

    public Form2PaddingUpdater(Form2InputPageFragment fragment, RecyclerView recyclerView, boolean z) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.atTop = z;
    }

    @Override
    public final Object invoke(Object other, Object obj2, Object obj3) {
        View view = (View) other;
        Rect rect = (Rect) obj2;
        Rect rect2 = (Rect) obj3;

        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(rect, "newRect");
        Intrinsics.checkNotNullParameter(rect2, "oldRect");
        // A change in width or position alone leaves the padding untouched, which avoids
        // recomputing on every layout pass.
        if (rect.height() != rect2.height()) {
            Form2InputPageFragment fragment = this.fragment;
            RecyclerView recyclerView = this.recyclerView;
            int calculatePaddingTop = Form2InputPageFragment._access$calculatePaddingTop(fragment, recyclerView, atTop);
            // Non-positive results are clamped: a computed value of 40 sets a top padding of 40,
            // while -12 sets 0. Left, right and bottom padding keep their current values.
            if (calculatePaddingTop > 0)
                recyclerView.setPadding(recyclerView.getPaddingLeft(), calculatePaddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            else
                recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
        return Unit.INSTANCE;
    }
}
