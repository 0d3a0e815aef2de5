package li.yapp.sdk.core.presentation.view.interfaces

import hh.l_2
import hp.a0_2
import hp.e0_2
import li.yapp.sdk.core.rx.request.RequestCacheObservable

/**
 * プログレスを表示しない YLProgressDialogInterface
 */
class YLSimpleProgressDialogInterface private constructor(
    private val requestCacheObservable: RequestCacheObservable
) : YLProgressDialogInterface {
    /**
     * Showing and hiding do nothing; only the request call is passed on.
     */
    override fun showProgressDialog() = Unit
    override fun hideProgressDialog() = Unit
    override fun callRequestCache(requestBuilder: a0_2.a_2): l_2<e0_2> {
        return requestCacheObservable.create(requestBuilder)
    }

    companion object {
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
