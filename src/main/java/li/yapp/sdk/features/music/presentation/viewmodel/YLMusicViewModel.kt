/*
 * Drives a music player screen. It loads a track list through the use case, hands the tracks to
 * YLMusicService as media metadata, and connects a MediaBrowserCompat to that service. Once
 * connected, a MediaControllerCompat callback turns metadata and playback-state changes into each
 * cell's playState and into CallBack calls for time, progress and selection. User actions are
 * forwarded as transport controls. requestUrl must be set before reloadData, which calls
 * prepareMusic and leads to the connection; currentCell and lastState are shared by the callbacks
 * and the click handlers.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.ColorInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase

class YLMusicViewModel(application: Application, private val useCase: YLMusicUseCase) :
        AndroidViewModel(application) {
    
    /**
     * Source for reloadData, which does nothing while this is null; its URL fragment also picks
     * the starting cell and decides shouldTransitionPlayer.
     */
    var requestUrl: String? = null
    
    /**
     * The cell the UI treats as selected; when null, currentIndex falls back to 0 and the play
     * button does nothing.
     */
    var currentCell: YLMusicCell? = null
    
    var callBack: CallBack? = null
    
    val progressVisibility = MutableLiveData<Int>()
    
    val musicData = MutableLiveData<YLMusicData>()
    
    val contentBackGroundColor = MutableLiveData<Int>()
    
    /**
     * Play state saved before a long-press seek or set by the play button, so onLongClickTouchUp
     * can resume playing or pause afterwards.
     */
    var lastState: YLMusicCell.PlayState? = null
    
    private var mediaController: MediaControllerCompat? = null
    
    /**
     * Lazy so that serviceConnectionCallback, declared below, is already initialized when the
     * browser is first built in prepareMusic.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy {
        MediaBrowserCompat(
                getApplication(),
                ComponentName(getApplication(), YLMusicService::class.java),
                serviceConnectionCallback, null
        )
    }
    
    /**
     * Runs once the browser has bound to YLMusicService, and is the only place mediaController is
     * created.
     */
    private val serviceConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        
        override fun onConnected() {
            super.onConnected()
            
            // Nothing happens here if musicData has no value or no id yet, and then
            // mediaController stays null and every transport call stays a no-op.
            musicData.value?.id?.let { id ->
                mediaController =
                        MediaControllerCompat(getApplication(), mediaBrowser.sessionToken)
                        .apply { registerCallback(mediaControllerCallback) }
                
                // Subscribes to the album id and passes the selected cell's index under
                // SUBSCRIPTION_OPTION_MUSIC_INDEX, so the start position travels with the
                // subscription.
                mediaBrowser.subscribe(
                        id,
                        Bundle().apply {
                            putInt(
                                    "SUBSCRIPTION_OPTION_MUSIC_INDEX",
                                    currentIndex
                            )
                        },
                        SubscriptionCallback()
                )
            }
        }
    }
    
    
    private class SubscriptionCallback : MediaBrowserCompat.SubscriptionCallback() {
        
        override fun onChildrenLoaded(
                parentId: String,
                children: MutableList<MediaBrowserCompat.MediaItem>,
                options: Bundle
        ) {
            super.onChildrenLoaded(parentId, children, options)
        }
    }
    
    private class PrepareMusicCallback : MediaBrowserCompat.SubscriptionCallback()
    
    /**
     * Keeps the cells in step with what the service is actually playing, including track changes
     * the service makes by itself, such as skip or next.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            
            val cells = musicData.value?.cells ?: return
            // Matches the service's track to a local cell by title, because prepareMusic uses the
            // title as the media id; metadata with no matching title is ignored.
            val currentLocalCell = cells.find { it.title == metadata?.description?.title }
                    ?: return
            
            if (currentLocalCell.title != currentCell?.title) {
                // Read before currentCell changes, so setNextCell gets the index of the cell being
                // left.
                val oldIdx = currentIndex
                
                currentCell?.playState?.value = YLMusicCell.PlayState.NotSelect
                
                // The new cell shows Play only when the controller reports STATE_PLAYING; any
                // other state, or no controller, gives Stop.
                currentLocalCell.playState.value = when (mediaController?.playbackState?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        YLMusicCell.PlayState.Play
                    }
                    else                              -> {
                        YLMusicCell.PlayState.Stop
                    }
                }
                currentCell = currentLocalCell
                
                callBack?.setNextCell(oldIdx, currentLocalCell)
            }
            
            // Reported for every metadata change that matched a cell, even when the track stayed
            // the same.
            callBack?.setDuration(metadata!!.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
        }
        
        @SuppressLint("SwitchIntDef")
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            
            // Only changes the current cell's LiveData, and only when a cell is selected.
            currentCell?.playState?.let {
                it.value = when (state?.state) {
                    // Fast-forward and rewind only refresh the progress display and keep the
                    // cell's previous state, so a long-press seek does not flip the play icon.
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> {
                        seekFromMetadata(state!!)
                        currentCell?.playState?.value
                    }
                    PlaybackStateCompat.STATE_REWINDING       -> {
                        seekFromMetadata(state!!)
                        currentCell?.playState?.value
                    }
                    PlaybackStateCompat.STATE_PLAYING         -> {
                        seekFromMetadata(state!!)
                        YLMusicCell.PlayState.Play
                    }
                    // Stopped is the one mapped state that leaves the progress display untouched.
                    PlaybackStateCompat.STATE_STOPPED         -> {
                        YLMusicCell.PlayState.Stop
                    }
                    PlaybackStateCompat.STATE_PAUSED          -> {
                        seekFromMetadata(state!!)
                        YLMusicCell.PlayState.Stop
                    }
                    else                                      -> {
                        currentCell?.playState?.value
                    }
                }
            }
        }
        
        /**
         * Needs the controller's metadata for the duration; without metadata the progress is not
         * updated.
         */
        private fun seekFromMetadata(state: PlaybackStateCompat) {
            mediaController?.metadata?.let {
                val duration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                updateProgress(state.position, duration)
            }
        }
        
        /**
         * Example: position 65000 and duration 200000 give setPos(65000), elapsed text "01:05" and
         * remaining text "-02:15" (135000 ms). Despite its name, restTimeText holds the elapsed
         * time.
         */
        private fun updateProgress(currentPosition: Long, duration: Long) {
            val restTimeText = formatTime(currentPosition)
            val playtimeText = formatTime(duration - currentPosition)
            callBack?.setPos(currentPosition)
            callBack?.setCurrentTimeText(restTimeText)
            callBack?.setCurrentRestTime("-$playtimeText")
        }
        
        /**
         * Minutes are not wrapped into hours: 125000 ms gives "02:05", and 3725000 ms gives
         * "62:05".
         */
        private fun formatTime(timeMs: Long): String {
            val min = timeMs / (1000 * 60)
            val sec = timeMs / 1000 % 60
            
            return String.format("%02d:%02d", min, sec)
        }
    }
    
    /**
     * Null when no controller is connected or it has no metadata yet.
     */
    val musicDuration: Long?
        get() {
            return mediaController?.let {
                it.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            }
        }
    
    /**
     * Zero-based cell index, 0 when nothing is selected.
     */
    val currentIndex: Int
        get() {
            return currentCell?.index ?: 0
        }
    
    /**
     * Registers all tracks with the service first, then connects, or re-subscribes if the browser
     * is already connected, so the service has the list before any subscription asks for it.
     */
    private fun prepareMusic(data: YLMusicData) {
        YLMusicService.setMusic(
                data.id,
                data.cells.map { cell ->
                    val metadataBuilder =
                            MediaMetadataCompat.Builder().apply {
                                // The title doubles as the media id, which is why onSelectMusic
                                // and onPlayButtonClick play by cell.title and onMetadataChanged
                                // matches by title.
                                putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, cell.title)
                                putString(
                                        MediaMetadataCompat.METADATA_KEY_ARTIST,
                                        data.artistName
                                )
                                putString(
                                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                                        data.albumImageUrl
                                )
                                putString(
                                        MediaMetadataCompat.METADATA_KEY_ART_URI,
                                        cell.imageUrl
                                )
                                putString(MediaMetadataCompat.METADATA_KEY_TITLE, cell.title)
                                putString(
                                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI,
                                        cell.link?.href
                                )
                            }
                    
                    // A cell with no link gets an empty type string.
                    YLMusicService.MediaMetaData(
                            metadataBuilder.build(),
                            cell.link?.type ?: ""
                    )
                }.toMutableList()
        )
        
        // The first call connects and leaves the subscription to onConnected; later reloads
        // subscribe straight away with the current index.
        if (mediaBrowser.isConnected.not()) {
            mediaBrowser.connect()
        } else {
            mediaBrowser.subscribe(
                    data.id,
                    Bundle().apply { putInt("SUBSCRIPTION_OPTION_MUSIC_INDEX", currentIndex) },
                    PrepareMusicCallback()
            )
        }
    }
    
    /**
     * Sends the fade-out stop action, then detaches the callback and disconnects, so no further
     * state changes reach the cells.
     */
    fun fadeoutStop() {
        mediaController?.transportControls?.sendCustomAction("CUSTOM_ACTION_STOP_FADE_OUT", null)
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaBrowser.disconnect()
    }
    
    fun onChangeSpeed(speed: Float) {
        mediaController?.transportControls?.setPlaybackSpeed(speed)
    }
    
    /**
     * Saves the state before seeking, because the rewind state keeps the cell's old value and
     * onLongClickTouchUp needs to know whether to resume.
     */
    fun onFastBackwardLongClickListener() {
        this.lastState = currentCell?.playState?.value
        mediaController?.transportControls?.rewind()
    }
    
    fun onFastForwardLongClickListener() {
        this.lastState = currentCell?.playState?.value
        mediaController?.transportControls?.fastForward()
    }
    
    /**
     * Ends a long-press seek: play resumes only if the saved state was Play; any other state,
     * including null, pauses.
     */
    fun onLongClickTouchUp() {
        
        if (lastState == YLMusicCell.PlayState.Play) {
            
            mediaController?.transportControls?.play()
        } else {
            mediaController?.transportControls?.pause()
        }
    }
    
    /**
     * Sets the cell's state right away instead of waiting for the service. From Stop, a stopped
     * controller gets playFromMediaId with the title, since a plain play has nothing loaded to
     * resume; any other controller state resumes with play. Play, NotSelect or a null state pause.
     */
    fun onPlayButtonClick() {
        currentCell?.let {
            lastState = when (it.playState.value) {
                YLMusicCell.PlayState.Play      -> {
                    mediaController?.transportControls?.pause()
                    YLMusicCell.PlayState.Stop
                }
                YLMusicCell.PlayState.Stop      -> {
                    when (mediaController?.playbackState?.state) {
                        PlaybackStateCompat.STATE_STOPPED -> {
                            mediaController?.transportControls?.playFromMediaId(
                                    it.title,
                                    null
                            )
                        }
                        else                              -> {
                            mediaController?.transportControls?.play()
                        }
                    }
                    YLMusicCell.PlayState.Play
                }
                else                            -> {
                    mediaController?.transportControls?.pause()
                    YLMusicCell.PlayState.Stop
                }
            }
            
            it.playState.value = lastState
        }
        currentCell?.let { cell ->
            callBack?.setCurrentCell(cell)
        }
    }
    
    fun onPrevButtonClick() {
        mediaController?.transportControls?.skipToPrevious()
    }
    
    /**
     * Marks the old cell NotSelect and the new one Play before playback starts, and gives
     * setCurrentCells the old index so the list can update both rows.
     */
    fun onSelectMusic(cell: YLMusicCell) {
        val oldIdx = currentIndex
        
        currentCell?.playState?.value = YLMusicCell.PlayState.NotSelect
        
        cell.playState.value = YLMusicCell.PlayState.Play
        
        lastState = YLMusicCell.PlayState.Play
        currentCell = cell
        callBack?.setCurrentCells(oldIdx, cell)
        
        mediaController?.transportControls?.playFromMediaId(cell.title, null)
    }
    
    fun onSkipButtonClick() {
        mediaController?.transportControls?.skipToNext()
    }
    
    /**
     * The fetch runs on Dispatchers.Default, so LiveData is changed with postValue and the UI and
     * media calls are switched to the main thread.
     */
    fun reloadData(useLocalMusic: Boolean) {
        val url = requestUrl ?: return
        viewModelScope.launch(Dispatchers.Default) {
            runCatching {
                useCase.getMusicData(url, useLocalMusic)
            }.onSuccess { musicViewData ->
                if (musicViewData.cells.isNotEmpty()) {
                    // With an empty cell list, currentCell keeps its previous value.
                    currentCell = when (val fragment = Uri.parse(requestUrl).fragment) {
                        null, "" -> {
                            musicViewData.cells[0]
                        }
                        else -> {
                            // The URL fragment is taken as a zero-based index into cells, so "#2"
                            // selects the third cell. A fragment that is not a number, or is past
                            // the end of the list, shows the error snackbar instead of loading.
                            musicViewData.cells.getOrNull(fragment.toIntOrNull() ?: -1) ?: run {
                                withContext(Dispatchers.Main) {
                                    callBack?.showReloadDataErrorSnackbar()
                                }
                                return@launch
                            }
                        }
                    }
                }
                
                // The selected cell starts as Stop until the service reports playback.
                currentCell?.playState?.postValue(YLMusicCell.PlayState.Stop)
                
                musicData.postValue(musicViewData)
                
                // prepareMusic runs on the main thread because it uses the MediaBrowserCompat.
                withContext(Dispatchers.Main) {
                    prepareMusic(musicViewData)
                }
                
            }.onFailure {
                // Any exception from the use case ends in the same error snackbar as a bad
                // fragment.
                withContext(Dispatchers.Main) {
                    callBack?.showReloadDataErrorSnackbar()
                }
            }
        }
    }
    
    /**
     * The progress value goes to seekTo unchanged, as milliseconds, matching the positions passed
     * to setPos.
     */
    fun setPosFromUser(progress: Int) {
        mediaController?.transportControls?.seekTo(progress.toLong())
    }
    
    /**
     * True for any non-empty fragment, even one that is not a number and that reloadData rejects.
     */
    fun shouldTransitionPlayer(): Boolean {
        return when (val fragment = Uri.parse(requestUrl).fragment) {
            null, "" -> {
                false
            }
            else     -> {
                true
            }
        }
                
    }
    
    /**
     * Same teardown as fadeoutStop, but the custom action asks the service to end itself instead
     * of fading out.
     */
    fun stopMusicService() {
        mediaController?.transportControls?.sendCustomAction("CUSTOM_ACTION_KILL_SERVICE", null)
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaBrowser.disconnect()
    }
    
    /**
     * Color settings for the list, player and player bar; each is an Android ColorInt, defaulting
     * to 0.
     */
    data class DesignConfig(
            @ColorInt val contentBackGroundColor: Int = 0,
            @ColorInt val playerBarButtonColor: Int = 0,
            @ColorInt val albumImageOverlay: Int = 0,
            @ColorInt val listBackgroundColor: Int = 0,
            @ColorInt val listAlbumTitleColor: Int = 0,
            @ColorInt val listArtistNameColor: Int = 0,
            @ColorInt val listBorderColor: Int = 0,
            @ColorInt val playerMusicTitleColor: Int = 0,
            @ColorInt val playerArtistNameColor: Int = 0,
            @ColorInt val playerProgressTintColor: Int = 0,
            @ColorInt val playerProgressControlColor: Int = 0,
            @ColorInt val playerProgressBackgroundTintColor: Int = 0,
            @ColorInt val playerPlayTimeColor: Int = 0,
            @ColorInt val playerRemainTimeColor: Int = 0,
            @ColorInt val playerPrevButtonColor: Int = 0,
            @ColorInt val playerPlayButtonColor: Int = 0,
            @ColorInt val playerSkipButtonColor: Int = 0,
            @ColorInt val playerBarBackgroundColor: Int = 0,
            @ColorInt val playerBarMusicTitleColor: Int = 0,
            @ColorInt val playerBarPrevButtonColor: Int = 0,
            @ColorInt val playerBarPlayButtonColor: Int = 0,
            @ColorInt val playerBarSkipButtonColor: Int = 0,
            @ColorInt val playerBarProgressTintColor: Int = 0,
            @ColorInt val playerBarProgressBackgroundTintColor: Int = 0
    )

    /**
     * The view side implements this and gets every UI update that comes from playback or user
     * actions.
     */
    interface CallBack {
        /**
         * 現在選択しているリストを変更する
         */
        fun setCurrentCell(currentCell: YLMusicCell)
        
        /**
         * リスト要素をクリックした時に実行される
         * @param oldIndex 移動前のインデックス
         * @param currentCell 現在選択しているリスト
         *
         */
        fun setCurrentCells(oldIndex: Int, currentCell: YLMusicCell)
        
        /**
         * 残り時間テキストを変更する
         * @param currentRestTime 残り時間のテキス
         */
        fun setCurrentRestTime(currentRestTime: String)
        
        /**
         * 経過時間テキストを変更する
         * @param currentTimeText 曲経過を表すテキスト
         */
        fun setCurrentTimeText(currentTimeText: String)
        
        /**
         * Musicの総再生時間を変更する
         * @param duration 総再生時間
         */
        fun setDuration(duration: Long)
    
        
        
        /**
         * リストをアニメーションを停止する
         * @param index stopAnimationを起こすリストのインデックス
         */
        fun onStopAnimation(index: Int)
        
        /**
         * 次のリストへ移動する
         * @param oldIndex 移動前のインデックス
         * @param currentCell 次に選択されるリスト
         */
        fun setNextCell(oldIndex: Int, currentCell: YLMusicCell)
        
        /**
         * 再生進捗を設定する
         * @param pos 総再生時間で移動を行うlong型変数
         */
        fun setPos(pos: Long)
        
        /**
         * DataのReLoadに失敗したときにSnackBarを表示する
         */
        fun showReloadDataErrorSnackbar()
    }

    /**
     * Tag string for this class.
     */
    companion object {
        const val TAG = "YLMusicViewModel"
    }
}
