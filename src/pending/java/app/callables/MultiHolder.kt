/*
 * MultiHolder keeps one untyped target, a kind code and an active flag, and each method casts the
 * target to the type it needs. Its methods cover toolbar menu callbacks, forwarding reactive
 * results, ARCore install handling, camera zoom settings, nested scroll and fling dispatch, text
 * direction detection, a beep sound, handler posting and billing logging. Each constructor picks
 * the target and sets kind, so only the methods that expect that target type work; the others fail
 * on the cast. The active flag means something different in each method: a reentrancy guard, a
 * once-only latch, a terminated marker or a capability switch.
 */
package app.callables

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.SparseBooleanArray

import com.google.ar.core.ArCoreApk
import com.google.ar.core.E_2
import com.google.ar.core.InstallActivity
import com.google.ar.core.v_2
import com.google.ar.core.exceptions.FatalException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.journeyapps.barcodescanner.CaptureActivity

import java.io.IOException

import app.counters.Counter
import app.dispatch.Dispatcher
import app.media.RecycleCallback
import app.media.RecyclableResource
import app.camera.options.CaptureOptionsBuilder
import app.util.FatalErrors
import app.util.ErrorReporter
import camera2.CameraCharacteristicsHolder
import app.camera.session.SessionConfig
import app.camera.session.CaptureListener
import app.scroll.ActionCallback
import app.menu.MenuPresenterCallback
import app.menu.MenuBuilder
import app.reactive.ResultObserver
import app.appbar.ToolbarHolder
import app.flags.KeyFlagSet
import app.checks.Checks
import app.transport.TransportEvent
import app.transport.EventPriority
import app.telemetry.EventTransport
import com.google.android.gms.internal.play_billing.Q0_2
import com.google.android.gms.internal.play_billing.o_2
import app.network.ApiResponse
import app.text.DirectionAlgorithm
import app.unit.FlingVelocity
import app.sound.BeepCompletionListener
import app.sound.BeepErrorListener
import app.disposables.Subscription
import app.errors.CompositeError
import reactivex.ObservableWrapper
import ui.compose.ScrollHelper

