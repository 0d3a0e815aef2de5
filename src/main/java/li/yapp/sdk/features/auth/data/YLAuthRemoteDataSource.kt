/*
 * Thin layer over YLService for authentication. It catches nothing, so exceptions reach
 * YLAuthRepository, which turns them into null or false.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON

class YLAuthRemoteDataSource(private val service: YLService) {

    /**
     * GET /api/auth: design and analytics settings of the login screen.
     */
    suspend fun getAuthJSON(): YLAuthJSON {
        return service.requestAuthContents(emptyMap())
    }

    /**
     * Returns whether the server accepted the relation.
     */
    suspend fun createDeviceRelation(email: String): Boolean {
        // Only the status counts: a non-2xx reply gives false, and the body is ignored.
        return service.createAuthDeviceRelation(CreateDeviceRelationRequestBody(email)).isSuccessful
    }
}
