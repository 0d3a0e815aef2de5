package li.yapp.sdk.features.auth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The sign-in wall the splash opens when the user is not signed in (enterprise apps). */
@RunWith(AppTestRunner::class)
class AuthTest {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        ShadowChoreographer.setPaused(true)
        server = AppHost.startServer("src/test/resources/server-data/auth")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun signInWithoutAPasswordIsRefused() {
        val auth = launch("li.yapp.sdk.features.auth.presentation.view.YLAuthActivity") as FragmentActivity
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        idleUntil { idle(); server.received("GET", "/api/auth").isNotEmpty() }
        assertTrue(shownFragments(auth).any { it.javaClass.simpleName == "YLAuthFragment" })

        auth.findViewById<EditText>(R.id.id_input).setText("staff01")
        assertTrue(tap(auth.window.decorView, "Sign in"))
        idleUntil { idle(); ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).contains("Sign-in failed."))
        assertFalse(auth.isFinishing)
    }

    /** Taps the Compose element showing [text] under [view] (its nearest clickable ancestor). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(view: View, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n
            else n.children.firstNotNullOfOrNull(::find)
        return when (view) {
            is ViewRootForTest -> {
                var node = find(view.semanticsOwner.unmergedRootSemanticsNode)
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
            }
            is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
            else -> false
        }
    }
}
