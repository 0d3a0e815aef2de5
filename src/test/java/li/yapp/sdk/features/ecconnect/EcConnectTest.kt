package li.yapp.sdk.features.ecconnect

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.launch
import li.yapp.sdk.AppHost.nextScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment
import li.yapp.sdk.features.ecconnect.presentation.view.customview.MultiLineRadioGroup
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * EC connect's screens, which nothing in this version opens: the product description as the detail screen shows it,
 * and the radio group that wraps its choices onto new rows or columns.
 */
@RunWith(AppTestRunner::class)
class EcConnectTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun descriptionRebuiltByTheSystemClosesInsteadOfCrashing() {
        server = AppHost.startServer()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(YLMainActivity::class.java, nextScreen(launch("li.yapp.sdk.YLSplashActivity"))).setup()
        val detail = object : YLEcConnectDescriptionFragment.Callback { override fun closeDescription() {} }
        val description = YLEcConnectDescriptionFragment.newInstance("Material", "Cotton", detail)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, description)
            .addToBackStack("description").commit()
        idleUntil { description.view?.let(::texts)?.contains("Cotton") == true }

        // Turning the device builds the screen anew from its saved state, the description without newInstance.
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        val main = Robolectric.buildActivity(YLMainActivity::class.java, controller.intent).create(state).start().restoreInstanceState(state).postCreate(state).resume().get()
        idleUntil { shownFragments(main).none { it is YLEcConnectDescriptionFragment } }
        assertTrue(shownFragments(main).toString(), shownFragments(main).none { it is YLEcConnectDescriptionFragment })
    }

    @Test
    fun aWrappedChoiceStartsNextToTheLineItLeftNotNextToItself() {
        // 100 wide: the second choice (taller) does not fit beside the first and starts the next row.
        val row = radioGroup(RadioGroup.HORIZONTAL, 60 to 10, 60 to 30)
        row.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)
        assertEquals(10, row.getChildAt(1).top)
        assertEquals(40, row.measuredHeight)

        // 100 high: the second choice (wider) does not fit below the first and starts the next column.
        val column = radioGroup(RadioGroup.VERTICAL, 10 to 60, 30 to 60)
        column.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        column.layout(0, 0, column.measuredWidth, column.measuredHeight)
        assertEquals(10, column.getChildAt(1).left)
        assertEquals(40, column.measuredWidth)
    }

    /** A group of the given [orientation] holding choices of the given (width, height) sizes. */
    private fun radioGroup(orientation: Int, vararg sizes: Pair<Int, Int>) =
        MultiLineRadioGroup(ApplicationProvider.getApplicationContext()).apply {
            this.orientation = orientation
            sizes.forEach { (w, h) -> addView(View(context), RadioGroup.LayoutParams(w, h)) }
        }
}
