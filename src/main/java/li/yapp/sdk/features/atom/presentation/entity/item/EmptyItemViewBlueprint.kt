package li.yapp.sdk.features.atom.presentation.entity.item

/**
 * メッセージのみを持つ空の要素を表すクラス
 */
data class EmptyItemViewBlueprint(
    val message: String
) : ItemViewBlueprint
