/*
 * Handles the WebView's browser-side callbacks for the detail screen. Console lines, progress and
 * titles go to the log, the view model and the navigation title. Geolocation prompts and camera
 * needs pass through the detail fragment's PermissionManager, and video capture requests are
 * settled by permissionState. Full-screen video is added to the activity's content, turned to
 * landscape and reported through the customViewShown flow; onHideCustomView undoes each of those
 * steps through the shared customView and customViewCallback fields. The file chooser also offers
 * a camera capture into a new MediaStore entry, with results handed to the upload fragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

import app.shop.SettingsClickListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.NavigationFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TabWebChromeClient extends WebChromeClient {

    /**
     * Source of the PermissionManager, the view model, the location flag and the customViewShown
     * flow.
     */
    public final YLCustomDetailFragment detailFragment;
    /**
     * Supplies the activity, the lifecycle scope, the context and startActivityForResult.
     */
    public final YLCustomDetailFragment hostFragment;
    public final YLCustomDetailFragment uploadFragment;
    /**
     * Non-null only between a successful onShowCustomView and the next onHideCustomView.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Read on each onPermissionRequest by ordinal; nothing in this class assigns it after
     * initialisation.
     */
    public PermissionState permissionState = PermissionState.NotChecked;
    public final List<PermissionManager.Permission> cameraPermissions;

    public TabWebChromeClient(YLCustomDetailFragment detailFragment, YLCustomDetailFragment hostFragment, YLCustomDetailFragment uploadFragment) {
        this.detailFragment = detailFragment;
        this.hostFragment = hostFragment;
        this.uploadFragment = uploadFragment;
        // A single camera permission, checked and requested before the file chooser opens.
        this.cameraPermissions = CollectionsKt.listOf(PermissionManager.Permission.CAMERA);
    }

    /**
     * Logs the message text, its line and its source, then keeps the default return value.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogInstrumentation.d(YLCustomDetailFragment.logTag, "onConsoleMessage: " + consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The third argument to callback.invoke is false on every path, so the WebView asks again on
     * the origin's next prompt. Example: the minimum set is already granted but the full list is
     * not, so the flag is set and a request runs. A result with only the minimum set allows the
     * origin and shows the approximate-location snackbar. If nothing was granted beforehand, the
     * same result allows the origin silently.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        LogInstrumentation.d(YLCustomDetailFragment.logTag, "onGeolocationPermissionsShowPrompt: ".concat(origin));
        PermissionManager.Companion companion = PermissionManager.Companion;
        List<PermissionManager.Permission> locationPermissions = companion.getLocationPermissions();
        final YLCustomDetailFragment yLCustomDetailFragment = this.detailFragment;
        // Checks the full location list, not only the minimum set.
        PermissionManager.PermissionStateResult permissionStates = yLCustomDetailFragment.getPermissionManager().checkPermissionStates(locationPermissions);
        LogInstrumentation.d(YLCustomDetailFragment.logTag, "[checkPermissionStates] granted=" + permissionStates.getGrantedPermissions() + ", allGranted=" + permissionStates.getAllGranted());
        if (permissionStates.getAllGranted()) {
            callback.invoke(origin, true, false);
            return;
        }
        // Only one permission request is made; later prompts are refused
        if (yLCustomDetailFragment.locationPermissionAsked) {
            callback.invoke(origin, false, false);
            return;
        }
        // Setting the flag here makes a minimum-only result show the approximate snackbar, and it
        // refuses later prompts at once.
        if (permissionStates.getGrantedPermissions().containsAll(companion.getMinimumLocationPermissions())) {
            yLCustomDetailFragment.locationPermissionAsked = true;
        }
        // The callback is answered only inside this lambda, after the user responds.
        yLCustomDetailFragment.getPermissionManager().requestPermissions(locationPermissions, result -> {
            LogInstrumentation.d(YLCustomDetailFragment.logTag, "[requestPermissions] granted=" + result.getGrantedPermissions() + ", allGranted=" + result.getAllGranted());
            // Full grant: the origin is allowed, without retaining the decision.
            if (result.getGrantedPermissions().containsAll(locationPermissions)) {
                callback.invoke(origin, true, false);
            } else if (result.getGrantedPermissions().containsAll(companion.getMinimumLocationPermissions())) {
                // Only approximate location: allowed; the snackbar shows after an earlier denial.
                if (yLCustomDetailFragment.locationPermissionAsked) {
                    LogInstrumentation.d(YLCustomDetailFragment.logTag, "[showLocationPermissionIsApproximate]");
                    showLocationSettingsSnackbar(R.string.common_message_location_permission_is_approximate, 1);
                }
                callback.invoke(origin, true, false);
            } else {
                // Marks the location request as made, so later prompts are refused without asking.
                yLCustomDetailFragment.locationPermissionAsked = true;
                LogInstrumentation.d(YLCustomDetailFragment.logTag, "[showLocationPermissionDenied]");
                showLocationSettingsSnackbar(R.string.common_message_not_found_location_permission, 2);
                callback.invoke(origin, false, false);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A snackbar under the parent NavigationFragment whose action opens the app settings; with no
     * such parent, view or activity nothing is shown.
     */
    private void showLocationSettingsSnackbar(int messageId, int listenerId) {
        // The snackbar is anchored to the parent NavigationFragment's view. The listener id is 1
        // for the approximate message and 2 for the denial.
        Fragment fragment = this.hostFragment;
        NavigationFragment navigationFragment = fragment.getParentFragment() instanceof NavigationFragment ? (NavigationFragment) fragment.getParentFragment() : null;
        View view = navigationFragment != null ? navigationFragment.getView() : null;
        FragmentActivity activity = fragment.getActivity();
        if (view != null && activity != null) {
            ActivitySnackbarExtKt.makeActionSnackbar(activity, view, messageId, R.string.common_text_setting, new SettingsClickListener(activity, listenerId)).show();
        }
    }

    /**
     * Does nothing when no custom view is shown, so a repeated call is harmless.
     */
    @Override
    public final void onHideCustomView() {
        View view = this.customView;
        if (view == null) {
            return;
        }
        // The view is hidden before it is detached.
        view.setVisibility(View.GONE);
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Cleared before the callback runs, so the client already counts as not showing a view.
        this.customView = null;
        WebChromeClient.CustomViewCallback customViewCallback = this.customViewCallback;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        Activity activity = this.hostFragment.getActivity();
        if (activity != null) {
            // Portrait orientation is restored after full screen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MutableStateFlow<Boolean> customViewShown = this.detailFragment.getCustomViewShown();
        // Lets observers of the detail fragment react to leaving full screen.
        customViewShown.setValue(Boolean.FALSE);
    }

    /**
     * Only RESOURCE_VIDEO_CAPTURE entries are ever granted. For example, a request for audio and
     * video is granted video alone.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        String[] resources = request.getResources();
        ArrayList videoResources = new ArrayList();
        for (String resource : resources) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                videoResources.add(resource);
            }
        }
        // When no video entry was requested, this array is empty.
        final String[] grantedResources = (String[]) videoResources.toArray(new String[0]);
        int ordinal = this.permissionState.ordinal();
        if (ordinal == 0) {
            // The first state launches VideoPermissionRequester in the host fragment's lifecycle
            // scope; it receives the video resources, the request and this client. The second
            // state grants at once, and the third denies.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.hostFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPermissionRequester(grantedResources, this.detailFragment, request, this, null));
        } else if (ordinal == 1) {
            request.grant(grantedResources);
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            request.deny();
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // WebView progress runs from 0 to 100.
        this.detailFragment.getViewModel().updateWebViewProgress(newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.detailFragment.updateNavigationTitle(title);
    }

    /**
     * Only one custom view at a time: a second request gets its own callback told it is hidden at
     * once, and the current view stays.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            if (callback != null) {
                callback.onCustomViewHidden();
            }
            return;
        }
        // Without an activity, nothing is added or stored.
        FragmentActivity activity = this.hostFragment.getActivity();
        if (activity != null) {
            // A match_parent view centred in the content.
            activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            this.customView = view;
            this.customViewCallback = callback;
            if (view != null) {
                // Raises the view above content added to the activity earlier.
                view.bringToFront();
            }
            // Landscape while full screen.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            MutableStateFlow<Boolean> customViewShown = this.detailFragment.getCustomViewShown();
            customViewShown.setValue(Boolean.TRUE);
        }
    }

    /**
     * Returns false without opening a chooser when the activity exists but the camera is not
     * granted; the user is asked to grant it and then prompted to retry. Returning true obliges
     * the later activity result to answer filePathCallback.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        final YLCustomDetailFragment yLCustomDetailFragment = this.detailFragment;
        FragmentActivity activity = yLCustomDetailFragment.getActivity();
        // Without an activity the permission check is skipped, and the chooser path runs directly.
        if (activity != null && !yLCustomDetailFragment.getPermissionManager().checkPermissionStates(this.cameraPermissions).getAllGranted()) {
            yLCustomDetailFragment.getPermissionManager().requestPermissions(this.cameraPermissions, result -> {
                // Without a view no snackbar is shown; the message says whether to retry the upload.
                View view = yLCustomDetailFragment.getView();
                if (view != null) {
                    String message = yLCustomDetailFragment.getString(result.getAllGranted() ? R.string.prompt_to_restart_upload : R.string.not_found_storage_permission);
                    ActivitySnackbarExtKt.makeSnackbar(activity, view, message, Snackbar.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            });
            return false;
        }
        Intent fileIntent = fileChooserParams.createIntent();
        // Named from the current time; for example, 1234 ms gives 1234.jpg.
        String title = "" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("mime_type", "image/jpeg");
        Fragment fragment = this.hostFragment;
        Uri imageUri = fragment.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // If the media entry cannot be created, no chooser opens and false is returned.
        if (imageUri == null) {
            return false;
        }
        // Offers taking a new photo into the inserted media entry besides picking a file
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Stored before the activity starts, so the result handler has both the WebView callback
        // and the capture target.
        this.uploadFragment.setUploadMessage(filePathCallback, imageUri);
        Intent chooserIntent = Intent.createChooser(fileIntent, "Picture");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) new Intent[]{intent});
        // Multiple selection is allowed only when the page asked for MODE_OPEN_MULTIPLE.
        chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        // The request code lets the host fragment route this result back to the upload handling.
        fragment.startActivityForResult(chooserIntent, YLCustomDetailFragment.REQUEST_CODE_FILE_CHOOSER);
        return true;
    }
}
