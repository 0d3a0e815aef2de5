/*
 * When glitter is on, draws the image with a white highlight band whose vertical position follows
 * how far the device is tilted forward or back. Sensor events produce a pitch angle in
 * tiltDegrees, createGlitterPaint turns it into a vertical gradient, and onDraw renders the image
 * into an offscreen bitmap and multiplies that gradient over it. setGlitter enables the effect and
 * registers the sensors. Pause and resume of a LifecycleOwner context stop and restart them, and
 * detaching stops them.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * ポイントカードの背面デザインImageViewです。
 * 角度方向にグリッターを表示させるためにカスタマイズされています。
 */
class YLPointCardGlitterImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val glitterColor: Int = Color.argb((255 * DEFAULT_GLITTER_OPACITY).toInt(), 255, 255, 255)
    /**
     * Rebuilt on every sensor event; this first one is made before layout, while height is still
     * 0.
     */
    private var glitterPaint: Paint = createGlitterPaint()
    private var glitterEnabled: Boolean = false

    private var tiltDegrees: Float = 0f

    /**
     * Smoothed readings kept across events: an accelerometer or magnetometer event updates its own
     * array and combines it with the last value of the other.
     */
    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)

    /**
     * Lazy, so it is sized once from the view's width and height at the first glitter draw and
     * keeps that size.
     */
    private val compositeBitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    private val compositeBitmapCanvas: Canvas by lazy {
        Canvas(compositeBitmap)
    }

    private val sensorManager: SensorManager? by lazy {
        context.getSystemService(SensorManager::class.java) as? SensorManager
    }

    /**
     * Resume re-registers only when glitterEnabled is set, since registerSensors checks it.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            unregisterListener()
        }

        override fun onResume(owner: LifecycleOwner) {
            registerSensors()
        }
    }


    private val sensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

        override fun onSensorChanged(event: SensorEvent) {

            val r: FloatArray = kotlin.FloatArray(9)

            when (event.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> {
                    SensorManager.getRotationMatrixFromVector(r, event.values)
                }
                Sensor.TYPE_ACCELEROMETER -> {
                    gravity = lpf(event.values, gravity)
                    SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    geomagnetic = lpf(event.values, geomagnetic)
                    SensorManager.getRotationMatrix(r, null, gravity, geomagnetic)
                }
                else -> return
            }

            val orientation = FloatArray(3)
            SensorManager.getOrientation(r, orientation)

            // orientation[1] is pitch in radians, from -90° to 90°; adding 90 maps it to 0..180,
            // so lying flat gives 90.
            tiltDegrees = Math.toDegrees(orientation[1].toDouble()).toFloat()
            tiltDegrees += DEGREE_OFFSET

            glitterPaint = createGlitterPaint()
            invalidate()
        }
    }

    // Low-pass filter: moves each value of output towards input and returns output
    private fun lpf(input: FloatArray, output: FloatArray): FloatArray {
        // Each step covers 45% of the gap: moving from 0 toward 10 gives 4.5. The output array is
        // changed in place and returned.
        val alpha = 0.45f
        for (i in input.indices) {
            output[i] = output[i] + alpha * (input[i] - output[i])
        }
        return output
    }

    private fun unregisterListener() {
        sensorManager?.unregisterListener(sensorEventListener)
    }

    private fun createGlitterPaint(): Paint {
        val paint = Paint()
        val shader: LinearGradient
        // Centre of the white stop as a fraction of height: tilt 90 gives 90*1.24/180 - 0.12 =
        // 0.50, so the stops are 0, 0.38, 0.50, 0.62, 1.
        val alpha = ((tiltDegrees * DEGREE_RATIO) / DEGREE_RANGE) - DEGREE_OFFSET_RATIO
        shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
            intArrayOf(glitterColor, glitterColor, Color.WHITE, glitterColor, glitterColor),
            floatArrayOf(0F, alpha - DEGREE_OFFSET_RATIO, alpha, alpha + DEGREE_OFFSET_RATIO, 1F),
            Shader.TileMode.CLAMP)
        paint.shader = shader
        // MULTIPLY blends the gradient with the image pixels already in the composite bitmap.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        return paint
    }

    fun setGlitter(glitter: Boolean) {
        this.glitterEnabled = glitter
        // Registers right away instead of waiting for the next resume.
        registerSensors()
    }

    private fun registerSensors() {
        if (glitterEnabled) {
            sensorManager ?: return
            val rotationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            val magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            val accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // The rotation vector is preferred; the fallback needs both the magnetic and
            // accelerometer sensors, and with neither the tilt stays 0.
            if (rotationSensor != null) {
                sensorManager?.registerListener(sensorEventListener, rotationSensor, SensorManager.SENSOR_DELAY_UI)
            } else if (magneticSensor != null && accelerometerSensor != null) {
                sensorManager?.registerListener(sensorEventListener, magneticSensor, SensorManager.SENSOR_DELAY_UI)
                sensorManager?.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
        unregisterListener()
    }

    override fun onDraw(canvas: Canvas) {
        if (glitterEnabled) {
            // Drawing the image into the offscreen bitmap first lets the multiply act on the image
            // alone before the result is copied onto the real canvas.
            super.onDraw(compositeBitmapCanvas)
            compositeBitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), glitterPaint)
            canvas.drawBitmap(compositeBitmap, 0f, 0f, null)
        } else {
            super.onDraw(canvas)
        }
    }

    companion object {
        private const val DEFAULT_GLITTER_OPACITY: Float = 0.3f
        private const val DEGREE_OFFSET: Float = 90f
        private const val DEGREE_RANGE: Float = 180f
        private const val DEGREE_RATIO: Float = 1.24f
        private const val DEGREE_OFFSET_RATIO: Float = 0.12f
    }
}
