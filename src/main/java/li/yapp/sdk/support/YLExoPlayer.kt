/*
 * Builds Media3 players and media sources for the app's videos and music. Every player or source
 * loads through a DefaultDataSource wrapped around an HTTP factory that follows redirects between
 * http and https. The VideoType decides looping; createPlayer mutes every type but Music, while
 * loadVideo always mutes and draws into a SurfaceTexture.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/**
 * Builds the media players of the app (Media3 ExoPlayer): the background videos of the login and
 * point card screens, videos embedded in content, and music.
 */
class YLExoPlayer {
    companion object {
        /** What a player plays; looping videos repeat, music plays once. */
        enum class VideoType(val isLoop: Boolean) {
            AuthVideo(true),
            PointVideo(true),
            EmbedVideo(true),
            Music(false),
        }

        @OptIn(UnstableApi::class)
        private fun mediaSourceFactory(context: Context, userAgent: String?): DefaultMediaSourceFactory {
            // The HTTP data source does not follow cross-protocol redirects by default, so a link
            // that redirects from http to https would fail to load without this.
            val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // A null or empty agent leaves the factory's default user agent in place.
            if (!userAgent.isNullOrEmpty()) httpFactory.setUserAgent(userAgent)
            // DefaultDataSource handles local, asset and content URIs itself and hands http(s)
            // URIs to the HTTP factory.
            return DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory))
        }

        /**
         * A null or empty MIME type is left unset, so the player infers the format from the URI.
         */
        private fun mediaItem(uri: Uri, mimeType: String?): MediaItem =
            MediaItem.Builder().setUri(uri).apply { if (!mimeType.isNullOrEmpty()) setMimeType(mimeType) }.build()

        /** The media source of the video at uri (mimeType as the server gives it, may be null). */
        @OptIn(UnstableApi::class)
        fun createMediaSource(context: Context, uri: Uri, mimeType: String?, videoType: VideoType): MediaSource =
            mediaSourceFactory(context, null).createMediaSource(mediaItem(uri, mimeType))

        /**
         * A prepared player of url, with the listener added; it starts when playWhenReady is set.
         * Null when there is no url.
         */
        @OptIn(UnstableApi::class)
        fun createPlayer(
            context: Context,
            url: String?,
            mimeType: String?,
            playWhenReady: Boolean,
            listener: Player.Listener,
            videoType: VideoType,
            userAgent: String? = null,
        ): ExoPlayer? {
            // Checked before any player is built, so no player is made for an empty URL.
            if (url.isNullOrEmpty()) return null
            return ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory(context, userAgent))
                .build()
                .apply {
                    // The listener is added before prepare, so it receives the first state changes
                    // of loading.
                    addListener(listener)
                    repeatMode = if (videoType.isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                    // Music keeps its sound; every video type plays muted.
                    if (videoType != VideoType.Music) volume = 0f
                    setMediaItem(mediaItem(Uri.parse(url), mimeType))
                    this.playWhenReady = playWhenReady
                    // prepare starts loading, and playback begins when ready only if playWhenReady
                    // was true.
                    prepare()
                }
        }

        /**
         * A muted, looping player of url drawing into the texture (the login screen's background),
         * already playing. Null when there is no url.
         */
        @OptIn(UnstableApi::class)
        fun loadVideo(context: Context, surfaceTexture: SurfaceTexture, url: String?, mimeType: String?, videoType: VideoType): ExoPlayer? {
            if (url.isNullOrEmpty()) return null
            return ExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory(context, null))
                .build()
                .apply {
                    // The surface wraps the given texture, so frames go wherever the caller
                    // renders that texture.
                    setVideoSurface(Surface(surfaceTexture))
                    repeatMode = if (videoType.isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                    // Muted for every type here, Music included.
                    volume = 0f
                    setMediaItem(mediaItem(Uri.parse(url), mimeType))
                    playWhenReady = true
                    prepare()
                }
        }
    }
}
