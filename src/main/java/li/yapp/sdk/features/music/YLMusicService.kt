/*
 * Plays playlists registered through setMusic with ExoPlayer and reflects playback in a media
 * session and a media-style notification. A client browses a playlist id. onLoadChildren copies
 * that list into playList, publishes it as the session queue, and prepares and pauses the current
 * track. Transport commands reach MediaSessionCallback, which builds a new player for
 * playList[currentIndex] on each track change and publishes PlaybackStateCompat values. The
 * controller callback registered in onCreate rebuilds the notification after every metadata or
 * state publish. currentIndex and playList are shared by browsing, the session callback and each
 * player listener, and the session exists only after onCreate.
 */
package li.yapp.sdk.features.music

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

class YLMusicService : MediaBrowserServiceCompat() {

    /**
     * Pairs a track's session metadata with the MIME type passed to the player; preparePlayer
     * replaces the whole entry in playList when it adds the duration.
     */
    data class MediaMetaData(
        var mediaMetadata: MediaMetadataCompat,
        val mimeType: String
    )

    /**
     * Null until onCreate assigns it, so every use goes through safe calls and does nothing before
     * then.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * Position in playList of the track the player loads; preparePlayer indexes playList with it
     * directly, so it must stay within the current list's bounds.
     */
    private var currentIndex: Int = 0
    /**
     * Holds the most recently browsed playlist; clear and addAll keep this same instance, which
     * the session callback reads.
     */
    private val playList: MutableList<MediaMetaData> = mutableListOf()

