/*
 * Shows the barcode reader in Compose over a CameraX preview and feeds camera frames to ML Kit.
 * BarcodeReaderScreen collects state and the light flag from YLBarcodeReaderViewModel and passes
 * plain values and callbacks to BarcodeReaderScreenStateless, which owns the camera. There, an
 * effect keyed on state and the PreviewView binds preview and analysis, keeps the bound Camera in
 * Compose state for the light and close buttons, and unbinds on dispose. Decoded values go out
 * through onScanResult and onBarcodeRead; the stateless screen itself calls onFinish only on close
 * or when binding fails.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * Hosts a CameraX PreviewView inside Compose. factory runs only when the AndroidView is first
 * created, so onViewCreated fires once per view instance and later size changes do not resize the
 * view.
 */
@Composable
fun CaptureFrameView(modifier: Modifier, size: Size, onViewCreated: (PreviewView) -> Unit) {
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                // The view is sized in pixels from the display metrics rather than by the Compose
                // modifier alone.
                layoutParams = ViewGroup.LayoutParams(size.width, size.height)
                // This hand-off is how the stateless screen gets the surface provider that the
                // Preview use case draws into.
                onViewCreated(this)
            }
        },
        modifier = modifier,
    )
}

/**
 * Draws only the white outline of the scan square; it does not limit what ML Kit reads, because
 * the analyzer gets the whole camera image. Only startOffset of the layout is read here.
 */
@Composable
private fun CaptureFrame(
    modifier: Modifier,
    layout: CaptureFrameLayout
) {
    val density = LocalDensity.current
    // Insets are converted with the current density, so getTop below returns pixels, the same unit
    // as the canvas size.
    val insets = WindowInsets.systemBars
    Canvas(modifier = modifier) {
        // The frame is centered in the height below the status bar. Example: height 2060 px, top
        // 60 px, width 1080 px, margin 80 dp at density 2 gives 160 px; the frame is 760 px square
        // and its top is 60 + (2060 − 60 − 760) / 2 = 680 px.
        val top = insets.getTop(density).toFloat()
        val margin = layout.startOffset.toPx()
        // The frame is a square whose side is the canvas width less a margin on each side; a
        // margin wider than half the width makes it negative.
        val frameSize = size.width - margin * 2
        // The stroke is centered on the rectangle's edges, so 1 dp of its 2 dp width falls outside
        // the square.
        drawRect(
            color = Color.White,
            topLeft = Offset(margin, top + (size.height - top - frameSize) / 2),
            size = androidx.compose.ui.geometry.Size(frameSize, frameSize),
            style = Stroke(width = 2.dp.toPx()),
        )
    }
}

@Composable
private fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .zabuton(0f)
            .clickable { onClick() },
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White,
        )
    }
}

/**
 * Colors come from LightButtonInfo, which BarcodeReaderScreen recomputes from the light flag, so
 * this button shows the on or off look without reading the torch itself.
 */
@Composable
private fun LightButton(info: LightButtonInfo, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .zabuton(info.buttonIconBackColorAlpha, 56.dp, Color(info.buttonIconBackColor))
            .clickable { onClick() },
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_light),
            contentDescription = "light",
            modifier = Modifier.align(Alignment.Center),
            tint = Color(info.buttonIconColor),
        )
    }
}

/**
 * The whole 48 dp bar is clickable. The label text and colors come from resources, while the icon
 * is tinted white.
 */
