/*
 * Base Application that starts process-wide services, tracks activities and exposes itself through
 * a static instance. onCreate expects every @Inject field to be set already. It then publishes the
 * instance, registers for activity and process lifecycle callbacks, and runs the setup helpers;
 * onTerminate disposes them. The activity callbacks keep soft references to the resumed activity
 * and to the started main activity, plus a bounded history of previously resumed activity classes.
 * Work queued for the main activity waits until one starts. WorkManager configuration and the
 * singleton image loader are built from injected objects.
 */
package li.yapp.sdk

import coil3.ImageLoader
import coil3.SingletonImageLoader
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import androidx.preference.PreferenceManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.hilt.work.HiltWorkerFactory
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.lang.ref.SoftReference
import java.util.LinkedList
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.DebugSettings
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.WovnSupport
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLBraze
import li.yapp.sdk.support.YLFirebase
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro
import appinit.designSettingsLauncher
import appinit.fcmTokenUpdater
import appinit.boomerangSettingsRemover
import androidx.work.Configuration
import kotlinx.coroutines.CoroutineScope

@Instrumented
abstract class BaseApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, SingletonImageLoader.Factory, Configuration.Provider {
    var warningTarget: SnackbarWarningTarget = SnackbarWarningTarget.NONE

    /**
     * Replaced in onActivityResumed and cleared in onActivityDestroyed; get() returns null when
     * nothing has resumed yet, when the activity was destroyed, or when the soft reference was
     * collected.
     */
    private var currentActivityRef: SoftReference<Activity?> = SoftReference<Activity?>(null)
    /**
     * Set in onActivityStarted and cleared in onActivityStopped, so it is non-null only while a
     * YLMainActivity is started.
     */
    private var mainActivityRef: SoftReference<YLMainActivity?> = SoftReference(null)

    /**
     * These lateinit fields are filled by the subclass before super.onCreate(); reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject @ApplicationCoroutineScope lateinit var applicationCoroutineScope: CoroutineScope
    @Inject lateinit var workerFactory : HiltWorkerFactory
    @Inject lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository
    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    @Inject lateinit var firebaseCloudMessagingUseCase : FirebaseCloudMessagingUseCase
    @Inject lateinit var activationManager: ActivationManager
    @Inject lateinit var reviewDialogManager: ReviewDialogManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var boomerangAppSettings: YLBoomerangAppSettings
    @Inject lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher
    @Inject internal lateinit var newRelicSupport: NewRelicSupport
    @Inject lateinit var router: Router
    @Inject @Keep lateinit var debugSettings: DebugSettings
    @Inject lateinit var firebase: YLFirebase
    @Inject lateinit var wovnSupport: WovnSupport

    // region Application Lifecycle
    override fun onCreate() {
        // Qualified as Application's onCreate, which is separate from
        // DefaultLifecycleObserver.onCreate(owner).
        super<Application>.onCreate()
        // getApplication() returns null until this line and again after onTerminate.
        instance = this
        registerActivityLifecycleCallbacks(this)
        // Launched on the injected scope and not awaited, so the setup calls below run without
        // waiting for it.
        applicationCoroutineScope.launch {
            boomerangSettingsRemover(this@BaseApplication)
        }

        // Add Dynamic Shortcut for Opensourse license activity
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        // getSystemService can return null; in that case no shortcut is published.
        if (shortcutManager != null) {
            val intent = Intent(this, OssLicensesMenuActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            val shortcutInfo = ShortcutInfo.Builder(this, "shortcut_licence")
                .setShortLabel(resources.getString(R.string.shortcut_short_label_licence))
                .setLongLabel(resources.getString(R.string.shortcut_long_label_licence))
                .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                .setIntent(intent)
                .build()
            // Assigning the list replaces every existing dynamic shortcut with this single one, so
            // repeated launches never add a duplicate.
            shortcutManager.dynamicShortcuts = listOf(shortcutInfo)
        }

        // Depends on router having been injected already, as do the setup calls further down.
        YLAppsFlyer.setup(this, router)
        SFMC.initialize(this)
        YLKarteTracker.setup(this)
        YLRakutenPointCard.initialize(this, router)

        // Replaces RxJava's global error handler. Errors that cannot reach a subscriber are
        // unwrapped from UndeliverableException and logged as warnings, so they do not go to the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e ->
            val error = if (e is UndeliverableException) e.cause else e
            LogInstrumentation.w(TAG, "Undeliverable exception: ${error?.message}")
        }
        YLRepro.setup(this)

        // The sender id comes from the injected firebase object.
        YLBraze.initialize(this, firebase.senderId, router)

        newRelicSupport.setup(this)

        anywhereActivityResultLauncher.setup(this)

        wovnSupport.setup()

        // ProcessLifecycleOwnerを利用してこのObserverに変更があった旨を伝える
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onTerminate() {
        // The scope is cancelled first, which stops any coroutine still running from onCreate
        // before the helpers are disposed.
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLKarteTracker.dispose()
        YLBraze.dispose(this)
        newRelicSupport.dispose()

        super.onTerminate()
        // Cleared after super.onTerminate(), so getApplication() still returns this instance while
        // teardown runs.
        instance = null
    }
    // endregion

    // region public
    override val workManagerConfiguration: Configuration get() {
        // Builds a new configuration on each read, always using the injected HiltWorkerFactory so
        // WorkManager can construct the mapped worker.
        val builder = Configuration.Builder()
        builder.setWorkerFactory(workerFactory)
        return builder.build()
    }

    /**
     * 現在のアクティビティを返す
     */
    fun currentActivity(): Activity? {
        return currentActivityRef.get()
    }

