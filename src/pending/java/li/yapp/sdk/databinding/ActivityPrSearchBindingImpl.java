/*
 * Binds a news search screen to its view model. Eight LiveData values drive the search text, the
 * result count text, the cancel button, the icon tint, the background and a progress overlay. Five
 * callbacks send clicks, focus changes, editor actions and touches back to the view model. Each
 * LiveData owns one dirty bit, and 0x100 (new view model) and 0x200 (full invalidation) fall
 * inside every mask. executeBindings first computes the values whose masks are dirty, then applies
 * them to the views in a second block. The search field is two-way through CustomEditTextListener.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;
import li.yapp.sdk.generated.callback.OnTouchListener;

import v4.TextViewBindings;

public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener, OnTouchListener.Listener, OnEditorActionListener.Listener {

    /**
     * Views that have ids but no binding expressions are mapped to slots 6 to 9 of the mapBindings
     * array so they can be handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Callback source ids are 1 editor action, 2 focus change, 3 cancel click, 4 result count
     * click and 5 progress touch; the _internalCallback methods switch on these ids, not on the
     * field names.
     */
    public final OnTouchListener mCallback3;
    public final OnEditorActionListener mCallback2;
    public final OnClickListener mCallback4;
    public final OnFocusChangeListener mCallback1;
    public final OnClickListener mCallback5;
    /**
     * Installed as the search field's text watcher on full invalidation; it copies each edit into
     * viewModel.searchText.
     */
    public final InverseBindingListener customEditTextListener = new CustomEditTextListener();
    /**
     * Bits 0x1 to 0x80 match local fields 0 to 7 in onFieldChange order: historyData, resultCount,
     * searchText, cancelButtonTextColor, resultData, searchBarIconColor, resultCountTextColor and
     * backgroundColor. 0x100 is a new view model and 0x200 is full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 5 are views with binding expressions, and 6 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * The 8 passed to super is the number of observed LiveData fields, matching slots 0 to 7 of
     * updateLiveDataRegistration.
     */
    private ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // initialize components
        super(bindingComponent, root, 8
       , (TextView) bindings[3]
       , (LottieAnimationView) bindings[9]
       , (ConstraintLayout) bindings[5]
       , (TextView) bindings[4]
       , (RecyclerView) bindings[8]
       , (ConstraintLayout) bindings[7]
       , (ConstraintLayout) bindings[6]
       , (ImageView) bindings[1]
       , (EditText) bindings[2]
        );
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarContainer.setTag(null);
        this.resultCountText.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnTouchListener(this, 5);
        mCallback2 = new OnEditorActionListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback1 = new OnFocusChangeListener(this, 2);
        mCallback5 = new OnClickListener(this, 4);
        // Sets 0x200, which every mask below contains, so the first pass wires the listeners and
        // reads all eight values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so any pending bits are replaced by 0x200 alone, which still
            // triggers every block.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLPrSearchViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLPrSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x100 is in every mask, every value is recomputed and every LiveData
            // registration moves to the new view model's objects, or is dropped when the view
            // model is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateLiveDataRegistration, and each
        // handler ORs in 1 shifted left by that id, for example case 4 gives 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryData(((LiveData<YLPrSearchViewModel.Action>) object), fieldId);
            case 1 :
                return onChangeViewModelResultCount(((MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelSearchText(((MutableLiveData<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelCancelButtonTextColor(((MutableLiveData<java.lang.Integer>) object), fieldId);
            case 4 :
                return onChangeViewModelResultData(((LiveData<YLPrSearchViewModel.Action>) object), fieldId);
            case 5 :
                return onChangeViewModelSearchBarIconColor(((MutableLiveData<java.lang.Integer>) object), fieldId);
            case 6 :
                return onChangeViewModelResultCountTextColor(((MutableLiveData<java.lang.Integer>) object), fieldId);
            case 7 :
                return onChangeViewModelBackgroundColor(((MutableLiveData<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistoryData(LiveData<YLPrSearchViewModel.Action> ViewModelHistoryData, int fieldId) {
        // Only the catch-all field id counts as a change; the seven handlers below repeat this
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(MutableLiveData<java.lang.String> ViewModelResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonTextColor(MutableLiveData<java.lang.Integer> ViewModelCancelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultData(LiveData<YLPrSearchViewModel.Action> ViewModelResultData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBarIconColor(MutableLiveData<java.lang.Integer> ViewModelSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCountTextColor(MutableLiveData<java.lang.Integer> ViewModelResultCountTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(MutableLiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLPrSearchViewModel viewModel = mViewModel;
        boolean viewModelHistoryDataInProgress;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountGetValueRStringPrSearchResultCountViewModelResultCountGetValue;
        java.lang.String viewModelSearchTextGetValue;
        int viewModelCancelButtonTextColorGetValueGet0;
        LiveData<YLPrSearchViewModel.Action> viewModelResultData;
        int viewModelResultCountVisibility;
        YLPrSearchViewModel.Action viewModelResultDataGetValue;
        int viewModelCancelButtonVisibility;
        int viewModelSearchBarIconColorGetValueGet0;
        int viewModelResultCountTextColorGetValueGet0;
        int viewModelBackgroundColorGetValueGet0;

        // 0x3ff covers all ten input bits; when none is set, the else branch assigns defaults and
        // nothing is re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x311 is the progress overlay's mask: historyData (0x1), resultData (0x10), 0x100
            // and 0x200. resultData is included because the overlay depends on both LiveData
            // values.
            if ((dirtyFlags & 0x311L) != 0) {
                LiveData<YLPrSearchViewModel.Action> viewModelHistoryData = null;
                if (viewModel != null) {
                    // read viewModel.historyData
                    viewModelHistoryData = viewModel.getHistoryData();
                }
                updateLiveDataRegistration(0, viewModelHistoryData);

                // read viewModel.historyData.getValue() == Action.InProgress
                viewModelHistoryDataInProgress = (viewModelHistoryData != null ? viewModelHistoryData.getValue() : null) == YLPrSearchViewModel.Action.InProgress;
                if ((dirtyFlags & 0x311L) != 0) {
                    // 0x20000 records that history is in progress; 0x10000 records the opposite,
                    // which makes the later block read resultData.
                    if (viewModelHistoryDataInProgress) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            else {
                viewModelHistoryDataInProgress = false;
            }
            // Each block from here uses mask 0x300 plus its own bit: get the LiveData from the
            // view model if there is one, re-register it in its slot, then read its value.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.String> viewModelResultCount = null;
                java.lang.String viewModelResultCountGetValue = null;
                if (viewModel != null) {
                    // read viewModel.resultCount
                    viewModelResultCount = viewModel.getResultCount();
                }
                updateLiveDataRegistration(1, viewModelResultCount);

                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.getValue()
                    viewModelResultCountGetValue = viewModelResultCount.getValue();
                }
                // The raw value, null included, is passed as the format argument of the
                // pr_search_result_count resource.
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountGetValueRStringPrSearchResultCountViewModelResultCountGetValue = resultCountText.getResources().getString(R.string.pr_search_result_count, viewModelResultCountGetValue);
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountGetValueRStringPrSearchResultCountViewModelResultCountGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(2, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
                else {
                    viewModelSearchTextGetValue = null;
                }
            }
            else {
                viewModelSearchTextGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.Integer> viewModelCancelButtonTextColor = null;
                if (viewModel != null) {
                    // read viewModel.cancelButtonTextColor
                    viewModelCancelButtonTextColor = viewModel.getCancelButtonTextColor();
                }
                updateLiveDataRegistration(3, viewModelCancelButtonTextColor);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelButtonTextColor.getValue())
                viewModelCancelButtonTextColorGetValueGet0 = ViewDataBinding.safeUnbox(viewModelCancelButtonTextColor != null ? viewModelCancelButtonTextColor.getValue() : null);
            }
            else {
                viewModelCancelButtonTextColorGetValueGet0 = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                viewModelResultData = null;
                if (viewModel != null) {
                    // read viewModel.resultData
                    viewModelResultData = viewModel.getResultData();
                }
                updateLiveDataRegistration(4, viewModelResultData);

                if (viewModelResultData != null) {
                    // read viewModel.resultData.getValue()
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }
                else {
                    viewModelResultDataGetValue = null;
                }

                // read viewModel.resultData.getValue() == Action.Done
                boolean viewModelResultDataDone = viewModelResultDataGetValue == YLPrSearchViewModel.Action.Done;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelResultDataDone) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.resultData.getValue() == Action.Done ? View.VISIBLE : View.INVISIBLE
                viewModelResultCountVisibility = viewModelResultDataDone ? View.VISIBLE : View.INVISIBLE;
                boolean viewModelResultDataNotDone = !viewModelResultDataDone;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelResultDataNotDone) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.resultData.getValue() != Action.Done ? View.VISIBLE : View.INVISIBLE
                viewModelCancelButtonVisibility = viewModelResultDataNotDone ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                // These defaults are never shown, because the 0x310 apply block below is skipped
                // whenever this branch runs.
                viewModelResultData = null;
                viewModelResultCountVisibility = 0;
                viewModelCancelButtonVisibility = 0;
                viewModelResultDataGetValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.Integer> viewModelSearchBarIconColor = null;
                if (viewModel != null) {
                    // read viewModel.searchBarIconColor
                    viewModelSearchBarIconColor = viewModel.getSearchBarIconColor();
                }
                updateLiveDataRegistration(5, viewModelSearchBarIconColor);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchBarIconColor.getValue())
                viewModelSearchBarIconColorGetValueGet0 = ViewDataBinding.safeUnbox(viewModelSearchBarIconColor != null ? viewModelSearchBarIconColor.getValue() : null);
            }
            else {
                viewModelSearchBarIconColorGetValueGet0 = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.Integer> viewModelResultCountTextColor = null;
                if (viewModel != null) {
                    // read viewModel.resultCountTextColor
                    viewModelResultCountTextColor = viewModel.getResultCountTextColor();
                }
                updateLiveDataRegistration(6, viewModelResultCountTextColor);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultCountTextColor.getValue())
                viewModelResultCountTextColorGetValueGet0 = ViewDataBinding.safeUnbox(viewModelResultCountTextColor != null ? viewModelResultCountTextColor.getValue() : null);
            }
            else {
                viewModelResultCountTextColorGetValueGet0 = 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.Integer> viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateLiveDataRegistration(7, viewModelBackgroundColor);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundColor.getValue())
                viewModelBackgroundColorGetValueGet0 = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.getValue() : null);
            }
            else {
                viewModelBackgroundColorGetValueGet0 = 0;
            }
        }
        else {
            // Java requires each local to be assigned before use. None of these defaults reaches a
            // view, because every apply block below checks a bit inside 0x3ff, and all of those
            // are clear here.
            viewModelResultCountTextColorGetValueGet0 = 0;
            viewModelBackgroundColorGetValueGet0 = 0;
            androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountGetValueRStringPrSearchResultCountViewModelResultCountGetValue = null;
            viewModelResultData = null;
            viewModelHistoryDataInProgress = false;
            viewModelSearchTextGetValue = null;
            viewModelCancelButtonTextColorGetValueGet0 = 0;
            viewModelSearchBarIconColorGetValueGet0 = 0;
            viewModelResultCountVisibility = 0;
            viewModelCancelButtonVisibility = 0;
            viewModelResultDataGetValue = null;
        }

        // the result data is only read when the history data is not in progress
        boolean viewModelResultDataInProgress;
        // Bit 0x10000 is set only when the 0x311 block found historyData not InProgress;
        // resultData is then fetched and registered again in slot 4.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.resultData
                viewModelResultData = viewModel.getResultData();
            }
            updateLiveDataRegistration(4, viewModelResultData);

            // read viewModel.resultData.getValue() == Action.InProgress
            viewModelResultDataInProgress = (viewModelResultData != null ? viewModelResultData.getValue() : viewModelResultDataGetValue) == YLPrSearchViewModel.Action.InProgress;
        }
        else {
            viewModelResultDataInProgress = false;
        }

        int progressBarContainerVisibility;
        // Trace: history InProgress forces true; history Done with result InProgress is true from
        // the read above; neither in progress is false. true makes the overlay VISIBLE and false
        // makes it GONE.
        if ((dirtyFlags & 0x311L) != 0) {
            if (viewModelHistoryDataInProgress) {
                viewModelResultDataInProgress = true;
            }
            if ((dirtyFlags & 0x311L) != 0) {
                if (viewModelResultDataInProgress) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read historyData in progress or resultData in progress ? View.VISIBLE : View.GONE
            progressBarContainerVisibility = viewModelResultDataInProgress ? View.VISIBLE : View.GONE;
        }
        else {
            progressBarContainerVisibility = 0;
        }

        // Listeners are attached only on full invalidation; they read mViewModel when they fire,
        // so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cancelButton.setOnClickListener(mCallback4);
            this.progressBarContainer.setOnTouchListener(mCallback3);
            this.resultCountText.setOnClickListener(mCallback5);
            EditTextBindingAdapterKt.setEditorActionListener(this.searchBarText, mCallback2);
            ViewBindingAdapterKt.setFocusChanedListener(this.searchBarText, mCallback1);
            TextViewBindings.setTextWatcher(this.searchBarText, customEditTextListener);
        }
        // The two visibilities are applied together, so the count text and the cancel button
        // switch in the same pass.
        if ((dirtyFlags & 0x310L) != 0) {
            this.cancelButton.setVisibility(viewModelCancelButtonVisibility);
            this.resultCountText.setVisibility(viewModelResultCountVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.cancelButton, viewModelCancelButtonTextColorGetValueGet0, null, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // A new ColorDrawable is built each time the background color changes; a color of 0
            // leaves the root transparent.
            this.mboundView0.setBackground(new ColorDrawable(viewModelBackgroundColorGetValueGet0));
        }
        if ((dirtyFlags & 0x311L) != 0) {
            this.progressBarContainer.setVisibility(progressBarContainerVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindings.setText(this.resultCountText, androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountGetValueRStringPrSearchResultCountViewModelResultCountGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.resultCountText, viewModelResultCountTextColorGetValueGet0, null, null);
        }
        // Tinting is skipped below API 21, where ImageView lacks setImageTintList; the icon then
        // keeps its own colors.
        if ((dirtyFlags & 0x320L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.searchBarIcon.setImageTintList(ColorStateList.valueOf(viewModelSearchBarIconColorGetValueGet0));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Writes the model text into the field; text the user types travels the other way
            // through customEditTextListener.
            TextViewBindings.setText(this.searchBarText, viewModelSearchTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;



        // Only ids 3 and 4 are clicks. The view model is read at click time, and a missing view
        // model drops the tap.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResultCountClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSearchAction(callbackArg_1, callbackArg_2)
        boolean viewModelOnSearchActionCallbackArg_1CallbackArg_2 = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Returns the view model's answer; with no view model it returns false, so the editor
        // action is reported as not handled.
        if (viewModelJavaLangObjectNull) {




            viewModelOnSearchActionCallbackArg_1CallbackArg_2 = viewModel.onSearchAction(callbackArg_1, callbackArg_2);
        }
        return viewModelOnSearchActionCallbackArg_1CallbackArg_2;
    }
    /**
     * sourceId is not checked, because mCallback3 is the only touch callback.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // consumes every touch on the progress overlay
        return true;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callbackArg_1 is the new focus state, and it is dropped when no view model is set.
        if (viewModelJavaLangObjectNull) {




            viewModel.onFocusChanged(callbackArg_1);
        }
    }
    /**
     * As an inner class it reads the enclosing binding's searchBarText and mViewModel at the
     * moment the text changes.
     */
    private class CustomEditTextListener implements InverseBindingListener {

        @Override
        public final void onChange(){
            // pushes the edited search text back into viewModel.searchText
            String setVariableContent;
        setVariableContent = TextViewBindings.getTextString(searchBarText);

        // viewModel.searchText
        MutableLiveData<java.lang.String> viewModelSearchText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The edit reaches the model only when both the view model and its searchText LiveData
        // exist; otherwise it is dropped and the field shows text that the model does not hold.
        if (viewModelJavaLangObjectNull) {



            // read viewModel.searchText
            viewModelSearchText = viewModel.getSearchText();

            if (viewModelSearchText != null) {
                // read viewModel.searchText.setValue(setVariableContent)
                viewModelSearchText.setValue(setVariableContent);
            }

        }
        }
    }
}
