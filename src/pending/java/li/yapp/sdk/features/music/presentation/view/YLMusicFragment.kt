/*
 * Runs a music list and player screen. onCreate passes the request URL from the arguments to the
 * view model, and onActivityCreated binds the layout to that view model. When the first music data
 * arrives, it builds a child slider fragment, fills it with the current cell or a placeholder,
 * then calls viewModel.create(). As the view model's callback, the fragment forwards each playback
 * update to the child fragment, and these updates are dropped while the child is null. Click
 * handlers pass user actions to the view model and send analytics events, and a nested adapter
 * binds YLMusicCell rows with tinted Lottie icons.
 */
package li.yapp.sdk.features.music.presentation.view

import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.CellMusicListBinding
import li.yapp.sdk.databinding.FragmentMusicBinding
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

@AndroidEntryPoint
class YLMusicFragment : Hilt_YLMusicFragment(),
    YLMusicViewModel.CallBack {
    companion object {
        private const val ARGS_REQUEST_URL = "ARGS_REQUEST_URL"
        /**
         * The URL may be null and is stored under ARGS_REQUEST_URL. A fragment built without this
         * factory has no arguments, so onCreate never calls setRequestUrl for it.
         */
        fun newInstance(requestUrl: String?): YLMusicFragment {
            val music = YLMusicFragment()
            music.arguments = bundleOf(ARGS_REQUEST_URL to requestUrl)
            return music
        }
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLMusicViewModel by viewModels()
    /**
     * Set in onCreateView and never cleared in this class; the safe calls below cover the window
     * before inflation.
     */
    private var binding: FragmentMusicBinding? = null
    /**
     * Holds the result of the last permission check in reloadData. It is read only by that
     * method's else branch.
     */
    private var allGranted: Boolean = false
    /**
     * Its null state is the guard that makes the child setup in the musicData observer run once
     * per fragment instance.
     */
    private var childFragment: YLMusicChildFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val binding = DataBindingUtil.inflate<FragmentMusicBinding>(
            inflater, R.layout.fragment_music, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback is registered before musicData is observed, but callbacks that arrive
        // before childFragment exists have no effect.
        viewModel.setCallBack(this)
        binding?.let {
            it.viewModel = viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            it.lifecycleOwner = this
        }

        // 背景色初期化
        val config = (activity?.application as? BaseApplication)?.getConfig() ?: mapOf()
        val bgColor = config["tableview-background-color"]
        bgColor?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Any
            // such config value fails here.
            viewModel.contentBackGroundColor.value = Color.parseColor(bgColor)
        }

        // Only the first emission builds the slider. Later emissions skip the whole block because
        // childFragment is no longer null.
        viewModel.musicData.observe(viewLifecycleOwner) {
            if (childFragment == null) {
                // 画面開いた時の分析
                sendListScreenTracking(it.albumName, it.musicId)
                childFragment = YLMusicChildFragment(
                    this,
                    it.musicId,
                    it.albumName,
                    it.artistName,
                    it.artworkUrl
                )

                // commit() schedules the transaction instead of running it at once, so the setters
                // below reach the child object before it is attached.
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.SliderContainer, childFragment!!)
                transaction.commit()
                // 再生中の音楽書籍があればSlider部分をその情報に設定
                val cell = viewModel.currentCell
                // If a cell is already current, its title, time text and duration fill the slider.
                // Otherwise a placeholder is built from the album's id and name plus fixed "-" and
                // empty values.
                if (cell != null) {
                    setCurrentCell(cell)
                    setCurrentRestTime(cell.timeText)
                    setMusicDuration()
                } else {
                    setCurrentCell(
                        YLMusicCell(
                            it.musicId,
                            it.albumName,
                            "-",
                            "",
                            "",
                            YLMusicCell.YLMusicCellDesignConfig()
                        )
                    )
                }
                // viewModelの現在再生中の音楽書籍についてLiveDataを更新し、images, durationの初期化を行う
                viewModel.create()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onActivityCreated, so the request URL is in the view model before
        // musicData is observed.
        arguments?.also { bundle ->
            viewModel.setRequestUrl(bundle.getString(ARGS_REQUEST_URL))
        }
    }

    fun stopMusicService() {
        viewModel.stopMusicService()
    }

    override fun setDuration(duration: Long) {
        childFragment?.setDuration(duration)
    }

    override fun setPos(pos: Long) {
        childFragment?.setPos(pos)
    }

    override fun onStopAnimation(index: Int) {
    }

    /**
     * The one-argument form reaches the child's setCurrentCells overload, not a setCurrentCell
     * method.
     */
    override fun setCurrentCell(currentCell: YLMusicCell) {
        childFragment?.setCurrentCells(currentCell)
    }

    override fun setCurrentTimeText(currentTimeText: String) {
        childFragment?.currentTimeText(currentTimeText)
    }

    override fun setCurrentRestTime(currentRestTime: String) {
        childFragment?.setCurrentRestTime(currentRestTime)
    }

    override fun setCurrentCells(
        oldIndex: Int,
        currentCell: YLMusicCell
    ) {
        // The previous index and the new cell are passed through unchanged.
        childFragment?.setCurrentCells(oldIndex, currentCell)
    }

    override fun setNextCell(oldIndex: Int, currentCell: YLMusicCell) {
        childFragment?.setNextCell(oldIndex, currentCell)
    }

    // ==
    // region Fragment Event

    fun reloadData() {
        // From Android 13 (TIRAMISU), audio read access uses READ_MEDIA_AUDIO instead of the broad
        // storage permission, so the permission chosen depends on the API level.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    PermissionManager.Permission.READ_MEDIA_AUDIO
                )
            } else {
                listOf(
                    PermissionManager.Permission.READ_EXTERNAL_STORAGE
                )
            }
        val checkState = permissionManager.checkPermissionStates(permissions)
        allGranted = checkState.allGranted

        // The first two branches behave the same: they request the permission and reload with the
        // answer's allGranted. The reload runs at once, using the stored allGranted, only when
        // there is nothing to request.
        when {
            checkState.preDeniedPermissions.isNotEmpty() -> {
                // 以前に許可申請が拒否されていた場合
                permissionManager.requestPermissions(permissions) { state ->
                    viewModel.reloadData(permissions = state.allGranted)
                }
            }
            checkState.requireRequestPermissions.isNotEmpty() -> {
                // 未リクエストの許可があった場合、許可のリクエストを行う
                permissionManager.requestPermissions(permissions) { state ->
                    viewModel.reloadData(permissions = state.allGranted)
                }
            }
            else -> {
                viewModel.reloadData(permissions = allGranted)
            }
        }
    }


    fun setMusicDuration() {
        // A null duration from the view model is sent as 0L.
        childFragment?.setDuration(viewModel.getMusicDuration() ?: 0L)
    }

    /**
     * If the host activity is not a YLMainActivity, the cast yields null and no snackbar appears.
     */
    override fun showReloadDataErrorSnackbar() {
        (activity as? YLMainActivity)?.showMusicReloadDataErrorSnackbar()
    }

    fun hideProgress() {
        // Setting the LiveData to GONE hides the progress view through data binding.
        viewModel.progressVisibility.value = View.GONE
    }

    // ==
    // region DataBinding Event

    // 早戻し・早送り
    fun onFastBackwardLongClickListener() {
        viewModel.onFastBackwardLongClickListener()
        // The event is sent after the view model call, so the title is whatever currentCell holds
        // once the call returns.
        sendEventTracking(viewModel.musicData.value?.albumName,viewModel.currentCell?.title, AnalyticsManager.MusicPlayerEvent.FAST_BACKWARD)
    }
    fun onFastForwardLongClickListener() {
        viewModel.onFastForwardLongClickListener()
        sendEventTracking(viewModel.musicData.value?.albumName,viewModel.currentCell?.title,AnalyticsManager.MusicPlayerEvent.FAST_FORWARD)
    }
    fun onLongClickTouchUp() {
        viewModel.onLongClickTouchUp()
    }

    // 再生・一時停止
    fun onPlayButtonClick() {
        // The state is read before the toggle. A cell in Play state is reported as PAUSE, and any
        // other state, or no cell, is reported as PLAY.
        sendEventTracking(viewModel.musicData.value?.albumName,viewModel.currentCell?.title, if (viewModel.currentCell?.playState?.value == YLMusicCell.PlayState.Play) AnalyticsManager.MusicPlayerEvent.PAUSE else AnalyticsManager.MusicPlayerEvent.PLAY)
        viewModel.onPlayButtonClick()
    }

    // 次のトラック
    fun onSkipButtonClick() {
        viewModel.onSkipButtonClick()
        // Sent after the skip, so the title read here is the currentCell the view model holds
        // after onSkipButtonClick.
        sendEventTracking(viewModel.musicData.value?.albumName,viewModel.currentCell?.title,AnalyticsManager.MusicPlayerEvent.NEXT_TRACK)
    }

    // 前のトラック
    fun onPrevButtonClick() {
        // Sent before the move, so the title is that of the track the user is leaving.
        sendEventTracking(viewModel.musicData.value?.albumName,viewModel.currentCell?.title,AnalyticsManager.MusicPlayerEvent.PREVIOUS_TRACK)
        viewModel.onPrevButtonClick()
    }

    // シークバーの操作
    fun setPosFromUser(progress: Int) {
        viewModel.setPosFromUser(progress)
    }

    // 再生スピード変更
    fun changeSpeed(speed: Float) {
        viewModel.onChangeSpeed(speed)
    }

    // 1曲選択
    fun onSelectMusic(cell: YLMusicCell) {
        // The title comes from the selected cell rather than currentCell, because the view model
        // has not switched yet.
        sendEventTracking(viewModel.musicData.value?.albumName,cell.title, AnalyticsManager.MusicPlayerEvent.PLAY)
        viewModel.onSelectMusic(cell)
    }

    //停止
    fun fadeoutStop() {
        viewModel.fadeoutStop()
    }

    fun getCurrentCell(): YLMusicCell? {
        return viewModel.currentCell
    }

    fun getMusicData(): YLMusicData? {
        // This stays null until musicData first emits.
        return viewModel.musicData.getValue()
    }
    // endregion
    // ==

    class YLMusicViewHolder(
        val binding: CellMusicListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * cells is a plain mutable list with no change notification here, so whoever replaces or edits
     * it must notify the adapter.
     */
    class YLMusicAdapter : RecyclerView.Adapter<YLMusicViewHolder>() {
        companion object

        var cells = mutableListOf<YLMusicCell>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLMusicViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<CellMusicListBinding>(
                inflater,
                R.layout.cell_music_list,
                parent,
                false
            )
            return YLMusicViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return cells.size
        }

        override fun onBindViewHolder(holder: YLMusicViewHolder, position: Int) {
            holder.let {
                val context = it.binding.root.context
                // The row's context is searched for a LifecycleOwner, either directly or one
                // ContextWrapper level down. If neither yields one, the row is left unbound.
                val owner = when (context) {
                    is LifecycleOwner -> context
                    is ContextWrapper -> context.baseContext as? LifecycleOwner
                    else -> null
                } ?: return

                val cell = cells[position]
                it.binding.cell = cell
                it.binding.lifecycleOwner = owner
                // Only a cell whose state is Play loads and starts the playing animation.
                if (cell.playState.value == YLMusicCell.PlayState.Play) {
                    it.binding.playingIcon.setAnimation(R.raw.music_playing)
                    it.binding.playingIcon.playAnimation()
                }
                val color = SimpleColorFilter(cell.designConfig.iconColor)
                // The "**" wildcard matches every layer, so the filter tints the whole animation
                // with the cell's icon color.
                val keyPath = KeyPath("**")
                val callback = LottieValueCallback(color)
                it.binding.playingIcon.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
                // SRC_IN keeps the icon's shape and replaces its pixels with the configured color.
                it.binding.stopIcon.setColorFilter(cell.designConfig.iconColor, PorterDuff.Mode.SRC_IN)
            }
        }

        /**
         * A recycled holder may be rebound to a row that is not playing, so any running animation
         * is cancelled and its drawable ended.
         */
        override fun onViewRecycled(holder: YLMusicViewHolder) {
            super.onViewRecycled(holder)
            holder.binding.playingIcon.let {
                if (it.isAnimating) {
                    it.cancelAnimation()
                    (it.drawable as? LottieDrawable)?.let {
                        it.endAnimation()
                    }
                }
            }
        }
    }

    // ==
    // region Analytics

    // 画面開いた時(リスト表示)
    fun sendListScreenTracking(albumTitle: String?, id: String?) {
        // activity is null while the fragment is detached, and then no tracking is sent.
        activity?.let {
            AnalyticsManager.sendScreenTrackingForMusicList(it, albumTitle, id)
        }
    }

    // 画面開いた時(再生中)
    fun sendPlayerScreenTracking(
        albumTitle: String?,
        trackTitle: String?,
        id: String?
    ) {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForMusicPlayer(it, albumTitle,trackTitle, id)
        }
    }

    // 再生、ポーズ、次のトラック、前のトラック、早戻し、早送り
    fun sendEventTracking(
        albumTitle: String?,
        trackTitle: String?,
        event: AnalyticsManager.MusicPlayerEvent
    ) {
        activity?.let {
            // Each event carries the album and track titles as given. Either may be null if data
            // or the current cell is not yet loaded.
            AnalyticsManager.sendEventForMusicPlayer(it, albumTitle,trackTitle, event)
        }
    }
    // endregion
    // ==
}
