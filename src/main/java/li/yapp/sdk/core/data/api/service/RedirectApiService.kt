/*
 * Declares a Retrofit HEAD request for a tab's redirect, answered with headers and status only.
 */
package li.yapp.sdk.core.data.api.service

import retrofit2.Response
import retrofit2.http.HEAD
import retrofit2.http.Path

interface RedirectApiService {
    /**
     * リダイレクト先を取得します。
     */
    @HEAD("api/tab/redirect/{id}")
    suspend fun requestRedirectLocation(@Path("id") id: String) : Response<Void>
}
