/*
 * Joins the barcode view model to the Android host. Each resume reports the current camera
 * permission, and every value from readBarcode goes through the same finish path that
 * BarcodeReaderScreen receives as onFinish. barcodeFormats is passed on as the margin argument.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * The reader screen of [YLBarcodeReaderFragment]. A code that is read, or closing the screen,
 * ends [YLBarcodeReaderActivity]; the camera starts once its permission is granted.
 */
@Composable
internal fun YLBarcodeReaderScreen(
    viewModel: YLBarcodeReaderViewModel,
    explanation: String,
    barcodeFormats: Int,
    showsHistory: Boolean,
    onHistoryClick: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // A non-null result goes to finishActivity only when the host is YLBarcodeReaderActivity. A
    // null result, or any other host, just finishes the activity, and if no Activity is found
    // nothing happens.
    val finish: (String?) -> Unit = { result ->
        val activity = context.findActivity()
        if (result != null && activity is YLBarcodeReaderActivity) {
            activity.finishActivity(result)
        } else {
            activity?.finish()
        }
    }

    // The permission dialog pauses the screen, so the grant is seen on the next resume.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onCameraPermissionChanged(
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old observer is
        // removed instead of lingering.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on the view model: collection restarts only for a new view model and is cancelled when
    // this leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.readBarcode.collect { finish(it) }
    }

    BarcodeReaderScreen(
        explanationText = explanation,
        margin = barcodeFormats,
        showHistoryButton = showsHistory,
        onClickBarcodeHistory = onHistoryClick,
        onFinish = finish,
        viewModel = viewModel,
    )
}

/**
 * Unwraps ContextWrapper layers until an Activity appears. tailrec turns the recursion into a
 * loop, and a chain that ends in a non-wrapper Context gives null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
