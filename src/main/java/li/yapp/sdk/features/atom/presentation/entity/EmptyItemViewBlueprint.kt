package li.yapp.sdk.features.atom.presentation.entity

/**
 * ユーザーへの知らせを表示するViewのBlueprint
 */
data class EmptyItemViewBlueprint(
    val message: String
) : ViewBlueprint
