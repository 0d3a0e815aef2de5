/*
 * Binds the fragment_form2_input_pager layout to twenty-eight child views under a FrameLayout
 * root, among them two MotionLayouts, two ViewPager2s, a TabLayout, a BlurView, a ComposeView, a
 * Form2IndicatorView and two InterceptDispatchTouchEventLayouts. The inflate overloads create the
 * tree and hand its root to bind. bind searches the ids in the order the fields are declared and
 * stops at the first one that is absent, throwing with its resource name. Otherwise it builds the
 * instance in a single constructor call with every reference.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class FragmentForm2InputPagerBinding implements ViewBinding {
  /**
   * The layout's root; unlike form2InputPagerRoot, it is not searched for but cast directly in
   * bind, since findChildViewById only looks beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as a plain View, like bottomSheetDummy and bottomSheetKnob, so bind accepts any view
   * class under this id and checks only that it is present.
   */
  @NonNull
  public final View backgroundDim;

  @NonNull
  public final BlurView backgroundDimBlur;

  /**
   * Looked up by bottom_sheet, while motionLayout has the same MotionLayout type but a separate
   * id; because the types match, bind would not notice if the two ids were swapped in the layout.
   */
  @NonNull
  public final MotionLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * A Space, like viewPagerDragHandle; both are required, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space bottomSheetDragHandle;

  @NonNull
  public final View bottomSheetDummy;

  @NonNull
  public final View bottomSheetKnob;

  @NonNull
  public final AppCompatTextView bottomSheetLowerMessage;

  @NonNull
  public final ViewPager2 bottomSheetPager;

  @NonNull
  public final TabLayout bottomSheetTabs;

  /**
   * A Guideline must still exist as a view under its id; bind fails on it like on any other
   * missing child.
   */
  @NonNull
  public final Guideline bottomSheetTopGuideline;

  /**
   * Same custom class as viewPagerContainer; each must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InterceptDispatchTouchEventLayout bottomSheetTouchRegion;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ImageView btnNextIcon;

  @NonNull
  public final TextView btnNextLabel;

  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final ImageView btnPrevIcon;

  @NonNull
  public final TextView btnPrevLabel;

  @NonNull
  public final ComposeView composeView;

  /**
   * A LinearLayout found by id beneath the root, not the root itself; getRoot returns rootView,
   * the FrameLayout above it.
   */
  @NonNull
  public final LinearLayout form2InputPagerRoot;

  @NonNull
  public final FrameLayout keyboardAccessoryViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Form2IndicatorView pageIndicator;

  /**
   * fragment_form2_complete also binds R.id.page_title as a TextView; each binding searches only
   * under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final InterceptDispatchTouchEventLayout viewPagerContainer;

  @NonNull
  public final Space viewPagerDragHandle;

  public FragmentForm2InputPagerBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundDim, @NonNull BlurView backgroundDimBlur,
      @NonNull MotionLayout bottomSheet, @NonNull LinearLayout bottomSheetContent,
      @NonNull Space bottomSheetDragHandle, @NonNull View bottomSheetDummy,
      @NonNull View bottomSheetKnob, @NonNull AppCompatTextView bottomSheetLowerMessage,
      @NonNull ViewPager2 bottomSheetPager, @NonNull TabLayout bottomSheetTabs,
      @NonNull Guideline bottomSheetTopGuideline,
      @NonNull InterceptDispatchTouchEventLayout bottomSheetTouchRegion,
      @NonNull TextView btnDismiss, @NonNull LinearLayout btnNext, @NonNull ImageView btnNextIcon,
      @NonNull TextView btnNextLabel, @NonNull LinearLayout btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnPrevLabel,
      @NonNull ComposeView composeView, @NonNull LinearLayout form2InputPagerRoot,
      @NonNull FrameLayout keyboardAccessoryViewContainer, @NonNull MotionLayout motionLayout,
      @NonNull Form2IndicatorView pageIndicator, @NonNull TextView pageTitle,
      @NonNull ViewPager2 viewPager,
      @NonNull InterceptDispatchTouchEventLayout viewPagerContainer,
      @NonNull Space viewPagerDragHandle) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.backgroundDimBlur = backgroundDimBlur;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
    this.bottomSheetDummy = bottomSheetDummy;
    this.bottomSheetKnob = bottomSheetKnob;
    this.bottomSheetLowerMessage = bottomSheetLowerMessage;
    this.bottomSheetPager = bottomSheetPager;
    this.bottomSheetTabs = bottomSheetTabs;
    this.bottomSheetTopGuideline = bottomSheetTopGuideline;
    this.bottomSheetTouchRegion = bottomSheetTouchRegion;
    this.btnDismiss = btnDismiss;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnNextLabel = btnNextLabel;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnPrevLabel = btnPrevLabel;
    this.composeView = composeView;
    this.form2InputPagerRoot = form2InputPagerRoot;
    this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
    this.motionLayout = motionLayout;
    this.pageIndicator = pageIndicator;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerDragHandle = viewPagerDragHandle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params for the root;
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form2_input_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm2InputPagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break carries the id of the missing view; the block returns
    // on success, and control reaches the throw only through a break.
    missingId: {
      id = R.id.background_dim;
      // findChildViewById searches all descendants beneath rootView, so views nested inside other
      // children are found from the root; if an id appears more than once, the first match in
      // child order wins.
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.background_dim_blur;
      BlurView backgroundDimBlur = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDimBlur == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      MotionLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_drag_handle;
      Space bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dummy;
      View bottomSheetDummy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDummy == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_knob;
      View bottomSheetKnob = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetKnob == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_lower_message;
      AppCompatTextView bottomSheetLowerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLowerMessage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_pager;
      ViewPager2 bottomSheetPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPager == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tabs;
      TabLayout bottomSheetTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTabs == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_top_guideline;
      Guideline bottomSheetTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_touch_region;
      // The returned view is cast to the declared type at this assignment, so a view with this id
      // but another class throws ClassCastException instead of reaching the null check.
      InterceptDispatchTouchEventLayout bottomSheetTouchRegion = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTouchRegion == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_icon;
      ImageView btnNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnNextIcon == null) {
        break missingId;
      }

      id = R.id.btn_next_label;
      TextView btnNextLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLabel == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      LinearLayout btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_prev_icon;
      ImageView btnPrevIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevIcon == null) {
        break missingId;
      }

      id = R.id.btn_prev_label;
      TextView btnPrevLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevLabel == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.form2_input_pager_root;
      LinearLayout form2InputPagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (form2InputPagerRoot == null) {
        break missingId;
      }

      id = R.id.keyboard_accessory_view_container;
      FrameLayout keyboardAccessoryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAccessoryViewContainer == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      Form2IndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_container;
      InterceptDispatchTouchEventLayout viewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.view_pager_drag_handle;
      Space viewPagerDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDragHandle == null) {
        break missingId;
      }

      // This cast runs only after every lookup; a root that is not a FrameLayout throws
      // ClassCastException here even with every child present.
      return new FragmentForm2InputPagerBinding((FrameLayout) rootView, backgroundDim,
          backgroundDimBlur, bottomSheet, bottomSheetContent, bottomSheetDragHandle,
          bottomSheetDummy, bottomSheetKnob, bottomSheetLowerMessage, bottomSheetPager,
          bottomSheetTabs, bottomSheetTopGuideline, bottomSheetTouchRegion, btnDismiss, btnNext,
          btnNextIcon, btnNextLabel, btnPrev, btnPrevIcon, btnPrevLabel, composeView,
          form2InputPagerRoot, keyboardAccessoryViewContainer, motionLayout, pageIndicator,
          pageTitle, viewPager, viewPagerContainer, viewPagerDragHandle);
    }
    // Example: if btn_next exists but btn_next_icon is missing, the break happens with id equal to
    // R.id.btn_next_icon, and the message ends with <package>:id/btn_next_icon; views searched
    // later, such as view_pager, are never checked, so a second missing one goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
