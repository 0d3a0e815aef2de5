/*
 * Implements the progress dialog interface without showing any progress: show and hide do nothing,
 * and cache requests go to the wrapped RequestCacheObservable. Instances come only from
 * createInstance, because the constructor is private.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import io.reactivex.Observable
import okhttp3.Request
import okhttp3.Response
import li.yapp.sdk.core.rx.request.RequestCacheObservable

/**
 * プログレスを表示しない YLProgressDialogInterface
 */
class YLSimpleProgressDialogInterface private constructor(
    private val requestCacheObservable: RequestCacheObservable
) : YLProgressDialogInterface {
    override fun showProgressDialog() = Unit
    override fun hideProgressDialog() = Unit
    /**
     * Returns the observable from create unchanged, so no request runs until something subscribes
     * to it.
     */
    override fun callRequestCache(requestBuilder: Request.Builder): Observable<Response> {
        return requestCacheObservable.create(requestBuilder)
    }

    companion object {
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
