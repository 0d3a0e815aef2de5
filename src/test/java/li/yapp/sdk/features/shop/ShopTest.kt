/*
 * Exercises the shop tab against canned server data: the list fetched for tab 1, favorites read
 * and posted, the map's marker places and detail card, and the GPS check-in from a shop's detail.
 * Each test starts a server from a directory and keeps it in server for the @After stop. Some
 * tests first copy that directory to a temp folder and edit it. The file's own texts, find and
 * idleUntil run the main looper for 50 ms before they read, so every poll also advances frames,
 * layout and timers. openCheckIn brings the check-in to the point where it waits for a place, and
 * arriveAtTokyoStation then supplies one.
 */
package li.yapp.sdk.features.shop

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.view.YLSupportMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The shop tab: the shops of the server's list over the map, and the GPS check-in of a shop's detail. */
@RunWith(AppTestRunner::class)
class ShopTest {

    /**
     * Set by every test so stopServer can stop it. The local val of the same name shadows this
     * field.
     */
    private var server: ContentStandInServer? = null

    /**
     * Runs after each test, passed or failed.
     */
    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun userSeesTheShopsOfTheTab() {
        val server = AppHost.startServer("src/test/resources/server-data/shop").also { server = it }
        val main = openMainScreen()

        // The shop fragment can show before its list request completes, so the GET is awaited on
        // its own. The favorites GET has been made by then as well.
        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "YLShopFragment" } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).any { it.javaClass.simpleName == "YLShopFragment" })
        idleUntil { server.received("GET", "/api/tab/shop/1").isNotEmpty() }
        assertTrue(server.received("GET", "/api/favorite").isNotEmpty())
        val root = main.window.decorView
        idleUntil { texts(root).contains("Harbour Cafe") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Harbour Cafe", "1-2 Harbour Street")))
    }

    @Test
    fun theHeartOnAShopCardKeepsTheShopAsFavorite() {
        val server = AppHost.startServer("src/test/resources/server-data/shop").also { server = it }
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { texts(root).contains("Harbour Cafe") }

        // The first card is the one tagged 0 within shop_list.
        val card = root.findViewById<View>(li.yapp.sdk.R.id.shop_list).findViewWithTag<View>(0)
        val heart = card.findViewById<YLLottieSwitchView>(li.yapp.sdk.R.id.favorite_image)
        assertFalse(heart.isSwitchOn)
        // The switch toggles on the touch's release, as a finger lifts.
        heart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        heart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0f, 0f, 0))

        // The POST and the heart's state are awaited together. Exactly one form-encoded body,
        // id=s1, must have been posted.
        idleUntil { server.received("POST", "/api/favorite").isNotEmpty() && heart.isSwitchOn }
        assertEquals(server.received().toString(), listOf("id=s1"), server.received("POST", "/api/favorite").map { it.body })
        assertTrue(heart.isSwitchOn)
    }

    @Test
    fun aFavoriteShopsOnlyTabListsJustTheUsersFavorites() {
        // This data's tab lists only favorites: the shop that is a favorite shows, and Harbour
        // Cafe does not.
        val server = AppHost.startServer("src/test/resources/server-data/shopfavorites").also { server = it }
        val main = openMainScreen()

        val root = main.window.decorView
        idleUntil { texts(root).contains("Station Bakery") }
        assertTrue(server.received("GET", "/api/favorite").isNotEmpty())
        assertTrue(texts(root).toString(), texts(root).contains("Station Bakery"))
        assertFalse(texts(root).toString(), texts(root).contains("Harbour Cafe"))
    }

    @Test
    fun checkInFromTheShopDetailSendsTheDevicesPlaceAndListsTheShops() {
        val server = AppHost.startServer("src/test/resources/server-data/shopdetail").also { server = it }
        val main = openCheckIn(server)
        // The detail is fetched for shop s1 through the query id=s1 on the tab's list path.
        assertTrue(server.received().toString(), server.received("GET", "/api/tab/shop/1").any { it.query == "id=s1" })
        arriveAtTokyoStation(main)

        // The check-in POST carries the device's place as latitude and longitude query parameters,
        // equal within 1e-6 to the simulated fix.
        idleUntil { server.received("POST", "/api/tab/shop/checkin/abcd1234").isNotEmpty() }
        val sent = server.received("POST", "/api/tab/shop/checkin/abcd1234")
        assertEquals(server.received().toString(), 1, sent.size)
        assertEquals(35.6812, sent[0].queryParameter("latitude")!!.toDouble(), 1e-6)
        assertEquals(139.7671, sent[0].queryParameter("longitude")!!.toDouble(), 1e-6)
        // A successful check-in opens the shop list as a dialog fragment. Its texts are read from
        // the dialog's own window, not from the activity's.
        idleUntil { shopList(main) != null }
        val dialog = shopList(main)!!.dialog!!.window!!.decorView
        idleUntil { texts(dialog).contains("Harbour Cafe") }
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(listOf("Harbour Cafe", "1-2 Harbour Street")))
    }

    @Test
    fun checkInRefusesAMockedPlace() {
        val server = AppHost.startServer("src/test/resources/server-data/shopdetail").also { server = it }
        val main = openCheckIn(server)
        // A fix flagged as mocked must end in the error dialog with the mock-location message, and
        // no check-in POST.
        arriveAtTokyoStation(main, mock = true)

        // Looked up again on each poll, because the dialog fragment is added only after the fix
        // arrives.
        val error = { main.supportFragmentManager.findFragmentByTag("CHECKIN_DIALOG_ERROR_TAG") as? DialogFragment }
        idleUntil { error()?.dialog != null }
        val message = main.getString(li.yapp.sdk.R.string.checkin_dialog_mock_location)
        val dialog = error()!!.dialog!!.window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains(message))
        assertTrue(server.received().toString(), server.received("POST", "/api/tab/shop/checkin/abcd1234").isEmpty())
    }

    @Test
    fun theMapScreenPlacesTheShopsAndATappedShopOpensItsDetailCard() {
        AppHost.startServer("src/test/resources/server-data/shop").also { server = it }
        val main = openMainScreen()
        val root = main.window.decorView
        idleUntil { texts(root).contains("Harbour Cafe") }

        // The map fragment sits under its TAG in the shop fragment's child manager, and it hosts
        // the map itself as a child.
        val shop = shownFragments(main).first { it is YLShopFragment }
        val map = shop.childFragmentManager.findFragmentByTag(YLShopMapFragment.TAG) as YLShopMapFragment
        assertTrue(map.childFragmentManager.fragments.toString(), map.childFragmentManager.fragments.any { it is YLSupportMapFragment })
        // The places the map's markers stand at, one a shop, in the list's order.
        assertEquals(listOf(LatLng(35.6812, 139.7671), LatLng(35.6896, 139.7006)), map.viewModel.cells.value!!.map { it.latLng })

        // A click on the first card's first child selects that shop on the map.
        val card = root.findViewById<View>(li.yapp.sdk.R.id.shop_list).findViewWithTag<ViewGroup>(0)
        card.getChildAt(0).performClick()

        // Selecting a shop collapses the bottom sheet, and its detail card then shows the shop
        // fetched with id=s1 together with a check-in button.
        idleUntil { map.behavior?.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, map.behavior?.state)
        val detail = map.detailCard!!
        idleUntil { texts(detail).contains("Check in") }
        // Only the field holds this test's server, hence server!!.
        assertTrue(server!!.received().toString(), server!!.received("GET", "/api/tab/shop/1").any { it.query == "id=s1" })
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Harbour Cafe", "1-2 Harbour Street", "Check in")))
    }

    @Test
    fun theMapScreenOpensWhenNoOtherShopHasAPlace() {
        // Copies the shop data to a temp directory and removes the second shop's geo link from the
        // list. One shop keeps its place and the other has none.
        val data = java.nio.file.Files.createTempDirectory("shop").toFile()
        java.io.File("src/test/resources/server-data/shop").copyRecursively(data)
        val list = java.io.File(data, "sample/api/tab/shop/1.json")
        list.writeText(list.readText().replace("""{"_href": "geo:35.6896,139.7006", "_type": "", "_title": "5 Station Road"},""", ""))
        AppHost.startServer(data.path).also { server = it }
        val main = openMainScreen()
        val root = main.window.decorView

        idleUntil { texts(root).contains("Station Bakery") }
        val shop = shownFragments(main).first { it is YLShopFragment }
        val map = shop.childFragmentManager.findFragmentByTag(YLShopMapFragment.TAG) as YLShopMapFragment
        // The cells' places are compared as a set, so their order is not asserted. One place and
        // one null mean both shops still get cells.
        assertEquals(setOf(LatLng(35.6812, 139.7671), null), map.viewModel.cells.value!!.map { it.latLng }.toSet())
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Harbour Cafe", "Station Bakery")))
    }

    @Test
    fun anEmptyShopListLeavesTheMapOnItsEmptyMessage() {
        // The copied list is replaced by a feed with no entries.
        val data = java.nio.file.Files.createTempDirectory("shop").toFile()
        java.io.File("src/test/resources/server-data/shop").copyRecursively(data)
        java.io.File(data, "sample/api/tab/shop/1.json").writeText("""{"feed": {"id": "shop-1", "title": "Shops", "entry": []}}""")
        val server = AppHost.startServer(data.path).also { server = it }
        val main = openMainScreen()

        idleUntil { server.received("GET", "/api/tab/shop/1").isNotEmpty() && shownFragments(main).any { it is YLShopFragment } }
        val shop = shownFragments(main).first { it is YLShopFragment }
        val map = shop.childFragmentManager.findFragmentByTag(YLShopMapFragment.TAG) as YLShopMapFragment
        // With no shops, the map's UI state settles on EmptyMessage.
        idleUntil { map.viewModel.uiState.value == YLShopMapViewModel.UiState.EmptyMessage }
        assertEquals(YLShopMapViewModel.UiState.EmptyMessage, map.viewModel.uiState.value)
    }

    @Test
    fun aShopDetailRowWithOnlyAPictureShowsThePicture() {
        // Inserts a row at the head of the detail's entries that has empty title and summary and
        // only an image content, so the row consists of a picture alone.
        val data = java.nio.file.Files.createTempDirectory("shopdetail").toFile()
        java.io.File("src/test/resources/server-data/shopdetail").copyRecursively(data)
        val detail = java.io.File(data, "sample/api/tab/shop/1@id=s1.json")
        detail.writeText(detail.readText().replace(""""entry": [""", """"entry": [
      {"id": "s1-banner", "title": "", "summary": "", "content": {"_src": "http://localhost:8080/banner.png", "_type": "image/png"},
       "category": [{"_term": "#FFFFFF", "_scheme": "http://localhost/ns/appearance?background-color", "_label": ""}]},"""))
        AppHost.startServer(data.path).also { server = it }
        val main = openMainScreen()
        val root = main.window.decorView

        // The check-in row's text is awaited as well, so the detail has loaded before the picture
        // is looked for.
        idleUntil { find(root, "Check in") != null && root.findViewById<View>(li.yapp.sdk.R.id.imageFraction) != null }
        val picture = root.findViewById<View>(li.yapp.sdk.R.id.imageFraction)
        assertNotNull(texts(root).toString(), picture)
        assertTrue(picture.isShown)
    }

    @Test
    fun checkInTellsTheUserWhenTheServerCannotBeReached() {
        // The server stops once the check-in waits for a place, so the check-in POST cannot
        // connect. The connection-error message shows, and no shop list opens.
        val server = AppHost.startServer("src/test/resources/server-data/shopdetail").also { server = it }
        val main = openCheckIn(server)
        server.stop()
        arriveAtTokyoStation(main)

        val error = { main.supportFragmentManager.findFragmentByTag("CHECKIN_DIALOG_ERROR_TAG") as? DialogFragment }
        idleUntil { error()?.dialog != null }
        val message = main.getString(li.yapp.sdk.R.string.checkin_dialog_connection_error)
        val dialog = error()!!.dialog!!.window!!.decorView
        assertTrue(texts(dialog).toString(), texts(dialog).contains(message))
        assertTrue(shopList(main) == null)
    }

    /**
     * The main screen of [server]'s shop detail, with location allowed and the GPS on, once a tap on its
     * check-in row has the check-in waiting for the device's place.
     */
    private fun openCheckIn(server: ContentStandInServer): androidx.fragment.app.FragmentActivity {
        // Location is allowed and the GPS provider is turned on before the tap, so the check-in
        // flow sees both when it starts.
        val main = openMainScreen()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val root = main.window.decorView
        idleUntil { find(root, "Check in") != null }
        assertNotNull(server.received().toString() + texts(root), find(root, "Check in"))
        // The "Check in" text itself has no click listener. The loop climbs its parents to the
        // nearest one that does, and throws if none has one.
        var row: View = find(root, "Check in")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        // The check-in runs in a fragment tagged GPSCheckinFragment, and the test returns once
        // that fragment is added.
        idleUntil { main.supportFragmentManager.findFragmentByTag("GPSCheckinFragment") != null }
        assertNotNull(main.supportFragmentManager.findFragmentByTag("GPSCheckinFragment"))
        return main
    }

    /** The device's GPS reports Tokyo Station ([mock]: from a mock provider). */
    private fun arriveAtTokyoStation(main: androidx.fragment.app.FragmentActivity, mock: Boolean = false) =
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // A 20 m fix stamped with the current time, at the coordinates the check-in POST is
            // later asserted to carry.
            latitude = 35.6812
            longitude = 139.7671
            accuracy = 20f
            time = System.currentTimeMillis()
            isMock = mock
        })

    /**
     * Null until the list dialog fragment has been added.
     */
    private fun shopList(main: androidx.fragment.app.FragmentActivity): DialogFragment? =
        main.supportFragmentManager.findFragmentByTag("YLShopListDialogFragment") as? DialogFragment

    /** The TextView under [view] showing [text], shown or not. */
    private fun find(view: View, text: String): TextView? {
        // The looper runs first, so the tree walked reflects pending layout. The walk is depth
        // first and returns the first exact match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        fun walk(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        return walk(view)
    }

    /** Texts shown under [view], after a few frames have run (layout included). */
    private fun texts(view: View): List<String> {
        // The looper runs before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return AppHost.texts(view)
    }

    /** Runs the main looper, frames and timers included, until [done] holds (at most ten seconds). */
    private fun idleUntil(done: () -> Boolean) = AppHost.idleUntil {
        // Each poll runs 50 ms of the main looper before checking done, so time-based work moves
        // on between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }
}