@Composable
private fun BarcodeReaderFooter(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable { onClick() }
            .background(
                colorResource(id = R.color.barcode_reader_footer_background),
                RoundedCornerShape(2.dp)
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                tint = Color.White,
            )
            Text(
                text = stringResource(R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(id = R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The Text and the full-size Column are siblings in the enclosing Box, so they overlap: the text
 * sits at the top, and the Column's bottom arrangement pushes the light button and footer to the
 * bottom edge.
 */
@Composable
private fun ExplanationArea(
    text: String,
    onClickLight: () -> Unit,
    info: LightButtonInfo,
    showLightButton: Boolean,
    showHistoryButton: Boolean,
    onClickHistory: () -> Unit
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        color = Color.White,
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Receives hasFlashUnit from the bound camera, so the button is absent when the camera has
        // no flash, or before binding.
        if (showLightButton) {
            LightButton(info = info, onClick = onClickLight)
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(32.dp))
        }
        if (showHistoryButton) {
            BarcodeReaderFooter(
                modifier = Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 20.dp),
                onClick = onClickHistory
            )
        }
    }
}

/**
 * Takes every view-model value as a parameter and keeps only camera, previewView and hasFlashUnit
 * as its own remembered state. Recomposition alone therefore never rebuilds the camera binding;
 * only the effect below changes it.
 */
@Composable
internal fun BarcodeReaderScreenStateless(
    explanationText: String,
    margin: Int,
    showHistoryButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (result: String?) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    isOnLightButton: Boolean,
    lightButtonInfo: LightButtonInfo,
    onScanResult: (barcode: String) -> Unit,
    onLightChanged: (isOn: Boolean, hasFlashUnit: Boolean) -> Unit,
    onBarcodeRead: (str:String) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Set only after a successful bind and cleared on dispose. The light and close handlers use
    // safe calls, so before binding they leave the camera alone.
    var camera by remember {
        mutableStateOf<Camera?>(null)
    }
    // Written by CaptureFrameView's onViewCreated. Because it is an effect key, each new view
    // restarts the binding.
    var previewView by remember {
        mutableStateOf<PreviewView?>(null)
    }
    var hasFlashUnit by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val metrics = context.resources.displayMetrics
    // Display-metrics pixels, read again on each recomposition. The same size goes to the
    // PreviewView and to CaptureFrameLayout.
    val size = Size(metrics.widthPixels, metrics.heightPixels)
    // Turns the light off before leaving the screen.
    val finish: (String?) -> Unit = remember(onFinish) {
        { result ->
            camera?.cameraControl?.enableTorch(false)
            // camera is read through its state delegate when finish runs, not when the lambda is
            // remembered. So the torch of the camera bound at that moment is turned off, even
            // though the lambda is keyed only on onFinish.
            onFinish(result)
        }
    }
    // The 80 here is the margin in dp used by CaptureFrame.
    val layout = CaptureFrameLayout(80.dp, 40.dp, 40.dp, size)
    // CloseButton sits outside the Crossfade, so it stays in place and clickable while the content
    // fades between states.
    Box(modifier = Modifier.fillMaxSize()) {
        // The preview view is recreated on each state change, which gives a new previewView and so
        // reruns the binding effect.
        Crossfade(targetState = state, label = "") { _ ->
            CaptureFrameView(
                modifier = Modifier.fillMaxSize(),
                size = size,
                onViewCreated = { previewView = it }
            )
            CaptureFrame(modifier = Modifier.fillMaxSize(), layout = layout)
            // onClickLight asks for the opposite of isOnLightButton; the flag itself changes only
            // when the torch observer reports the new state back.
            ExplanationArea(
                text = explanationText,
                onClickLight = { camera?.cameraControl?.enableTorch(!isOnLightButton) },
                info = lightButtonInfo,
                showLightButton = hasFlashUnit,
                showHistoryButton = showHistoryButton,
                onClickHistory = onClickBarcodeHistory
            )
        }
        // Closing sends null, which YLBarcodeReaderScreen turns into finishing the activity
        // without a result.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.systemBars),
            onClick = { finish(null) }
        )
    }
    // A change to state or previewView disposes the previous run, unbinding its use cases, before
    // the next run binds again.
    DisposableEffect(state, previewView) {
        val view = previewView
        // The provider listener and the analyzer both capture this flag, so work that completes
        // after dispose sees true: a late provider binds nothing and a late scan result is
        // dropped.
        var disposed = false
        // Null until binding succeeds, so disposing earlier only sets disposed and clears camera.
        var unbind: (() -> Unit)? = null
        // The camera is bound only once the state is ready and the preview view exists; until then
        // the effect does nothing but still resets the camera on dispose.
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && view != null) {
            // The same main executor runs the provider listener and the analyzer, so frame
            // analysis starts on the UI thread.
            val executor = ContextCompat.getMainExecutor(context)
            val providerFuture = ProcessCameraProvider.getInstance(context)
            // The provider future completes off the UI; the listener runs on the main executor so
            // the state writes and bindToLifecycle happen on the main thread.
            providerFuture.addListener({
                try {
                    if (disposed) return@addListener
                    // The listener runs only after the future completes, so get does not block. A
                    // failed future throws here, and the catch turns that into finish(null).
                    val provider = providerFuture.get()
                    val preview = androidx.camera.core.Preview.Builder().build()
                    // Uses the view captured when this run started, which is why a new previewView
                    // must restart the effect.
                    preview.setSurfaceProvider(view.surfaceProvider)
                    // The margin parameter is passed here as the ML Kit barcode format mask, not
                    // as a size; the preview passes 256.
                    val scanner = BarcodeScanning.getClient(
                        BarcodeScannerOptions.Builder().setBarcodeFormats(margin).build()
                    )
                    // KEEP_ONLY_LATEST drops frames that arrive while one is being scanned, so a
                    // slow scan never builds a backlog; only the newest frame waits for the
                    // analyzer.
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    analysis.setAnalyzer(executor) { imageProxy ->
                        val image = imageProxy.image
                        if (image == null) {
                            // Frames without a backing image must still be closed, otherwise
                            // CameraX holds the buffer and, with KEEP_ONLY_LATEST, no further
                            // frames reach the analyzer.
                            imageProxy.close()
                            return@setAnalyzer
                        }
                        // The proxy is closed in the complete listener, after success or failure,
                        // not right away, because the ML Kit input wraps the proxy's image and
                        // reading it after close would fail.
                        scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
                            .addOnSuccessListener { barcodes ->
                                barcodes.firstOrNull()?.rawValue?.takeIf { !disposed }?.let { value ->
                                    onScanResult(value)
                                    // Only the first barcode ML Kit reports in a frame counts, and
                                    // if its rawValue is null the frame yields nothing. Nothing is
                                    // deduplicated here, so each frame that decodes a code calls
                                    // both callbacks again.
                                    onBarcodeRead(value)
                                }
                            }
                            .addOnCompleteListener { imageProxy.close() }
                    }
                    // Clears any use cases bound earlier so that rebinding preview and analysis on
                    // a new previewView or state does not fail on a camera already bound to this
                    // lifecycle.
                    provider.unbindAll()
                    // Both use cases are bound together to the back camera under the composition's
                    // lifecycle owner, so CameraX also stops them when that lifecycle stops.
                    val boundCamera = provider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        analysis
                    )
                    // Stored only after binding succeeds; this is what lets the light toggle and
                    // finish's torch-off reach a camera.
                    camera = boundCamera
                    // Undoes only this run's setup: the analyzer, every torch-state observer
                    // registered with this lifecycle owner, and the two use cases. Other bindings
                    // of the provider stay in place.
                    unbind = {
                        analysis.clearAnalyzer()
                        boundCamera.cameraInfo.torchState.removeObservers(lifecycleOwner)
                        provider.unbind(preview, analysis)
                    }
                    // The light button is shown only when the bound back camera reports a flash
                    // unit; before binding this stays false and the button is hidden.
                    hasFlashUnit = boundCamera.cameraInfo.hasFlashUnit()
                    // Torch changes come from the camera, not from the button, so the view model's
                    // light flag follows the real torch state, including changes made by finish.
                    boundCamera.cameraInfo.torchState.observe(lifecycleOwner) { torchState ->
                        onLightChanged(torchState == TorchState.ON, boundCamera.cameraInfo.hasFlashUnit())
                    }
                } catch (e: Exception) {
                    // Any failure while getting the provider or binding closes the screen with no
                    // result.
                    finish(null)
                }
            }, executor)
        }
        onDispose {
            // Drops the camera reference so later torch calls become no-ops and unbinds the use
            // cases bound by this effect.
            disposed = true
            // If a bind is still pending at dispose, unbind is null, and the disposed flag stops
            // that bind instead.
            unbind?.invoke()
            camera = null
        }
    }
}

