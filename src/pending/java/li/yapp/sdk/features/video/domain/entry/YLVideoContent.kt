package li.yapp.sdk.features.video.domain.entry

import android.net.Uri

/**
 * One video of the list.
 *
 * @property linkUri where the video plays (a movie file or a YouTube page), Uri.EMPTY for none
 * @property linkType MIME type of the link
 * @property imageUrlString thumbnail URL, empty for none
 * @property imageType MIME type of the thumbnail
 */
data class YLVideoContent(
    val id: String,
    val title: String,
    val linkUri: Uri,
    val linkType: String,
    val imageUrlString: String,
    val imageType: String,
)
