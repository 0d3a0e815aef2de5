/*
 * Groups the cells shown on one screen, whose id and name may be null.
 */
package li.yapp.sdk.features.photoframe.domain.entity

class YLPhotoFrameData(
    val id: String?,
    val screenName: String?,
    val cells: List<YLPhotoFrameCell>
)
