/*
 * Holds typed references to the RelativeLayout root of the lottie_switch_view layout and its two
 * LottieAnimationView children, one for the off state and one for the on state. Callers either
 * inflate the layout, which always ends in bind, or pass an existing view straight to bind. bind
 * looks up both children by id and throws if either is absent, so a binding it returns never holds
 * a null child.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class LottieSwitchViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LottieAnimationView switchOffIcon;

  public final LottieAnimationView switchOnIcon;

  public LottieSwitchViewBinding(RelativeLayout rootView, LottieAnimationView switchOffIcon,
      LottieAnimationView switchOnIcon) {
    this.rootView = rootView;
    this.switchOffIcon = switchOffIcon;
    this.switchOnIcon = switchOnIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LottieSwitchViewBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static LottieSwitchViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lottie_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LottieSwitchViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.switch_off_icon;
      // The cast throws ClassCastException if the view with this id is not a LottieAnimationView.
      LottieAnimationView switchOffIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOffIcon == null) {
        break missingId;
      }

      id = R.id.switch_on_icon;
      LottieAnimationView switchOnIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (switchOnIcon == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LottieSwitchViewBinding((RelativeLayout) rootView, switchOffIcon, switchOnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
