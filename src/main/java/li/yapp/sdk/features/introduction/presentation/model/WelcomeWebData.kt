/*
 * A parcelable holder for the welcome pages to show and the permission entries, passed to the
 * welcome web fragment as a single argument; both lists default to empty.
 */
package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

@Parcelize
data class WelcomeWebData(
    val items: List<IntroductionItem> = emptyList(),
    val permissionsList: List<IntroductionPermission> = emptyList(),
) : Parcelable
