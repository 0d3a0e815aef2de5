/*
 * Shows a Camera2 preview or a picked library image under a chosen frame overlay, then saves the
 * composed view and shares it. The fragment is the callback for both the view model and YLCamera2.
 * It handles user actions such as shutter, rotate and save. It also supplies the texture, the
 * ImageReader surface, the background handler and previewSize. The camera is set up in onResume
 * after a HandlerThread starts, and torn down in onPause; each captured JPEG arrives on that
 * thread, is rotated, and is posted to the UI thread, which switches the view model out of camera
 * mode.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.YLCamera2
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * Camera state lives in plain fields: cameraId stays empty until openCamera has resolved a camera,
 * and the lateinit previewSize must not be read, as configureTransform does, before openCamera has
 * assigned it.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack, YLCamera2.CallBack {

    companion object {
        const val TAG = "YLPhotoFrameViewModel"

        /**
         * Request code given to startActivityForResult for the image picker and matched again in
         * onActivityResult.
         */
        const val FLAG_RESULT_SELECT_IMAGE = 10000

        /**
         * The key written here must match the one onActivityCreated reads back into
         * viewModel.requestUrl.
         */
        fun newInstance(requestUrl: String): YLPhotoFrameFragment {
            val bundle = Bundle().apply {
                putString("BUNDLE_REQUEST_URL", requestUrl)
            }
            return YLPhotoFrameFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Hilt fills this before onCreate, which is the first code to use it.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /** Android SDK 29未満で必要なパーミッション */
    private val storagePermissions = listOf(PermissionManager.Permission.WRITE_EXTERNAL_STORAGE)
    /** カメラの利用に必要なパーミッション */
    private val cameraPermissions = listOf(PermissionManager.Permission.CAMERA)

    @Inject
    lateinit var useCase : YLPhotoFrameUseCase
    /**
     * Built on first access and added as an observer of the view lifecycle, so it may only be
     * touched once viewLifecycleOwner exists; the first real access is bindViewModel in
     * onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, YLPhotoFrameViewModel.Factory(requireActivity().application, useCase)).get(YLPhotoFrameViewModel::class.java).apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
        }
    }
    /**
     * Non-null only between onCreateView and onDestroyView; every !! on it assumes the call lands
     * inside that window.
     */
    private var binding: FragmentPhotoFrameBinding? = null
    /** フレーム一覧のアダプター */
    private val adapter by lazy { YLPhotoFrameAdapter(viewModel) }

    /**
     * Holds this fragment as its callback, which feeds it texture, surface, backgroundHandler and
     * previewSize and receives createdCameraPreviewSession and the error callbacks.
     */
    private val camera: YLCamera2 = YLCamera2(this)
    /** 選択されているカメラ */
    private var cameraId: String = ""
    /** インカメラのカメラID */
    private var frontCameraId: String = ""
    /** アウトカメラのカメラID */
    private var backCameraId: String = ""
    /** カメラ処理を行うバックグラウンドThread */
    private var cameraThread: HandlerThread? = null
    /** カメラ処理を行うバックグラウンドHandler */
    private var cameraHandler: Handler? = null
    /** カメラからImageを取得するReader */
    private var imageReader: ImageReader? = null
    /** カメラのプレビューサイズ */
    override lateinit var previewSize: Size
    /** オートフォーカス対応のカメラか */
    private var autoFocusSupported: Boolean = false

    /** カメラのプレビューに関するイベントを受け取るリスナー */
    private lateinit var surfaceTextureListener: TextureView.SurfaceTextureListener
    /** カメラからの画像描画のイベントを受け取るリスナー */
    private lateinit var onImageAvailableListener: ImageReader.OnImageAvailableListener

    /** フレーム一覧のセルの余白とサイズ */
    private var cellMargin: Int = 0
    /**
     * Set in onActivityCreated from dimension resources; scrollList treats image size plus two
     * margins as one cell's width.
     */
    private var cellImageSize: Int = 0
    /**
     * Starts as the display's pixel size and may be shrunk in onActivityCreated; openCamera later
     * reads it to cap the preview size.
     */
    private val displaySize = Point()

    /**
     * Asks for camera permission when missing and builds the two listeners that onResume and
     * openCamera use later, so both must exist before the first onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        //パーミッションの確認
        val cameraPermissionChecker = permissionManager.checkPermissionStates(cameraPermissions)
        // Only refusal is handled here: the dialog's button finishes the activity, and a grant
        // triggers nothing in this block.
        if (!cameraPermissionChecker.allGranted) {
            permissionManager.requestPermissions(cameraPermissions) { permissionStates ->
                if (!permissionStates.allGranted) {
                    PermissionDialogManager.showMessageDialog(
                        context = requireContext(),
                        fragmentManager = childFragmentManager,
                        title = null,
                        message = getString(R.string.photo_frame_message_not_found_camera_permission),
                        listener = View.OnClickListener {
                            activity.finish()
                        }
                    )
                }
            }
        }

        camera.createCallBack()
        surfaceTextureListener = YLPhotoFrameSurfaceTextureListener(this)
        // openCamera registers this listener with cameraHandler, so it runs on the camera thread
        // and must post view work with runOnUiThread.
        onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
            // 撮影した画像を端末の向きに合わせて回転し、プレビューに表示する
            val image = reader.acquireLatestImage() ?: return@OnImageAvailableListener
            // A JPEG capture holds the whole compressed image in its first plane; the bytes are
            // copied out before close(), which frees one of the reader's two image slots.
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            image.close()
            val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val matrix = Matrix()
            // Example: a back sensor at 90 on an unrotated display gives getJpegOrientation() =
            // 90, so the bitmap is turned a quarter turn.
            matrix.postRotate(getJpegOrientation().toFloat())
            val bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            // changeMode(false) flips isCameraMode, whose observer hides the live preview and
            // shows this still image.
            this.activity?.runOnUiThread {
                binding?.trimmingPreview?.setImageBitmap(bitmap)
                viewModel.changeMode(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The layout has no data binding, so the buttons and the ViewModel's LiveData are tied to the
     * views here.
     */
    private fun bindViewModel(binding: FragmentPhotoFrameBinding) = binding.apply {
        navigationBar.closeButton.setOnAnimationClick { viewModel.onClickCloseButton() }
        navigationBar.backButton.setOnAnimationClick { viewModel.onClickBackButton() }
        navigationBar.libraryButton.setOnAnimationClick { viewModel.onClickLibraryButton() }
        changeCameraButton.setOnAnimationClick { viewModel.onChangeCameraButton() }
        rotateButton.setOnAnimationClick { viewModel.onClickRotateButton() }
        takePictureButton.setOnAnimationClick {
            // Only an explicit false picks save-and-share, so while isCameraMode is still null the
            // button acts as the shutter.
            if (viewModel.isCameraMode.value == false) viewModel.onClickSaveAndShareButton() else viewModel.onClickShutterButton()
        }
        // Camera mode shows the live preview and close button; trimming mode shows the still
        // image, rotate and back buttons. INVISIBLE keeps each preview's layout size.
        viewModel.isCameraMode.observe(viewLifecycleOwner) { isCameraMode ->
            cameraPreview.visibility = if (isCameraMode) View.VISIBLE else View.INVISIBLE
            trimmingPreview.visibility = if (isCameraMode) View.INVISIBLE else View.VISIBLE
            rotateButton.visibility = if (isCameraMode) View.GONE else View.VISIBLE
            navigationBar.backButton.visibility = if (isCameraMode) View.GONE else View.VISIBLE
            navigationBar.closeButton.visibility = if (isCameraMode) View.VISIBLE else View.GONE
        }
        viewModel.changeCameraButtonVisibility.observe(viewLifecycleOwner) { changeCameraButton.visibility = it }
        viewModel.frameVisibility.observe(viewLifecycleOwner) { framePreview.visibility = it }
        // A new URL also forces the frame visible, overriding the last frameVisibility value until
        // that LiveData emits again.
        viewModel.selectedFrameUrl.observe(viewLifecycleOwner) { url ->
            Glide.with(framePreview).load(url).into(framePreview)
            framePreview.visibility = View.VISIBLE
        }
        // Collected in the view lifecycle scope, so the collection stops with the view; each
        // emitted index redraws one cell.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemChanged.collect { position -> adapter.notifyItemChanged(position) }
        }
    }

    /**
     * Drops the view model's link back to this fragment, which onActivityCreated sets.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.callBack = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs after onCreateView, so binding is non-null here; it wires the list, the back key and
     * the size-dependent layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.apply {
            bindViewModel(this)

            // フレーム一覧の設定
            frameList.adapter = adapter
            frameList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
            val resources: Resources = resources
            // getDimension returns pixels; truncating to Int keeps offsets and the scroll
            // arithmetic in whole pixels.
            cellImageSize = resources.getDimension(R.dimen.photo_frame_list_cell_image_size).toInt()
            cellMargin = resources.getDimension(R.dimen.photo_frame_list_cell_margin).toInt()
            frameList.addItemDecoration(SpaceItemDecoration(cellMargin))


            //callBackの登録
            this@YLPhotoFrameFragment.viewModel.callBack = this@YLPhotoFrameFragment
            // requestUrlの取得
            arguments?.let { this@YLPhotoFrameFragment.viewModel.requestUrl = it.getString("BUNDLE_REQUEST_URL") }
            // The adapter keeps its own copy, replaced in full on each emission; a null list
            // empties it.
            this@YLPhotoFrameFragment.viewModel.cells.observe(viewLifecycleOwner) { cells ->
                adapter.cells.clear()
                adapter.cells.addAll(cells.orEmpty())
                adapter.notifyDataSetChanged()
            }

            // 戻るキーのコールバックの設定
            root.isFocusableInTouchMode = true
            // The root must be focusable in touch mode to get key events; finishing only on
            // ACTION_UP means one press finishes once, and returning true consumes the event.
            root.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    finishActivity()
                    true
                } else {
                    false
                }
            }

            activity?.let { activity ->

                // 画面サイズに合わせたレイアウト変更
                activity.windowManager.defaultDisplay.getSize(displaySize)
                // The full window height is kept here because displaySize may be replaced just
                // below.
                val windowHeight = displaySize.y
                val density = YLWindowUtil.getDensity(activity)
                // アクションバーの設置可否判定をDPで行う。
                if (232f >= displaySize.y / density - displaySize.x / density) {
                    // アクションバーを設置すると作業エリアが232dpよりも小さいので、アクションバーを画像上に設定する
                    val size = displaySize.x - (density * 32).toInt()
                    // Keeps the aspect ratio: a 1080x1700 screen at density 3 has (1700-1080)/3 ≈
                    // 207dp ≤ 232, so width becomes 1080-96 = 984 and height 984/1080*1700 → 1548.
                    displaySize.set(size, (size.toFloat() / displaySize.x.toFloat() * displaySize.y.toFloat()).toInt())
                    // On these short screens the preview icons use the inner margin instead.
                    this@YLPhotoFrameFragment.viewModel.previewIconLeftMargin.value = resources.getDimension(R.dimen.photo_frame_preview_icon_margin_inner)
                }
                // The preview view gets the possibly shrunk size, the same value openCamera uses
                // to cap previewSize.
                cameraPreview.displaySize = displaySize
                overlayImage.apply {
                    layoutParams = layoutParams.apply {
                        // The overlay takes the height below a square of the (possibly shrunk)
                        // width and above the action bar, e.g. 1700 - 984 - 168 = 548.
                        height = windowHeight - displaySize.x - resources.getDimension(R.dimen.photo_frame_action_bar_height).toInt()
                    }
                }
                // Half the preview width is passed as the trimming view's movement threshold.
                trimmingPreview.setThresholdMovement(displaySize.x / 2)
            }
        }
    }

    /**
     * The handler thread must start before any openCamera call, because openCamera registers the
     * ImageReader listener on cameraHandler and backgroundHandler is read from it.
     */
    override fun onResume() {
        super.onResume()
        camera.loadShutterSound()
        // リストを更新
        viewModel.reloadData()

        // カメラスレッドを立ち上げる
        val thread = HandlerThread("CameraBackground").also { it.start() }
        cameraHandler = Handler(thread.looper)
        cameraThread = thread

        // カメラのプレビューを設定する
        binding!!.cameraPreview.let { preview ->
            if (preview.isAvailable) {
                openCamera(preview.width, preview.height)
            } else {
                preview.surfaceTextureListener = surfaceTextureListener
            }
        }
    }

    /**
     * The camera and reader are closed before the thread quits; quitSafely still runs messages
     * already due, and join waits for them to finish. If join is interrupted the old fields stay
     * set and the fatal setup dialog is shown.
     */
    override fun onPause() {
        camera.releaseShutterSound()
        closeCamera()
        cameraThread?.quitSafely()
        try {
            cameraThread?.join()
            cameraThread = null
            cameraHandler = null
        } catch (e: InterruptedException) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-230"))
            catchExceptionInitCamera(e)
        }
        super.onPause()
    }

    /**
     * フレーム一覧のアダプタ
     */
    class YLPhotoFrameAdapter(private val viewModel: YLPhotoFrameViewModel) : RecyclerView.Adapter<YLPhotoFrameViewHolder>() {

        /**
         * Filled only by the cells observer in onActivityCreated; the view model tracks the
         * selection by index into this list.
         */
        val cells: ArrayList<YLPhotoFrameCell> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLPhotoFrameViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_photo_frame, parent, false)
            return YLPhotoFrameViewHolder(CellPhotoFrameBinding.bind(view))
        }

        override fun getItemCount(): Int {
            return cells.size
        }

        override fun onBindViewHolder(holder: YLPhotoFrameViewHolder, position: Int) {
            // Binding goes ahead only when the row's context, or the base context of a
            // ContextWrapper, is a LifecycleOwner; otherwise the method returns without touching
            // the row.
            val context = holder.itemView.context ?: return
            val lifecycleOwner: LifecycleOwner = when (context) {
                is LifecycleOwner -> {
                    context
                }
                is ContextWrapper -> {
                    if (context.baseContext is LifecycleOwner) {
                        context.baseContext as LifecycleOwner
                    } else {
                        return
                    }
                }
                else -> {
                    return
                }
            }
            holder.binding.apply {
                val cell = cells[position]
                title.text = cell.title
                Glide.with(image).load(cell.url).into(image)
                // Selection is checked by position, so after a tap the view model's itemChanged
                // emissions are what refresh the borders.
                selectBorder.visibility = if (viewModel.isItemSelected(position)) View.VISIBLE else View.INVISIBLE
                // root.left and root.right are the row's pixel edges in the list at click time,
                // the same pair scrollList later takes.
                root.setOnClickListener { viewModel.onSelectFrame(position, cell, root.left, root.right) }
            }
        }
    }

    class YLPhotoFrameViewHolder(val binding: CellPhotoFrameBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * フレーム一覧のスペースの指定をするクラス
     */
    class SpaceItemDecoration(val margin: Int) : RecyclerView.ItemDecoration() {

        /**
         * Each item gets margin on its right and only the first also on its left, so margin 8
         * gives 8px at both ends and 8px between neighbours.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.left = margin
            }
            outRect.right = margin
        }
    }

    /**
     * カメラの初期化をメインスレッドで行う
     */
    internal fun openCamera(width: Int, height: Int) {
        // Handler() posts to the calling thread's looper, so setup runs after the current callback
        // returns; an empty cameraId means first-time discovery.
        Handler().post { openCamera(width, height, cameraId) }
    }

    /**
     * カメラの初期化
     */
    private fun openCamera(width: Int, height: Int, chooseId: String) {
        // Reads the chosen camera's characteristics, creates the JPEG ImageReader at the largest
        // size, picks previewSize and records the front and back IDs.
        val activity = activity ?: return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            if (chooseId.isEmpty()) {
                // With no camera chosen yet every camera is set up, then the back camera again so
                // it is the one chosen.
                manager.cameraIdList.forEach { openCamera(width, height, it) }
                if (backCameraId.isNotEmpty()) openCamera(width, height, backCameraId)
                return
            }
            val characteristics = manager.getCameraCharacteristics(chooseId)
            val autoFocusModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
            // Autofocus counts as supported unless the mode list is missing, empty or only
            // AF_MODE_OFF; takePicture then locks focus before capturing.
            autoFocusSupported = (autoFocusModes != null)
                    && !autoFocusModes.isEmpty()
                    && !((autoFocusModes.size == 1) && (autoFocusModes[0] == CameraCharacteristics.CONTROL_AF_MODE_OFF))
            // Returning here or on the next line leaves cameraId unchanged.
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: return
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return

            // カメラからの画像出力サイズを決定する
            val largest = Collections.max(Arrays.asList(*map.getOutputSizes(ImageFormat.JPEG)), YLCamera2.CompareSizesByArea())
            // At most two images can be held at once; the listener's close() frees a slot.
            imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2)
            // Recreated on every call, including each pass of discovery, and always bound to the
            // current cameraHandler.
            imageReader?.setOnImageAvailableListener(onImageAvailableListener, cameraHandler)

            // カメラのプレビューサイズを決定する
            val displayRotation = activity.windowManager.defaultDisplay.rotation
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            var swappedDimensions = false
            // Dimensions swap when display and sensor are a quarter turn apart, e.g. ROTATION_0
            // with a sensor at 90, so the view is measured as height x width.
            when (displayRotation) {
                Surface.ROTATION_0, Surface.ROTATION_180 -> if (sensorOrientation == 90 || sensorOrientation == 270) swappedDimensions = true
                Surface.ROTATION_90, Surface.ROTATION_270 -> if (sensorOrientation == 0 || sensorOrientation == 180) swappedDimensions = true
                else -> {}
            }
            val rotatedPreviewWidth = if (swappedDimensions) height else width
            val rotatedPreviewHeight = if (swappedDimensions) width else height
            // displaySize caps the preview first, and the YLCamera2 limits then cap it further.
            var maxPreviewWidth = if (swappedDimensions) displaySize.y else displaySize.x
            var maxPreviewHeight = if (swappedDimensions) displaySize.x else displaySize.y
            if (maxPreviewWidth > YLCamera2.MAX_PREVIEW_WIDTH) maxPreviewWidth = YLCamera2.MAX_PREVIEW_WIDTH
            if (maxPreviewHeight > YLCamera2.MAX_PREVIEW_HEIGHT) maxPreviewHeight = YLCamera2.MAX_PREVIEW_HEIGHT
            // The choice is made from SurfaceTexture output sizes, given the rotated view size,
            // the caps and the JPEG size's aspect ratio.
            previewSize = YLCamera2.chooseOptimalSize(
                choices = map.getOutputSizes(SurfaceTexture::class.java),
                textureViewWidth = rotatedPreviewWidth,
                textureViewHeight = rotatedPreviewHeight,
                maxWidth = maxPreviewWidth,
                maxHeight = maxPreviewHeight,
                aspectRatio = largest
            )

            // カメラにフラッシュが付いているかを保持する
            camera.flashSupport = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

            // カメラを選択する
            if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                // During discovery only the first camera of each facing is kept; an external lens
                // falls into the back branch.
                if (frontCameraId.isEmpty()) frontCameraId = chooseId
            } else {
                if (backCameraId.isEmpty()) backCameraId = chooseId
            }

            // カメラIDを設定する
            cameraId = chooseId
        } catch (e: CameraAccessException) {
            // Access errors show the fatal dialog, whose OK finishes the activity.
            catchExceptionInitCamera(e)
        } catch (e: NullPointerException) {
            // Once any facing has been found, a NullPointerException is only logged, so one
            // failing camera during discovery does not end the screen.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-240"))
            if(frontCameraId.isEmpty() && backCameraId.isEmpty()) {
                catchExceptionInitCamera(e)
            }
        }
    }

    /**
     * カメラプレビューの表示を画面の回転に合わせて変換する
     */
    internal fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Needs previewSize, so it runs only after openCamera. For ROTATION_90 and ROTATION_270
        // the view is mapped onto a buffer rect with width and height swapped, scaled to cover,
        // then rotated by 90*(rotation-2): index 1 gives -90 and index 3 gives 90. ROTATION_180
        // only turns 180, and ROTATION_0 keeps the identity matrix.
        val activity = activity ?: return
        val rotation = activity.windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            // The larger ratio fills the view and crops the other axis, e.g. view 2000x1000 and
            // preview 1280x720 give max(1.389, 1.5625) = 1.5625.
            val scale = Math.max(viewHeight.toFloat() / previewSize.height, viewWidth.toFloat() / previewSize.width)
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        binding!!.cameraPreview.setTransform(matrix)
    }

    /**
     * カメラを閉じる
     */
    private fun closeCamera() {
        // The camera closes first and the reader after it; surface then returns null until
        // openCamera makes a new reader.
        camera.closeCamera()
        imageReader?.close()
        imageReader = null
    }

    override fun changeCamera() {
        // Toggles between the two remembered IDs, and any other ID goes to back. If that facing
        // was never found its ID is empty, so openCamera reruns discovery and ends on the back
        // camera.
        cameraId = if (cameraId == backCameraId) frontCameraId else backCameraId
        binding!!.cameraPreview.let { texture ->
            openCamera(texture.width, texture.height)
        }
    }

    override fun createdCameraPreviewSession() {
        // The view transform must be set on the UI thread, so this posts there.
        activity?.runOnUiThread {
            binding?.cameraPreview?.let { configureTransform(it.width, it.height) }
        }
    }

    override fun takePicture(analytics: YLAnalyticsEvent) {
        activity?.let { AnalyticsManager.sendEventForPhotoFrameTakePicture(it, analytics.category, analytics.label) }
        // With autofocus the capture goes through lockFocus; without it a still picture is
        // captured at once.
        if (autoFocusSupported) camera.lockFocus()
        else camera.captureStillPicture()
    }

    override fun showPhotoLibrary() {
        // CATEGORY_OPENABLE limits the picker to images that can be opened as streams; the result
        // returns under FLAG_RESULT_SELECT_IMAGE.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        startActivityForResult(Intent.createChooser(intent, getString(R.string.photo_frame_title_library)), FLAG_RESULT_SELECT_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FLAG_RESULT_SELECT_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing Uri shows the non-fatal image error, while a cancelled picker does
                // nothing.
                data?.data?.also { uri ->
                    context?.let { context ->
                        var (bitmap, exifOrientation) = try {
                            val source = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                            // 選択した画像をExifの回転情報に合わせて回転する
                            val inputStream = context.contentResolver.openInputStream(uri)
                            // rotationDegrees turns the EXIF orientation tag into 0, 90, 180 or
                            // 270; an IOException while decoding or reading EXIF shows a dialog
                            // and drops the pick.
                            source to ExifInterface(BufferedInputStream(inputStream)).rotationDegrees
                        } catch (e: IOException) {
                            showMessageDialog(R.string.common_message_get_image_error, false)
                            return@let
                        }
                        val width: Int = bitmap.width
                        val height: Int = bitmap.height
                        val matrix = Matrix()
                        // Example: a 4000x3000 image tagged 90 becomes 3000x4000.
                        matrix.postRotate(exifOrientation.toFloat())
                        bitmap =
                            Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)

                        binding!!.let {
                            val pictureSize = it.picturePreview
                            val size = it.trimmingPreview
                            val bitmapWidth = bitmap.width
                            val bitmapHeight = bitmap.height
                            // The trimming view is first sized to the bitmap's own pixels, then
                            // rescaled below.
                            val layoutParams = size.layoutParams.apply {
                                this.width = bitmapWidth
                                this.height = bitmapHeight
                            }
                            size.layoutParams = layoutParams
                            size.setImageBitmap(bitmap)

                            val isVertical = bitmapHeight > bitmapWidth
                            val pictureWidth = pictureSize.width
                            val pictureHeight = pictureSize.height
                            // The shorter image side is fitted to the matching side of the picture
                            // area, e.g. a 3000x4000 bitmap in a 1080-wide area gives scale 0.36
                            // and 1080x1440.
                            val imageSize = if (isVertical) bitmapWidth else bitmapHeight
                            val screenSize = if (isVertical) pictureWidth else pictureHeight
                            if (screenSize != imageSize) {
                                val scale = screenSize.toFloat() / imageSize
                                val scaleWidth = (bitmapWidth * scale).toInt()
                                val scaleHeight = (bitmapHeight * scale).toInt()
                                size.setSize(scaleWidth, scaleHeight)
                            }
                            // The overflowing axis is centred: vertically for portrait,
                            // horizontally for landscape or square.
                            if (isVertical) {
                                size.moveVerticalCenter(pictureHeight)
                            } else {
                                size.moveHorizontalCenter(pictureWidth)
                            }
                            viewModel.changeMode(isCameraMode = false)
                        }
                    }
                }?: run {
                    showMessageDialog(R.string.common_message_get_image_error, false)
                }
            }
        }
    }

    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        // Below Android Q, writing the picture needs storage permission. When it must be asked
        // for, this returns; on grant the view model is told through callBackSaveAndShare instead
        // of going on here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //パーミッションの確認要求
            if (!permissionManager.checkPermissionStates(storagePermissions).allGranted) {
                permissionManager.requestPermissions(storagePermissions) { permissionStates ->
                    if (!permissionStates.allGranted) {
                        PermissionDialogManager.showMessageDialog(
                            context = requireContext(),
                            fragmentManager = childFragmentManager,
                            title = null,
                            message = getString(R.string.common_message_not_found_storage_permission)
                        )
                        return@requestPermissions
                    }

                    viewModel.callBackSaveAndShare()
                }
                return
            }
        }

        try {
            // A null Uri skips the share sheet, but the share analytics event is still sent.
            val imageUri: Uri? = saveScreenshot()
            imageUri?.let {
                activity?.let { context ->
                    ShareCompat.IntentBuilder(context).also { builder ->
                        builder.setText(message)
                        builder.setStream(it)
                        // The MIME type is looked up from the content resolver for the
                        // FileProvider Uri.
                        builder.intent.type = context.contentResolver.getType(it)
                        builder.setChooserTitle(context.getText(R.string.common_title_share_menu))
                        builder.startChooser()
                    }
                }
            }
            activity?.let {
                AnalyticsManager.sendEventForPhotoFrameShare(it, analytics.category, analytics.label)
            }
        } catch (e: Exception) {
            // Any exception while saving or sharing is logged and shown as a non-fatal dialog.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-223"))
            showMessageDialog(R.string.common_message_save_image_error, false)
        }
    }

    override fun changeMode(isOpen: Boolean) {
        // Only a return to camera mode (isOpen true) resets the trimming view's position.
        if (isOpen) binding!!.trimmingPreview.resetPosition()
    }

    override fun rotatePicture() {
        // Each tap adds 270 degrees to the trimming view's angle.
        binding!!.trimmingPreview.addRotateAngle(270f)
    }

    /**
     * Makes room of one cell width (image plus two margins) beside the tapped cell. With image 100
     * and margin 10 the space is 120: left 50 gives 50-120 = -70, scrolling 70px back. With list
     * 1000 and right 950 it gives 950+120-1000 = 70, scrolling 70px forward.
     */
    override fun scrollList(left: Int, right: Int) {
        binding!!.let {
            val listWidth = it.frameList.width
            val spaceWidth = (cellImageSize + (cellMargin * 2))

            var scroll = left - spaceWidth
            if (scroll < 0) {
                activity?.runOnUiThread { it.frameList.smoothScrollBy(scroll, 0) }
            } else {
                scroll = right + spaceWidth - listWidth
                if (scroll > 0) {
                    activity?.runOnUiThread { it.frameList.smoothScrollBy(scroll, 0) }
                }
            }
        }
    }

    /**
     * Renders picturePreview into an ARGB bitmap of the view's size and writes it twice as JPEG at
     * quality 100: once to shared pictures through UriUtil, once to cacheDir/images for a
     * FileProvider Uri, both under one generated name. createBitmap throws on a zero-size view,
     * and saveAndShare catches that.
     */
    private fun saveScreenshot(): Uri? {
        val imageName = YLFileUtil.getDefaultImageFileName()
        val view = binding!!.picturePreview
        // Bitmapを生成
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        (view.background)?.draw(canvas)
        view.draw(canvas)
        // 画像を保存
        UriUtil.createPicturesFile(requireContext(), imageName, "image/jpeg") { uri ->
            context?.contentResolver?.openOutputStream(uri, "w")?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }
        // If the fragment has detached after the public copy was written, no share Uri is
        // returned.
        val context = context ?: return null
        // 共有用キャッシュを保存
        val path = File(context.cacheDir, "images")
        val file = File(path, imageName)
        // mkdirs creates the cache folder on first use; the authority string must match the app's
        // declared FileProvider, or getUriForFile throws.
        if (!path.exists()) path.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // キャッシュのuriを返す
        return FileProvider.getUriForFile(context, context.getString(R.string.fileProvider_authorities), file)
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        activity?.let { AnalyticsManager.sendEventForPhotoFrameLibrary(it, analytics.category, analytics.label) }
    }

    override fun sendScreen(screenName: String, id: String?) {
        activity?.let { AnalyticsManager.sendScreenTrackingForPhotoFrame(it, screenName, id) }
    }

    override fun showErrorScreen(errorType: ErrorType) {
        val root = binding?.root ?: return
        // ErrorActionType picks, by error type, whether the error view's action reloads data or
        // finishes the activity.
        showErrorView(
            errorType = errorType,
            action = ErrorActionType.fromErrorType(errorType, { viewModel.reloadData() }, { finishActivity() }),
            parentView = root
        )
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        // Retry reloads data; nothing is shown when the view or activity is gone or no snackbar is
        // made.
        view?.let { view ->
            activity?.let { activity ->
                // エラー用のスナックバーの表示
                val snackbar = activity.makeRequestErrorSnackbar(view, View.OnClickListener {
                    // リトライ
                    viewModel.reloadData()
                })
                snackbar?.show()
            }
        }
    }

    override fun finishActivity() {
        // finishAfterTransition lets any exit transition run before the activity finishes.
        activity?.finishAfterTransition()
    }

    fun showMessageDialog(messageId: Int, isFatal: Boolean) {
        YLMessageDialog.newInstance(
            message = getString(messageId),
            positiveButtonText = getString(android.R.string.ok)
        ).apply {
            // A fatal message finishes the activity on OK; otherwise no click listener is set.
            positiveClickListener = if (isFatal) View.OnClickListener {
                this@YLPhotoFrameFragment.activity?.finish()
            } else null
        }.show(childFragmentManager, "MessageDialog")
    }

    override fun catchExceptionInitCamera(exception: Exception) {
        // Setup errors use the fatal dialog, while capture errors below do not.
        showMessageDialog(R.string.common_message_camera_setting_error, true)
    }

    override fun catchExceptionTakePicture(exception: Exception) {
        showMessageDialog(R.string.common_message_take_picture_error, false)
    }

    /**
     * Exposed to YLCamera2 through the callback; the !! requires the view to exist.
     */
    override val texture: SurfaceTexture?
        get() = binding!!.cameraPreview.surfaceTexture

    /**
     * Null between closeCamera and the next openCamera.
     */
    override val surface: Surface?
        get() = imageReader?.surface

    /**
     * Null once onPause has joined the camera thread.
     */
    override val backgroundHandler: Handler?
        get() = cameraHandler

    fun getJpegOrientation() : Int {
        // 縦を基準にして、画面に対するセンサーの向きを回転角度として取得する

        val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Reads cameraId's characteristics, so a camera must already be resolved; it is called
        // from the image listener on the camera thread.
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)

        // 画面の回転を取得し、センサーの向きと合わせてjpegの向きを求める
        activity?.windowManager?.defaultDisplay?.let {
            // Example: ROTATION_90 (index 1) gives 270, and ROTATION_270 gives 90.
            val deviceRotation = (360 - it.rotation * 90) % 360
            // The Surface.ROTATION_* index is converted to device orientation degrees, then
            // compared against the orientation listener's unknown value.
            if (deviceRotation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

            // 四捨五入の処理
            val rotation = (deviceRotation + 45) / 90 * 90

            // フロントカメラの場合、撮影された画像の主軸と、実体が逆転するのでここで逆回転で補正をかける
            // 負の角度にならないよう、360を足してから剰余を取る。
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
            // Back example: sensor 90 on ROTATION_90 gives (90 + 270 + 360) % 360 = 0. The front
            // camera subtracts the raw device rotation instead, e.g. sensor 270 on ROTATION_90
            // gives (270 - 270 + 360) % 360 = 0.
            val reverse = (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT)

            return (sensorOrientation + (if (reverse) -deviceRotation else rotation) + 360) % 360
        }

        // Reached only when there is no activity or display.
        return 0
    }
}
