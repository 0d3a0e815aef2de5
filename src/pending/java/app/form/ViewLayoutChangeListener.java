/*
 * Layout change listener whose kind selects what it updates. Kind 0 forwards item bounds to a
 * Form2ItemAdapter's padding updater, and kind 1 refreshes a ViewPortController after a size
 * change. Kind 2 repositions a showing popup over its anchor, and any other kind recomputes
 * whether an OverflowLayoutHelper's content overflows its container.
 */
package app.form;

import app.util.ViewUtils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import app.overflow.OverflowLayoutHelper;
import app.overflow.OverflowRunnable;
import app.overflow.PopupAnchor;
import app.viewport.ViewPortController;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public ViewLayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * i to i4 are the new left, top, right and bottom edges, and i5 to i8 are the old ones, so i3
     * - i is the new width and i7 - i5 the old width.
     */
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        PopupWindow popupWindow;
        Form2PaddingUpdater updater;
        switch (kind) {
            // The new and old edges are packed into Rects in the order that Form2PaddingUpdater
            // expects: view, new bounds, old bounds.
            case 0:
                Form2ItemAdapter adapter = (Form2ItemAdapter) target;

                    updater = adapter.paddingUpdater;
                if (updater != null) {
                    Intrinsics.checkNotNull(view);
                    updater.invoke(view, new Rect(i, i2, i3, i4), new Rect(i5, i6, i7, i8));
                }
                break;

            default:
                OverflowLayoutHelper helper = (OverflowLayoutHelper) target;

                View view2 = helper.container;
                int viewWidth = view2.getWidth();
                int paddingLeft = view2.getPaddingLeft();
                // Inner size of the container: a 320-pixel width with 10 pixels of padding on each
                // side leaves 300.
                int containerWidth = viewWidth - paddingLeft - view2.getPaddingRight();
                int height = view2.getHeight();
                int paddingBottom = view2.getPaddingBottom();
                int containerHeight = height - paddingBottom - view2.getPaddingTop();
                View primary = helper.primary;
                int primaryFullWidth = OverflowLayoutHelper.measureWidth(primary);
                int paddingHorizontal = 0;
                if (primary != null) {
                    int paddingLeft2 = primary.getPaddingLeft();
                    paddingHorizontal = paddingLeft2 + primary.getPaddingRight();
                }
                // The primary view's padding is removed from both its measured width and its
                // margin-inclusive height; a null primary contributes 0 to each.
                primaryFullWidth -= paddingHorizontal;
                int primaryHeight = 0;
                if (primary != null) {
                    int paddingTop2 = primary.getHeight();
                    android.view.ViewGroup.LayoutParams layoutParams = primary.getLayoutParams();
                    if ((layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        int topMargin = marginLayoutParams.topMargin;
                        int bottomMargin = marginLayoutParams.bottomMargin;
                        paddingTop2 += topMargin + bottomMargin;
                    }
                    primaryHeight = paddingTop2;
                }
                if (primary != null) {
                    int paddingTop3 = primary.getPaddingTop();
                    primaryHeight -= paddingTop3 + primary.getPaddingBottom();
                }
                int headerWidth = OverflowLayoutHelper.measureWidth(helper.header);
                int footerWidth = OverflowLayoutHelper.measureWidth(helper.footer);
                // Required width is the larger of the primary content and header and footer side
                // by side.
                int maxWidth = Math.max(primaryFullWidth, headerWidth + footerWidth);
                View secondary = helper.secondary;
                int secondaryFullHeight = 0;
                if (secondary != null) {
                    int secondaryHeight = secondary.getHeight();
                    android.view.ViewGroup.LayoutParams secondaryLayoutParams = secondary.getLayoutParams();
                    if ((secondaryLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        ViewGroup.MarginLayoutParams margins2 = (ViewGroup.MarginLayoutParams) secondaryLayoutParams;
                        secondaryHeight += margins2.topMargin + margins2.bottomMargin;
                    }
                    secondaryFullHeight = secondaryHeight;
                }
                // Overflowing when the content does not fit into the container
                boolean z = !(containerWidth > maxWidth
                    && containerHeight > 2 * secondaryFullHeight + primaryHeight);
                // Example: a 300x200 container with a required width of 250, secondary 40 and
                // primary 100 fits, since 300 > 250 and 200 > 180; a secondary of 50 overflows,
                // since 200 > 200 fails. The runnable is posted only when the state flips.
                if (helper.overflowing != z) {
                    helper.overflowing = z;
                    view.post(new OverflowRunnable(helper, 1));
                }
                // Width change between old and new bounds; while not overflowing, it triggers a
                // separate kind 2 relayout.
                boolean widthChanged = (i3 - i) != (i7 - i5);
                if (!helper.overflowing && widthChanged)
                    view.post(new OverflowRunnable(helper, 2));
                break;

            case 1:
                ViewPortController viewPortController = (ViewPortController) target;
                // Pure moves with the same width and height are ignored, so the viewport is
                // recalculated only on real resizes.
                if ((i3 - i) == (i7 - i5) && (i4 - i2) == (i8 - i6))
                    break;

                    viewPortController.onViewSizeChanged();
                ViewUtils.refresh();
                // The returned viewport is discarded; the call is made for its effect after the
                // size change.
                viewPortController.getViewPort();
                break;

            case 2:
                PopupAnchor anchor = (PopupAnchor) target;

                    // Stops when the anchor's size is unchanged or when the popup is not showing,
                    // so a hidden popup is never updated.
                    if ((i3 - i) == (i7 - i5) && (i4 - i2) == (i8 - i6)
                            || !(popupWindow = anchor.popupWindow).isShowing()) break;

                    anchor.updatePopupLayout();
                // Offsets are measured from the anchor's bottom-left corner: the popup's right
                // edge ends offset pixels inside the anchor's right edge, and its bottom edge ends
                // offset pixels above the anchor's bottom. With anchor width 400, popup width 150
                // and offset 8, the x offset is 242. The -1 values keep the popup's current size.
                popupWindow.update(view, anchor.getWidth() - popupWindow.getWidth() - anchor.offset,
                    -popupWindow.getHeight() - anchor.offset, -1, -1);
                break;
        }
    }
}