/**
 * The drawing uses only the 80 dp startOffset; the canvas takes the preview's own size, not the
 * Size given to the layout.
 */
@Preview
@Composable
private fun PreviewCaptureFrame() {
    CaptureFrame(
        modifier = Modifier.fillMaxSize(),
        layout = CaptureFrameLayout(80.dp, 40.dp, 40.dp, Size(1080, 2060))
    )
}

/**
 * Renders the stateless screen in the ready state, with the light-off colors from resources and
 * the light flag set. The light button stays hidden unless a camera binds and reports a flash
 * unit.
 */
@Preview
@Composable
private fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current
    BarcodeReaderScreenStateless(
        explanationText = "バーコードを読み取ってください。バーコードは自動で認識されます。",
        margin = 256,
        showHistoryButton = true,
        onClickBarcodeHistory = {},
        onFinish = { },
        state = YLBarcodeReaderViewModel.State.BarcodeReaderReady,
        isOnLightButton = true,
        lightButtonInfo = LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1f
        ),
        onScanResult = {},
        onLightChanged = { _, _ -> },
        onBarcodeRead = { },
    )
}

@Preview
@Composable
private fun PreviewBarcodeHistoryButton() {
    BarcodeReaderFooter(
        modifier = Modifier,
        onClick = { }
    )
}

/**
 * Stateful entry point. collectAsStateWithLifecycle collects only while the lifecycle is at least
 * STARTED, so state and the light flag update only while the screen is visible.
 */
@Composable
fun BarcodeReaderScreen(
    explanationText: String,
    margin: Int,
    showHistoryButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (result: String?) -> Unit,
    viewModel: YLBarcodeReaderViewModel
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val isOnLightButton by viewModel.isOnLightButton.collectAsStateWithLifecycle()
    // The light button colors are worked out again whenever the light flag changes.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLightButton)
    // The hasFlashUnit part of onLightChanged is dropped here, so the view model learns only the
    // on state; scans and reads are forwarded unchanged.
    BarcodeReaderScreenStateless(
        explanationText = explanationText,
        margin = margin,
        showHistoryButton = showHistoryButton,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        state = state,
        lightButtonInfo = lightButtonInfo,
        isOnLightButton = isOnLightButton,
        onScanResult = { viewModel.onScanResult(it) },
        onLightChanged = { isOn, _ -> viewModel.onLightChanged(isOn) },
        onBarcodeRead = viewModel::onBarcodeRead,
    )
}
