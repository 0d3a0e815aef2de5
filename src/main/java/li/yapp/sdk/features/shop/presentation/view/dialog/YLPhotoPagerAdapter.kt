/*
 * Supplies a ViewPager with one YLPhotoFragment for each link in urls and passes each fragment's
 * click on to its own callBack. The owner fills urls and then calls notifyDataSetChanged; the page
 * count follows the list size.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.model.gson.YLLink

/**
 * ダイアログ上の写真表示PagerAdapter
 */
@Instrumented
class YLPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm), YLPhotoFragment.CallBack {
    interface CallBack {
        fun onClick()
    }

    val urls : MutableList<YLLink> = ArrayList()
    var callBack: CallBack? = null

    override fun getCount(): Int {
        return urls.size
    }

    override fun getItem(position: Int): Fragment {
        LogInstrumentation.d(TAG, "[getItem] position=$position")
        // A new fragment is built from the link's href, and the adapter registers itself to
        // receive that fragment's click.
        val fragment = YLPhotoFragment.getInstance(urls[position].href)
        fragment.callback = this
        return fragment
    }

    /**
     * POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so a
     * replaced urls list is shown in full.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun onClick() {
        callBack?.onClick()
    }

    companion object {
        private val TAG = YLPhotoPagerAdapter::class.java.simpleName
    }

}
