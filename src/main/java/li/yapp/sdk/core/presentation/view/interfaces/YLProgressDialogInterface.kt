/*
 * Contract for a host that shows and hides a progress indicator and runs an OkHttp request
 * builder, returning the Response as an RxJava Observable.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import io.reactivex.Observable
import okhttp3.Request
import okhttp3.Response

/**
 * Shows a progress indicator while a request runs, and runs requests through the request cache.
 */
interface YLProgressDialogInterface {
    fun showProgressDialog()

    fun hideProgressDialog()

    fun callRequestCache(requestBuilder: Request.Builder): Observable<Response>
}
