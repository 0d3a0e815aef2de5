/*
 * Shows a fixed set of fragments across an effectively endless run of pager positions.
 * getItemCount reports Int.MAX_VALUE, and every position or item id is reduced modulo
 * fragmentCount to a slot in the fragments and savedStates arrays. Binding creates a slot's
 * fragment lazily through createFragment. Once the holder's FrameLayout is attached to the window,
 * placeFragmentInViewHolder adds the fragment through the FragmentManager and moves its view into
 * that container, deferring through callbacks when the view or transactions are not ready yet.
 * onAttachedToRecyclerView connects a FragmentMaxLifecycleEnforcer to page, data and host
 * lifecycle events, and onDetachedFromRecyclerView removes those links again.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import utils.FloatHashUtils
import app.atom.media.PlayerLifecycleObserver
import app.scrollmenu.callbacks.DataObserverAdapter
import callbacks.FragmentMaxLifecycleEnforcer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.adapter.StatefulAdapter
import androidx.viewpager2.widget.ViewPager2

abstract class LoopFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentCount: Int
) : RecyclerView.Adapter<LoopFragmentStateAdapter.FragmentViewHolder>(), StatefulAdapter {
    protected val fragmentManager: FragmentManager
    protected val lifecycle: Lifecycle
    /**
     * One fragment per slot, indexed by position % fragmentCount; a slot stays null until its
     * first bind or a restore fills it.
     */
    private val fragments: Array<Fragment?>
    /**
     * Initial states for slots whose fragments are not created yet; in this code only restoreState
     * fills them.
     */
    private val savedStates: Array<Fragment.SavedState?>
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    private var lifecycleEnforcer: FragmentMaxLifecycleEnforcer? = null
    private val fragmentCount: Int

    /**
     * Positions repeat the same fragments every fragmentCount items, which lets the pager scroll
     * in either direction almost without end.
     */
    final override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    abstract fun createFragment(position: Int): Fragment

    /**
     * With fragmentCount 3, positions 1, 4 and 7 all return slot 1; the result is null until that
     * slot has been bound.
     */
    fun getFragment(position: Int): Fragment? {
        val index = position % fragmentCount
        return fragments[index]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder {
        return FragmentViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        val index = position % fragmentCount
        var fragment = fragments[index]
        if (fragment == null) {
            // createFragment receives the slot index, not the raw position, and the saved state is
            // applied before any transaction adds the fragment.
            fragment = createFragment(index)
            fragment.setInitialSavedState(savedStates[index])
            fragments[index] = fragment
        }
        // A detached container is handled later by onViewAttachedToWindow, which also places the
        // fragment.
        if (holder.container.isAttachedToWindow()) {
            placeFragmentInViewHolder(holder)
        }
    }

    /**
     * Returning true lets RecyclerView recycle the holder even while a fragment view inside it has
     * transient state.
     */
    override fun onFailedToRecycleView(holder: FragmentViewHolder): Boolean {
        return true
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        placeFragmentInViewHolder(holder)
    }

    /**
     * The id equals the position, so placeFragmentInViewHolder can recover the slot from the id,
     * and tags stay stable because the count never changes.
     */
    final override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Stable ids are switched on once in init through super, so any outside change is refused
     * here.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        throw UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.")
    }

    fun shouldDelayFragmentTransactions(): Boolean {
        return fragmentManager.S()
    }

    /**
     * Picks one of five cases from whether the slot's fragment is added and where its view is, and
     * always ends with the view in this holder's container or a callback waiting to put it there.
     */
    private fun placeFragmentInViewHolder(holder: FragmentViewHolder) {
        val index = holder.getItemId().toInt() % fragmentCount
        val fragment = fragments[index]
        check(fragment != null) { "Design assumption violated." }

        val container = holder.container
        val view = fragment!!.view

        // A fragment that has not been added must not have a view yet.
        check(!(!fragment.isAdded() && view != null)) { "Design assumption violated." }

        // The fragment is added but its view does not exist yet, so wait for that exact fragment's
        // view creation, unregister, then move the view in.
        if (fragment.isAdded() && view == null) {
            fragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f == fragment) {
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        addViewToContainer(v, container)
                    }
                }
            }, false)
        } else if (fragment!!.isAdded() && view != null && view.parent != null) {
            if (view.parent != container) {
                addViewToContainer(view, container)
            }
        } else if (fragment.isAdded()) {
            addViewToContainer(view!!, container)
        } else if (!shouldDelayFragmentTransactions()) {
            // The callback is registered before the add is committed so the view-created event is
            // not missed.
            fragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f == fragment) {
                        fm.unregisterFragmentLifecycleCallbacks(this)
                        addViewToContainer(v, container)
                    }
                }
            }, false)
            fragment.setMenuVisibility(false)

            val fragmentManager: FragmentManager = fragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // The tag is built from the item id, that is the raw position, with the prefix "f".
            val tag: String = FloatHashUtils.createTag(holder.getItemId(), "f")
            transaction.add(fragment, tag)
            // The new fragment is capped at STARTED; lifecycleEnforcer, when attached, is then
            // asked to update the max lifecycles.
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            transaction.k()

            lifecycleEnforcer?.updateFragmentMaxLifecycle(false)
        } else {
            // Otherwise, if the manager's K flag is not set, wait on the host lifecycle and retry
            // on the first event that no longer needs a delay, but only if the container is still
            // attached.
            if (fragmentManager.K) {
                return
            }
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (shouldDelayFragmentTransactions()) {
                        return
                    }
                    source.lifecycle.removeObserver(this)
                    if (holder.container.isAttachedToWindow()) {
                        placeFragmentInViewHolder(holder)
                    }
                }
            })
        }
    }

    /**
     * Keeps at most one child in the container: it returns early if the view is already there,
     * clears any other child, and detaches the view from its old parent, since a View may have
     * only one parent.
     */
    private fun addViewToContainer(fragmentView: View, container: FrameLayout) {
        check(!(container.getChildCount() > 1)) { "Design assumption violated." }

        if (fragmentView.parent === container) {
            return
        }

        if (container.getChildCount() > 0) {
            container.removeAllViews()
        }

        if (fragmentView.parent != null) {
            (fragmentView.parent as ViewGroup).removeView(fragmentView)
        }

        container.addView(fragmentView)
    }

    /**
     * Page scroll and selection changes update the enforcer with false and adapter data changes
     * with true; primaryItemId starts as NO_ID, so no page counts as primary yet.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val enforcer: FragmentMaxLifecycleEnforcer = FragmentMaxLifecycleEnforcer()
        enforcer.adapter = this
        enforcer.primaryItemId = RecyclerView.NO_ID
        lifecycleEnforcer = enforcer
        val viewPager = FragmentMaxLifecycleEnforcer.findViewPager(recyclerView)
        enforcer.viewPager = viewPager
        val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                enforcer.updateFragmentMaxLifecycle(false)
            }

            override fun onPageSelected(position: Int) {
                enforcer.updateFragmentMaxLifecycle(false)
            }
        }
        enforcer.pageChangeCallback = pageChangeCallback
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        val dataObserver: DataObserverAdapter = object : DataObserverAdapter() {
            override fun onChanged() {
                enforcer.updateFragmentMaxLifecycle(true)
            }
        }
        enforcer.dataObserver = dataObserver
        registerAdapterDataObserver(dataObserver)
        val stateChangeObserver =
            PlayerLifecycleObserver(enforcer, 1)
        enforcer.stateChangeObserver = stateChangeObserver
        lifecycle.addObserver(stateChangeObserver)
    }

    /**
     * Undoes every registration made in onAttachedToRecyclerView, then drops the enforcer so later
     * placements skip its update.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        val enforcer = lifecycleEnforcer
        if (enforcer != null) {
            val viewPager = FragmentMaxLifecycleEnforcer.findViewPager(recyclerView)
            val pageChangeCallback = enforcer.pageChangeCallback
            if (pageChangeCallback != null) {
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
            val dataObserver = enforcer.dataObserver
            if (dataObserver != null) {
                enforcer.adapter.unregisterAdapterDataObserver(dataObserver)
            }
            val stateChangeObserver = enforcer.stateChangeObserver
            if (stateChangeObserver != null) {
                enforcer.adapter.lifecycle.removeObserver(stateChangeObserver)
            }
            enforcer.viewPager = null
        }
        lifecycleEnforcer = null
    }

    /**
     * Only added fragments are stored, under "f#" plus the slot index; saved states are stored for
     * every slot, including null ones, under "s#" plus the index.
     */
    override fun saveState(): Parcelable {
        val savedState = Bundle(fragments.size + savedStates.size)
        for (ix in fragments.indices) {
            val fragment = fragments[ix]
            if (fragment == null || !fragment.isAdded()) {
                continue
            }
            val key = KEY_PREFIX_FRAGMENT + ix
            fragmentManager.putFragment(savedState, key, fragment)
        }
        for (ix in savedStates.indices) {
            val key = KEY_PREFIX_STATE + ix
            savedState.putParcelable(key, savedStates[ix])
        }
        return savedState
    }

    /**
     * The adapter must be fresh, because restored entries overwrite slots directly.
     */
    override fun restoreState(savedState: Parcelable) {
        // The adapter must not hold any saved states or fragments yet when restoring.
        val savedStatesSize = savedStates.size
        for (ix in 0..<savedStatesSize) {
            check(savedStates[ix] == null) { "Expected the adapter to be 'fresh' while restoring state." }
        }
        val fragmentsSize = fragments.size
        for (ix in 0..<fragmentsSize) {
            check(fragments[ix] == null) { "Expected the adapter to be 'fresh' while restoring state." }
        }

        val bundle = savedState as Bundle
        // Sets a class loader so the Parcelable fragment states can be unmarshalled.
        if (bundle.getClassLoader() == null) {
            bundle.setClassLoader(javaClass.classLoader)
        }
        for (key in bundle.keySet()) {
            if (key.startsWith(KEY_PREFIX_FRAGMENT) && key.length > KEY_PREFIX_FRAGMENT.length) {
                // For example, the key "f#2" restores slot 2.
                val index = key.substring(KEY_PREFIX_FRAGMENT.length).toInt()
                var oldFragment: Fragment? = null
                try {
                    oldFragment = fragmentManager.getFragment(bundle, key)
                } catch (_: Exception) {
                }

                // If the lookup fails, the slot stays null and the fragment is created again on
                // its next bind.
                fragments[index] = oldFragment
            } else if (key.startsWith(KEY_PREFIX_STATE) && key.length > KEY_PREFIX_STATE.length) {
                val index = key.substring(KEY_PREFIX_STATE.length).toInt()
                val state = bundle.getParcelable<Fragment.SavedState>(key)
                // States for indices beyond the current fragmentCount are ignored.
                if (index < savedStates.size) {
                    savedStates[index] = state
                }
            } else {
                // Any key without one of the two prefixes and an index makes the whole restore
                // fail.
                throw IllegalArgumentException("Unexpected key in savedState: $key")
            }
        }
    }

    /**
     * Each holder wraps a FrameLayout that fills its parent and holds one fragment view at a time.
     */
    class FragmentViewHolder private constructor(container: FrameLayout) :
        RecyclerView.ViewHolder(container) {
        val container: FrameLayout
            get() = this.itemView as FrameLayout

        companion object {
            fun create(parent: ViewGroup): FragmentViewHolder {
                val container = FrameLayout(parent.context)
                container.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Each container gets a unique id, and saving its view state is turned off, so
                // fragment state is kept only through saveState.
                container.id = View.generateViewId()
                container.isSaveEnabled = false
                return FragmentViewHolder(container)
            }
        }
    }

    /**
     * fragmentCount must be positive, because every lookup divides by it and a zero count would
     * throw ArithmeticException.
     */
    init {
        this.fragmentManager = fragmentManager
        this.lifecycle = lifecycle
        this.fragmentCount = fragmentCount
        this.fragments = arrayOfNulls(fragmentCount)
        this.savedStates = arrayOfNulls(fragmentCount)
        // Calls super directly because this class's own setHasStableIds always throws.
        super.setHasStableIds(true)
    }
    companion object {
        /**
         * These prefixes tell fragment entries apart from saved-state entries in the Bundle that
         * saveState writes.
         */
        private const val KEY_PREFIX_FRAGMENT = "f#"
        private const val KEY_PREFIX_STATE = "s#"
    }
}
