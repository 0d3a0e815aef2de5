/*
 * Parses an activation introduction with Gson and feeds its parts through one
 * ActivationJsonMapper. Each item becomes an IntroductionItem, and the single permission entry
 * becomes a target URL plus a list of permission types.
 */
package li.yapp.sdk.core.data.api.mapper

import com.google.gson.Gson
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission.PermissionType
import org.junit.Assert.assertEquals
import org.junit.Test

class ActivationJsonMapperTest {

    @Test
    fun activationIntroductionBecomesScreensAndPermissions() {
        val json = Gson().fromJson(
            """{"items":[{"href":"https://h/1","rel":"via","type":"text/html"},{"href":"https://h/2","rel":"","type":"image/png"}],
               "permission":[{"href":"https://h/p","types":["push","healthcare","camera","location"]}]}""",
            ActivationJSON.Intoroduction::class.java
        )
        val mapper = ActivationJsonMapper()
        // The boolean is false for rel "via" and true for the empty rel, so it follows the rel
        // value, not the media type or the URL.
        assertEquals(
            listOf(IntroductionItem("https://h/1", "text/html", false), IntroductionItem("https://h/2", "image/png", true)),
            json.items.map(mapper::mapToIntroductionItem)
        )
        val permission = mapper.mapToIntroductionPermission(json.permission.single())
        assertEquals("https://h/p", permission.targetUrl)
        // Four type names yield three types: "camera" produces nothing, "healthcare" has its own
        // case, and "location" maps to the geo-push permission. The order follows the input.
        assertEquals(
            listOf(
                PermissionType.Standard(PermissionManager.Permissions.PUSH),
                PermissionType.HealthCare,
                PermissionType.Standard(PermissionManager.Permissions.GEO_PUSH_LOCATION),
            ),
            permission.permissionTypes
        )
    }
}
