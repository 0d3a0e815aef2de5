/*
 * Click listener that lets one class serve several screens: mode picks both the action and the
 * type that data is cast to. Mode 0 finishes the activity of an AR image fragment, mode 1 forwards
 * the click to a notification dialog's view model, mode 2 reloads a notification fragment, and any
 * other value calls onClick on a notification cell.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be an instance of the type that mode casts to; a mismatch fails with
     * ClassCastException, and only when the view is clicked.
     */
    public final Object data;

    public FragmentClickListener(Object data,int mode){
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LogInstrumentation.d(YLARCoreAugmentedImageFragment.TAG, "[onCloseClick]");
                Activity activity = ((YLARCoreAugmentedImageFragment)this.data).getActivity();
                if(activity != null) {
                    activity.finish();
                }
                break;
            case 1:
                ((YLNotificationDialogFragment)this.data).getViewModel().onClickContent();
                break;
            case 2:
                ((YLNotificationFragment)this.data).reloadData();
                break;
            default:
                ((YLNotificationCell)this.data).onClick();
                break;
        }
    }
}
