/*
 * Shows a form's completion screen from a page and an appearance passed in the fragment arguments.
 * It styles the title, then lays out the page's text and image components in a grid. The grid's
 * column count comes from the greatest common divisor of the component widths, so every component
 * fills a whole number of columns. Create the fragment through newInstance, because the lazy
 * properties throw when either argument is missing.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.math.BigInteger
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem

class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {
    /**
     * This is resolved on first access. API 33 and later use the typed getParcelable; older
     * versions cast the deprecated untyped result. A missing bundle, a missing "page" entry or an
     * entry of the wrong type throws IllegalStateException.
     */
    private val page by lazy {
        val bundle = arguments ?: throw IllegalStateException()
        val page =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "page",
                    FormLayoutInfo.Page::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("page") as? FormLayoutInfo.Page
            }
        page ?: throw IllegalStateException()
    }
    /**
     * Resolved the same way as page, from the "appearance" key.
     */
    private val appearance by lazy {
        val bundle = arguments ?: throw IllegalStateException()
        val appearance =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "appearance",
                    CompleteScreenAppearance::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("appearance") as? CompleteScreenAppearance
            }
        appearance ?: throw IllegalStateException()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind
        val binding = FragmentForm2CompleteBinding.bind(requireView())
        // This first access to page resolves the lazy property, so a bad argument bundle fails
        // here.
        binding.pageTitle.text = page.title

        // appearance
        with(binding.pageTitle) {
            textAlignment = appearance.title.align.viewTextAlign
            setTextColor(appearance.title.color)
            // The current typeface family is kept and only its style is replaced.
            setTypeface(typeface, appearance.title.weight.viewStyle)
            textSize = appearance.title.size
        }

        // build content
        page.rows
            .flatMap { it.components }
            .takeIf { it.isNotEmpty() }
            ?.let { components ->
                // 全ブロックの横幅の最大公約数
                val maximumBlockSpanCount = components.map {
                    // 横幅の割合を整数に直す
                    BigInteger.valueOf((it.widthPercent * 1000).toInt().toLong())
                }.reduce { acc, value -> acc.gcd(value) }
                // Components that are neither text nor image are dropped here, but their widths
                // have already been included in the GCD above.
                val block = components.mapNotNull {
                    when (it) {
                        is TextComponentInfo -> TextComponentItem(it)
                        is ImageComponentInfo -> ImageComponentItem(it)
                        else -> null
                    }
                }

                val groupAdapter = GroupAdapter<GroupieViewHolder>().apply {
                    // Widths are scaled by 1000, so 1000 is the full row. For example, widths 0.5
                    // and 0.25 become 500 and 250, their GCD is 250, and the grid gets 1000 / 250
                    // = 4 columns. An empty component list never reaches this point because takeIf
                    // skips it.
                    spanCount = (1000).div(maximumBlockSpanCount.toInt())
                    update(block)
                }
                binding.recyclerView.apply {
                    // The layout manager must use the same span count as the adapter, so that item
                    // span sizes from the lookup fit within a row.
                    val manager = GridLayoutManager(requireContext(), groupAdapter.spanCount)
                    manager.spanSizeLookup = groupAdapter.spanSizeLookup
                    layoutManager = manager
                    adapter = groupAdapter
                }
            }
    }

    companion object {
        /**
         * This builds the argument bundle under the same "page" and "appearance" keys that the
         * lazy properties read.
         */
        fun newInstance(
            page: FormLayoutInfo.Page,
            appearance: CompleteScreenAppearance
        ) = Form2CompleteFragment().apply {
            arguments = Bundle().apply {
                putParcelable("page", page)
                putParcelable("appearance", appearance)
            }
        }
    }
}
