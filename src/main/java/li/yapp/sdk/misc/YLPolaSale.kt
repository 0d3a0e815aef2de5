/*
 * Compares the app's sku string resource with a fixed constant, and on onAppBackground finishes
 * the activity together with the activities below it in its task.
 */
package li.yapp.sdk.misc

import android.app.Activity
import android.content.Context
import li.yapp.sdk.R

object YLPolaSale {

    fun isPolaSale(context: Context): Boolean = context.getString(R.string.sku) == "6587637B"

    fun onAppBackground(activity: Activity) = activity.finishAffinity()
}
