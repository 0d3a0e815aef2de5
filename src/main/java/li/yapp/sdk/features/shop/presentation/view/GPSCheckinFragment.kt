/*
 * Runs one location-based check-in with no view of its own; all feedback appears as dialogs.
 * onCreate checks or requests the fine-location permission and passes the result to
 * startLocationCheck, which shows a searching dialog and requests updates from the GPS and network
 * providers under one listener. Whichever comes first ends the search: a fix more accurate than
 * 500 metres, closing the searching dialog, or a 30-second timer; each of these stops updates and
 * disposes the timer. A good fix is checked for a check-in id and mock location before
 * CheckinUseCase runs, and its shop list or error goes to the activity's fragment manager. The
 * fragment removes itself on most error paths and whenever the activity stops.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

@AndroidEntryPoint
internal class GPSCheckinFragment : Hilt_GPSCheckinFragment() {
    @Inject
    lateinit var activationManager: ActivationManager
    @Inject
    lateinit var useCase: CheckinUseCase
    @Inject
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var skuUtil: SKUUtil

    /**
     * Null until startLocationCheck fetches the system service, so the removeUpdates calls made
     * through ?. before then do nothing.
     */
    private var locationManager: LocationManager? = null
    /**
     * The 30-second timeout; the listener, the dialog close listener and the timer itself each
     * stop the search, so it is disposed only when still live.
     */
    private var locationTimeout: Disposable? = null
    private val requiredPermissions = listOf(
        PermissionManager.Permission.ACCESS_FINE_LOCATION
    )
    /**
     * Assigned in onCreate before the permission check, so it is set by the time
     * startLocationCheck shows the dialog.
     */
    private lateinit var gpsDialogCloseListener: YLGPSDialog.OnDialogCloseListener

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Accuracy is in metres; for example a fix of 120 is used while one of 800 is ignored,
            // and updates continue until a better fix or the timeout.
            if (location.accuracy < 500) {
                // The same listener is registered for both providers, and removing it by listener
                // ends both, so a single accurate fix is processed.
                locationManager?.removeUpdates(this)

                locationTimeout?.run {
                    if (!isDisposed) dispose()
                }

                // チェックインIDがセットされていないまたは、モックロケーションの場合エラーを表示
                when {
                    // Also the case when the argument was never set, since checkinId then falls
                    // back to an empty string.
                    checkinId.isEmpty() -> {
                        showConnectionError()
                        dismissSelf()
                    }
                    // The mock-location rejection is skipped in preview and QA builds.
                    !activationManager.isPreviewYappli
                            && !skuUtil.isQAApp()
                            && LocationCompat.isMock(location) -> {
                        YLCheckinErrorDialog.show(
                            requireActivity().supportFragmentManager,
                            requireActivity().getString(R.string.checkin_dialog_mock_location),
                            requireActivity().getString(R.string.checkin_dialog_ok)
                        )
                        dismissSelf()
                    }
                    else -> lifecycleScope.launch {
                        useCase.checkin(checkinId, location.latitude, location.longitude)
                            .onSuccess { shops ->
                                if (shops.isEmpty()) {
                                    showShopEmptyDialog()
                                } else {
                                    showShopListDialog(shops)
                                }
                            }
                            .onFailure { showConnectionError() }
                    }
                }
            }
        }
    }

    /**
     * Read once on first use; absent arguments or key give an empty string, which the listener
     * treats as an error.
     */
    private val checkinId by lazy {
        arguments?.getString(CHECKIN_ID_ARG, "") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Watches the activity rather than this fragment: when the activity stops, the fragment
        // removes itself and the observer unregisters, so the search does not go on in the
        // background.
        requireActivity().lifecycle.addObserver(DismissOnStopObserver())
        gpsDialogCloseListener = object : YLGPSDialog.OnDialogCloseListener {
            // Closing the GPS dialog stops location updates and disposes the pending timeout if it
            // is still live.
            override fun onDialogClosed() {
                LogInstrumentation.d(TAG, "[onDialogClosed]")
                locationManager?.removeUpdates(locationListener)
                locationTimeout?.run {
                    if (!isDisposed) dispose()
                }
            }
        }

        // Only allGranted skips the request; both the pre-denied case and every other case request
        // the permission and continue with its result.
        val checkPermissionResults = permissionManager.checkPermissionStates(requiredPermissions)

        when {
            checkPermissionResults.preDeniedPermissions.isNotEmpty() -> {
                permissionManager.requestPermissions(requiredPermissions) { result ->
                    LogInstrumentation.d(TAG, "[onRequestPermissionsResult] result=$result")
                    startLocationCheck(result.allGranted)
                }
            }
            // 指定されたパーミッションがすべて許可されているかどうか
            // 未許可のパーミッションがある場合、パーミッションのリクエストを行う
            checkPermissionResults.allGranted -> {
                startLocationCheck(true)
            }
            else -> {
                permissionManager.requestPermissions(requiredPermissions) { result ->
                    LogInstrumentation.d(TAG, "[onRequestPermissionsResult] result=$result")
                    startLocationCheck(result.allGranted)
                }
            }
        }
    }

    /**
     * Returning null keeps this fragment without a view; it is added with container id 0 in
     * startCheckin.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    private inner class DismissOnStopObserver : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            dismissSelf()
            owner.lifecycle.removeObserver(this)
        }
    }

    private fun dismissSelf() {
        activity?.also {
            it.supportFragmentManager
                .beginTransaction()
                .remove(this@GPSCheckinFragment)
                .commit()
        }
    }

    /**
     * A false result shows the settings error without removing the fragment, unlike the failures
     * further down.
     */
    internal fun startLocationCheck(
        allGranted: Boolean
    ) {
        // 許可している場合はチェックイン処理を実行
        if (allGranted) {

            val manager = childFragmentManager

            // The old searching dialog is removed with commitNow, so showing a new one under the
            // same tag cannot leave two.
            manager.findFragmentByTag("YLGPSDialogFragment")?.also {
                manager.beginTransaction()
                    .remove(it)
                    .commitNow()
            }

            YLGPSDialog.newInstance(
                requireActivity().getString(R.string.checkin_dialog_shop_search)
            ).also { dialog ->
                dialog.dialogCloseListener = gpsDialogCloseListener
                // Shown in the child fragment manager, so the dialog is removed together with this
                // fragment.
                dialog.show(manager, "YLGPSDialogFragment")
            }

            // Checked again against the platform before the updates are requested, since those
            // calls need fine-location permission.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showGpsError()
                dismissSelf()
            } else {
                locationManager = ContextCompat.getSystemService(
                    requireActivity(),
                    LocationManager::class.java
                )

                if (locationManager == null) {
                    showGpsError()
                    dismissSelf()
                } else {
                    val isGpsEnable = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                    val isNetworkEnable = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
                    // Updates are requested from both providers when at least one of them is
                    // enabled.
                    if (isGpsEnable || isNetworkEnable) {
                        // At most one update per 1000 ms and per 100 m of movement from this
                        // provider.
                        locationManager?.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            1000L,
                            100.0f,
                            locationListener
                        )
                        locationManager?.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000L,
                            100f,
                            locationListener
                        )
                        // Results are observed on the main executor, so the dialogs and fragment
                        // transactions in the callback run on the main thread.
                        locationTimeout = Single.timer(
                            30L,
                            TimeUnit.SECONDS
                        ).observeOn(
                            Schedulers.from(ContextCompat.getMainExecutor(requireActivity()))
                        ).subscribe { _ ->
                            // No accurate fix in time: location updates stop and the check-in
                            // ends with the GPS error.
                            locationManager?.removeUpdates(locationListener)
                            showGpsError()
                            dismissSelf()
                        }
                    } else {
                        showGpsSettingError()
                        dismissSelf()
                    }
                }
            }
        } else {
            showGpsSettingError()
        }
    }

    private fun showConnectionError() {
        YLCheckinErrorDialog.show(
            requireActivity().supportFragmentManager,
            requireActivity().getString(R.string.checkin_dialog_connection_error),
            requireActivity().getString(R.string.checkin_dialog_ok)
        )
    }

    private fun showGpsError() {
        YLCheckinErrorDialog.show(
            requireActivity().supportFragmentManager,
            requireActivity().getString(R.string.checkin_dialog_gps_error),
            requireActivity().getString(R.string.checkin_dialog_ok)
        )
    }

    private fun showGpsSettingError() {
        YLCheckinErrorDialog.show(
            requireActivity().supportFragmentManager,
            requireActivity().getString(R.string.checkin_dialog_gps_setting_error),
            requireActivity().getString(R.string.checkin_dialog_settings),
            View.OnClickListener { it.context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
            requireActivity().getString(R.string.checkin_dialog_cancel)
        )
    }

    private fun showShopEmptyDialog() {
        YLCheckinErrorDialog.show(
            requireActivity().supportFragmentManager,
            requireActivity().getString(R.string.checkin_dialog_shop_empty),
            requireActivity().getString(R.string.checkin_dialog_cancel)
        )
    }

    /**
     * Placed in the activity's manager, so the list stays after this fragment removes itself.
     */
    private fun showShopListDialog(shops: List<CheckinShopData>) {
        val manager = requireActivity().supportFragmentManager

        // Replace any shop list dialog that is still showing
        manager.findFragmentByTag("YLShopListDialogFragment")?.also {
            // The old list is removed synchronously before a new one is shown under the same tag.
            manager.beginTransaction()
                .remove(it)
                .commitNow()
        }

        YLShopListDialog.newInstance(
            requireActivity().getString(R.string.checkin_dialog_shop_selection),
            shops
        ).show(manager, "YLShopListDialogFragment")
    }

    companion object {
        const val TAG = "GPSCheckinFragment"
        const val CHECKIN_ID_ARG = "check_in_id"

        /**
         * Any earlier check-in fragment under TAG is removed before the new one is added; both
         * transactions are committed asynchronously, and the id travels in the arguments read by
         * checkinId.
         */
        fun startCheckin(
            fragmentManager: FragmentManager,
            id: String
        ) {
            fragmentManager.findFragmentByTag(TAG)?.also { existFragment ->
                fragmentManager.beginTransaction().remove(existFragment).commit()
            }

            GPSCheckinFragment()
                .also { fragment ->
                    fragment.arguments = Bundle().apply { putString(CHECKIN_ID_ARG, id) }
                    fragmentManager.beginTransaction().add(0, fragment, TAG).commit()
                }
        }
    }
}
