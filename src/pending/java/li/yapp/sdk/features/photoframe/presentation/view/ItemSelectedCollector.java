/*
 * Receives selection states from a flow and asks the photo-frame adapter to rebind only the
 * affected rows, not the whole list.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import lang.Unit;

import coroutine.Continuation;

import li.yapp.sdk.features.photoframe.presentation.entity.ItemSelectedState;

import flow.FlowCollector;

/**
 * Refreshes the previously and the currently selected items whenever the selection changes.
 */
public final class ItemSelectedCollector implements FlowCollector {
   public final YLPhotoFrameFragment.YLPhotoFrameAdapter adapter;

   public ItemSelectedCollector(YLPhotoFrameFragment.YLPhotoFrameAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      ItemSelectedState state = (ItemSelectedState) value;
      Number position = state.getPrevSelectedPosition();
      YLPhotoFrameFragment.YLPhotoFrameAdapter selectedAdapter = this.adapter;
      // A null position is skipped. With previous 2 and current 5, rows 2 and 5 are each notified;
      // with previous null, only row 5 is.
      if (position != null) {
         selectedAdapter.notifyItemChanged(position.intValue());
      }

      position = state.getCurrentSelectedPosition();
      if (position != null) {
         selectedAdapter.notifyItemChanged(position.intValue());
      }

      // Returns Unit at once, so emit never suspends.
      return Unit.INSTANCE;
   }
}
