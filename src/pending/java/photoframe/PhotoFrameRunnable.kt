/*
 * Runs one of three tasks chosen by mode, with the two integer arguments used differently in each.
 * Mode 0 treats the target as the photo frame fragment: after the permission check it sets up
 * camera outputs, configures the transform and opens the camera. Mode 1 copies both integers into
 * a k_2, and any other mode scrolls a RecyclerView.
 */
package photoframe

import K.k_2
import b2.a_2
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.telretor.view.YLBioCarouselAdapter
import li.yapp.sdk.features.photoframe.YLCamera2
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

class PhotoFrameRunnable(val target: Any, val firstArg: Int, val secondArg: Int, val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                val target = target as YLPhotoFrameFragment
                val context = target.context
                val camera2: YLCamera2 = target.camera2
                // The camera is only set up once the camera permission is granted
                if (context != null && a_2.b(context, "android.permission.CAMERA") == 0) {
                    target.viewModel.frameVisibility.l(0)
                    // With an empty cameraId, every listed id goes through setUpCameraOutput, and
                    // a found back camera is set up once more as the last call. Front camera
                    // support is then reported from whether frontCameraId is non-empty.
                    if (target.cameraId.isEmpty()) {
                        val tag = YLPhotoFrameFragment.TAG
                        LogInstrumentation.d(tag, "[setUpCameraOutputs] start")
                        val activity = target.activity
                        if (activity != null) {
                            val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                            for (id in cameraManager.cameraIdList) {
                                target.setUpCameraOutput(id, firstArg, secondArg)
                            }
                            if (target.backCameraId.isNotEmpty()) {
                                target.setUpCameraOutput(target.backCameraId, firstArg, secondArg)
                                target.viewModel.updateFrontCameraSupported(target.frontCameraId.isNotEmpty())
                            }
                        }
                        LogInstrumentation.d(tag, "[setUpCameraOutputs] end")
                    } else {
                        // When a cameraId already exists, that camera is closed before its outputs
                        // are set up again.
                        target.closeCamera()
                        target.setUpCameraOutput(target.cameraId, firstArg, secondArg)
                    }
                    target.configureTransform(firstArg, secondArg)
                    try {
                        // If camera2 is not locked, a RuntimeException is passed to
                        // catchExceptionInitCamera and nothing opens. Otherwise the camera opens
                        // on the background handler, but only when camera2 has a state callback.
                        if (!camera2.isLocked()) {
                            target.catchExceptionInitCamera(RuntimeException("カメラの準備がタイムアウトしました"))
                        } else {
                            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                            val stateCallback = camera2.stateCallback
                            if (stateCallback != null) {
                                manager.openCamera(target.cameraId, stateCallback, target.backgroundHandler)
                            }
                        }
                    } catch (e: CameraAccessException) {
                        target.catchExceptionInitCamera(e)
                    } catch (e: InterruptedException) {
                        target.catchExceptionInitCamera(e)
                    }
                }
            }
            1 -> {
                val target = target as k_2
                // Stores both values and notifies once if either of them changed
                var changed = false
                if (target.i != firstArg) {
                    target.i = firstArg
                    changed = true
                }
                if (target.h != secondArg) {
                    target.h = secondArg
                    changed = true
                }
                if (changed) {
                    target.e()
                }
            }
            else -> {
                // firstArg is the adapter position and secondArg the pixel offset for the scroll.
                val recyclerView = target as RecyclerView
                scrollPositionToTopInfinite(firstArg, secondArg, recyclerView)
            }
        }
    }

    private fun scrollPositionToTopInfinite(
        position: Int,
        offset: Int,
        recyclerView: RecyclerView
    ) {
        val manager = recyclerView.layoutManager
        if (manager !is LinearLayoutManager) {
            return
        }

        // A negative position, or position 0 with offset 0, takes the loop reset; position 0 with
        // offset 20 takes the plain scroll.
        if (position <= 0 && (position != 0 || offset == 0)) {
            val adapter = recyclerView.adapter
            // For any other adapter, these positions cause no scroll at all.
            if (adapter is YLBioCarouselAdapter && adapter.isLoop) {
                val adapterSize = recyclerView.adapter?.itemCount ?: 0
                val loopItemsPosition = adapterSize / 2
                // 30の時 15, 31の時 15, 32の時16
                val realItemCount = (recyclerView.adapter as? YLBioCarouselAdapter)?.realItemCount
                // A positive count keeps the modulo below from dividing by zero.
                if (realItemCount != null && realItemCount > 0) {
                    // This rounds the midpoint down to a multiple of realItemCount: with 30 items
                    // and 4 real ones, 15 - 15 % 4 gives 12.
                    val oldViewPosition = loopItemsPosition - (loopItemsPosition % realItemCount)
                    manager.scrollToPositionWithOffset(oldViewPosition, 0)
                }
            }
        } else {
            manager.scrollToPositionWithOffset(position, offset)
        }
    }
}
