/*
 * Ignores which view was clicked; every tap asks the fragment to reload its data.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View

/**
 * The reload action of a screen's offline warning: loads the screen's data again.
 */
class NegativeClickListener(private val fragment: YLBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.reloadData()
    }
}
