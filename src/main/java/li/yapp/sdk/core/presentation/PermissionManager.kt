/*
 * Wraps one RequestMultiplePermissions launcher around state that is kept between a request and
 * its answer. checkPermissionStates sorts permissions before asking. requestPermissions stores the
 * full list and the callback, marks the request open and launches only the runtime ones.
 * onPermissionsResult maps the answer back onto the stored list, clears the state and calls the
 * callback. The suspend variants wrap this callback flow. isRequestPermission decides per Android
 * version which permissions are asked for at all, and the rest count as granted everywhere.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks and requests runtime permissions for one activity or fragment.
 *
 * The launcher is registered when the manager is made, so it has to be made before the owner is
 * started (injection does this). A request that is still open when the owner is destroyed is
 * dropped.
 */
class PermissionManager(
    caller: ActivityResultCaller,
    private val lifecycle: Lifecycle,
    private val activityProvider: () -> FragmentActivity,
) {
    /**
     * value is the manifest permission name that is passed to the system and matched in its
     * answers.
     */
    enum class Permission(val value: String) {
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
        ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        CAMERA(Manifest.permission.CAMERA),
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
        READ_MEDIA_AUDIO(Manifest.permission.READ_MEDIA_AUDIO),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        /**
         * Reports only the current grant state, whether or not the running version knows this
         * permission.
         */
        fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, value) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The permission groups an app can ask for on its introduction screens.
     */
    enum class Permissions(val permissions: ArrayList<Permission>) {
        /**
         * Each group lists the permissions that are checked and requested together.
         */
        PUSH(arrayListOf(Permission.POST_NOTIFICATIONS)),
        GEO_PUSH_LOCATION(
            arrayListOf(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION,
            )
        ),
        TANGERINE(arrayListOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION));

        /**
         * Permissions that the running Android version does not know are granted by default.
         */
        fun isAllGranted(context: Context): Boolean =
            permissions.filter { it.isRuntimePermission() }.all { it.isGranted(context) }
    }

    /**
     * What the system says before asking: granted, asked before and refused, or still to ask.
     */
    data class PermissionStateResult(
        val grantedPermissions: List<Permission>,
        val preDeniedPermissions: List<Permission>,
        val requireRequestPermissions: List<Permission>,
    ) {
        /**
         * A permission that was refused before also counts as not granted, even though it is not
         * in the list still to ask.
         */
        val allGranted: Boolean
            get() = preDeniedPermissions.isEmpty() && requireRequestPermissions.isEmpty()
    }

    /**
     * The answer to a request. Permissions that the running version does not ask for are listed as
     * granted.
     */
    data class PermissionRequestResult(
        val grantedPermissions: List<Permission>,
        val deniedPermissions: List<Permission>,
    ) {
        /**
         * True only when nothing was refused.
         */
        val allGranted: Boolean
            get() = deniedPermissions.isEmpty()
    }

    /** Receives the result of the request that is open; cleared when the owner is destroyed. */
    var pendingCallback: ((PermissionRequestResult) -> Unit)? = null

    /**
     * The whole requested list, non-runtime permissions included, so the answer can list every one
     * of them.
     */
    private var pendingPermissions: List<Permission> = emptyList()

    /** True while a request is open and for a short time after its answer. */
    val resumeFromRequestPermission: Boolean
        get() = isRequesting

    /**
     * Every system answer goes to onPermissionsResult, whichever request opened it.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
        }

    /**
     * After destroy the callback is dropped, so an answer that arrives late reaches no screen.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pendingCallback = null
            }
        })
    }

    /**
     * The activity is taken fresh on each call.
     */
    fun checkPermissionStates(permissions: List<Permission>): PermissionStateResult {
        val activity = activityProvider()
        val granted = ArrayList<Permission>()
        val preDenied = ArrayList<Permission>()
        val required = ArrayList<Permission>()
        for (permission in permissions) {
            when {
                // These checks run in order. Permissions the running version does not ask for, and
                // those already granted, go to granted first.
                !permission.isRuntimePermission() || permission.isGranted(activity) -> granted.add(permission)
                // The rationale flag is true after a refusal that may still be asked again. For
                // example, CAMERA refused once lands here.
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.value) -> preDenied.add(permission)
                else -> required.add(permission)
            }
        }
        // Required holds permissions never asked for, and also those refused for good, because the
        // system gives no rationale for either.
        return PermissionStateResult(granted, preDenied, required)
    }

    /**
     * Asks for [permissions] and passes the answer to [callback]. A request made while another
     * one is open replaces its callback.
     */
    fun requestPermissions(permissions: List<Permission>, callback: (PermissionRequestResult) -> Unit) {
        // Only runtime permissions go to the system. POST_NOTIFICATIONS, for example, is left out
        // before Android 13.
        val runtime = permissions.filter { it.isRuntimePermission() }
        // With nothing to ask, the callback runs at once with everything granted. No launcher is
        // opened and isRequesting is left untouched.
        if (runtime.isEmpty()) {
            callback(PermissionRequestResult(permissions, emptyList()))
            return
        }
        // The full list is stored, not only the runtime part, so that onPermissionsResult can
        // report the rest as granted.
        pendingPermissions = permissions
        pendingCallback = callback
        // The shared flag is set before the system dialog can take focus.
        isRequesting = true
        // The system answers with a map from manifest name to grant.
        launcher.launch(runtime.map { it.value }.toTypedArray())
    }

    /**
     * Cancelling the coroutine leaves the system request open, and its answer is then dropped
     * here.
     */
    suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResult =
        suspendCancellableCoroutine { continuation ->
            requestPermissions(permissions) { result ->
                if (continuation.isActive) {
                    // isActive prevents resuming a continuation that was already cancelled.
                    continuation.resume(result)
                }
            }
        }

    /**
     * Asks only when something is not granted yet; otherwise answers at once with all granted.
     */
    suspend fun requestPermissionsIfNeed(permissions: List<Permission>): PermissionRequestResult {
        // Asks only when the check finds something not granted. A permission refused earlier also
        // leads to a request.
        val states = checkPermissionStates(permissions)
        if (states.allGranted) {
            // Here grantedPermissions holds every permission that was passed in.
            return PermissionRequestResult(states.grantedPermissions, emptyList())
        }
        // The whole list is sent, so granted ones come back as granted in the same answer.
        return requestPermissions(permissions)
    }

    /**
     * True when files may be written to shared storage.
     */
    fun checkExternalStoragePermission(context: Context): Boolean {
        // From Android 10 the app writes to shared storage without this permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        // Before Android 10 this depends on the write permission being granted.
        return Permission.WRITE_EXTERNAL_STORAGE.isGranted(context)
    }

    /**
     * Asks for permissions given by their Android names. When one was refused for good, a dialog
     * with [launchTitle] and [launchMessage] offers the app's settings screen instead.
     */
    fun requestPermission(
        permissionList: List<String>,
        requestCode: Int,
        dialog: Dialog?,
        launchTitle: String?,
        launchMessage: String?,
    ) {
        // The activity is taken at the call and used later by the callback.
        val activity = activityProvider()
        // Names that do not match a Permission are dropped silently. If none match, the callback
        // runs at once with empty lists.
        val permissions = permissionList.mapNotNull { name -> Permission.entries.firstOrNull { it.value == name } }
        requestPermissions(permissions) { result ->
            dialog?.dismiss()
            // After a refusal, no rationale means the system will not ask again.
            val refusedForGood = result.deniedPermissions.any {
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it.value)
            }
            // Needs a title or a message, and an activity that is not finishing, before showing
            // the dialog.
            if (refusedForGood && (launchTitle != null || launchMessage != null) && !activity.isFinishing) {
                // OK opens this app's details screen in system settings, where the user can grant
                // the permission by hand.
                AlertDialog.Builder(activity)
                    .setTitle(launchTitle)
                    .setMessage(launchMessage)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    /**
     * Goes over the stored list rather than the answer map, so every requested permission is
     * reported exactly once.
     */
    private fun onPermissionsResult(result: Map<String, Boolean>) {
        val activity = activityProvider()
        val granted = ArrayList<Permission>()
        val denied = ArrayList<Permission>()
        for (permission in pendingPermissions) {
            val answer = result[permission.value]
            val isGranted = when {
                // Permissions that were not sent to the system are reported as granted.
                !permission.isRuntimePermission() -> true
                // If the system's answer has no entry for a name, the current grant state is used
                // instead.
                answer != null -> answer
                else -> permission.isGranted(activity)
            }
            if (isGranted) granted.add(permission) else denied.add(permission)
        }
        // The state is cleared before the callback runs, so a callback that starts a new request
        // keeps its fresh state.
        val callback = pendingCallback
        pendingCallback = null
        pendingPermissions = emptyList()
        // Resetting isRequesting is left to resetPermissionFlagJob in the lifecycle's scope, which
        // stops with the owner.
        lifecycle.coroutineScope.launch { resetPermissionFlagJob() }
        callback?.invoke(PermissionRequestResult(granted, denied))
    }

    /**
     * isRequesting lives in the companion object, so one flag is shared by every manager in the
     * process and is visible to Java as a static.
     */
    companion object {
        /** Set while a request is open; stays set for a while after the answer. */
        @JvmStatic
        var isRequesting: Boolean = false

        /**
         * Fine and coarse location, used together when a precise location is wanted.
         */
        val locationPermissions: List<Permission> =
            listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

        /** Enough for an approximate location. */
        val minimumLocationPermissions: List<Permission> = listOf(Permission.ACCESS_COARSE_LOCATION)
    }
}

/**
 * Runtime permissions newer than the running Android version do not exist there; storage write
 * access is not a runtime permission any more from Android 13.
 */
private fun PermissionManager.Permission.isRuntimePermission(): Boolean = when (this) {
    // These were added in Android 13 (API 33), so they are not asked for on earlier versions.
    PermissionManager.Permission.POST_NOTIFICATIONS,
    PermissionManager.Permission.READ_MEDIA_AUDIO -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    // This was added in Android 10 (API 29).
    PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    // From Android 13 these are not asked for, so they count as granted there.
    PermissionManager.Permission.WRITE_EXTERNAL_STORAGE,
    PermissionManager.Permission.READ_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
    else -> true
}
