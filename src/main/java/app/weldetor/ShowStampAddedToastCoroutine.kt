/*
 * Waits one second, then shows a short toast saying a stamp was added.
 */
package app.weldetor

import android.widget.Toast
import kotlinx.coroutines.delay
import li.yapp.sdk.R
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

 suspend fun showStampAddedToastCoroutine(fragment: YLWeldetorFragment){
    delay(1000)
    // If the fragment is no longer attached to an activity after the delay, no toast is shown.
    fragment.activity?.let {
        Toast.makeText(
            it,
            R.string.message_weldetor_added_stamp,
            Toast.LENGTH_SHORT
        ).show()
    }
}
