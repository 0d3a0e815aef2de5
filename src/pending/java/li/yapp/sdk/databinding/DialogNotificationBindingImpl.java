/*
 * Data-binding implementation for a notification dialog that shows the title and summary of the
 * view model's entry LiveData in two TextViews, hiding each one when its string is empty. A click
 * on clickLayer is routed through mCallback8 to _internalCallbackOnClick, which calls
 * onClickContent on the current view model. dirtyFlags bits 0–2 mark an entry change, a new view
 * model and invalidateAll. Inside executeBindings, bits 3–6 are ORed only into the local copy to
 * record which empty/non-empty branch was taken.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

import v4.TextBindings;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 4–6 hold views without binding tags; the rest come from tagged views.
        viewIdMap.put(R.id.viewContainer, 4);
        viewIdMap.put(R.id.imageView, 5);
        viewIdMap.put(R.id.compose_view, 6);
    }
    public long dirtyFlags = -1;
    /**
     * Created once with source id 1; each click it receives is forwarded to
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback8;
    @SuppressWarnings("unchecked")
    public DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, used for the entry LiveData.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (ComposeView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[4]
                );
        this.clickLayer.setTag(null);
        this.descriptionText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so invalidateAll both reattaches the listener and
                // recomputes the text and visibility.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLNotificationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so the new view model's entry is read and observed in
            // slot 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetEntry((LiveData<YLNotificationJSON.Entry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetEntry(LiveData<YLNotificationJSON.Entry> ViewModelGetEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEntryTitleJavaLangStringViewModelEntrySummaryJavaLangStringBooleanViewModelEntrySummaryJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int viewModelEntrySummaryJavaLangStringBooleanViewModelEntrySummaryJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEntryTitleJavaLangStringEmpty = false;
        String viewModelEntrySummaryJavaLangString = null;
        boolean viewModelEntrySummaryJavaLangStringEmpty = false;
        String viewModelEntryTitleJavaLangString = null;
        YLNotificationDialogViewModel viewModel = mViewModel;
        YLNotificationJSON.Entry viewModelEntryGetValue = null;
        LiveData<YLNotificationJSON.Entry> viewModelEntry = null;


        // 0x7 is entry (0x1), viewModel (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                }
                updateLiveDataRegistration(0, viewModelEntry);


                if (viewModelEntry != null) {
                    // read viewModel.entry.getValue()
                    viewModelEntryGetValue = viewModelEntry.getValue();
                }


                // A null entry leaves both title and summary null.
                if (viewModelEntryGetValue != null) {
                    // read viewModel.entry.getValue().title
                    viewModelEntryTitleJavaLangString = viewModelEntryGetValue.title;
                    // read viewModel.entry.getValue().summary
                    viewModelEntrySummaryJavaLangString = viewModelEntryGetValue.summary;
                }


                // A null title keeps isEmpty false, so it is shown with null text; only a
                // zero-length title yields View.GONE.
                if (viewModelEntryTitleJavaLangString != null) {
                    // read viewModel.entry.getValue().title.empty
                    viewModelEntryTitleJavaLangStringEmpty = viewModelEntryTitleJavaLangString.isEmpty();
                }
            // Records the branch taken on the local copy only; the field was already cleared
            // above.
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntryTitleJavaLangStringEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }


                // Same rule as the title: a null summary stays visible and only a zero-length one
                // is hidden.
                if (viewModelEntrySummaryJavaLangString != null) {
                    // read viewModel.entry.getValue().summary.empty
                    viewModelEntrySummaryJavaLangStringEmpty = viewModelEntrySummaryJavaLangString.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntrySummaryJavaLangStringEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }


                // read viewModel.entry.getValue().summary.empty ? View.GONE : View.VISIBLE
                viewModelEntrySummaryJavaLangStringBooleanViewModelEntrySummaryJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelEntrySummaryJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.entry.getValue().title.empty ? View.GONE : View.VISIBLE
                viewModelEntryTitleJavaLangStringViewModelEntrySummaryJavaLangStringBooleanViewModelEntrySummaryJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelEntryTitleJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The listener is attached only on the invalidateAll path, that is on the first bind and
        // on any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickLayer.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are set together from the same snapshot, so a view is never left
            // showing stale text with the new visibility.
            TextBindings.setText(this.descriptionText, viewModelEntrySummaryJavaLangString);
            this.descriptionText.setVisibility(viewModelEntrySummaryJavaLangStringBooleanViewModelEntrySummaryJavaLangStringEmptyViewGONEViewVISIBLE);
            TextBindings.setText(this.titleText, viewModelEntryTitleJavaLangString);
            this.titleText.setVisibility(viewModelEntryTitleJavaLangStringViewModelEntrySummaryJavaLangStringBooleanViewModelEntrySummaryJavaLangStringEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        YLNotificationDialogViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickContent();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.entry.summary not empty
        flag 4 (0x10L): viewModel.entry.summary empty
        flag 5 (0x20L): viewModel.entry.title not empty
        flag 6 (0x40L): viewModel.entry.title empty
    flag mapping end*/
}
