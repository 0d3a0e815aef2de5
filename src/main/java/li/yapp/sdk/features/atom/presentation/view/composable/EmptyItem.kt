/*
 * Shows a centred message as black 14sp text on a white pill-shaped background, inset inside the
 * caller's modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyItem(
    modifier: Modifier,
    message: String,
) {
    // The outer padding is added after the caller's modifier, so it falls inside any size the
    // caller sets.
    Box(
        modifier.padding(horizontal = 20.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The background is drawn before the inner padding, so the pill extends 32dp and 8dp
        // beyond the text.
        Text(
            modifier = Modifier.background(color = Color.White, shape = RoundedCornerShape(40.dp)).padding(horizontal = 32.dp, vertical = 8.dp),
            text = message,
            color = Color.Black,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
