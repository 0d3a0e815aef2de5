package li.yapp.sdk.core.presentation.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import li.yapp.sdk.R

internal class NewInstanceFragmentCallback(
    private val rootFragment: NavigationFragment,
    private val fragmentManager: FragmentManager,
    private val contentFragment: Fragment
): FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        // Callbacks for other fragments are ignored; this callback unregisters once the root
        // fragment has attached, so it fires at most once.
        if (f == rootFragment) {
            val childFragmentManager = rootFragment.childFragmentManager
            // ルートフラグメントのコンテナにコンテンツフラグメントを配置する
            childFragmentManager.beginTransaction().apply {
                this.replace(R.id.navigation_fragment_content, contentFragment, null)
                this.setTransition(FragmentTransaction.TRANSIT_NONE)
                this.commit()
            }
            // One-shot: removed after the root fragment's attach event.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