    /**
     * Registered on the session's own controller, so every setMetadata or setPlaybackState call
     * anywhere in the service also rebuilds the notification.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            createNotification()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            createNotification()
        }
    }

    /**
     * Reads title, subtitle, description, artwork and state from the session controller and posts
     * the notification as the foreground one. If the state is STOPPED, the notification is removed
     * instead. If the state is anything other than PLAYING, the notification is posted and then
     * detached, so it stays visible while the service leaves the foreground. When there is
     * artwork, posting waits for Glide.
     */
    private fun createNotification() {
        val controller = mediaSession?.controller
        val metadata = controller?.metadata
        val metaData = metadata?.description
        // After onPause the session is inactive but metadata remains, so the notification is still
        // rebuilt and shows the play button.
        if (mediaSession?.isActive == true || metadata != null) {
            applicationContext?.let {
                if (mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_STOPPED) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } else {
                    val mainActivityIntent = Intent(it, YLMainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT means each rebuild updates the same
                    // PendingIntent rather than creating another.
                    val pending = PendingIntent.getActivity(it, 0, mainActivityIntent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    val builder = NotificationCompat.Builder(
                        it,
                        getString(R.string.notification_channel_silent_id)
                    ).apply {
                        // Enable launching the player by clicking the notification
                        setContentIntent(pending)

                        // Add the metadata for the currently playing track
                        setContentTitle(metaData?.title)
                        setContentText(metaData?.subtitle)
                        setSubText(metaData?.description)

                        // Make the transport controls visible on the lockscreen
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                        // Add an app icon
                        setSmallIcon(R.drawable.notification_small)

                        // Show prev, play/pause and next in the compact view
                        setStyle(
                            MediaStyle()
                                .setMediaSession(mediaSession?.sessionToken)
                                .setShowActionsInCompactView(0,1,2)
                        )
                        // Actions are added in the order prev, play-or-pause, next, so indexes 0,
                        // 1 and 2 in setShowActionsInCompactView map to them; each fires a
                        // media-button intent that onStartCommand hands to the session.
                        addAction(
                            NotificationCompat.Action(
                                R.drawable.ico_prev,
                                "prev",
                                MediaButtonReceiver.buildMediaButtonPendingIntent(
                                    this@YLMusicService,
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                                )
                            )
                        )
                        // Only PLAYING shows the pause button; paused, none, buffering and the
                        // other states all show play.
                        if (controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                            addAction(
                                NotificationCompat.Action(
                                    R.drawable.ico_stop,
                                    "pause",
                                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                                        this@YLMusicService,
                                        PlaybackStateCompat.ACTION_PAUSE
                                    )
                                )
                            )
                        } else {
                            addAction(
                                NotificationCompat.Action(
                                    R.drawable.ico_play,
                                    "play",
                                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                                        this@YLMusicService,
                                        PlaybackStateCompat.ACTION_PLAY
                                    )
                                )
                            )
                        }
                        addAction(
                            NotificationCompat.Action(
                                R.drawable.ico_next,
                                "next",
                                MediaButtonReceiver.buildMediaButtonPendingIntent(
                                    this@YLMusicService,
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                )
                            )
                        )
                    }

                    // Without artwork, the notification is posted at once; otherwise posting is
                    // deferred to the Glide callbacks below.
                    if (metaData?.iconUri == null) {
                        startForeground(NOTIFICATION_ID, builder.build())
                        // startForeground comes first so the notification exists before
                        // STOP_FOREGROUND_DETACH leaves it showing outside the foreground.
                        if (!(controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING)) {
                            stopForeground(STOP_FOREGROUND_DETACH)
                        }
                    } else {
                        // The callbacks run after this method returns and read the playback state
                        // from the controller at that later time, so a state that changed
                        // meanwhile decides whether to detach.
                        YLGlideSupport.with(it).load(metaData.iconUri?.toString() ?: "", object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                // do nothing
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Takes the bitmap by casting to RoundedBitmapDrawable, so the
                                // drawable delivered through YLGlideSupport must be that type, or
                                // a ClassCastException is thrown.
                                builder.setLargeIcon((resource as RoundedBitmapDrawable).bitmap)
                                startForeground(NOTIFICATION_ID, builder.build())
                                if (!(controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING)) {
                                    stopForeground(STOP_FOREGROUND_DETACH)
                                }
                            }

                            // A failed artwork load still posts the notification, just without a
                            // large icon.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                startForeground(NOTIFICATION_ID, builder.build())
                                if (!(controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING)) {
                                    stopForeground(STOP_FOREGROUND_DETACH)
                                }
                            }

                        }
                        )
                    }
                }
            }
        }
    }

    /**
     * The base implementation forwards to the two-argument overload below, so the playlist and
     * queue are already loaded when currentIndex is read from the options; a missing key reads as
     * 0.
     */
    override fun onLoadChildren(parentMediaId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>,
                                options: Bundle) {
        super.onLoadChildren(parentMediaId, result, options)
        // MediaID로 MapInfo의 ID 값을 받아와 갖고 있는 음악 파일이 아니면 null 리턴
        if ((parentMediaId != MEDIA_ROOT_ID) && musicMap[MEDIA_ROOT_ID]?.containsKey(parentMediaId) != true) {
            // The base call has already sent the null result.
            return
        }
        // 현재 실행중인 음악 index 값을 받아옴
        currentIndex = options.getInt(SUBSCRIPTION_OPTION_MUSIC_INDEX)
    }

    /**
     * Unknown playlist ids get a null result. A known id replaces playList, the session queue and
     * the prepared track, even if another track is playing.
     */
    override fun onLoadChildren(parentMediaId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // MediaID로 MapInfo의 ID 값을 받아와 갖고 있는 음악 파일이 아니면 null 리턴
        if ((parentMediaId != MEDIA_ROOT_ID) && musicMap[MEDIA_ROOT_ID]?.containsKey(parentMediaId) != true) {
            // A null result is reported to the subscribing browser as an error.
            result.sendResult(null)
            return
        }

        // Browsing the root looks up MEDIA_ROOT_ID as a playlist key, which gives an empty list
        // unless setMusic registered that id. The entries are shared with musicMap, but
        // preparePlayer replaces them only in playList.
        playList.clear()
        playList.addAll(musicMap[MEDIA_ROOT_ID]?.get(parentMediaId) ?: emptyList())
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        playList.forEach {
            mediaItems.add(
                MediaBrowserCompat.MediaItem(
                    it.mediaMetadata.description,
                    MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                )
            )
        }
        // The result can be sent only once, so it goes before the queue is built from the same
        // list.
        result.sendResult(mediaItems)
        // Queue ids are list positions; for example, the third track gets id 2.
        val queue = ArrayList<MediaSessionCompat.QueueItem>(playList.mapIndexed { index, mediaMetaData ->
            MediaSessionCompat.QueueItem(
                mediaMetaData.mediaMetadata.description,
                index.toLong()
            )
        })
        mediaSession?.setQueue(queue)

        // 현재 음악 정보가 업데이트 된 이후 음악 재생을 확인하여 재생하지 않는 경우 미리 음악 재생 준비
        if (mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
            // Both are routed to MediaSessionCallback. prepare builds a player for the current
            // track at speed 1, and pause publishes PAUSED so the notification shows a play
            // button.
            mediaSession?.controller?.transportControls?.prepare()
            mediaSession?.controller?.transportControls?.pause()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The local session is fully configured before the field is set at the end, so
        // createNotification sees no session during setup.
        val mediaSession = MediaSessionCompat(baseContext, TAG)
        // Enable callbacks from MediaButtons and TransportControls
        mediaSession.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

        // No state is set, so the first published state is STATE_NONE carrying the supported
        // actions.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(PLAYBACK_ACTIONS)

        mediaSession.setPlaybackState(stateBuilder.build())

        // MediaSessionCallback() handles callbacks from a media controller
        mediaSession.setCallback(MediaSessionCallback())

        // Browser clients can connect only once the service has a session token.
        sessionToken = mediaSession.sessionToken

        // Listening on the service's own controller is what ties every state and metadata change
        // to createNotification.
        mediaSession.controller?.registerCallback(mediaControllerCallback)

        this.mediaSession = mediaSession
    }

    /**
     * Returns the same root to any caller, whatever the package or uid, with no extras.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        return BrowserRoot(MEDIA_ROOT_ID, null)
    }

    /**
     * Owns the player and two Rx tickers. preparePlayer releases the old player and creates one
     * per track. onRewind and onFastForward start the tickers, which play, pause and preparePlayer
     * cancel.
     */
    inner class MediaSessionCallback : MediaSessionCompat.Callback() {

        /**
         * At most one live player; preparePlayer stops and releases it before creating the next.
         */
        private var exoPlayer: ExoPlayer? = null
        /**
         * Also holds the repeating rewind ticker started by onRewind.
         */
        private var prepareDisposable: Disposable? = null
        /**
         * Holds the repeating fast-forward ticker started by onFastForward.
         */
        private var seekDisposable: Disposable? = null

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            super.onPlayFromMediaId(mediaId, extras)
            // A matching id sets currentIndex, and return@loop leaves only the run block. Reaching
            // the last index without a match returns from the method. For example, with ids a, b,
            // c and mediaId x, nothing is played.
            run loop@{
                playList.forEachIndexed { index, mediaMetaData ->
                    val description = mediaMetaData.mediaMetadata.description
                    if (description?.mediaId == mediaId) {
                        currentIndex = index
                        return@loop
                    } else if (index == playList.size - 1) {
                        return
                    }
                }
            }
            // Carries the old player's speed over to the next track, or 1 when there is no player.
            val speed = exoPlayer?.playbackParameters?.speed ?: 1f
            // The callback runs from the player listener once the duration is known, publishing
            // PLAYING at position 0.
            preparePlayer(speed) {
                mediaSession?.setPlaybackState(
                    PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                        PlaybackStateCompat.STATE_PLAYING, 0,
                        speed
                    ).build()
                )
            }

            // Set on the new player so it starts as soon as it is ready.
            exoPlayer?.playWhenReady = true
            mediaSession?.isActive = true

            // Every 500 ms the loop republishes position while the player is READY and playing,
            // which also rebuilds the notification. It re-posts itself only while that holds, so a
            // player still buffering at the first tick ends the loop.
            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == true) {
                        updatePlaybackState()
                        handler.postDelayed(this, 500)
                    }
                }
            }, 500)
        }

        override fun onPlay() {
            super.onPlay()
            // Play cancels any rewind or fast-forward ticker so seeking stops.
            prepareDisposable?.also { if (!it.isDisposed) it.dispose() }
            seekDisposable?.also { if (!it.isDisposed) it.dispose() }

            // Returns early when already PLAYING, so a repeated play neither starts another
            // polling loop nor republishes the state.
            if (mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                return
            }
            mediaSession?.isActive = true
            exoPlayer?.playWhenReady = true

            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == true) {
                        updatePlaybackState()
                        handler.postDelayed(this, 500)
                    }
                }
            }, 500)

            // Publishes the player's actual position and speed so controllers can extrapolate
            // progress until the first poll tick.
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                    PlaybackStateCompat.STATE_PLAYING,
                    exoPlayer?.currentPosition ?: 0L,
                    exoPlayer?.playbackParameters?.speed ?: 1f
                ).build()
            )
        }

        override fun onStop() {
            super.onStop()
            // The released player stays in the field; the next preparePlayer replaces it.
            exoPlayer?.stop()
            exoPlayer?.release()

            mediaSession?.isActive = false
            // STOPPED with speed 0 makes createNotification remove the notification.
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                    PlaybackStateCompat.STATE_STOPPED,
                    0L, 0f
                ).build()
            )
        }

        override fun onPause() {
            super.onPause()
            // Pause also cancels the seek tickers before the early return, so pausing during
            // rewind stops it even if the state is already PAUSED.
            prepareDisposable?.also { if (!it.isDisposed) it.dispose() }
            seekDisposable?.also { if (!it.isDisposed) it.dispose() }
            if (mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PAUSED) {
                return
            }
            exoPlayer?.playWhenReady = false
            mediaSession?.isActive = false
            // Speed 0 keeps controllers from advancing the shown position while paused.
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                    PlaybackStateCompat.STATE_PAUSED,
                    exoPlayer?.currentPosition ?: 0L, 0f
                ).build()
            )
        }

        override fun onRewind() {
            super.onRewind()
            // REWINDING stays published because onSeekTo's updatePlaybackState reuses the current
            // state.
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                    PlaybackStateCompat.STATE_REWINDING,
                    exoPlayer?.currentPosition ?: 0L,
                    exoPlayer?.playbackParameters?.speed ?: 1f
                ).build()
            )
            // Stored in prepareDisposable, so preparePlayer, onPlay and onPause cancel it.
            prepareDisposable?.also { if (!it.isDisposed) it.dispose() }
            // Each 100 ms tick seeks back 1000 ms, about ten times speed; for example, from 30000
            // ms, one second of ticks reaches about 20000 ms. observeOn moves each seek onto the
            // main thread, where the player is used.
            prepareDisposable = Observable
                .interval(100, TimeUnit.MILLISECONDS)
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // onSeekTo clamps at 0, so the ticker keeps firing at the start until
                    // cancelled.
                    onSeekTo((exoPlayer?.currentPosition ?: 0L) - 1000)
                }
        }

        override fun onFastForward() {
            super.onFastForward()
            // FAST_FORWARDING stays published through the ticker's seeks for the same reason as in
            // onRewind.
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                    PlaybackStateCompat.STATE_FAST_FORWARDING,
                    exoPlayer?.currentPosition ?: 0L,
                    exoPlayer?.playbackParameters?.speed ?: 0f
                ).build()
            )

            seekDisposable?.also { if (!it.isDisposed) it.dispose() }
            // Each tick seeks forward 1000 ms; onSeekTo caps the target 100 ms before the end.
            seekDisposable = Observable
                .interval(100, TimeUnit.MILLISECONDS)
                .onTerminateDetach()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onSeekTo((exoPlayer?.currentPosition ?: 0L) + 1000)
                }
        }

        /**
         * A no-op on the last track; onPlaybackStateChanged also calls this for automatic advance
         * when a track ends.
         */
        override fun onSkipToNext() {
            super.onSkipToNext()

            if (currentIndex == playList.size - 1) {
                return
            }

            // Read before currentIndex moves, to decide between starting the next track and only
            // preparing it.
            val isPlaying = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            currentIndex++

            if (isPlaying) {
                // Goes through a mediaId lookup, so with duplicate ids currentIndex lands on the
                // first match.
                onPlayFromMediaId(playList[currentIndex].mediaMetadata.description?.mediaId, null)
            } else {
                // Builds the player for the new track at speed 1, and then republishes the
                // unchanged state with the new player's position and speed.
                onPrepare()
                updatePlaybackState()
            }
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()

            // A no-op on the first track; otherwise it mirrors onSkipToNext.
            if (currentIndex == 0) {
                return
            }

            val isPlaying = mediaSession?.controller?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

            currentIndex--

            if (isPlaying) {
                onPlayFromMediaId(playList[currentIndex].mediaMetadata.description?.mediaId, null)
            } else {
                onPrepare()
                updatePlaybackState()
            }
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            super.onSetPlaybackSpeed(speed)

            // Changes only the current player; onPlayFromMediaId carries the speed to the next
            // track, while onPrepare resets it to 1.
            exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
        }

        override fun onPrepare() {
            super.onPrepare()

            // Speed 1 and an empty callback, so no PLAYING state is published.
            preparePlayer(1f) {}
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            val duration = exoPlayer?.duration ?: 0L
            // Clamps to the range from 0 to duration minus 100. For example, with duration 180000,
            // 185000 becomes 179900 and -500 becomes 0; a null player gives duration 0, so every
            // target becomes 0.
            val position = if (pos < 0L) 0L else if (pos > duration - 100L) (if ((duration - 100L) >= 0L) duration - 100L else 0L) else pos
            exoPlayer?.seekTo(position)
            // Republishes the existing state with the new position.
            updatePlaybackState()
        }

        /**
         * Cancels the tickers, releases the old player and builds one for playList[currentIndex].
         * onPrepared runs at most once per player, after the duration is stored and published.
         */
        private fun preparePlayer(speedParam: Float, onPrepared: () -> Unit) {
            prepareDisposable?.also { if (!it.isDisposed) it.dispose() }
            seekDisposable?.also { if (!it.isDisposed) it.dispose() }
            exoPlayer?.stop()
            exoPlayer?.release()

            exoPlayer = YLExoPlayer.createPlayer(
                applicationContext,
                playList[currentIndex].mediaMetadata.description.mediaUri?.toString(),
                playList[currentIndex].mimeType,
                false,
                object : Player.Listener {
                    // Each player gets its own listener and flag, so the one-time preparation runs
                    // again for every new player.
                    private var isPrepared = false

                    override fun onIsLoadingChanged(isLoading: Boolean) {
                        // Acts the first time loading stops. An unknown duration, which ExoPlayer
                        // reports as negative, takes the error path below.
                        if (!isLoading && !isPrepared) {
                            val duration = exoPlayer?.duration
                            if (duration != null && duration >= 0L) {
                                val index = currentIndex
                                // Store the duration known once loading finished
                                val metadata = MediaMetadataCompat.Builder(playList[currentIndex].mediaMetadata)
                                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, exoPlayer?.duration ?: 0L)
                                    .build()
                                // Replaces the entry in playList only; musicMap keeps the version
                                // without the duration.
                                playList[index] = MediaMetaData(metadata, playList[currentIndex].mimeType)
                                // PlaybackParameters accepts only a positive speed, so 0 or less
                                // leaves the player's default.
                                if (speedParam > 0f) {
                                    exoPlayer?.setPlaybackParameters(PlaybackParameters(speedParam))
                                }
                                // Republished with the duration so controllers can show the track
                                // length; this also rebuilds the notification.
                                mediaSession?.setMetadata(playList[currentIndex].mediaMetadata)
                                isPrepared = true
                                onPrepared()
                                return
                            }
                            // Routed through this listener's own onPlayerError, so a missing
                            // duration stops playback like any other error.
                            onPlayerError(
                                ExoPlaybackException.createForUnexpected(
                                    RuntimeException("not get exoplayer duration"),
                                    PlaybackException.ERROR_CODE_UNSPECIFIED
                                )
                            )
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // At the end of the last track, playback pauses. Otherwise onSkipToNext
                        // plays the next track if the state is still PLAYING, or only prepares it.
                        if (playbackState == Player.STATE_ENDED) {
                            if (currentIndex == playList.size - 1) {
                                onPause()
                            } else {
                                onSkipToNext()
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // Any player error stops and releases the player and publishes STOPPED,
                        // which removes the notification.
                        onStop()
                    }
                },
                YLExoPlayer.Companion.VideoType.Music,
                System.getProperty("http.agent")
            )
            // Published immediately, before the duration is known, so the notification shows the
            // new title while loading.
            mediaSession?.setMetadata(playList[currentIndex].mediaMetadata)
        }

        private fun updatePlaybackState() {
            // Keeps whatever state was last published and refreshes only position and speed; with
            // no state yet it uses PAUSED.
            val state = mediaSession?.controller?.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED
            mediaSession?.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PLAYBACK_ACTIONS).setState(
                    state, exoPlayer?.currentPosition ?: 0L,
                    exoPlayer?.playbackParameters?.speed ?: 0f
                ).build()
            )
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            super.onCustomAction(action, extras)

            when (action) {
                CUSTOM_ACTION_STOP_FADE_OUT -> {
                    val state = mediaSession?.controller?.playbackState?.state
                    // Already paused or stopped: there is nothing to fade.
                    if (state == PlaybackStateCompat.STATE_PAUSED || state == PlaybackStateCompat.STATE_STOPPED) return
                    // Ramps volume from its current level to 0 over one second; for example, 0.5
                    // falls to 0, and then volume is restored to 1 while paused so the next play
                    // is at full volume.
                    val fadeOutAnimator = ValueAnimator.ofFloat(exoPlayer?.volume ?: 1f, 0.0F)
                    fadeOutAnimator.duration = 1000L
                    fadeOutAnimator.addUpdateListener {
                        exoPlayer?.volume = it.animatedValue as Float
                    }
                    fadeOutAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            exoPlayer?.volume = 1f
                            onPause()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            // do nothing
                        }
                    })
                    fadeOutAnimator.start()
                }
                CUSTOM_ACTION_KILL_SERVICE -> {
                    // When not playing, the service leaves the foreground and stops at once, and
                    // the controller callback is removed so later state changes no longer touch
                    // the notification.
                    if (mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_PLAYING) {
                        mediaSession?.controller?.unregisterCallback(mediaControllerCallback)
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        stopSelf()
                    }
                    // The fade runs in both cases and ends in onStop. While playing, the callback
                    // is still registered, so the STOPPED state removes the notification.
                    val fadeOutAnimator = ValueAnimator.ofFloat(exoPlayer?.volume ?: 1f, 0.0F)
                    fadeOutAnimator.duration = 1000L
                    fadeOutAnimator.addUpdateListener {
                        exoPlayer?.volume = it.animatedValue as Float
                    }
                    fadeOutAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            exoPlayer?.volume = 1f
                            onStop()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // do nothing
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            // do nothing
                        }
                    })
                    fadeOutAnimator.start()
                }
            }

        }

    }

    companion object {
        /**
         * Used as the media session tag.
         */
        private val TAG = YLMusicService::class.simpleName ?: ""
        /**
         * Both the browse root id and the only key of the outer map.
         */
        private const val MEDIA_ROOT_ID = "MEDIA_ROOT_ID"
        private const val NOTIFICATION_ID = 1
        /**
         * Advertised in every published state, so controllers enable these transport controls.
         */
        private const val PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_REWIND or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_FAST_FORWARD or
                PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
        /**
         * Option key read by the options overload of onLoadChildren to choose the starting track.
         */
        const val SUBSCRIPTION_OPTION_MUSIC_INDEX = "SUBSCRIPTION_OPTION_MUSIC_INDEX"
        const val CUSTOM_ACTION_STOP_FADE_OUT = "CUSTOM_ACTION_STOP_FADE_OUT"
        const val CUSTOM_ACTION_KILL_SERVICE = "CUSTOM_ACTION_KILL_SERVICE"

        /**
         * Static, so registered playlists are shared by every instance of the service and remain
         * after it is destroyed, while the process lives.
         */
        private val musicMap: LinkedHashMap<String, LinkedHashMap<String, MutableList<MediaMetaData>>> = linkedMapOf(
            MEDIA_ROOT_ID to linkedMapOf<String, MutableList<MediaMetaData>>()
        )

        /**
         * Replaces any list under the same id and stores the caller's list itself, so later
         * changes to it appear on the next browse; the playlist already loaded is not affected.
         */
        fun setMusic(mediaId: String, mediaItems: MutableList<MediaMetaData>) {
            musicMap[MEDIA_ROOT_ID]?.set(mediaId, mediaItems)
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media-button intents from the notification actions are dispatched to
        // MediaSessionCallback.
        mediaSession?.also { MediaButtonReceiver.handleIntent(it, intent) }
        // The service is not recreated after the system kills it.
        return Service.START_NOT_STICKY
    }
}
