/*
 * Requests a stamp from the tab bar link with the stored event query appended, then clears that
 * query.
 */
package app.weldetor

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun putStampFromTabbarCoroutine(fragment: YLWeldetorFragment){
        val url = "${fragment.tabbarLink.href}&${fragment.stampEventQuery}"
        fragment.requestPutStamp(fragment.activity, url)
        fragment.stampEventQuery = null
}
