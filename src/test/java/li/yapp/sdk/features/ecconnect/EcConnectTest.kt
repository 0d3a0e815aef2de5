package li.yapp.sdk.features.ecconnect

import android.Manifest
import android.app.Application
import android.os.Bundle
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
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * EC connect's screens, which nothing in this version opens: the product description as the detail screen shows it.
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
}
