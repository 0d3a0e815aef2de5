/*
 * Checks that MessageString yields text either from a string resource id or from a literal string,
 * resolved against a Robolectric application context.
 */
package li.yapp.sdk.core.domain.entity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// The application class joins the build with the start; until then a plain Application hosts the resources.
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class MessageStringTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun resolvesResourceAndLiteral() {
        assertEquals("http", MessageString(R.string.api_scheme).get(context))
        assertEquals("plain", MessageString("plain").get(context))
    }

    @Test
    fun literalIdsInTheCodeKeepTheirResources() {
        // ids the code writes as numbers (the player's track sheet, the licence screen)
        assertEquals(context.getString(R.string.player_track_selection_auto), MessageString(2131820811).get(context))
        assertEquals(context.getString(R.string.license_text_unavailable), MessageString(2131820903).get(context))
    }

    /**
     * An id of 0 with no literal makes get throw IllegalStateException instead of returning empty
     * text.
     */
    @Test(expected = IllegalStateException::class)
    fun noResourceNoText() {
        MessageString(0).get(context)
    }
}
