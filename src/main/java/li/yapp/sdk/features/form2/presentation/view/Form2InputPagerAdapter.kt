/*
 * Creates the ViewPager2 page fragments from the page count alone and keeps a soft reference to
 * each one in fragmentRefs, by position. selectedPosition is set from outside. A page created
 * after it has already been marked selected gets a lifecycle observer that calls onSelected() when
 * the page resumes, so the selection still reaches pages the pager builds late.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.SoftReference

/**
 * Pages of the input pager: one Form2InputPageFragment per form page.
 */
internal class Form2InputPagerAdapter(
    fragment: Form2InputPagerFragment,
    private val pages: List<*>,
) : FragmentStateAdapter(fragment) {

    /** 生成したページのFragment (メモリ不足時は解放されてもよい) */
    val fragmentRefs = Array<SoftReference<Form2InputPageFragment?>>(pages.size) { SoftReference(null) }

    /** 選択中のページ (-1 は未選択) */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        Form2InputPageFragment.newInstance(position).also {
            // Replaces any earlier reference at this position, because the pager may create a page
            // again after dropping it.
            fragmentRefs[position] = SoftReference(it)
            // 選択済みのページが後から生成された場合は onResume で onSelected() を呼ぶ
            if (position == selectedPosition) {
                // The observer is never removed, so onSelected() runs on every resume of this
                // page, not only the first.
                it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        it.onSelected()
                    }
                })
            }
        }
}
