/*
 * Binds the form list screen's back button, close-button area and list to a ListScreenAppearance
 * and a Form2ViewModel. Each setter stores its value, ORs a bit into dirtyFlags (0x1 for the
 * appearance, 0x2 for the view model) and requests a rebind. invalidateAll sets 0x4.
 * executeBindings then takes and clears those bits under the lock. Within that pass, the
 * appearance sets padding, background, visibilities, icon and text style, and a first or full pass
 * also wires the click listener and clipping. A back-button click reaches
 * _internalCallbackOnClick, which asks the current view model to move to the previous screen.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

import v4.PaddingBindingAdapter;
import v4.TextBindingAdapter;

public class FragmentForm2ListBindingImpl extends FragmentForm2ListBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, but mapping its id to slot 5 makes
        // mapBindings still put it into bindings[5]. From there it is handed to the superclass.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    public final TextView backButtonText;
    public final ImageView iconView;
    public final OnClickListener backButtonClickListener;

    public FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 6 view slots (indices 0 to 5) from root. Null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. onFieldChange therefore never has a case
        // to handle. Slots 1, 4 and 5 become btnPrev, composeView and the recycler view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.btnPrev.setTag(null);
        this.composeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.backButtonText = (TextView) bindings[3];
        this.backButtonText.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        backButtonClickListener = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass can attach it to btnPrev.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings run both the one-time
                // setup block (mask 0x4) and the appearance block (mask 0x5).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id that is neither variable leaves variableSet false, which tells the caller this
        // layout does not declare that variable.
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // appearance.
        this.mAppearance = Appearance;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so only the appearance-driven views are recomputed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so no view is updated. The
            // view model is read only when the back button is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, every change notification reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean closeButtonEnabled = false;
        float textSize = 0;
        String backButtonString = null;
        boolean textIsSmall = false;
        boolean backButtonEnabled = false;
        Uri backButtonIconUrl = null;
        ButtonAppearance backButton = null;
        TextAppearance text = null;
        TextAppearance.Weight textWeight = null;
        TextAppearance.Align textAlign = null;
        float backButtonPadding = 0;
        int backButtonTextColor = 0;
        BackgroundShapeAppearance background = null;
        int closeButtonVisibility = 0;
        int iconVisibility = 0;
        int textTypeface = 0;
        int textAlignment = 0;
        int iconTextMargin = 0;

        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListScreenAppearance appearance = mAppearance;
        // With a null appearance every derived value keeps its default: close area GONE, icon GONE
        // and no icon URL, null text, size 0, and the normal-text padding.
        if ((dirtyFlags & 0x5L) != 0) {
            if (appearance != null) {
                // read appearance.closeButtonEnabled
                closeButtonEnabled = appearance.getCloseButtonEnabled();
                // read appearance.backButton
                backButton = appearance.getBackButton();
                // read appearance.backButtonString
                backButtonString = appearance.getBackButtonString();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (closeButtonEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The close-button ComposeView is shown only when the appearance enables it, and is
            // otherwise GONE rather than invisible.
            closeButtonVisibility = closeButtonEnabled ? View.VISIBLE : View.GONE;
            if (backButton != null) {
                // read backButton.iconUrl
                backButtonIconUrl = backButton.getIconUrl();
                // read backButton.isSmallText()
                textIsSmall = backButton.isSmallText();
                // read backButton.text
                text = backButton.getText();
                // read backButton.background
                background = backButton.getBackground();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (textIsSmall) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read backButton.iconUrl != null
            backButtonEnabled = backButtonIconUrl != null;
            // textIsSmall stays false when there is no back button, so the normal-text margin is
            // used in that case. The same value becomes both start and end padding below.
            backButtonPadding = btnPrev.getResources().getDimension(textIsSmall ? R.dimen.form2_next_back_button_small_text_margin : R.dimen.form2_next_back_button_normal_text_margin);
            if ((dirtyFlags & 0x5L) != 0) {
                if (backButtonEnabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if (text != null) {
                // read backButton.text.size
                textSize = text.getSize();
                // read backButton.text.weight
                textWeight = text.getWeight();
                // read backButton.text.color
                backButtonTextColor = text.getColor();
                // read backButton.text.align
                textAlign = text.getAlign();
            }
            // An icon URL decides both values. A URL gives a visible icon and a text margin of the
            // icon-text dimension. No URL gives a GONE icon and a margin of 0, so the text sits
            // flush at the start.
            iconVisibility = backButtonEnabled ? View.VISIBLE : View.GONE;
            // getDimension returns pixels as a float, and the cast truncates it, e.g. 10.5 becomes
            // 10.
            iconTextMargin = (int) (backButtonEnabled ? backButtonText.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin) : 0.0F);
            // A missing weight or alignment falls back to 0, which is then passed as the typeface
            // style and the text alignment.
            textTypeface = textWeight != null ? textWeight.getViewStyle() : 0;
            textAlignment = textAlign != null ? textAlign.getViewTextAlign() : 0;
        }
        // Runs only on the first pass or after invalidateAll, because the listener object and
        // these settings never change afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPrev.setOnClickListener(backButtonClickListener);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setGoneIfEmpty(this.backButtonText, true);
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // setClipToOutline exists only from API 21. It clips btnPrev's drawing to its
                // outline.
                this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Start and end get the same padding so the button stays symmetric.
            PaddingBindingAdapter.setPaddingStart(this.btnPrev, backButtonPadding);
            PaddingBindingAdapter.setPaddingEnd(this.btnPrev, backButtonPadding);
            ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, background, null);
            this.composeView.setVisibility(closeButtonVisibility);
            this.iconView.setVisibility(iconVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.iconView, backButtonIconUrl);
            TextBindingAdapter.setText(this.backButtonText, backButtonString);
            TextViewBindingAdapterKt.setTypeFace(this.backButtonText, textTypeface);
            // The float overload of setTextSize takes scaled pixels. It receives 0 when the
            // appearance has no text style.
            this.backButtonText.setTextSize(textSize);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.backButtonText, iconTextMargin, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.backButtonText, backButtonTextColor, null, null);
            // api target 17
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                // setTextAlignment exists only from API 17, so older devices keep the view's
                // default alignment.
                this.backButtonText.setTextAlignment(textAlignment);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        Form2ViewModel viewModel = mViewModel;
        // The view model is read once into a local. A null view model makes the click do nothing.
        if (viewModel != null) {
            viewModel.moveToPrevScreen(true);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