    @Keep
    fun getConfig(key: ApplicationDesignSettings.DeprecatedKey): String? {
        return applicationDesignSettingsRepository.applicationDesignConfigForCompatibility[key]
    }

    /**
     * フォアグランドのアクティビティかどうかを返す
     */
    val isAppInForeground: Boolean
        get() {
            // Only a ComponentActivity exposes a lifecycle here; a plain Activity, or no current
            // activity, gives false.
            val lifecycleOwner: ComponentActivity? = currentActivityRef.get() as? ComponentActivity
            return lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
        }

    /**
     * プレビューアプリかどうかを判定する
     */
    val isPreview: Boolean
        get() = activationManager.isPreviewYappli

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Screenshots are blocked in two cases: a preview app whose preference switch is on (the
        // preference defaults to false), or any app whose ban_screenshot resource is true.
        if ((isPreview && PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.preference_key_ban_screenshot), false)) || activity.resources.getBoolean(R.bool.ban_screenshot)) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if(activity is ComponentActivity) {
            YLRouter.registerActivityResultLaunchers(activity)

            // Design settings are launched only for activities outside this exclusion list, and
            // only once an activation code exists; lifecycleScope ties the coroutine to that
            // activity's lifecycle.
            if (
                activity !is YLARCoreActivity &&
                activity !is NoNavigationBarActivity &&
                activity !is YLWelcomeActivity && // イントロダクション画面
                activity !is YLBarcodeReaderActivity &&
                activity !is YLPdfJsReaderActivity &&
                activity !is YLSplashActivity &&
                activity !is YLBookReaderActivity &&
                activity !is YLAuthActivity &&
                activity !is YLPhotoFrameActivity && // フォトフレーム
                activationManager.activationCode.isNotEmpty()
            ) {
                (activity as LifecycleOwner).lifecycleScope.launch {
                    designSettingsLauncher(activity, this@BaseApplication)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compares identity, so destroying a background activity leaves the reference to the
        // resumed one in place.
        if (currentActivityRef.get() === activity) {
            currentActivityRef = SoftReference(null)
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityPreResumed(activity: Activity) {
        super.onActivityPreResumed(activity)
        // record the previously resumed activity, newest first
        currentActivityRef.get()?.also {
            resumedActivityHistory.apply {
                addFirst(it::class)
                // Caps the list at maxHistorySize (10): adding an eleventh entry drops the oldest
                // one from the tail.
                if(size > maxHistorySize) {
                    removeLast()
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Not cleared on pause, so the last resumed activity stays current until another resumes
        // or it is destroyed.
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(activity)

            // Drains the queue in the order runnables were added, running each against this newly
            // started main activity.
            while (pendingMainActivityRunnables.isNotEmpty()) {
                pendingMainActivityRunnables.poll()?.run(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Compares identity, so stopping a different YLMainActivity instance does not clear the
        // started one.
        if (mainActivityRef.get() === activity) {
            mainActivityRef = SoftReference(null)
        }
    }
    // endregion

    // region DefaultLifecycleObserver
    override fun onResume(owner: LifecycleOwner) {
        // Called when the whole process comes to the foreground, because this observer is
        // registered on ProcessLifecycleOwner.
        reviewDialogManager.onApplicationEnterForeground(this)
        (owner as LifecycleOwner).lifecycleScope.launch {
            fcmTokenUpdater(this@BaseApplication)
        }
    }
    override fun onStop(owner: LifecycleOwner) {
    }
    // endregion

    // region ImageLoaderFactory
    override fun newImageLoader(context: Context): ImageLoader {
        // Returns the injected loader, so the image library's singleton is the same instance
        // injected elsewhere.
        return imageLoader
    }
    // endregion

    // region MainActivityRunnable
    fun interface MainActivityRunnable {
        fun run(mainActivity: YLMainActivity)
    }
    // endregion

    private val pendingMainActivityRunnables = LinkedList<MainActivityRunnable>()

    /**
     * Runs at once when a main activity is started. Otherwise the runnable is queued and runs on
     * the next YLMainActivity that reaches onActivityStarted.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        mainActivityRef.get()?.also {
            runnable.run(it)
        } ?: pendingMainActivityRunnables.add(runnable)
    }

    private val resumedActivityHistory = LinkedList<KClass<*>>()

    fun getResumedActivityHistory(): List<KClass<*>> {
        // The copy keeps callers from changing the history and from seeing later updates.
        return resumedActivityHistory.toList() // toListで複製
    }


    companion object {
        private val TAG = BaseApplication::class.simpleName ?: ""

        /**
         * Set in onCreate and cleared in onTerminate.
         */
        private var instance: BaseApplication? = null

        fun getApplication(): BaseApplication? {
            return instance
        }

        const val maxHistorySize = 10
    }
}
