/*
 * Base fragment that owns an ARCore Session and leaves feature choice, configuration, data loading
 * and per-resume work to subclasses through open hooks. onCreate asks for missing permissions;
 * each onResume then tries, while no session exists, to check permissions, request an ARCore
 * install, create the session and configure it. Known ARCore failures are mapped to a message
 * shown in a dialog whose OK button finishes the host activity. After that step, reloadData runs
 * once setup has succeeded, and resumeSession runs on every resume.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import javax.inject.Inject

@AndroidEntryPoint
open class YLARCoreBaseFragment : Hilt_YLARCoreBaseFragment() {

    companion object {
        const val DIALOG_TAG_MESSAGE = "MessageDialog"
        const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
    }

    open fun configureSession(){
    }

    /**
     * A null feature set from the hook uses the plain constructor; a non-null one is passed to the
     * session.
     */
    private fun createSession() : Session {
        return getSessionFeatures().let {
            if (it == null) Session(context) else Session(context, it)
        }
    }
    // Whether install was requested.
    private var installRequested = false
    // Whether ARCore is installed and up-to-date.
    var shouldConfigureSession = false

    /**
     * Stays null until onResume creates it, and is cleared again after a camera failure, so the
     * next resume builds a fresh session.
     */
    var arSession: Session? = null

    /**
     * Subclasses can override this to require more than the camera; onCreate and onResume both
     * check this list.
     */
    open var permissions: List<PermissionManager.Permission> = listOf(
        PermissionManager.Permission.CAMERA
    )
    open var permissionErrorMessageId: Int = R.string.arcore_message_not_found_camera_permission

    @Inject
    lateinit var permissionManager: PermissionManager

    open fun getSessionConfiguration(session: Session): Config? {
        return null
    }

    open fun getSessionFeatures(): Set<Session.Feature>? {
        return null
    }

    open fun reloadData() {
    }

    @Throws(CameraNotAvailableException::class)
    open fun resumeSession() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NewRelic.startInteraction("Display ${this.javaClass.simpleName}")
        installRequested = false
        // Permissions are only checked while attached to an activity. If any need asking or were
        // denied before, they are requested with a listener bound to this fragment.
        activity?.let {
            val permissionStates = permissionManager.checkPermissionStates(permissions)
            if (permissionStates.requireRequestPermissions.isNotEmpty()) {
                permissionManager.requestPermissions(permissions, PermissionResultListener(this))
            } else if (permissionStates.preDeniedPermissions.isNotEmpty()) {
                permissionManager
                    .requestPermissions(
                        permissions,
                        PermissionResultListener(this)
                    )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Make sure ARCore is installed and up to date.
        var exception: Exception? = null
        var messageId: Int? = null
        // The labelled block lets each early return skip the rest of setup while still reaching
        // reloadData and resumeSession below.
        run sessionSetup@{
            if (arSession == null) {
                try {
                    // Without every permission, setup stops with no session and no error, and it
                    // is retried on the next resume.
                    if (!permissionManager.checkPermissionStates(permissions).allGranted) {
                        return@sessionSetup
                    }

                    // The first call passes true. If it returns INSTALL_REQUESTED, the flag turns
                    // true and setup stops, so the call on the next resume passes false.
                    when (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
                        ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                            installRequested = true
                            return@sessionSetup
                        }
                        else -> {}
                    }

                    val session = createSession()
                    // The session is stored before configure, so it stays non-null even if
                    // configure throws below.
                    arSession = session

                    val config = getSessionConfiguration(session)
                    session.configure(config)

                } catch (e: UnavailableArcoreNotInstalledException) {
                    // Unlike the other cases, a missing ARCore install is not reported to New
                    // Relic.
                    messageId = R.string.arcore_message_install_arcore
                    exception = e
                } catch (e: UnavailableUserDeclinedInstallationException) {
                    messageId = R.string.arcore_message_install_arcore
                    exception = e
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-122"))
                } catch (e: UnavailableApkTooOldException) {
                    messageId = R.string.arcore_message_update_arcore
                    exception = e
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-123"))
                } catch (e: UnavailableSdkTooOldException) {
                    messageId = R.string.arcore_message_update_app
                    exception = e
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-124"))
                } catch (e: Exception) {
                    messageId = R.string.arcore_message_not_support_ar
                    exception = e
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-125"))
                }

                // Each catch sets both values, so a failure always shows the dialog. Success sets
                // a flag that nothing here resets, so reloadData then runs on every later resume.
                if (messageId != null && exception != null) {
                    showError(exception!!, messageId!!)
                } else {
                    shouldConfigureSession = true
                }
            }
        }

        if (shouldConfigureSession) {
            reloadData()
        }

        try {
            // This is called even when setup stopped early or failed, so overrides must handle a
            // null arSession.
            resumeSession()
        } catch (e: CameraNotAvailableException) {
            showError(e, R.string.arcore_message_can_not_use_camera)
            arSession = null
        }
    }

    fun showError(exception: Throwable, @StringRes stringId: Int) {
        getString(stringId)
        val dialog = YLMessageDialog.newInstance(
            message = getString(stringId),
            positiveButtonText = getString(android.R.string.ok)
        )
        // The dialog is shown through childFragmentManager, and OK finishes the whole host
        // activity, not only this fragment.
        dialog.positiveClickListener = View.OnClickListener { activity?.finish() }
        dialog.show(
            childFragmentManager,
            DIALOG_TAG_MESSAGE
        )
    }
}
