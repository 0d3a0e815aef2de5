/*
 * Passes a stamp request for the given URL to the fragment; the activity may be null.
 */
package app.weldetor

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun requestPutStampCoroutine(fragment: YLWeldetorFragment, activity: FragmentActivity?, stampUrl: String){
    fragment.requestPutStamp(activity,stampUrl)
}
