package li.yapp.sdk.core.presentation.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import android.widget.RatingBar
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.sdk.ScreenTaps.tapText
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's own dialogs and screens around the features: review dialog, popup, share menu, licences. */
@RunWith(AppTestRunner::class)
class CorePresentationTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() = server.stop()

    @Test
    fun reviewDialogAsksForStarsOnceTheActivationTriggerIsReached() {
        // The activation asks for the app's own dialog ("closed") from the first day the app is opened on.
        server = AppHost.startServer("src/test/resources/server-data/review")
        val main = openMainScreen()

        // reviewDialog returns null until a fragment with the manager's tag exists, so this poll
        // is null-safe while the dialog is still being added.
        idleUntil { reviewDialog(main)?.view != null }
        val dialog = reviewDialog(main)
        // The message lists the shown fragments, so a failure shows what was on screen instead.
        assertTrue(shownFragments(main).toString(), dialog is YappliReviewDialogFragment)
        val view = dialog!!.requireView()
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("Enjoying the app?", "Not now")))

        // Four stars and Send: the dialog thanks the user.
        val bar = view.findViewById<RatingBar>(R.id.rating_bar)
        // Calls the listener directly with fromUser set to true, as a touch would report it; the
        // bar's own rating value is not set.
        bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
        view.findViewById<View>(R.id.review_send_button).performClick()
        // The thanks view may become visible only after further looper work, so the test polls for
        // it instead of checking once.
        idleUntil { view.findViewById<View>(R.id.thanks).visibility == View.VISIBLE }
        assertTrue(texts(view).toString(), texts(view).contains("Thank you!"))
    }

    @Test
    fun callbackLinkShowsItsScreenInAPopupThatCloses() {
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        val main = openMainScreen()
        val list = legalList(main, "Current offers")

        // Clicks position 1 with id 1 and no row view; the list's click listener receives only
        // those numbers.
        list.performItemClick(null, 1, 1)
        idleUntil { popup(main)?.view?.let(::texts)?.contains("Offer list") == true }
        assertTrue(shownFragments(main).toString(), popup(main)?.view?.let(::texts).orEmpty().contains("Offer list"))
        // Exactly one GET for the atom tab shows that the popup fetched its screen once.
        assertEquals(1, server.received("GET", "/api/tab/atom/2").size)

        // The close button over the popup's corner closes it.
        ((popup(main)!!.requireView() as ViewGroup).getChildAt(1)).performClick()
        // Waits until no FragmentPopupDialog is left in the activity's fragment manager.
        idleUntil { popup(main) == null }
        assertEquals(null, popup(main))
    }

    @Test
    fun popupKeepsItsScreenWhenTheMainScreenIsRecreated() {
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        // Grants the permission on the application's shadow before the activity is built, so the
        // activity sees it from its first lifecycle step.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Builds the main activity from the intent the splash activity starts next, and keeps the
        // controller so this instance can be saved and destroyed later; setup() runs create
        // through resume.
        val controller = Robolectric.buildActivity(YLMainActivity::class.java, nextScreen(launch("li.yapp.sdk.YLSplashActivity"))).setup()
        legalList(controller.get(), "Current offers").performItemClick(null, 1, 1)
        idleUntil { popup(controller.get())?.view?.let(::texts)?.contains("Offer list") == true }

        // Turning the device builds the screen anew from its saved state: the popup comes back with its screen in it.
        val state = Bundle()
        // Pause, stop, save and destroy run in the order the system uses; the bundle then carries
        // the fragment manager's state.
        controller.pause().stop().saveInstanceState(state).destroy()
        // The new instance gets the same intent and the saved bundle at each restoring step.
        // Nothing is clicked on it, so any popup found afterwards was restored.
        val main = Robolectric.buildActivity(YLMainActivity::class.java, controller.intent).create(state).start().restoreInstanceState(state).postCreate(state).resume().get()
        idleUntil { popup(main)?.view?.let(::texts)?.contains("Offer list") == true }
        assertTrue(shownFragments(main).toString(), popup(main)?.view?.let(::texts).orEmpty().contains("Offer list"))
    }

    @Test
    fun shareButtonOfAProductOpensTheShareMenu() {
        server = AppHost.startServer("src/test/resources/server-data/share")
        val main = openMainScreen()
        // The product fragment is matched by its simple class name, not by its type.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLProductFragment" } }
        val list = shownFragments(main).first { it.javaClass.simpleName == "YLProductFragment" }.requireView()
            .findViewById<ListView>(R.id.list)
        idleUntil { texts(list).contains("Blue mug") }
        // Unlike the legal-list clicks, this passes the row view at index 1 and the adapter's own
        // id for position 1.
        list.performItemClick(list.getChildAt(1), 1, list.adapter.getItemId(1))
        // The detail view must exist, and a GET for the product tab must carry the query id=p1,
        // which ties the request to the tapped product.
        idleUntil { detail(main)?.view != null && server.received("GET", "/api/tab/product/1").any { it.query == "id=p1" } }
        // Reads the whole window rather than the detail fragment's view alone.
        idleUntil { texts(main.window.decorView).contains("A sturdy stoneware mug") }

        detail(main)!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        idleUntil { shareMenu(main)?.dialog?.isShowing == true }
        // A dialog draws in its own window, so its texts are read from the dialog window's decor
        // view, not the activity's.
        val menu = texts(shareMenu(main)!!.dialog!!.window!!.decorView)
        assertTrue(menu.toString(), menu.containsAll(listOf("Share", "Other apps", "Camera")))
    }

    @Test
    fun licenceRowOfTheLegalListOpensTheLicencePage() {
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        val main = openMainScreen()
        val list = legalList(main, "Licences")

        // Clicks the last row; its position and its id are both count - 1.
        list.performItemClick(null, list.count - 1, (list.count - 1).toLong())
        val next = nextScreen(main)!!
        assertEquals(LicenseActivity::class.java.name, next.component?.className)
        // Builds the activity named by the started intent's component, passing that intent.
        val licence = launch(next.component!!.className, next)
        // The shadow records the last loadDataWithBaseURL call, so the page is checked by its
        // HTML, not by rendered text.
        val page = shadowOf(licence.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL
        assertTrue(page?.data.toString(), page?.data.orEmpty().contains("<h1>Licences</h1>"))
    }

    @Test
    fun pageThatCannotBeReachedShowsNoConnectionAndReloadsOnceOnline() {
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        val main = openMainScreen()
        val list = legalList(main, "Offers page")

        // Offline: the linked page cannot be fetched.
        server.stop()
        // The server is already stopped, so the page this row links to cannot be fetched.
        list.performItemClick(null, 2, 2)
        idleUntil { texts(main.window.decorView).contains("No connection") }
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("No connection", "You are offline. Check your connection.", "Reload")))

        // Online again: Reload shows the page.
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        // The new server serves the same folder as the first one, so Reload can find the page.
        tapText(main.window.decorView, "Reload")
        idleUntil { texts(main.window.decorView).contains("Offer list") }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).contains("Offer list"))
    }

    @Test
    fun launcherOffersTheOpenSourceLicencesAsAShortcut() {
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        val main = openMainScreen()

        // Only shortcuts the app registered at runtime are listed here. single() fails if no
        // shortcut, or more than one, has this id.
        val shortcuts = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        val licences = shortcuts.single { it.id == "shortcut_licence" }
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.intent?.component?.className)
    }

    @Test
    fun registrationOkOnAWelcomePageClosesItWithSuccess() {
        server = AppHost.startServer("src/test/resources/server-data/corepres-welcome")
        // Launches the welcome activity with the intent the splash activity starts next; the !!
        // requires that the splash activity starts one.
        val welcome = launch(WELCOME, nextScreen(launch("li.yapp.sdk.YLSplashActivity"))!!)
        // A local function, so the WebView is looked up again on every poll until it exists.
        fun page() = welcome.window.decorView.allViews.filterIsInstance<WebView>().firstOrNull()
        // Waits until the shadow has recorded a loaded URL, meaning the page has begun loading.
        idleUntil { page()?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = page()!!

        // The page's registration form reports success: native:/action/registration/ok.
        val tap = object : WebResourceRequest {
            // The URL is the only field that names the action; the other fields describe a
            // main-frame GET made with a gesture.
            override fun getUrl(): Uri = Uri.parse("native:/action/registration/ok")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Hands the request straight to the page's WebViewClient, as the WebView would when the
        // page navigates.
        page.webViewClient.shouldOverrideUrlLoading(page, tap)
        // On success the welcome activity starts the main activity, sets RESULT_OK and finishes.
        assertEquals(YLMainActivity::class.java.name, nextScreen(welcome)!!.component!!.className)
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).resultCode)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aNewScreenStackShowsItsScreenEvenWhenAnotherFragmentAttachesFirst() {
        server = AppHost.startServer("src/test/resources/server-data/corepres")
        val main = openMainScreen()
        // The return value is dropped; the call only waits until the legal tab has shown, so the
        // fragment manager has settled.
        legalList(main, "Licences")
        val manager = main.supportFragmentManager
        val content = Fragment()
        // The content fragment is handed over here and added by the navigation fragment itself
        // later.
        val navigation = NavigationFragment.newInstance(manager, content)

        // Another fragment (a dialog, say) attaches to the same manager before the stack does.
        manager.beginTransaction().add(Fragment(), "other").commitNow()
        // Replaces the main content only after the other fragment has already attached to the same
        // manager.
        manager.beginTransaction().replace(R.id.main_activity_content, navigation).commitNow()
        idleUntil { navigation.currentContentFragment != null }
        // The same instance, not just an equal one, must be the shown content.
        assertSame(content, navigation.currentContentFragment)
    }

    private companion object {
        const val WELCOME = "li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity"
    }

    /**
     * The safe cast yields null when the tagged fragment is missing or is not a DialogFragment.
     */
    private fun reviewDialog(main: FragmentActivity): DialogFragment? =
        main.supportFragmentManager.findFragmentByTag("li.yapp.sdk.core.presentation.ReviewDialogManager") as? DialogFragment

    /**
     * Searches the activity's own manager list, so only a popup added to that manager is found.
     */
    private fun popup(main: FragmentActivity): FragmentPopupDialog? =
        main.supportFragmentManager.fragments.filterIsInstance<FragmentPopupDialog>().firstOrNull()

    private fun detail(main: FragmentActivity) =
        shownFragments(main).firstOrNull { it.javaClass.simpleName == "YLProductDetailFragment" }

    private fun shareMenu(main: FragmentActivity): YLShareMenuDialog? =
        shownFragments(main).filterIsInstance<YLShareMenuDialog>().firstOrNull()

    /** The legal tab's list, once it shows [row]. */
    private fun legalList(main: FragmentActivity, row: String): ListView {
        // The fragment's view must exist before requireView below can be called.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLLegalFragment" && it.view != null } }
        val list = shownFragments(main).first { it.javaClass.simpleName == "YLLegalFragment" }.requireView()
            .findViewById<ListView>(R.id.list)
        // Waits for the row text, since the list's adapter may fill after the view exists.
        idleUntil { texts(list).contains(row) }
        assertTrue(texts(list).toString(), texts(list).contains(row))
        return list
    }

    /** Texts shown under [view], after a few frames have run (layout included). */
    private fun texts(view: View): List<String> {
        // The idle lets pending layout and frames run, so newly set texts appear before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return AppHost.texts(view)
    }

    /**
     * Each poll first advances the looper by 50 ms; without that, conditions that depend on posted
     * work would never change between checks.
     */
    private fun idleUntil(done: () -> Boolean) = AppHost.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }
}
