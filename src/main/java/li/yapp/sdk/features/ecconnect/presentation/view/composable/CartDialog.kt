/*
 * Shows a themed popup that confirms an item was added to the cart. It has a close control at the
 * top end and two full-width buttons below a title. Each tap only calls the matching lambda from
 * the caller. The dialog keeps no state of its own, so the caller decides how closing, opening the
 * buy page or returning to shopping takes effect.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material.Text

import androidx.compose.runtime.Composable

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
fun CartDialog(
    onClickClose: () -> Unit,
    onClickBuyPage: () -> Unit,
    onClickContinueShopping: () -> Unit,
) {
    YappliTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The close control becomes tappable through the clickable modifier added here.
            // align(Alignment.End) pushes it to the right edge of the outer column.
            PopupCloseButton(
                modifier = Modifier
                    .clickable { onClickClose() }
                    .align(Alignment.End)
            )
            // Modifier order matters here. The 12dp top padding comes before background, so it
            // leaves an uncoloured gap under the close button. The 24dp padding comes after
            // background, so it insets the text and buttons inside the white card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .background(color = Color.White)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.ec_connect_added_cart_title),
                    color = Color(0xFF00174F)
                )
                // This is the primary action. It is filled with the same colour value as the title
                // and uses white text.
                SmallTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    text = stringResource(id = R.string.ec_connect_detail_move_buy_page),
                    textColor = Color.White,
                    backgroundColor = Color(0xFF00174F),
                    onClick = { onClickBuyPage() }
                )
                // This is the secondary action. It inverts the primary button: a transparent fill
                // with a 2dp border and text in that same colour.
                SmallTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = stringResource(id = R.string.ec_connect_detail_continue_shopping),
                    textColor = Color(0xFF00174F),
                    backgroundColor = Color.Transparent,
                    borderColor = Color(0xFF00174F),
                    borderWidth = 2.dp,
                    onClick = { onClickContinueShopping() }
                )
            }
        }
    }
}
