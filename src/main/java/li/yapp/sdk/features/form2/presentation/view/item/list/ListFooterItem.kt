/*
 * Builds the footer row of the form list screen: a register button that calls viewModel.onFinish
 * and a skip button that calls viewModel.onSkip, both styled from ListScreenAppearance. After
 * styling, bind observes two view-model LiveData values through the supplied lifecycle owner, so
 * each button's enabled state follows the view model while that owner is active.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ListFooterItem(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
) : BindableItem<ItemForm2ListFooterBinding>() {

    override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
        with(viewBinding.btnRegister) {
            setOnClickListener { viewModel.onFinish() }
            text = appearance.registerButtonTextString
            textAlignment = appearance.registerButtonText.align.viewTextAlign
            setTextColor(appearance.registerButtonText.color)
            // Keeps the button's current typeface family and applies only the style derived from
            // the appearance weight.
            setTypeface(typeface, appearance.registerButtonText.weight.viewStyle)
            setBackgroundShape(appearance.registerButtonBackground)
            // The TextView textSize setter takes scaled pixels (sp), so the appearance size is
            // read as sp.
            textSize = appearance.registerButtonText.size
        }
        with(viewBinding.btnSkip) {
            setOnClickListener { viewModel.onSkip() }
            text = appearance.skipButtonTextString
            textAlignment = appearance.skipButtonText.align.viewTextAlign
            setTextColor(appearance.skipButtonText.color)
            setTypeface(typeface, appearance.skipButtonText.weight.viewStyle)
            // GONE rather than INVISIBLE, so a disabled skip option takes no space in the footer;
            // its enabled-state observer below is still registered.
            visibility = if (appearance.skipButtonEnabled) View.VISIBLE else View.GONE
            textSize = appearance.skipButtonText.size
        }

        // 登録／次へボタンの活性
        viewModel.getRegisterButtonEnabled().observe(
            lifecycleOwner,
        ) { enabled ->
            viewBinding.btnRegister.isEnabled = enabled
        }
        // スキップボタンの活性
        viewModel.prevButtonEnabled.observe(
            lifecycleOwner,
        ) { enabled ->
            viewBinding.btnSkip.isEnabled = enabled
        }
    }

    /**
     * Groupie uses this layout id both to inflate the row and as the view type when recycling.
     */
    override fun getLayout(): Int = R.layout.item_form2_list_footer

    override fun initializeViewBinding(view: View): ItemForm2ListFooterBinding {
        return ItemForm2ListFooterBinding.bind(view)
    }
}
