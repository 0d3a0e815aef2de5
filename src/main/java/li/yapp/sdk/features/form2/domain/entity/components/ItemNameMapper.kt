package li.yapp.sdk.features.form2.domain.entity.components

/**
 * Maps a select component item to its name as a function object.
 */
internal object ItemNameMapper : (SelectComponentInfo.Item) -> String {
    override fun invoke(item: SelectComponentInfo.Item): String {
        return item.name
    }
}