class MultiHolder : ActionCallback, MenuPresenterCallback, ResultObserver,
    CaptureListener
{
    // Set by each constructor; within this class only toString reads it, and kind 5 switches to
    // target-based text.
    var kind = 0
    var active = false

    // Untyped holder whose real type depends on the constructor used; every method casts it again
    // on each call.
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        active = false
        this.target = target
    }

    constructor(target: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, active: Boolean, kind: Int) {
        this.kind = kind
        this.active = active
        this.target = target
    }

    override fun onClear() {

    }

    override fun onCaptureCompleted(total: TotalCaptureResult?) {

    }

    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean,
    ) {
        // Works as a reentrancy guard: a nested call made while this one is running returns at
        // once, until active is cleared at the end.
        if (active) return
        active = true
        val context = target as ToolbarHolder
        val presenter = context.toolbar.host.menuView?.mPresenter
        presenter?.hideOverflowMenu()
        val popupHelper = presenter?.overflowPopup
        // The popup is dismissed only when a presenter exists and its overflow popup is currently
        // showing.
        if (popupHelper != null && popupHelper.isShowing()) {
            popupHelper.listPopup.dismiss()
        }
        context.window.onPanelClosed(108, menu)
        active = false
    }

    // onResult sets active when it forwards an error, so the observer never gets a completion
    // after an error.
    override fun onComplete() {
        if (active) return
        val observer = target as ResultObserver
        observer.onComplete()
    }

    override fun onSubscribe(disposable: Subscription) {
        val context = target as ResultObserver
        context.onSubscribe(disposable)
    }

    fun handleInstallStatus(
        installStatus: E_2,
    ) {
        // Locks on the activity so this method and handleFatalError cannot interleave; active
        // latches once a status is handled, so later calls return at once.
        synchronized(target as InstallActivity) {
            if (active) return
            (target as InstallActivity).f(installStatus)
            val userMessageType = ArCoreApk.UserMessageType.APPLICATION
            val availability = ArCoreApk.Availability.UNKNOWN_ERROR
            // Branches by ordinal: 0 returns without latching, so a later status can still be
            // handled; 1 passes a declined-installation exception to c; 2 passes null to c,
            // possibly after calling e; any other ordinal only latches.
            when (installStatus.ordinal) {
                0 -> return

                1 -> {
                    val exception: UnavailableException =
                        UnavailableUserDeclinedInstallationException()
                    (target as InstallActivity).c(exception)
                }

                2 -> {
                    if (!(target as InstallActivity).g() && v_2.m.d) {
                        (target as InstallActivity).e()
                    }
                    (target as InstallActivity).c(null)
                }

                else -> {}
            }
            active = true
        }
    }

    // The zoom ratio is always reset to 1.0; on API 34 and later, and only when the
    // characteristics constructor found the zoom override, the request also asks for that
    // override.
    override fun applyRequestSettings(builder: CaptureOptionsBuilder) {
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0F)

        if (Build.VERSION.SDK_INT >= 34 && active) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM)
        }
    }

    fun addKey(key: Int) {
        // Once createSession has set active, no more keys can be added, so the array handed to
        // KeyFlagSet stops growing through this holder.
        Checks.checkState(!active)
        (target as SparseBooleanArray).append(key, true)
    }

    override fun openMenu(menu: MenuBuilder): Boolean {
        val context = target as ToolbarHolder
        context.window.onMenuOpened(108, menu)
        return true
    }

    // Shares the lock and the latch with handleInstallStatus, but latches before calling out, so
    // any status that arrives after a fatal error is ignored.
    fun handleFatalError(e: FatalException) {
        synchronized(target as InstallActivity) {
            if (active) return
            active = true
            (target as InstallActivity).f(E_2.CANCELLED)
            (target as InstallActivity).c(e)
        }
    }

    fun createSession(): KeyFlagSet {
        // One-shot: a second call fails this check, and so does any later addKey.
        Checks.checkState(!active)
        active = true
        val context = target as SparseBooleanArray
        return KeyFlagSet(context)
     }

    fun release() {
        if (active) return
        val context = target as StateHolder
    }

    // A successful response forwards its body. A failure sets active, wraps the response and
    // passes it to onError; if that handler throws, fatal errors are rethrown and any other error
    // is reported together with the original.
    override fun onResult(result: Any?) {
        val response: ApiResponse = result as ApiResponse
        val isSuccess = response.raw.isSuccessful()
        val observer = target as ResultObserver
        if (isSuccess) {
            observer.onResult(response.body)
        } else {
            active = true
            val error = ObservableWrapper(response)
            try {
                observer.onError(error)
            } catch (onError: Throwable) {
                FatalErrors.throwIfFatal(onError)
                ErrorReporter.report(CompositeError(error, onError))
            }
        }
    }

    override fun dispatchScroll(source: Int, available: Long, post: Long): Long {
        // A holder that is not active consumes nothing.
        if (!active) return 0L
        val context = target as ScrollHelper
        return if (context.scrollableState.isScrollInProgress) {
            0L
        } else {
            // The available offset is reduced to the scroll axis and reversed if needed before the
            // raw dispatch, then the consumed amount is reversed back and packed into an offset.
            val consumed =
                context.scrollableState.dispatchRawDelta(context.reverseIfNeeded(context.axisValue(available)))
            context.toOffset((context.reverseIfNeeded(consumed)))
        }
    }

    override fun getMaxZoom(): Float {
        // Reads the range stored by the characteristics constructor; getMinZoom reads the lower
        // end of the same range.
        val context = target as Range<Float>
        return context.upper
    }

    override suspend fun settleFling(consumed: Long, available: Long): FlingVelocity {
        if (!active) return FlingVelocity(0L)
        val context = target as ScrollHelper
        // When no fling is running, doFling gets the full available velocity and its result is
        // subtracted; during a fling nothing is subtracted, so all of it is returned.
        val result = FlingVelocity.minus(
            available,
            if (context.isFlinging) 0L else context.doFling(available).packedValue,
        )
        return FlingVelocity(result)
    }

    fun isEnabled(): Boolean {
        return active
    }

    fun resolveDirection(sequence: CharSequence?, count: Int): Boolean {
        // Requires 0 <= count <= sequence.length.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        // With no target, the default comes from active, which the DirectionAlgorithm constructor
        // sets from its verbose argument.
        if (target == null) {
            return isEnabled()
        }
        val context = target as DirectionAlgorithm
        // 0: strong right-to-left found, 1: strong left-to-right found, 2: keep scanning
        var defaultEmotion = 2
        var index = 0
        // Scans only the first count characters and stops at the first strong one. For "abc", 'a'
        // has directionality 0 and yields false; if the text holds only neutral characters such as
        // "12 ", the result falls back to isEnabled().
        while (index < count && defaultEmotion == 2) {
            defaultEmotion = when (Character.getDirectionality(sequence[index]).toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        val result = when (defaultEmotion) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
        return result
    }

    override fun onError(e1: Throwable) {
        // Errors are forwarded until active is set. After a failed onResult, a further error is
        // not delivered; it is reported wrapped in an AssertionError with the original as cause.
        if (!active) {
            (target as ResultObserver).onError(e1)
            return
        }
        val exception = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
        exception.initCause(e1)
        ErrorReporter.report(exception)
    }

    override fun getMinZoom(): Float {
        val context = target as Range<Float>
        return context.lower
    }

    fun playSound() {
        // A new player is created on each call and plays the raw beep resource at 0.1 volume.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
        mediaPlayer.setOnCompletionListener(BeepCompletionListener())
        mediaPlayer.setOnErrorListener(BeepErrorListener())
        try {
            val context = target as Context
            val assetFileDescriptor = context.getResources().openRawResourceFd(R.raw.beep)
            try {
                mediaPlayer.setDataSource(
                    assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength())
            } finally {
                // The descriptor is closed right after setDataSource, before prepare.
                assetFileDescriptor.close()
            }
            mediaPlayer.setVolume(0.1f, 0.1f)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (ignored: IOException) {
            // Only an IOException releases the player here; on success it is left to the
            // listeners.
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    @Synchronized
    fun postOrRun(task: RecyclableResource, postOnly: Boolean) {
        // Synchronized, so the flag check and set happen atomically. While a recycle runs, active
        // is true, so a nested call from recycle() on the same thread is posted as message 1
        // instead of recursing.
        if (active || postOnly) {
            val context = target as Handler
            context.obtainMessage(1, task).sendToTarget()
        } else {
            this.active = true
            task.recycle()
            this.active = false
        }
    }

    constructor(e: CaptureActivity) {
        kind = 11
        active = true
        // Makes the volume keys adjust the music stream that playSound uses.
        e.setVolumeControlStream(AudioManager.STREAM_MUSIC)
        target = e.getApplicationContext()
    }

    constructor(k: CameraCharacteristicsHolder) {
        kind = 12
        active = false
        // Stores the zoom ratio range for getMinZoom and getMaxZoom; active ends true only on API
        // 34 and later, when the override list holds the zoom override.
        target = k.getCharacteristic<Range<Float>>(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        var maxZoom = false
        if (Build.VERSION.SDK_INT >= 34) {
            val array = (k.compat.characteristics as CameraCharacteristics)
                .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
            if (array != null) {
                var ratio: Int
                for (index in array) {
                    ratio = index
                    if (ratio == CameraCharacteristics.CONTROL_SETTINGS_OVERRIDE_ZOOM) {
                        maxZoom = true
                        break
                    }
                }
            }
        }
        active = maxZoom
    }

    // Delegates with kind 10, then replaces active with verbose.
    constructor(capacity: DirectionAlgorithm, verbose: Boolean) : this(capacity, 10, false) {
        active = verbose
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 3 gets a SparseBooleanArray for addKey and createSession; kind 14 gets no target;
        // any other kind gets a main-looper Handler, which postOrRun uses.
        when (kind) {
            3 -> target = SparseBooleanArray()
            14 -> {}
            else -> target = Handler(Looper.getMainLooper(), RecycleCallback(0))
        }
    }

    constructor(session: SessionConfig, dispatcher: Dispatcher) {
        kind = 13
        active = false
        target = Counter(2)
    }

    fun logEvent(request: Q0_2) {
        // Here active means logging is off; send failures are caught and logged instead of
        // propagated.
        if (active) {
            o_2.e("BillingLogger", "Skipping logging since initialization failed.")
        } else {
            try {
                (target as EventTransport).send(TransportEvent(request, EventPriority.DEFAULT, null))
            } catch (t: Throwable) {
                o_2.e("BillingLogger", "logging failed.")
            }
        }
    }

    override fun toString(): String {
        return if (kind == 5) {
            if (active) "FALL_THROUGH" else target.toString()
        } else {
            super.toString()
        }
    }
}
