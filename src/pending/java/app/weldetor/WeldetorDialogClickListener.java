/*
 * Dialog button listener that starts a put-stamp coroutine for the fragment, carrying the host
 * activity and a code string. The coroutine is launched in the lifecycle scope of the fragment's
 * view, so it is cancelled when that view is destroyed.
 */
package app.weldetor;

import app.ui.HostActivity;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import coroutinesupport.BuildersKt;

public final class WeldetorDialogClickListener implements DialogInterface.OnClickListener {
  public final YLWeldetorFragment fragment;
  public final HostActivity dialog;
  public final String code;

  public WeldetorDialogClickListener(YLWeldetorFragment fragment, HostActivity dialog, String string) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.code = string;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    YLWeldetorFragment.Companion companion = YLWeldetorFragment.Companion;
    YLWeldetorFragment ylWeldetorFragment = this.fragment;
    // getViewLifecycleOwner throws IllegalStateException if the fragment has no view when the
    // click arrives.
    LifecycleOwner lifecycleOwner = ylWeldetorFragment.getViewLifecycleOwner();
    // A new coroutine object is built on each click, so two clicks start two independent requests.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new RequestPutStampCoroutine(ylWeldetorFragment, this.dialog, this.code, null), 3);
  }
}
