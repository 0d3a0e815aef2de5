/*
 * Runs a Camera2 preview and still-capture flow for the photo frame screen. The caller supplies
 * the preview texture, the still-image surface, the preview size, a background handler and error
 * sinks through CallBack. Once the device opens, a preview session starts a repeating request.
 * lockFocus then drives a small state machine, held in state and advanced by capture results,
 * through focus lock and an optional auto-exposure precapture until captureStillPicture runs;
 * after that, unlockFocus resumes the preview. A one-permit semaphore links the wait in isLocked
 * with the releases in the device callbacks and in closeCamera.
 */
package li.yapp.sdk.features.photoframe

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.MediaActionSound
import android.os.Handler
import android.util.Size
import android.view.Surface
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Camera2 API を用いたフォトフレーム用のカメラ処理。
 */
internal class YLCamera2(private val callBack: CallBack) {
    /**
     * Only processCaptureResult reads this value, and it ignores results while the value is
     * STATE_PREVIEW or STATE_PICTURE_TAKEN.
     */
    private var state:Int = STATE_PREVIEW

    /**
     * When true, setFlashMode puts auto flash on every preview, trigger and still request built
     * here; otherwise the template's auto-exposure mode is kept.
     */
    var flashSupport = false

    private var cameraDevice: CameraDevice? = null

    private var captureSession: CameraCaptureSession? = null

    /**
     * Assigned only in createCameraPreviewSession when a device exists; lockFocus,
     * runPrecaptureSequence and unlockFocus mutate its trigger keys and build one-shot requests
     * from it.
     */
    private lateinit var previewRequestBuilder: CaptureRequest.Builder

    /**
     * Built once in onConfigured with continuous autofocus, so trigger values set on the builder
     * later never reach the repeating preview that unlockFocus restarts.
     */
    private lateinit var previewRequest: CaptureRequest

    private var shutterSound: MediaActionSound? = null

    var stateCallback:CameraDevice.StateCallback? = null

    private var captureCallback:CameraCaptureSession.CaptureCallback? = null

    /**
     * カメラのオープン・クローズを排他制御するセマフォ。
     */
    private val cameraOpenCloseLock = Semaphore(1)

