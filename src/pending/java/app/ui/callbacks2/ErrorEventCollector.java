/*
 * Collects values from flows for several fragments, choosing what to do by the index given with
 * the target fragment. Index 0 applies an int color to the notification fragment's empty message.
 * Index 1 forwards a boolean to the web search view model's back-navigation state. Index 2 and
 * every other index show a reload-error snackbar on the photo detail or photo fragment when an
 * error type arrives. The target must be the fragment type that its index expects, or the cast
 * throws ClassCastException.
 */
package app.ui.callbacks2;

import androidx.fragment.app.Fragment;

import app.photo.PhotoDetailAction;
import app.photo.PhotoFragmentCallback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.databinding.FragmentNotificationBinding;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment;

public final class ErrorEventCollector implements FlowCollector {
    public final int index;
    public final Fragment target;

    public ErrorEventCollector(Fragment fragment, int value) {
        this.index = value;
        this.target = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                // The incoming value is expected to be a Number. Its int value is used directly as
                // the text color.
                int intValue = ((Number) obj).intValue();
                FragmentNotificationBinding binding = ((YLNotificationFragment) this.target).binding;
                if (binding != null) {
                    binding.emptyMessage.setTextColor(intValue);
                    return Unit.INSTANCE;
                }
                // If binding has not been set yet, for example before the view is created, this
                // throws UninitializedPropertyAccessException instead of changing the color.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The boolean is handed to the fragment's view model through its accessor as the
                // new can-go-back value.
                WebSearchResultFragment._access$getViewModel((WebSearchResultFragment) this.target).updateCanGoBack(booleanValue);
                return Unit.INSTANCE;
            case 2:
                ErrorType errorType = (ErrorType) obj;
                // A null error type means there is no error to show, so nothing is displayed and
                // collection continues.
                if (errorType != null) {
                    YLPhotoDetailFragment photoDetailFragment = (YLPhotoDetailFragment) this.target;
                    // The snackbar's action is built around the same fragment. The 3 picks which
                    // behaviour PhotoDetailAction performs.
                    photoDetailFragment.showReloadDataErrorSnackbar(errorType, new PhotoDetailAction(photoDetailFragment, 3));
                }
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 lands here and treats the target as a photo list
            // fragment.
            default:
                ErrorType errorType2 = (ErrorType) obj;
                if (errorType2 != null) {
                    YLPhotoFragment photoFragment = (YLPhotoFragment) this.target;
                    // The same pattern applies to the photo list, with a PhotoFragmentCallback of
                    // kind 3 as the action.
                    photoFragment.showReloadDataErrorSnackbar(errorType2, new PhotoFragmentCallback(photoFragment, 3));
                }
                return Unit.INSTANCE;
        }
    }
}
