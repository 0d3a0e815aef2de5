/*
 * Exposes the thumbnail design settings stream, obtained from the use case once when the view
 * model is created.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutDesignSettingUseCase

internal class HomeThumbnailViewModel(
    designSettingUseCase: AnimationLayoutDesignSettingUseCase,
) : ViewModel() {

    val designSettings = designSettingUseCase.observeThumbnailDesignSettings()
}
