/*
 * Centered error layouts: ErrorContent stacks a bold title, a message and an optional action
 * button in a padded column, and ErrorScreen fills it from an ErrorType's string resources on a
 * translucent black background with white text.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * The outer Box uses a fresh Modifier and centers its child, while the caller's modifier goes to
 * the inner Column. Any background the caller sets therefore covers the column, not the Box.
 */
@Composable
fun ErrorContent(
    modifier: Modifier,
    contentColor: Color,
    title: String,
    message: String,
    actionType: ErrorActionType?,
    content: (@Composable ColumnScope.() -> Unit)?
) = Box(modifier = Modifier, contentAlignment = Alignment.Center) {
    // The padding is chained after the caller's modifier, so a background set there also paints
    // the 40dp side margins.
    Column(
        modifier = modifier
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            title,
            modifier = Modifier.fillMaxWidth(),
            color = contentColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            message,
            modifier = Modifier.fillMaxWidth(),
            color = contentColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // With a null actionType both the 40dp spacer and the button are left out, so the column
        // ends at the message.
        actionType?.let {
            Spacer(modifier = Modifier.height(40.dp))
            // actionType.text is read as a string resource id and resolved here, and a tap calls
            // actionType.onAction directly.
            Button(onClick = actionType.onAction) {
                Text(stringResource(actionType.text))
            }
        }
    }
}

/**
 * Black at alpha 0.4 makes a 40% dark overlay, and the title and message text comes from
 * errorType's resource ids.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: ErrorType,
    type: ErrorActionType?
) = ErrorContent(
    modifier = modifier.background(Color.Black.copy(alpha = 0.4f)),
    contentColor = Color.White,
    title = stringResource(errorType.titleResId),
    message = errorType.messageResId.let { stringResource(it) },
    actionType = type,
    content = null
)
