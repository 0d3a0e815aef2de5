package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ViewBlueprint から、それに対応するViewを生成する具体的な方法を提供します。
 *
 * ViewBuilderはViewBlueprintと1対1で実装されます。
 */
interface ViewBuilder {

    /**
     * `blueprint` から `View` を構築します。
     *
     * @param blueprint Viewの見た目や振る舞いを表現するViewBlueprint。
     * @param root `View` を構築するうえで参考となる親 ViewGroup。`View` の子要素になるようにはこのメソッドは実装されません。
     * @param position `View` の `root` における位置。
     * @param layoutParamsHint ViewGroup.LayoutParamsに従ってViewの幅や高さの属性を設定するための `layoutParamsHint`。
     * @param coroutineScope スレッドに依存しない処理を行うためのコルーチンスコープ。
     * @return ActionClickListenerが設定された `View`。
     */
    fun build(
        blueprint: ViewBlueprint,
        root: ViewGroup?,
        position: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View
}
