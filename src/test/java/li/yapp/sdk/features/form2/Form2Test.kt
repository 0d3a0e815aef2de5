package li.yapp.sdk.features.form2

import android.view.View
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppHost.shownFragments
import li.yapp.sdk.AppHost.texts
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.R
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A form as the first tab: the user sees its inputs in the list and sends it. */
@RunWith(AppTestRunner::class)
class Form2Test {

    private lateinit var server: ContentStandInServer

    @Before
    fun startServer() {
        server = AppHost.startServer("src/test/resources/server-data/form2")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun userSeesTheFormAndSendsIt() {
        val main = openMainScreen()

        idleUntil { shownFragments(main).any { it.javaClass.simpleName == "Form2ListFragment" } }
        assertTrue(server.received("GET", "/api/tab/form2/1").isNotEmpty())
        val root = main.window.decorView
        idleUntil { texts(root).contains("Nickname") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Nickname", "Mika")))

        root.findViewById<View>(R.id.btn_register).performClick()

        idleUntil { server.received("POST", "/api/tab/form2/1").isNotEmpty() }
        val sent = server.received("POST", "/api/tab/form2/1")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"nickname\"") && sent[0].body.contains("\"Mika\""))
    }
}
