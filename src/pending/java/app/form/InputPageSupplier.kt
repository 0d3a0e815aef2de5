package app.form

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment

// Value provider for a Form2InputPageFragment: kind 0 returns the parent pager's view model,
// any other kind the page at the "page_index" argument, or null while no page list is present.
class InputPageSupplier(
    val fragment: Form2InputPageFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) {
            val parent = fragment.parentFragment as Form2InputPagerFragment
            return parent.viewModel
        }
        // The page index argument is required; a fragment created without arguments fails here.
        val args = fragment.arguments ?: throw IllegalStateException()
        val pageIndex = args.getInt("page_index")
        val pages = fragment.pagerViewModel().pages
        val list = pages.d()
        // Returns null until the pager's page list is loaded; an index outside the list throws.
        return list?.get(pageIndex)
    }
}
