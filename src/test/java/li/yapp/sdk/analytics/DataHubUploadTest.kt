package li.yapp.sdk.analytics

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppHost
import li.yapp.sdk.AppHost.idleUntil
import li.yapp.sdk.AppHost.openMainScreen
import li.yapp.sdk.AppTestRunner
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.stub.server.ContentStandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The analytics of a shown screen go to the data hub: queued, then sent by WorkManager's upload work
 * (YappliDataHubProxy.Worker, made by the app's worker factory) to the analytics host, which for a
 * content server outside the platform is that server. (A class of its own: WorkManager and the
 * analytics proxies are made once per process.)
 */
@RunWith(AppTestRunner::class)
class DataHubUploadTest {

    private lateinit var server: ContentStandInServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun shownScreenIsUploadedToTheAnalyticsServer() {
        server = AppHost.startServer(DATA)
        deviceRunsBackgroundWork()
        openMainScreen()

        idleUntil { server.received("POST", "/").isNotEmpty() }
        val upload = server.received("POST", "/")
        assertTrue(server.received().toString(), upload.isNotEmpty())
        val request = JsonParser.parseString(upload[0].body).asJsonObject
        assertEquals("sample", request["activationCode"].asString)
        val data = JsonParser.parseString(request["dataJson"].asString).asJsonObject
        assertEquals("Home", data["screenName"].asString)
        val work = WorkManager.getInstance(context()).getWorkInfosByTag(UPLOAD_WORK)
        idleUntil { work.get().all { it.state.isFinished } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work.get().map { it.state })
    }

    /** The queue's insert aborts on a row id already queued, as its DAO declares, and keeps the queued row. */
    @Test
    fun queuedRowIsNotOverwrittenByAnInsertWithItsId() {
        val db = Room.inMemoryDatabaseBuilder(context(), RoomDatabaseConfiguration::class.java).build()
        val dao = db.yappliAnalyticsDataDao()
        runBlocking { dao.insert(YappliAnalyticsData(1, "first", "2024-01-01T00:00:00Z")) }
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insert(YappliAnalyticsData(1, "second", "2024-01-02T00:00:00Z")) }
        }
        assertEquals(listOf("first"), runBlocking { dao.getData(10) }.map { it.dataJson })
        db.close()
    }

    /**
     * As on a device: the app's process is named after its package (Robolectric leaves the name unset), so
     * WorkManager takes it for the app's own process, where it runs work; and the network is online
     * (validated), as the upload's network constraint asks.
     */
    private fun deviceRunsBackgroundWork() {
        context().applicationInfo.processName = context().packageName
        val connectivity = context().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    private fun context(): Context = ApplicationProvider.getApplicationContext()

    private companion object {
        const val DATA = "src/test/resources/server-data/coredata"
        const val UPLOAD_WORK = "li.yapp.sdk.analytics.YappliDataHubProxy\$Worker"
    }
}