    companion object {
        private const val TAG: String = "YLPhotoFrameViewModel"

        /**
         * プレビューの最大幅
         */
        const val MAX_PREVIEW_WIDTH = 1920

        /**
         * プレビューの最大高さ
         */
        const val MAX_PREVIEW_HEIGHT = 1080

        /**
         * カメラのロック取得を待機する最大ミリ秒
         */
        const val WAIT_CAMERA_OPEN_MILLISECOND = 2500L

        /**
         * {@link .state} に設定する値。
         * プレビュー表示時の状態
         */
        const val STATE_PREVIEW = 0

        /**
         * {@link .state} に設定する値。
         * [CaptureRequest#CONTROL_AF_TRIGGER]をTRIGGER_STARTにして、フォーカスのロックを待っている状態。
         */
        const val STATE_WAITING_LOCK = 1

        /**
         * {@link .state} に設定する値。
         * プリキャプチャシーケンスを開始し、露出の準備を待っている状態。
         */
        const val STATE_WAITING_PRECAPTURE = 2

        /**
         * {@link .state} に設定する値。
         * [CaptureResult#CONTROL_AE_STATE]がAE_STATE_PRECAPTURE以外になるのを待っている状態
         */
        const val STATE_WAITING_NON_PRECAPTURE = 3

        /**
         * {@link .state} に設定する値。
         * 静止画が[captureStillPicture]によってキャプチャされた状態
         */
        const val STATE_PICTURE_TAKEN = 4

        /**
         * 設定されているサイズ[choices]とそのほかの引数を照合し、適切なサイズを返す。
         * @param choices [Size]の連なりからなる配列
         * @param textureViewWidth 表示領域に設定されている[TextureView]の幅.
         * @param textureViewHeight 表示領域に設定されている[TextureView]の高さ.
         * @param maxWidth このカメラが受け付ける幅
         * @param maxHeight このカメラが受け付ける高さ
         * @param aspectRatio 設定したいアスペクト比
         * @return 適切なサイズ([Size]型)、該当するサイズがなければ選択肢の先頭
         */

        fun chooseOptimalSize(choices: Array<Size>, textureViewWidth: Int, textureViewHeight: Int, maxWidth: Int, maxHeight: Int, aspectRatio: Size): Size {
            // Collect the supported resolutions that are at least as big as the preview Surface
            val bigEnough = ArrayList<Size>()
            // Collect the supported resolutions that are smaller than the preview Surface
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height
            for (option in choices) {
                // The aspect check uses integer division. With choices 1920x1080, 1280x720 and
                // 640x480, a 16:9 ratio, a 1000x600 view and a 1920x1080 limit, the first two pass
                // (1280*9/16 = 720) and 640x480 fails (640*9/16 = 360). A zero aspectRatio width
                // would divide by zero.
                if (option.width <= maxWidth && option.height <= maxHeight &&
                        option.height == option.width * h / w) {
                    if (option.width >= textureViewWidth &&
                            option.height >= textureViewHeight) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }

            // Pick the smallest of those big enough. If there is no one big enough, pick the
            // largest of those not big enough.

            return when {
                // In the example above, both passing sizes cover 1000x600, and the smaller area,
                // 1280x720, is returned.
                bigEnough.isNotEmpty() -> Collections.min(bigEnough, CompareSizesByArea())
                notBigEnough.isNotEmpty() -> Collections.max(notBigEnough, CompareSizesByArea())
                else -> {
                    LogInstrumentation.e(TAG, "[chooseOptimalSize] 適切なプレビューサイズが存在しない")
                    // Reached when no size matches, so choices must not be empty here or indexing
                    // throws.
                    choices[0]
                }
            }
        }
    }

    /**
     * カメラデバイスの状態コールバックと、キャプチャ結果を処理するコールバックを生成する。
     */
    fun createCallBack() {

        // Remains null until createCallBack runs; the code that opens the device is expected to
        // pass this object.
        stateCallback = object : CameraDevice.StateCallback() {
            override fun onOpened(cameraDevice: CameraDevice) {
                LogInstrumentation.d(TAG, "[onOpened] start")
                // Returns the permit taken by a successful isLocked, so a later closeCamera can
                // acquire it.
                cameraOpenCloseLock.release()
                this@YLCamera2.cameraDevice = cameraDevice
                createCameraPreviewSession()
                LogInstrumentation.d(TAG, "[onOpened] end")
            }

            override fun onDisconnected(cameraDevice: CameraDevice) {
                cameraOpenCloseLock.release()
                cameraDevice.close()
                this@YLCamera2.cameraDevice = null
            }

            override fun onError(cameraDevice: CameraDevice, error: Int) {
                // Reuses the disconnect path to release the permit and close the device before
                // reporting the failure.
                onDisconnected(cameraDevice)
                callBack.catchExceptionInitCamera(RuntimeException("カメラが停止しました"))
            }
        }
        captureCallback = object :CameraCaptureSession.CaptureCallback(){

            // Example: lockFocus sets STATE_WAITING_LOCK, then a result arrives with AF
            // FOCUSED_LOCKED and AE SEARCHING. This starts the precapture and sets
            // STATE_WAITING_PRECAPTURE. AE PRECAPTURE then moves the state to
            // STATE_WAITING_NON_PRECAPTURE, and AE CONVERGED finally takes the picture.
            private fun processCaptureResult(result: CaptureResult) {
                when (state) {
                    STATE_WAITING_LOCK -> {
                        // Any AF state not listed, such as an active scan, leaves the state
                        // unchanged until a later result.
                        when (result.get(CaptureResult.CONTROL_AF_STATE)) {
                            // When a total result carries no AF state, the still picture is taken
                            // at once. Partial results without it are skipped.
                            null -> if (result is TotalCaptureResult) {
                                // The state is set before capturing so that further results
                                // arriving for the preview do not start a second still capture.
                                state = STATE_PICTURE_TAKEN
                                captureStillPicture()
                            }
                            CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED,
                            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED,
                            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED,
                            CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED,
                            CaptureResult.CONTROL_AF_STATE_INACTIVE
                            -> {
                                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                                // No AE state, or exposure already converged, needs no precapture,
                                // so the picture is taken at once.
                                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                    state = STATE_PICTURE_TAKEN
                                    captureStillPicture()
                                } else {
                                    runPrecaptureSequence()
                                }
                            }
                        }
                    }
                    STATE_WAITING_PRECAPTURE -> {
                        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                        // Waits until the camera reports that the precapture has begun, or that
                        // flash is needed, before waiting for it to end.
                        if (aeState == null ||
                                aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                                aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                            state = STATE_WAITING_NON_PRECAPTURE
                        }
                    }
                    STATE_WAITING_NON_PRECAPTURE -> {
                        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                        // Any AE state other than PRECAPTURE counts as finished, including a
                        // missing one.
                        if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                            state = STATE_PICTURE_TAKEN
                            captureStillPicture()
                        }
                    }
                }
            }

            override fun onCaptureProgressed(session:CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
                // Partial results are fed to the same state machine, so a lock can be seen before
                // the full result arrives.
                processCaptureResult(partialResult)
            }

            override fun onCaptureCompleted(session:CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                processCaptureResult(result)
            }
        }
    }

    /**
     * カメラを閉じる
     *
     * 割り込みが発生した場合はコールバックに通知する
     */
    fun closeCamera() {
        LogInstrumentation.d(TAG, "[closeCamera] start")
        try {
            // Unlike isLocked, this call blocks with no timeout until the permit is free.
            cameraOpenCloseLock.acquire()
            // The session is closed before the device that owns it.
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-220"))
            callBack.catchExceptionInitCamera(e)
        } finally {
            cameraOpenCloseLock.release()
        }
        LogInstrumentation.d(TAG, "[closeCamera] end")
    }

    /**
     * フォーカスのロックを解除してプレビューに戻す。
     * [CaptureRequest.CONTROL_AF_TRIGGER]をロック解除([CameraMetadata.CONTROL_AF_TRIGGER_CANCEL])に変更してキャプチャし、プレビューを再開する
     */
    private fun unlockFocus() {
        LogInstrumentation.d(TAG, "[unlockFocus] start")
        try {
            // The cancel trigger goes out in a single capture to clear the focus lock set by
            // lockFocus.
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            setFlashMode(previewRequestBuilder)
            captureSession?.capture(previewRequestBuilder.build(), captureCallback, callBack.backgroundHandler)
            // The state is reset before the repeating preview restarts, so its results pass
            // through the state machine without action.
            state = STATE_PREVIEW
            captureSession?.setRepeatingRequest(previewRequest, captureCallback, callBack.backgroundHandler)
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
        LogInstrumentation.d(TAG, "[unlockFocus] end")
    }

    private fun setFlashMode(builder: CaptureRequest.Builder) {
        if (flashSupport) {
            builder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
        }
    }

    /**
     * 自動露出のプリキャプチャシーケンスを開始する。
     */

    private fun runPrecaptureSequence() {
        LogInstrumentation.d(TAG, "[runPrecaptureSequence] start")
        try {
            // The start trigger goes out as a one-shot capture; the camera's auto-exposure state
            // then reports progress to processCaptureResult.
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            // Tell #captureCallback to wait for the precapture sequence to be set.
            state = STATE_WAITING_PRECAPTURE
            captureSession?.capture(previewRequestBuilder.build(), captureCallback, callBack.backgroundHandler)
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
        LogInstrumentation.d(TAG, "[runPrecaptureSequence] end")
    }

    /**
     * プレビュー用の[CameraCaptureSession]を作成し、プレビューを開始する
     */
    fun createCameraPreviewSession() {
        LogInstrumentation.d(TAG, "[createCameraPreviewSession] start")
        try {
            // A null texture skips setting the buffer size.
            val surfaceTexture = callBack.texture
            val previewSize = callBack.previewSize //プレビュー表示サイズ
            // We configure the size of default buffer to be the size of camera preview we want.
            surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)

            // This is the output Surface we need to start preview.
            cameraDevice?.run {
                val surface = Surface(surfaceTexture)
                previewRequestBuilder = createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                previewRequestBuilder.addTarget(surface)
                // Both the preview surface and the caller's still surface are session outputs, so
                // captureStillPicture can target the latter, but only the preview surface is added
                // to the preview builder.
                createCaptureSession(listOf(surface, callBack.surface), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        LogInstrumentation.d(TAG, "[createCameraPreviewSession][onConfigured] start")
                        // The camera is already closed
                        if (null == this@YLCamera2.cameraDevice) {
                            return
                        }

                        // When the session is ready, we start displaying the preview.
                        captureSession = cameraCaptureSession
                        try {
                            // Auto focus should be continuous for camera preview.
                            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                            // Finally, we start displaying the camera preview.
                            setFlashMode(previewRequestBuilder)
                            previewRequest = previewRequestBuilder.build()
                            captureSession?.setRepeatingRequest(previewRequest, captureCallback, callBack.backgroundHandler)
                        } catch (e: CameraAccessException) {
                            callBack.catchExceptionInitCamera(e)
                        }
                        // The caller is notified even when setRepeatingRequest threw and the error
                        // was already reported.
                        callBack.createdCameraPreviewSession()
                        LogInstrumentation.d(TAG, "[createCameraPreviewSession][onConfigured] end")
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        val e = RuntimeException("カメラセッションの作成に失敗しました")
                        callBack.catchExceptionInitCamera(e)
                    }
                }, null)
            }

        } catch (e: CameraAccessException) {
            callBack.catchExceptionInitCamera(e)
        }
        LogInstrumentation.d(TAG, "[createCameraPreviewSession] end")
    }

    fun loadShutterSound() {
        shutterSound = MediaActionSound()
        // The click is loaded in advance so that play during capture has it ready.
        shutterSound?.load(MediaActionSound.SHUTTER_CLICK)

    }

    @Throws(InterruptedException::class)
    fun isLocked(): Boolean {
        // A true result means this caller holds the single permit, which onOpened, onDisconnected
        // or closeCamera later release; false means 2500 ms passed without it.
        return cameraOpenCloseLock.tryAcquire(WAIT_CAMERA_OPEN_MILLISECOND, TimeUnit.MILLISECONDS)
    }

    fun releaseShutterSound() {
        shutterSound?.release()
        shutterSound = null
    }

    fun lockFocus() {
        LogInstrumentation.d(TAG, "[lockFocus] start")
        // No session means no preview is configured yet, and previewRequestBuilder may be
        // unassigned, so the call does nothing.
        if (null == captureSession) {
            return
        }
        try {
            // This is how to tell the camera to lock focus.
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            // Tell #captureCallback to wait for the lock.
            state = STATE_WAITING_LOCK
            // This one-shot request carries the AF start trigger; its results, and those of the
            // repeating preview, drive processCaptureResult.
            captureSession?.capture(previewRequestBuilder.build(), captureCallback, callBack.backgroundHandler)
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
        LogInstrumentation.d(TAG, "[lockFocus] end")

    }

    fun captureStillPicture() {
        LogInstrumentation.d(TAG, "[captureStillPicture] start")
        try {
            // The still request targets only the caller's surface, with continuous autofocus and
            // the same flash rule as the preview.
            val captureBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)?.apply {
                callBack.surface?.let { addTarget(it) }
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                setFlashMode(this)
            }
            if (captureBuilder != null) {
                val currentSession = captureSession
                if (currentSession != null) {
                    // The repeating preview is stopped so the still capture is not interleaved
                    // with preview frames; unlockFocus restarts it once the capture completes.
                    currentSession.stopRepeating()
                    currentSession.capture(captureBuilder.build(), object : CameraCaptureSession.CaptureCallback() {
                        override fun onCaptureCompleted(session:CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                            unlockFocus()
                        }

                        override fun onCaptureBufferLost(session: CameraCaptureSession, request: CaptureRequest, target: Surface, frameNumber: Long) {
                            val buffer = captureBuilder.build()
                            // A lost buffer resubmits a fresh request built from the same builder,
                            // with this same callback, so a later loss retries again.
                            currentSession.capture(buffer, this, null)
                        }
                    }, null)
                }
                // The sound plays whenever a request could be built, even if there was no session
                // to submit it to.
                shutterSound?.play(MediaActionSound.SHUTTER_CLICK)
            }

        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
        LogInstrumentation.d(TAG, "[captureStillPicture] end")
    }

    class CompareSizesByArea : Comparator<Size> {

        override fun compare(lhs: Size, rhs: Size): Int {
            // Areas are multiplied as Long so that large dimensions cannot overflow Int.
            return (lhs.width.toLong() * lhs.height).compareTo(rhs.width.toLong() * rhs.height)
        }
    }

    /**
     * カメラ処理の呼び出し元が実装するコールバック。
     */
    interface CallBack{
        /**
         * Receives the repeating preview and trigger results; the session setup and still capture
         * pass null instead.
         */
        val backgroundHandler: Handler?
        val surface: Surface?
        val texture: SurfaceTexture?
        val previewSize: Size
        /**
         * Receives failures from opening, session setup, device errors and interrupted close.
         */
        fun catchExceptionInitCamera(exception:Exception)
        /**
         * Receives camera access failures from focus lock, precapture, still capture and unlock.
         */
        fun catchExceptionTakePicture(exception:Exception)
        /**
         * Called after each onConfigured that finds an open device.
         */
        fun createdCameraPreviewSession()
    }
}
