/*
 * Base item for input components that keeps the root view it is currently bound to, so focus can
 * be requested or checked from outside the adapter. Groupie's two-argument bind stores that root
 * and then calls the abstract one-argument bind that subclasses implement. Unbind clears the
 * reference. While the item is not bound, requestFocus does nothing and hasFocus returns false.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * 入力コンポーネントを表示するItemの基底クラス
 *
 */
abstract class BaseInputComponentItem<T : ViewBinding>(
        componentInfo: InputComponentInfo
) : BaseComponentItem<T>(componentInfo) {

    /**
     * InputComponentInfoを保持
     */
    val inputComponentInfo = componentInfo

    /**
     * このItemにbindされたViewを保持
     */
    var view: View? = null

    /**
     * 次にfocusを当てるべきInputComponentが存在するかどうか
     */
    var hasNextInputComponent: Boolean = false

    /**
     * keyboardから入力をさせたい場合はtrue, そうでない場合はfalse
     */
    open val hasKeyboardInput : Boolean = true

    /**
     * Whether Input component will be readonly or not
     */
    val readonly = componentInfo.readonly

    /**
     * 参照先のInputComponentInfo
     */
    val target: InputComponentInfo = componentInfo


    /**
     * This is final so the view reference is always stored before any subclass binding runs.
     */
    final override fun bind(viewBinding: T, position: Int) {
        this.view = viewBinding.root
        bind(viewBinding)
    }

    abstract fun bind(viewBinding: T)

    /**
     * Clearing the view stops a recycled holder's view from being focused through an item it no
     * longer shows.
     */
    override fun unbind(viewHolder: GroupieViewHolder<T>) {
        super.unbind(viewHolder)
        view = null
    }

    open fun requestFocus() {
        view?.requestFocus()
    }

    fun hasFocus(): Boolean {
        return view != null && view!!.hasFocus()
    }
}
