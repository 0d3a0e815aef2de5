package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton

/**
 * すべてのFragmentの基底となるFragmentです。
 */
abstract class YLBaseFragment : Fragment() {

    /**
     * Must be assigned before the fragment reads it, or access throws
     * UninitializedPropertyAccessException; YLFragmentBaseActivity sets it before committing the
     * root fragment.
     */
    lateinit var navigationTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload requests are only handled while this fragment is resumed
        lifecycleScope.launch {
            // The collector is tied to lifecycleScope, so it is cancelled when the fragment is
            // destroyed; events arriving while not resumed are dropped, not queued.
            EventSingleton.reloadFragment.events.collect {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    reloadData()
                }
            }
        }
    }

    /**
     * A method that reloads fragment contents.
     */
    open fun reloadData() { }
}
