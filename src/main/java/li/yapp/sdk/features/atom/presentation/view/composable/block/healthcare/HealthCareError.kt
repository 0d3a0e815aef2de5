/*
 * Shows a Health Connect error card for a health-care block, but only when the status is not
 * Available. HealthCareError turns the status into a single flag, and HealthCareErrorBody uses
 * that flag to pick the hint text. Every status other than Available and PermissionRequired gets
 * the install hint. The body fixes its own colours, red border, padding and corner radius instead
 * of reading them from a blueprint. It hands onClick to the container, so the tap target is the
 * whole card.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint.Item.HealthConnectStatus
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

@Composable
internal fun HealthCareError(
    healthConnectStatus: HealthConnectStatus,
    onClick: (() -> Unit)? = null,
) {
    // Returning early emits no UI at all, so an Available status takes no space in the caller's
    // layout.
    if (healthConnectStatus == HealthConnectStatus.Available) return
    // Only PermissionRequired gives true here, so any other status that reaches this line shows
    // the install-app hint.
    HealthCareErrorBody(healthConnectStatus == HealthConnectStatus.PermissionRequired, onClick)
}

@Composable
internal fun HealthCareErrorBody(
    permissionRequired: Boolean,
    onClick: (() -> Unit)?,
) {
    // The outer 8dp padding goes on the modifier, while the inner 12dp goes to the container's
    // padding parameter, so the two insets are applied separately.
    AtomContainer(
        modifier = Modifier.padding(RectDp(8.dp, 8.dp, 8.dp, 8.dp)),
        background = Background(Color(0xFFFFF4F4).toArgb(), Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        border = Border(
            Color(0xFFF23336).toArgb(),
            RectDp(2.dp, 2.dp, 2.dp, 2.dp),
        ),
        margin = RectDp.EMPTY,
        padding = RectDp(12.dp, 12.dp, 12.dp, 12.dp),
        cornerRadius = 4.dp,
        elevation = 0.dp,
        onClick = onClick,
    ) {
        // Warning icon and headline over a hint, with an arrow at the end: the hint asks for
        // access when permission is missing, otherwise to install Health Connect.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the text column fill the width left after the arrow, which keeps the
            // 24dp arrow pinned at the end; the 12dp right padding keeps the text clear of it.
            Column(Modifier.padding(RectDp(right = 12.dp)).weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // composeDp turns the SDK's dp value into the Compose Dp that Modifier.size
                    // takes.
                    Icon(painterResource(R.drawable.ic_attention_fill_small_circle), "", Modifier.size(20.dp.composeDp), Color(0xFFF23336))
                    BasicText(stringResource(R.string.atom_healthcare_no_step_data), Modifier.padding(RectDp(left = 4.dp)), TextStyle(color = Color(0xFFF23336), fontSize = 13.sp))
                }
                BasicText(
                    stringResource(if (permissionRequired) R.string.atom_healthcare_permission_required else R.string.atom_healthcare_install_app),
                    Modifier.padding(RectDp(top = 12.dp)),
                    TextStyle(color = Color(0xFF333333), fontSize = 13.sp),
                )
            }
            // The arrow uses the same red as the border and headline.
            Icon(painterResource(R.drawable.ic_arrow_right_atom), "", Modifier.size(24.dp.composeDp), Color(0xFFF23336))
        }
    }
}
