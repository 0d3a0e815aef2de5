/*
 * Helpers shared by the Robolectric tests and the start command for starting the content server,
 * launching screens, waiting and reading what is shown. startServer must come first in each test,
 * since it pauses the Choreographer and makes Compose's dispatcher post again, which every later
 * wait relies on. All waiting goes through idleUntil, which steps looper time and gives up after
 * ten seconds without failing, so each caller checks its own condition afterwards.
 */
package li.yapp.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import li.yapp.stub.server.ContentStandInServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** What the tests do as the user and the device do: start the content server, open screens, wait for them. */
object AppHost {

    /** The content stand-in on the app's host and port, serving [dataDir] (one folder per activation code). */
    fun startServer(dataDir: String = "stubs/server-data"): ContentStandInServer {
        // Frames only as the clock moves (idleUntil): a loading indicator animates for ever, and free-running
        // frames would never let the looper idle.
        ShadowChoreographer.setPaused(true)
        // Runs on every server start, so each test begins with a Compose dispatcher that can post
        // again.
        ComposeFrames.restart()
        // Another build on this machine may hold the port for a while: wait for it.
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                return ContentStandInServer.startFor(ApplicationProvider.getApplicationContext(), File(dataDir))
            } catch (busy: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw busy
                Thread.sleep(500)
            }
        }
    }

    /** Runs the main looper, a frame at a time, until [done] holds or ten seconds pass (network calls run on other threads). */
    fun idleUntil(done: () -> Boolean) {
        // Wall-clock time bounds the wait while each step moves looper time by 16 ms; the 20 ms
        // sleep leaves other threads time to answer. On timeout it simply returns, which idleUntil
        // { false } uses to idle a full ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /**
     * setup runs the activity through create, start, postCreate, resume and visible, so it comes
     * back resumed; the unchecked cast assumes className names an Activity.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(className: String, intent: Intent = Intent()): Activity =
        Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup().get()

    /** The screen [activity] starts next, once it has started one. */
    fun nextScreen(activity: Activity): Intent? {
        var next: Intent? = null
        // nextStartedActivity hands each started intent out only once, so it is kept in next; null
        // after ten seconds means nothing was started.
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /**
     * Starts the app from its splash and opens the screen the splash goes to. The user has allowed
     * notifications already unless [notificationsAllowed] is false (then the main screen asks at start).
     */
    fun openMainScreen(notificationsAllowed: Boolean = true): FragmentActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (notificationsAllowed) shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The splash must start an activity within the wait or the !! throws; its intent, extras
        // included, is reused to launch that activity.
        val next = nextScreen(launch("li.yapp.sdk.YLSplashActivity"))!!
        return launch(next.component!!.className, next) as FragmentActivity
    }

    /**
     * The texts shown under [view]: those of visible TextViews and what Compose draws (laid out first, as Compose's
     * test rule does, since Robolectric draws nothing).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun texts(view: View): List<String> {
        fun node(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::node)
        // Depth first in child order: a view that is not visible drops its whole subtree, and a
        // Compose root gives the texts of every semantics node beneath it.
        return when {
            view.visibility != View.VISIBLE -> emptyList()
            view is ViewRootForTest -> { view.measureAndLayoutForTest(); node(view.semanticsOwner.unmergedRootSemanticsNode) }
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** Every fragment shown in [activity], nested ones included. */
    fun shownFragments(activity: FragmentActivity): List<Fragment> {
        // Depth first, each fragment before its children.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }
}
