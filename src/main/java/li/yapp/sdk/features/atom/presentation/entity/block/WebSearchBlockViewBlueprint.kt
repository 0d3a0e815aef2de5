/*
 * Describes a web search block whose appearance is fixed up front, while its content arrives
 * through a Flow of Data states, each Loading, Loaded or Error.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance

data class WebSearchBlockViewBlueprint(
    val appearance: WebSearchBlockAppearance,
    val contentData: Flow<Data>,
) : BlockViewBlueprint {

    /**
     * Being sealed, a when over Data covers exactly Loading, Loaded and Error with no else branch.
     */
    sealed interface Data {
        data object Loading : Data
        data class Loaded(
            val action: Action,
            val magnifyingGlassIcon: Uri,
            val placeholderText: String,
            val altText: String,
            val eventTracking: EventAnalytics,
        ) : Data

        data class Error(
            val appearance: ErrorAppearance,
            val message: String,
        ) : Data
    }
}
