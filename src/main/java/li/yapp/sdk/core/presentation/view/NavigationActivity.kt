/*
 * Hosts a content fragment in fragmentContainerViewId and forwards push and pop to it when that
 * fragment is a NavigationFragment. It also keeps showNavigationBar, a Compose state, in step with
 * whichever content fragment has just started. A fragment hides the bar when its class carries
 * HideNavigationBar.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.core.presentation.view.annotation.HideNavigationBar
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

abstract class NavigationActivity : TransitionOwnerActivity() {

    @get:IdRes
    abstract val fragmentContainerViewId: Int

    /**
     * Looked up on every access, so it reflects the last committed transaction; null while the
     * container is empty.
     */
    val currentContentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(fragmentContainerViewId)

    val navigationFragment: NavigationFragment?
        get() = currentContentFragment as? NavigationFragment

    /**
     * Compose readers recompose when this changes. It is written only by the lifecycle callback
     * below and by setNavigationBarVisibility.
     */
    var showNavigationBar by mutableStateOf(true)
        private set

    open fun needToShowNavigationBar(fragment: Fragment): Boolean = fragment.javaClass.annotations.none {
        it is HideNavigationBar
    }

    /**
     * For screens that hide the bar while they are started (EC connect list and detail): View.VISIBLE
     * shows it, anything else hides it. The next started content fragment sets it again.
     */
    fun setNavigationBarVisibility(visibility: Int) {
        showNavigationBar = visibility == View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true makes the callback recursive, so fragments started in child managers are
        // seen as well, such as the NavigationFragment's content or a redirect's child.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object: FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                // Shadows the activity property: this is the NavigationFragment's own content. It
                // is null when the container holds no NavigationFragment, and then nothing matches
                // and the bar is left unchanged.
                val currentContentFragment = navigationFragment?.currentContentFragment
                // For a redirect, the bar follows the fragment started inside it; otherwise it
                // follows the content fragment itself. Starts of any other fragment leave the
                // value as it was.
                if (currentContentFragment is YLRedirectFragment) {
                    if (f.parentFragment == currentContentFragment) {
                        showNavigationBar = needToShowNavigationBar(f)
                    }
                } else {
                    if (f == currentContentFragment) {
                        showNavigationBar = needToShowNavigationBar(f)
                    }
                }
            }
        }, true)
    }

    /**
     * ナビゲーションコントローラーを介して
     * フラグメントスタックからフラグメントをpopします
     * @return popに成功した場合はtrue
     */
    fun popFragment() = navigationFragment?.popFragment() ?: false

    /**
     * ナビゲーションコントローラーを介して
     * フラグメントスタックにフラグメントをpushします
     * @param fragment フラグメントスタックに追加するフラグメント
     */
    fun pushFragment(fragment: Fragment) {
        // Without a NavigationFragment in the container, the fragment is dropped silently, just as
        // popFragment then returns false.
        navigationFragment ?.pushFragment(fragment)
    }
}
