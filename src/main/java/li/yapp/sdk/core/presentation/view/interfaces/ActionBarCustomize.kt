/*
 * Lets a fragment supply, through flows, a function that builds its action bar view and a flag for
 * whether the bar overlaps other views, defaulting to a null-returning builder and false. The
 * extension function forwards every value from both flows to its callbacks while the fragment is
 * at least STARTED. A fragment that does not implement the interface instead gets the defaults
 * once.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import kotlinx.coroutines.launch

/**
 * アクションバーのカスタマイズを有効にするインターフェース
 */
interface ActionBarCustomize {
    /**
     * アクションバーに表示するビューを返却するフロー
     *
     * nullを返却するとデフォルトの見た目
     */
    val customActionBarCreator: Flow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?>
        get() = MutableStateFlow(defaultActionBarCreator)

    /**
     * アクションバーが他のViewと重なるように表示するかの値のフロー
     */
    val needsActionBarOverlap: Flow<Boolean>
        get() = MutableStateFlow(false)

    /**
     * The same lambda serves the default getter and the fallback below, so both paths pass an
     * identical builder.
     */
    companion object {
        /**
         * 常にnullを返却するアクションバー作成関数
         */
        val defaultActionBarCreator: (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View? = { _, _ -> null }
    }
}

/**
 * アクションバーに表示するViewやbottomまでのスペースが変化した時にコールバックするメソッド
 *
 * [ActionBarCustomize]を継承している場合に呼び出して自動的に値を更新する
 */
fun Fragment.observeActionBarCustomize(
    onCustomActionBarChanged: suspend (((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?) -> Unit),
    onActionBarOverlapValueChanged: suspend ((Boolean) -> Unit)
): Job? = lifecycleScope.launch {
    // Null when the fragment does not implement the interface, which triggers both elvis fallbacks
    // below.
    val actionBarCustomize = (this@observeActionBarCustomize as? ActionBarCustomize)

    // The elvis branch runs only when the cast failed, because also returns the non-null flow.
    actionBarCustomize
        ?.needsActionBarOverlap
        ?.also { flow ->
            launch {
                // Collection stops below STARTED and restarts on return, when a StateFlow re-emits
                // its current value.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { onActionBarOverlapValueChanged(it) }
                }
            }
        }
        ?: onActionBarOverlapValueChanged(false)

    actionBarCustomize
        ?.customActionBarCreator
        ?.also { flow ->
            launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The callback suspends inside collect, so builders are handled one at a time.
                    flow.collect {
                        onCustomActionBarChanged(it)
                    }
                }
            }
        }
        ?: onCustomActionBarChanged(ActionBarCustomize.defaultActionBarCreator)
}.let {
    // 子ジョブが起動されていない場合はnullを返却する
    it.takeIf { job -> job.children.count() > 0 }
}
