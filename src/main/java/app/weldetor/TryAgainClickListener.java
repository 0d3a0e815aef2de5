package app.weldetor;

import android.content.DialogInterface;

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

/**
 * Reading YLWeldetorFragment.Companion initialises the fragment class if that has not happened
 * yet.
 */
public final class TryAgainClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      YLWeldetorFragment.Companion companion = YLWeldetorFragment.Companion;
    }
}
