/*
 * Tests the sign-in wall with the sign-in service replaced by an in-memory fake and the wall's
 * settings served from a folder. Before each test the fake is written into
 * YLFirebaseAuthentication's static instance field by reflection and the server is started. After
 * each test the field is reset to null and the server stopped, so no state passes between tests.
 * Tests open the wall through openWall, fill EditTexts by id and tap Compose elements by text.
 * They then check dialogs, the fake's recorded calls and the activity's result.
 */
package li.yapp.sdk.features.auth

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.ScreenTaps
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in wall the splash opens when the user is not signed in (enterprise apps). */
@RunWith(AppTestRunner::class)
class AuthTest {

    /** The sign-in service as a user without a session meets it: signed out until a sign-in, which it accepts. */
    private class SignInService : YLFirebaseAuthentication() {
        /**
         * Starts false, so the splash finds the user signed out and opens the wall.
         */
        var signedIn = false
        /**
         * Every e-mail passed to signIn, in order; tests assert exactly which ids reached the
         * service.
         */
        val signIns = mutableListOf<String>()
        val resetMails = mutableListOf<String>()
        override suspend fun isSignedIn(context: Context) = signedIn
        /**
         * Accepts any credentials, marks the user signed in and calls back synchronously with
         * Success.
         */
        override fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
            signIns += email
            signedIn = true
            callback(YLFirebaseResponse.Success)
        }
        override fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
            // Records the address and always reports success, so only the app's own checks can
            // refuse a mail.
            resetMails += email
            callback(YLFirebaseResponse.Success)
        }
    }

    private lateinit var server: ContentStandInServer
    private val service = SignInService()
    /**
     * The static instance field is private, so it is made accessible; set(null, …) writes a static
     * field.
     */
    private val serviceField = YLFirebaseAuthentication::class.java.getDeclaredField("instance").apply { isAccessible = true }

    @Before
    fun startServer() {
        // Set before any screen is launched, so the app uses the fake.
        serviceField.set(null, service)
        server = AppHost.startServer("src/test/resources/server-data/auth")
    }

    @After
    fun stopServer() {
        // Reset to null so a later test cannot reuse this test's fake.
        serviceField.set(null, null)
        server.stop()
    }

    @Test
    fun signInWithoutAPasswordIsRefused() {
        val auth = openWall()

        auth.findViewById<EditText>(R.id.id_input).setText("staff01")
        tap(auth.window.decorView, "Sign in")
        // The refusal appears as a dialog, read back through ShadowDialog's latest dialog.
        idleUntil { idle(); ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).contains("Sign-in failed."))
        assertFalse(auth.isFinishing)
        // No call reached the service, so the app refused the sign-in before asking it.
        assertTrue(service.signIns.isEmpty())
    }

    @Test
    fun signingInAtTheWallOpensTheMainScreen() {
        val splash = launch("li.yapp.sdk.YLSplashActivity")
        // The splash starts the wall for a result; the test waits for that intent.
        idleUntil { idle(); shadowOf(splash).peekNextStartedActivityForResult() != null }
        val wall = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals("li.yapp.sdk.features.auth.presentation.view.YLAuthActivity", wall.component!!.className)
        // Robolectric does not start the recorded activity, so the test launches the wall itself
        // by the intent's class name.
        val auth = openWall(wall.component!!.className)
        idle()
        assertTrue(texts(auth.window.decorView).toString(), texts(auth.window.decorView).contains("Staff only"))

        auth.findViewById<EditText>(R.id.id_input).setText("staff01")
        auth.findViewById<EditText>(R.id.password_input).setText("secret")
        tap(auth.window.decorView, "Sign in")
        idleUntil { idle(); auth.isFinishing }

        // The id without a domain gets the app's id suffix from the server's sign-in settings.
        assertEquals(listOf("staff01@example.com"), service.signIns)
        assertTrue(auth.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        // Hands the wall's result back to the splash, as the system would on return.
        shadowOf(splash).receiveResult(wall, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", nextScreen(splash)?.component?.className)
        // The splash closes behind the main screen, so Back does not lead to it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun forgottenPasswordSendsTheResetMail() {
        val auth = openWall()

        tap(auth.window.decorView, "Forgot your password?")
        idleUntil { idle(); forgetFormShown(auth) }
        auth.findViewById<EditText>(R.id.forget_email_input).setText("staff01@example.com")
        // Idles after setText so the typed address reaches the screen before the send button is
        // tapped.
        idle()
        tap(auth.window.decorView, "Send e-mail")
        // Waits until the completion view is shown, the sign that the mail request succeeded.
        idleUntil { idle(); auth.findViewById<View>(R.id.send_mail_complete_container).visibility == View.VISIBLE }

        assertEquals(listOf("staff01@example.com"), service.resetMails)
        assertEquals(View.VISIBLE, auth.findViewById<View>(R.id.send_mail_complete_container).visibility)
    }

    @Test
    fun anEmptyEMailIsRefusedAndNothingIsSent() {
        val auth = openWall()
        tap(auth.window.decorView, "Forgot your password?")
        idleUntil { idle(); forgetFormShown(auth) }

        // The send button stays disabled while the field is empty: the keyboard's Done sends.
        auth.findViewById<EditText>(R.id.forget_email_input).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Done on the keyboard sends the empty address, and the app answers with a dialog.
        idleUntil { idle(); ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).contains("The e-mail address is not valid."))
        assertTrue(service.resetMails.isEmpty())
    }

    /** The "forgot your password" form, once its fade-in has ended (taps during a transition are ignored). */
    private fun forgetFormShown(auth: FragmentActivity) = auth.findViewById<View>(R.id.forget_container).visibility == View.VISIBLE &&
        !shownFragments(auth).filterIsInstance<YLAuthFragment>().single().viewModel.shouldBlock

    /**
     * Advances the paused main looper by 50 ms; called inside polls so that waiting also moves the
     * app on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The sign-in screen, once it has loaded its settings from the server and the splash has faded out (2 s) to show the fields. */
    private fun openWall(className: String = "li.yapp.sdk.features.auth.presentation.view.YLAuthActivity"): FragmentActivity {
        val auth = launch(className) as FragmentActivity
        fun screen() = shownFragments(auth).filterIsInstance<YLAuthFragment>().firstOrNull()
        idleUntil { idle(); screen()?.viewModel?.data != null && auth.findViewById<View>(R.id.splash_container).visibility == View.GONE }
        // At least one settings request reached the server, so the settings were loaded from it.
        assertTrue(server.received("GET", "/api/auth").isNotEmpty())
        assertTrue(screen() != null)
        return auth
    }

    /** Taps the clickable Compose element showing [text] under [view], asserting that one is there. */
    private fun tap(view: View, text: String) {
        // Looks for a node whose text equals text exactly and that, or one of its ancestors, has a
        // click action, since the click can sit on a parent of the text node.
        val clickable = ScreenTaps.nodes(view).any { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        assertTrue("no clickable element shows \"$text\"", clickable)
        // tapText performs the tap once the assertion has proved a clickable match exists.
        ScreenTaps.tapText(view, text)
    }
}
