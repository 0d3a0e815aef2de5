/*
 * Shows a scrolling list of saved search keywords in which each row reports its own keyword
 * through one of two callbacks. One callback fires when the row is tapped and the other when its
 * close button is tapped. SearchHistoryList turns each string into a SearchHistoryItem and wraps
 * the list-level callbacks in lambdas that capture that row's keyword.
 */
package li.yapp.sdk.features.websearch.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun SearchHistoryList(
    modifier: Modifier,
    searchHistory: ImmutableList<String>,
    onHistoryItemClick: (String) -> Unit,
    onDeleteHistoryItem: (String) -> Unit,
) {
    // The vertical padding is applied inside the scrolling content, so the first and last rows get
    // 16dp of space that scrolls with them.
    LazyColumn(modifier, contentPadding = PaddingValues(vertical = 16.dp)) {
        // No key is passed, so rows are tracked by position. Duplicate keywords each get their own
        // row and their own captured lambdas.
        items(searchHistory) { keyword ->
            SearchHistoryItem(
                text = keyword,
                onClick = { onHistoryItemClick(keyword) },
                onDelete = { onDeleteHistoryItem(keyword) },
            )
        }
    }
}

@Composable
fun SearchHistoryItem(
    text: String,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    // Because clickable comes before padding, the tappable area includes the 16dp and 8dp padding
    // around the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.outline_history_24),
            contentDescription = null,
            tint = Color(0xFF666666)
        )
        // weight(1f) gives the text whatever width the 24dp icon and the 36dp button leave. A long
        // keyword is therefore cut to one line with an ellipsis instead of pushing the close
        // button off screen.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = text,
            color = Color(0xFF222222),
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // The button handles its own click, so tapping the cross runs onDelete rather than the
        // row's onClick.
        IconButton(
            modifier = Modifier.size(36.dp),
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
            onClick = onDelete,
        )
    }
}
