/*
 * Renders a health care block's button through the shared AtomButton, using the item's button
 * appearance and text as label, with no icon image.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton

/**
 * Shows a full-width button, or nothing when the button is hidden or has no action.
 */
@Composable
fun HealthCareButton(
    button : HealthCareBlockViewBlueprint.Button,
    onClick : ( () -> Unit )? = null
) {
    // The hidden check comes first, so a hidden button renders nothing even when it has an action.
    if(button.appearance.hidden) return
    // Because of this return, the hasAction check passed to onClick below is always true when
    // reached. A null onClick is still passed through as given.
    if(!button.deepLink.hasAction) return

    // The uri is empty, so any click handling comes only from onClick.
    AtomButton(
        modifier = Modifier.fillMaxWidth(),
        appearance = button.appearance.button,
        label = button.text,
        iconImageUri = Uri.EMPTY,
        onClick = if(button.deepLink.hasAction) { onClick } else null
    )
}
