/*
 * Scans CameraX frames for barcodes with ML Kit and reports the ones inside a detection area. Each
 * frame becomes an InputImage through the InputImageProxy given to the constructor, and the
 * scanner processes it asynchronously. A barcode counts if it has four corner points and its
 * bounding-box centre lies in detectArea; when the area is empty, every such barcode counts. Each
 * one that counts is posted to the callback on the main thread. The frame is closed once scanning
 * completes, or at once when it carries no image.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * カメラの映像からQRコードを検出するやつ
 */
internal class CodeAnalyzer(
    private val scanner: BarcodeScanner,
    private val inputImageProxy: InputImageProxy = InputImageProxy(),
    private val previewSize: Size,
    private val detectArea: Rect,
    private val callback: (detectCode: Pair<Barcode, Point>) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * With no detection area every code in the frame counts; otherwise only codes whose centre
     * falls inside the area.
     */
    private fun showAll(): Boolean = detectArea.isEmpty

    /**
     * ImageAnalysis hands over no further frame until this proxy is closed, so every path below
     * ends in close().
     */
    override fun analyze(imageProxy: ImageProxy) {
        val img = imageProxy.image
        if (img != null) {
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val inputImage = inputImageProxy.fromMediaImage(img, rotationDegrees)
            //スキャナーにinputImageを渡して結果を受け取る
            scanner.process(inputImage)
                    .addOnSuccessListener { barcodeList ->
                        for(barcode in barcodeList){
                            // 読み取り結果が４隅の情報を持っているかチェック
                            if(barcode.cornerPoints?.size != 4){
                                // cornerPoints is nullable; a null array compares unequal to 4 and
                                // is skipped too.
                                continue
                            }

                            // 中心点を算出
                            val barCodeCenterPoint: PointF? = barcode.boundingBox?.let {
                                PointF(it.exactCenterX(), it.exactCenterY())
                            }

                            // The centre is tested as a 1×1 Rect at its truncated coordinates, and
                            // contains() needs that Rect fully inside detectArea: centre (150.7,
                            // 80.2) becomes Rect(150, 80, 151, 81). A null bounding box falls back
                            // to Rect(0, 0, 0, 0).
                            if(showAll() || detectArea.contains(Rect(barCodeCenterPoint?.x?.toInt() ?: 0, barCodeCenterPoint?.y?.toInt() ?: 0, barCodeCenterPoint?.x?.toInt()?.plus(1) ?: 0, barCodeCenterPoint?.y?.toInt()?.plus(1) ?: 0))) {
                                // ScreenToPreViewPointの計算
                                val scaleFactorX = previewSize.width.toFloat() / imageProxy.height
                                val scaleFactorY = previewSize.height.toFloat() / imageProxy.width
                                val screenToPreViewPt = Matrix().apply { postScale(-scaleFactorX,scaleFactorY); postTranslate(previewSize.width.toFloat(), 0F) }

                                // フォーカス枠とQRコード中心点のマッピング処理
                                val focusPoint = Point(detectArea.centerX(), detectArea.centerY())
                                val previewViewPoint = barCodeCenterPoint?.let { previewsizePoint ->
                                    val previewBufferViewSizePoints = FloatArray(2)
                                    previewBufferViewSizePoints[0] = previewsizePoint.x
                                    previewBufferViewSizePoints[1] = previewsizePoint.y
                                    screenToPreViewPt.mapPoints(previewBufferViewSizePoints)
                                    Point(previewBufferViewSizePoints[0].toInt(), previewBufferViewSizePoints[1].toInt())
                                }
                                val convertSourcePoint = arrayOf(focusPoint, previewViewPoint)
                                // The callback runs on the main looper and receives the centre of
                                // detectArea, not the barcode's own position. One frame can post
                                // several callbacks, one per matching barcode.
                                Handler(Looper.getMainLooper()).post{
                                    callback(Pair(barcode, focusPoint))
                                }
                            }
                        }
                    }
                    .addOnCompleteListener {
                        // Runs after success or failure, so a failed scan still releases the frame
                        // while ML Kit is done reading it.
                        imageProxy.close()
                    }
        } else {
            // Frames without a media image are released at once without scanning.
            imageProxy.close()
        }
    }

    override fun getDefaultTargetResolution(): Size? = null

    /**
     * Analysis stays in the camera buffer's own coordinates, and updateTransform ignores any
     * matrix it is given.
     */
    override fun getTargetCoordinateSystem(): Int = ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL

    override fun updateTransform(matrix: Matrix?) {}

    /**
     * Puts ML Kit's static InputImage.fromMediaImage behind an instance, so analyze builds its
     * input through the object passed to the constructor.
     */
    class InputImageProxy{
        public fun fromMediaImage(image:Image, rotationDegrees:Int) : InputImage{
            return InputImage.fromMediaImage(image, rotationDegrees)
        }
    }
}
