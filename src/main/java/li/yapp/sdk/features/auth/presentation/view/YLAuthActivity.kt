/*
 * Draws a full-screen animated background behind the login screen with OpenGL ES 2.0. The
 * background is either a still bitmap that slowly pans and cross-fades, or a playing video, and
 * both are softened by a two-pass Gaussian blur whose strength can animate. Main-thread
 * ValueAnimators write pan progress, alpha and blur sigma into the shared GLSupport object, and
 * the GLSurfaceView render thread reads those fields every frame through Renderer. Work that
 * creates or deletes GL objects, such as uploading the bitmap or sizing the video target, is
 * posted to the render thread with queueEvent. The activity registers itself as the view model's
 * backgroundCallback, and its overriding methods set the background, toggle blur, show errors and
 * finish the login.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.exp
import kotlin.math.sqrt
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeActionSnackbar
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.support.YLExoPlayer

/**
 * Owns the view binding, the video player and the animators that drive GLSupport. It pauses and
 * resumes the surface, the animators and playback with the activity lifecycle.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity(), YLAuthViewModel.BackgroundCallback {

    /**
     * Singleton holding every GL handle and draw parameter, so its state outlives any single
     * activity instance. Every function that issues GL calls must run on the thread whose EGL
     * context is current, which is the render thread. Main-thread code may only write the plain
     * fields.
     */
    object GLSupport {
        /**
         * One drawn copy of the bitmap. textureId holds the uploaded bitmap, and frameBufferId
         * with offScreenTextureId is the target of the horizontal blur pass. vertexWidth is the
         * scaled width in clip units, where 2 spans the screen. progress runs from 0 to 1 along
         * the pan, and an alpha of 0 makes drawImage skip the copy.
         */
        data class ImageInfo(
            val textureId: Int = -1,
            var offScreenTextureId: Int = -1,
            var frameBufferId: Int = -1,
            val width: Int = 0,
            val height: Int = 0,
            var isHorizontal: Boolean = true,
            var resizedWidth: Int = 0,
            var resizedHeight: Int = 0,
            var vertexWidth: Float = 0f,
            var progress: Float = 1f,
            var alpha: Float = 0f,
        )

        /**
         * textureId is the name that the SurfaceTexture fills with video frames. The offscreen
         * pair receives the horizontal blur pass, and -1 marks a pair that does not exist yet.
         */
        data class VideoInfo(
            var textureId: Int = -1,
            var offScreenTextureId: Int = -1,
            var frameBufferId: Int = -1,
            var resizedWidth: Int = 0,
            var resizedHeight: Int = 0,
        )

        /**
         * Pixel size from the last setViewPort call. setImage and setVideoSize scale content to
         * viewportHeight and express widths relative to viewportWidth.
         */
        private var viewportWidth = 0
        private var viewportHeight = 0
        /**
         * Last bitmap passed to setImage. initGL uploads it again when a new context is created,
         * and release recycles it.
         */
        private var cachedBitmap: Bitmap? = null
        /**
         * Assigned on the render thread by setBackground(videoUrl). drawVideo draws nothing while
         * it is null.
         */
        var surfaceTexture: SurfaceTexture? = null
        /**
         * Program handles from linkProgram; they are 0 after release or when linkProgram returned
         * 0. shaderProgram samples a 2D texture and videoShaderProgram samples the external video
         * texture.
         */
        private var shaderProgram = 0
        private var videoShaderProgram = 0

        /**
         * Holds one clip-space triangle strip per ImageInfo, at the same index, and setImage
         * rebuilds it. The single empty starting buffer is never drawn, because imageInfoIndex
         * stays -1 until setImage runs.
         */
        private val vertexBufferList = mutableListOf(
            createFloatBuffer(floatArrayOf()),
        )

        /**
         * One (s, t) pair per vertex, in the order top-left, bottom-left, top-right, bottom-right
         * used by the position strips.
         */
        private val textureCoordsBuffer = createFloatBuffer(
            floatArrayOf(
                0f, 0f,
                0f, 1f,
                1f, 0f,
                1f, 1f,
            )
        )

        /**
         * Replaced by setVideoSize. The left edge sits at -1 and the right edge at vertexWidth -
         * 1, the same layout as the image strips.
         */
        private var videoVertexBuffer = createFloatBuffer(floatArrayOf())

        /**
         * Covers all of clip space from -1 to 1 as a two-triangle strip.
         */
        private val quadVertexBuffer = createFloatBuffer(
            floatArrayOf(
                -1f, 1f, 0f,
                -1f, -1f, 0f,
                1f, 1f, 0f,
                1f, -1f, 0f,
            )
        )

        /**
         * Same pairs with t reversed, used by the offscreen passes. A bitmap uploaded with GLUtils
         * has its first row at t = 0, so reversing t in the offscreen pass and not on screen keeps
         * that row at the top of the screen.
         */
        private val flippedTexCoordsBuffer = createFloatBuffer(
            floatArrayOf(
                0f, 1f,
                0f, 0f,
                1f, 1f,
                1f, 0f,
            )
        )

        /**
         * Backing list; imageInfo exposes it read-only. The animators still receive the same
         * ImageInfo objects, so they can write progress and alpha.
         */
        private val imageInfoList = arrayListOf<ImageInfo>()

        val imageInfo: List<ImageInfo>
            get() = imageInfoList

        /**
         * Single instance that is mutated in place; initGL resets its offscreen ids.
         */
        private val videoInfo = VideoInfo()

        // 描画中のインデックス
        var imageInfoIndex: Int = -1
            set(value) {
                // Wraps the index into range: with two entries, setting 3 stores 1. An empty list
                // forces -1. A -1 set while the list is non-empty stays -1, because Kotlin's %
                // keeps the sign.
                field = if (imageInfoList.isEmpty()) -1 else value % imageInfoList.size
            }

        /**
         * Rebuilt from blurSigma before every draw pass.
         */
        private var blurWeightsBuffer = createFloatBuffer(floatArrayOf())

        /**
         * Written by the blur animators on the main thread and read by gaussianWeights on each
         * pass, so changes show on the next frame.
         */
        var blurSigma = BLUR_MIN_SIGMA

        /**
         * startBlur and stopBlur compare blurSigma with BLUR_THRESHOLD_SIGMA to decide whether a
         * blur-in or blur-out is needed.
         */
        const val BLUR_MAX_SIGMA = 3.0f
        const val BLUR_MIN_SIGMA = 0.3f
        const val BLUR_THRESHOLD_SIGMA = 1.6f

        /**
         * Must run on the render thread. It only generates a name, which drawVideo later binds as
         * an external OES texture.
         */
        fun createVideoTextureId(): Int {
            val texture = IntArray(1)
            GLES20.glGenTextures(1, texture, 0)
            videoInfo.textureId = texture[0]
            return texture[0]
        }

        /**
         * Allocates 4 bytes per float in a direct, native-order buffer, which the GLES20 pointer
         * and uniform calls read. Rewinding to position 0 makes GL read from the first element. An
         * empty array gives a buffer of capacity 0.
         */
        private fun createFloatBuffer(array: FloatArray): FloatBuffer {
            return ByteBuffer.allocateDirect(array.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(array)
                position(0)
            }
        }

        /**
         * Returns the shader handle, or 0 when the queried compile status equals GL_INVALID_VALUE
         * or GL_INVALID_OPERATION.
         */
        private fun compileShader(type: Int, code: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, code)
            GLES20.glCompileShader(shader)
            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
            return if (compileStatus[0] == GLES20.GL_INVALID_VALUE || compileStatus[0] == GLES20.GL_INVALID_OPERATION) {
                GLES20.glGetShaderInfoLog(shader)
                0
            } else {
                shader
            }
        }

        /**
         * Returns the program handle, or 0 under the same status comparison as compileShader.
         * initGL deletes the shaders after linking, and GL keeps them alive while they stay
         * attached.
         */
        private fun linkProgram(
            vertexShader: Int,
            fragmentShader: Int,
        ): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            return if (linkStatus[0] == GLES20.GL_INVALID_VALUE || linkStatus[0] == GLES20.GL_INVALID_OPERATION) {
                GLES20.glGetProgramInfoLog(program)
                0
            } else {
                program
            }
        }

        /**
         * Builds five one-sided Gaussian weights and normalises them so the nine shader taps sum
         * to 1. Every tap after the centre is counted twice because the shader samples it on both
         * sides, and the sqrt factor cancels in the normalisation. At sigma 3.0 the raw ratios are
         * 1, 0.946, 0.80, 0.607 and 0.411, giving a sum of 6.528 and a centre weight of about
         * 0.153. At sigma 0.3 the first neighbour's ratio is about 0.004, so the pass barely
         * blurs.
         */
        private fun gaussianWeights(): FloatArray {
            val weights = FloatArray(5)
            var sum = 0f

            for (i in 0 until weights.size) {
                val value = exp(-(i * i) / (2f * blurSigma * blurSigma)) /
                        sqrt(2f * 3.141592f * blurSigma * blurSigma)
                weights[i] = value
                sum += if (i == 0) value else 2f * value
            }

            for (i in weights.indices) {
                weights[i] /= sum
            }

            return weights
        }

        /**
         * Runs one of the two separable blur passes for the image at index. The horizontal pass
         * renders the source texture into the image's framebuffer, shifted by the pan and blurred
         * along x. The second pass renders that offscreen texture to the screen, blurred along y.
         * Neither pass sets the viewport; both use whatever glViewport last set.
         */
        private fun drawImage(index: Int, horizontal: Boolean) {
            // Invisible copies cost no GL work.
            if (imageInfoList[index].alpha == 0f) return
            val program = shaderProgram

            val textureUnit = GLES20.GL_TEXTURE0
            GLES20.glUseProgram(program)
            GLES20.glActiveTexture(textureUnit)
            GLES20.glCullFace(GLES20.GL_CCW)

            // Recomputing here lets a running blur animation take effect on the very next pass.
            blurWeightsBuffer = createFloatBuffer(gaussianWeights())

            val textureBuffer: FloatBuffer
            // Both branches use clamp-to-edge, so taps that fall outside the texture repeat the
            // border pixels instead of wrapping around.
            if (horizontal) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, imageInfoList[index].frameBufferId)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageInfoList[index].textureId)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                // u_BlurDirection (1, 0) offsets the taps along s only; the on-screen branch uses
                // (0, 1) for t.
                textureBuffer = createFloatBuffer(floatArrayOf(1f, 0f))
            } else {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageInfoList[index].offScreenTextureId)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
                textureBuffer = createFloatBuffer(floatArrayOf(0f, 1f))
            }

            // These names must match the uniforms in fs; a missing name returns -1, and setting
            // location -1 has no effect.
            val uniformMovementX = GLES20.glGetUniformLocation(program, "u_MovementX")
            val uniformWidth = GLES20.glGetUniformLocation(program, "u_Width")
            val uniformHeight = GLES20.glGetUniformLocation(program, "u_Height")
            val uniformAlpha = GLES20.glGetUniformLocation(program, "u_Alpha")
            val uniformRadius = GLES20.glGetUniformLocation(program, "u_Radius")
            val uniformBlurDirection = GLES20.glGetUniformLocation(program, "u_BlurDirection")
            val uniformWeights = GLES20.glGetUniformLocation(program, "u_weights")

            val positionAttrib = GLES20.glGetAttribLocation(program, "a_Position")
            val textureAttrib = GLES20.glGetAttribLocation(program, "a_TexCoord")
            GLES20.glEnableVertexAttribArray(positionAttrib)
            GLES20.glEnableVertexAttribArray(textureAttrib)

            // A narrower-than-screen image is centred: with a vertexWidth of 1.778, the shift is
            // 0.111, so the strip spans -0.889 to 0.889. A wider image pans left: with a
            // vertexWidth of 5.333 at progress 1, the shift is -3.333, which moves the right edge
            // from 4.333 to 1.0, flush with the screen edge.
            val movementX = if (imageInfoList[index].vertexWidth < 2.0f) {
                (2.0f - imageInfoList[index].vertexWidth) / 2.0f
            } else {
                -(imageInfoList[index].vertexWidth - 2.0f) * imageInfoList[index].progress
            }

            val vertexBuffer = vertexBufferList

            // The pan shift is only applied in the offscreen pass. The on-screen pass uses a shift
            // of 0 and draws the offscreen texture as it is.
            if (horizontal) {
                // offscreenに描画
                GLES20.glUniform1f(uniformMovementX, movementX)
                GLES20.glVertexAttribPointer(textureAttrib, 2, GLES20.GL_FLOAT, false, 0, flippedTexCoordsBuffer)
                GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer[index])
            } else {
                GLES20.glUniform1f(uniformMovementX, 0f)
                GLES20.glVertexAttribPointer(textureAttrib, 2, GLES20.GL_FLOAT, false, 0, textureCoordsBuffer)
                // Wide images have an offscreen texture resizedWidth wide and reuse their strip.
                // Tall images rendered into a viewport-sized texture, so they are drawn on the
                // full quad.
                if (imageInfoList[index].isHorizontal) {
                    GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer[index])
                } else {
                    // この場合は縦長の画像なのでフレーム全体に描画
                    GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 0, quadVertexBuffer)
                }
            }
            // The shader steps u_Radius / u_Width in texture space per tap. A width of 2880 with
            // radius 5 gives 5/2880 per step, so the four side taps reach 20 texels each way.
            GLES20.glUniform1i(uniformWidth, imageInfoList[index].resizedWidth)
            GLES20.glUniform1i(uniformHeight, imageInfoList[index].resizedHeight)
            GLES20.glUniform1f(uniformAlpha, imageInfoList[index].alpha)
            GLES20.glUniform1i(uniformRadius, 5)
            GLES20.glUniform2fv(uniformBlurDirection, 1, textureBuffer)
            // The count of 5 must match both u_weights[5] and the array returned by
            // gaussianWeights.
            GLES20.glUniform1fv(uniformWeights, 5, blurWeightsBuffer)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            GLES20.glDisableVertexAttribArray(positionAttrib)
            GLES20.glDisableVertexAttribArray(textureAttrib)
        }

        /**
         * Applies the same two blur passes to the current video frame, always at full opacity and
         * on texture unit 1. Nothing is drawn until a SurfaceTexture exists and setVideoSize has
         * given a non-zero size.
         */
        private fun drawVideo(horizontal: Boolean) {
            val st = surfaceTexture ?: return
            if (videoInfo.resizedWidth == 0 || videoInfo.resizedHeight == 0) return

            val fBufferID: Int
            val width: Int
            val height: Int
            val program: Int
            val textureID: Int
            val movementX: Float
            val textureBuffer: FloatBuffer
            val textureCoords: FloatBuffer
            val vertexBuffer: FloatBuffer
            val target: Int
            val textureName: String

            // The first pass samples the external texture with videoShaderProgram into the video
            // framebuffer at the video's scaled size, on the full quad.
            if (horizontal) {
                fBufferID = videoInfo.frameBufferId
                textureID = videoInfo.textureId
                width = videoInfo.resizedWidth
                height = videoInfo.resizedHeight
                program = videoShaderProgram
                target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
                textureName = "u_VideoTexture"
                movementX = 0f
                textureBuffer = createFloatBuffer(
                    floatArrayOf(
                        1f, 0f
                    )
                )
                textureCoords = flippedTexCoordsBuffer
                vertexBuffer = quadVertexBuffer
            } else {
                fBufferID = 0
                textureID = videoInfo.offScreenTextureId
                width = viewportWidth
                height = viewportHeight
                program = shaderProgram
                // Centres the video strip. A 1920x1080 video in a 1080x1920 viewport scales to
                // 3413 wide; its strip runs from -1 to 5.32, and the shift of -2.16 moves it to
                // -3.16..3.16.
                movementX = -((videoInfo.resizedWidth.toFloat() / viewportWidth.toFloat()) - 1f)
                target = GLES20.GL_TEXTURE_2D
                textureName = "u_ImageTexture"
                textureBuffer = createFloatBuffer(
                    floatArrayOf(
                        0f, 1f
                    )
                )
                textureCoords = textureCoordsBuffer
                vertexBuffer = videoVertexBuffer
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fBufferID)
            // Each pass sets its own viewport. After the second pass the viewport is back to the
            // full screen size for the next frame's image passes.
            GLES20.glViewport(0, 0, width, height)

            // program
            GLES20.glUseProgram(program)
            // The sampler uniform is set to 1 below to match this unit.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(target, textureID)
            // Latches the newest decoded frame into the external texture. It is called in both
            // passes, although only the first pass samples that texture.
            st.updateTexImage()

            // 頂点の表と裏の切り替え
            GLES20.glCullFace(GLES20.GL_CCW)

            blurWeightsBuffer = createFloatBuffer(gaussianWeights())
            // シェーダーのパラメーターの取得
            val uniformMovementX = GLES20.glGetUniformLocation(program, "u_MovementX")
            val uniformTexture = GLES20.glGetUniformLocation(program, textureName)
            val uniformWidth = GLES20.glGetUniformLocation(program, "u_Width")
            val uniformHeight = GLES20.glGetUniformLocation(program, "u_Height")
            val uniformAlpha = GLES20.glGetUniformLocation(program, "u_Alpha")
            val uniformRadius = GLES20.glGetUniformLocation(program, "u_Radius")
            val uniformBlurDirection = GLES20.glGetUniformLocation(program, "u_BlurDirection")
            val uniformWeights = GLES20.glGetUniformLocation(program, "u_weights")

            val positionAttrib = GLES20.glGetAttribLocation(program, "a_Position")
            val textureAttrib = GLES20.glGetAttribLocation(program, "a_TexCoord")
            GLES20.glEnableVertexAttribArray(positionAttrib)
            GLES20.glEnableVertexAttribArray(textureAttrib)

            GLES20.glUniform1f(uniformMovementX, movementX)
            GLES20.glUniform1i(uniformTexture, 1)
            GLES20.glUniform1i(uniformWidth, videoInfo.resizedWidth)
            GLES20.glUniform1i(uniformHeight, videoInfo.resizedHeight)
            GLES20.glUniform1f(uniformAlpha, 1.0f)
            GLES20.glUniform1i(uniformRadius, 5)
            GLES20.glUniform2fv(uniformBlurDirection, 1, textureBuffer)
            GLES20.glUniform1fv(uniformWeights, 5, blurWeightsBuffer)

            GLES20.glVertexAttribPointer(textureAttrib, 2, GLES20.GL_FLOAT, false, 0, textureCoords)
            GLES20.glVertexAttribPointer(positionAttrib, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            GLES20.glDisableVertexAttribArray(positionAttrib)
            GLES20.glDisableVertexAttribArray(textureAttrib)
        }

        /**
         * Runs once per frame on the render thread. It clears to opaque black, then alpha-blends
         * the previous image copy, the current copy and finally the video on top. Each of these is
         * drawn in two blur passes.
         */
        fun draw() {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            if (imageInfoIndex != -1) {
                // Picks the other copy to draw underneath: with two entries, index 0 gives 1 and
                // index 1 gives 0. The current copy can then fade in over it.
                drawImage((imageInfoIndex + imageInfoList.size - 1) % imageInfoList.size, horizontal = true)
                drawImage((imageInfoIndex + imageInfoList.size - 1) % imageInfoList.size, horizontal = false)

                drawImage(imageInfoIndex, horizontal = true)
                drawImage(imageInfoIndex, horizontal = false)
            }

            drawVideo(horizontal = true)
            drawVideo(horizontal = false)

            GLES20.glDisable(GLES20.GL_BLEND)
        }

        /**
         * Called for every new EGL context, because all handles from an earlier context are gone.
         * It builds both programs with one shared vertex shader, clears the stale video target ids
         * and restores the cached bitmap.
         */
        fun initGL() {
            // Shifts each vertex horizontally by u_MovementX and passes the texture coordinate
            // through unchanged.
            val vs = """
                uniform float u_MovementX;
                attribute vec4 a_Position;
                attribute vec2 a_TexCoord;
                varying vec2 v_TexCoord;
                
                void main() {
                    vec4 position = a_Position;
                    position.x = position.x + u_MovementX;
                    gl_Position = position;
                    v_TexCoord = a_TexCoord;
                }
            """.trimIndent() + "\n"

            // One nine-tap blur pass: the centre sample plus four samples on each side along
            // u_BlurDirection, weighted by u_weights. The output alpha is replaced by u_Alpha, so
            // blending controls the fade.
            val fs = """
                precision mediump float;
                
                uniform sampler2D u_ImageTexture;
                uniform int u_Width;
                uniform int u_Height;
                uniform float u_Alpha;
                uniform int u_Radius;
                uniform vec2 u_BlurDirection;uniform float u_weights[5];
                varying vec2 v_TexCoord;
                
                void main() {
                    float xOffset = 1.0 / (float(u_Width) / float(u_Radius));
                    float yOffset = 1.0 / (float(u_Height) / float(u_Radius));
                
                    vec4 sum = vec4(0.0, 0.0, 0.0, 0.0);
                    sum += texture2D(u_ImageTexture, v_TexCoord) * u_weights[0];
                    for (int i = 1; i < u_weights.length(); i++) {
                        sum += texture2D(u_ImageTexture, vec2(v_TexCoord.s - float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t - float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];
                        sum += texture2D(u_ImageTexture, vec2(v_TexCoord.s + float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t + float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];
                    }
                    sum.a = u_Alpha;

                    gl_FragColor = sum;
                }
            """.trimIndent() + "\n"

            // Same blur as fs, but it samples the video's external OES texture, which requires the
            // extension directive.
            val videoFs = """
                #extension GL_OES_EGL_image_external : require
            
                precision mediump float;
                
                uniform samplerExternalOES u_VideoTexture;
                uniform int u_Width;
                uniform int u_Height;
                uniform float u_Alpha;
                uniform int u_Radius;
                uniform vec2 u_BlurDirection;uniform float u_weights[5];
                varying vec2 v_TexCoord;
                
                void main() {
                    float xOffset = 1.0 / (float(u_Width) / float(u_Radius));
                    float yOffset = 1.0 / (float(u_Height) / float(u_Radius));
                
                    vec4 sum = vec4(0.0, 0.0, 0.0, 0.0);
                    sum += texture2D(u_VideoTexture, v_TexCoord) * u_weights[0];
                    for (int i = 1; i < u_weights.length(); i++) {
                        sum += texture2D(u_VideoTexture, vec2(v_TexCoord.s - float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t - float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];
                        sum += texture2D(u_VideoTexture, vec2(v_TexCoord.s + float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t + float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];
                    }
                    sum.a = u_Alpha;
                
                    gl_FragColor = sum;
                }
            """.trimIndent() + "\n"

            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vs)
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fs)
            val videoFragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, videoFs)
            shaderProgram = linkProgram(vertexShader, fragmentShader)
            videoShaderProgram = linkProgram(vertexShader, videoFragmentShader)
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
            GLES20.glDeleteShader(videoFragmentShader)

            // The old names belong to the previous context; -1 stops setVideoSize from deleting
            // names that are no longer valid.
            videoInfo.frameBufferId = -1
            videoInfo.offScreenTextureId = -1

            cachedBitmap?.also {
                setImage(it)
            }
        }

        /**
         * Deletes each image's framebuffer and textures, plus the programs. It resets the index
         * through its setter, which yields -1 on the now-empty list, so draw skips images.
         * Recycling the cached bitmap leaves initGL nothing to restore.
         */
        fun release() {
            for (info in imageInfoList) {
                GLES20.glDeleteProgram(shaderProgram)
                GLES20.glDeleteFramebuffers(1, intArrayOf(info.frameBufferId), 0)
                GLES20.glDeleteTextures(1, intArrayOf(info.textureId), 0)
                GLES20.glDeleteTextures(1, intArrayOf(info.offScreenTextureId), 0)
            }
            GLES20.glDeleteProgram(videoShaderProgram)
            shaderProgram = 0
            imageInfoList.clear()
            imageInfoIndex = -1
            videoInfo.textureId = -1
            cachedBitmap?.recycle()
            cachedBitmap = null
        }

        /**
         * 画像を設定する
         */
        fun setImage(bitmap: Bitmap) {
            // Caching happens first, so initGL can rebuild all the state below after the context
            // is recreated.
            cachedBitmap = bitmap

            // Frees the previous copies' GL objects before their ids are lost with the cleared
            // list.
            for (info in imageInfoList) {
                GLES20.glDeleteFramebuffers(1, intArrayOf(info.frameBufferId), 0)
                GLES20.glDeleteTextures(2, intArrayOf(info.textureId, info.offScreenTextureId), 0)
            }
            imageInfoList.clear()

            // Uploads the same bitmap twice, so each copy pans on its own and the fade can blend
            // one copy over the other.
            val imageInfoArray = arrayListOf<ImageInfo>()
            val textures = IntArray(2)
            GLES20.glGenTextures(2, textures, 0)
            repeat(2) { i ->
                val texture = textures[i]
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)

                imageInfoArray.add(ImageInfo(textureId = texture, width = bitmap.width, height = bitmap.height))
            }

            imageInfoList.addAll(imageInfoArray)

            // The first copy starts visible at the start of its pan. The second keeps alpha 0, so
            // drawImage skips it until fadeAnimator raises its alpha.
            if (imageInfoList.isNotEmpty()) {
                imageInfoList[0].progress = 0f
                imageInfoList[0].alpha = 1f
            }

            imageInfoIndex = 0

            // Rebuilt in list order to keep buffer i paired with imageInfoList[i].
            vertexBufferList.clear()

            for (info in imageInfoList) {
                // Integer scaling to the viewport height: a 3000x2000 bitmap in a 1080x1920
                // viewport gives 2880, which is wider than 1080. Its vertexWidth is therefore
                // 5.333.
                val w = info.width * viewportHeight / info.height
                val horizontal = w >= viewportWidth
                info.isHorizontal = horizontal
                info.resizedWidth = w
                info.resizedHeight = viewportHeight
                info.vertexWidth = 2f * w.toFloat() / viewportWidth.toFloat()

                val vertexData = floatArrayOf(
                    -1f, 1f, 0f,
                    -1f, -1f, 0f,
                    info.vertexWidth - 1f, 1f, 0f,
                    info.vertexWidth - 1f, -1f, 0f
                )

                vertexBufferList.add(createFloatBuffer(vertexData))

                val resizedWidth = info.resizedWidth
                val resizedHeight = info.resizedHeight
                val framebuffers = IntArray(1)
                val renderbuffers = IntArray(1)
                val textures = IntArray(1)

                // Builds the offscreen target for the horizontal pass. Only the colour texture is
                // attached; the renderbuffer is deleted straight afterwards.
                GLES20.glGenFramebuffers(1, framebuffers, 0)
                GLES20.glGenRenderbuffers(1, renderbuffers, 0)
                GLES20.glGenTextures(1, textures, 0)

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0])
                GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbuffers[0])
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])

                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

                // Wide images get a texture of their own scaled size; tall images get a
                // viewport-sized texture.
                if (horizontal) {
                    GLES20.glTexImage2D(
                        GLES20.GL_TEXTURE_2D,
                        0,
                        GLES20.GL_RGBA,
                        resizedWidth,
                        resizedHeight,
                        0,
                        GLES20.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE,
                        null
                    )
                } else {
                    GLES20.glTexImage2D(
                        GLES20.GL_TEXTURE_2D,
                        0,
                        GLES20.GL_RGBA,
                        viewportWidth,
                        viewportHeight,
                        0,
                        GLES20.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE,
                        null
                    )
                }

                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0], 0)
                GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)

                GLES20.glDeleteRenderbuffers(1, renderbuffers, 0)
                info.frameBufferId = framebuffers[0]
                info.offScreenTextureId = textures[0]
            }

            if (viewportWidth < viewportHeight) {
                viewportWidth / 100
            } else {
                viewportHeight / 100
            }
        }

        /**
         * Runs on the render thread once playback reports a format. It scales the video to the
         * viewport height the same way setImage does and builds its strip and offscreen target. A
         * zero dimension is ignored, which keeps drawVideo disabled.
         */
        fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            if (videoWidth == 0 || videoHeight == 0) return

            val resizedWidth = viewportHeight * videoWidth / videoHeight
            videoInfo.resizedWidth = resizedWidth
            videoInfo.resizedHeight = viewportHeight

            val vertexWidth = 2f * resizedWidth.toFloat() / viewportWidth.toFloat()
            val vertexData = floatArrayOf(
                -1f, 1f, 0f,
                -1f, -1f, 0f,
                vertexWidth - 1f, 1f, 0f,
                vertexWidth - 1f, -1f, 0f
            )

            videoVertexBuffer = createFloatBuffer(vertexData)

            // Replaces an earlier target, for example when the video format changes.
            if (videoInfo.frameBufferId != -1) {
                GLES20.glDeleteFramebuffers(1, intArrayOf(videoInfo.frameBufferId), 0)
                GLES20.glDeleteTextures(1, intArrayOf(videoInfo.offScreenTextureId), 0)
            }
            val framebuffers = IntArray(1)
            val renderbuffers = IntArray(1)
            val textures = IntArray(1)

            GLES20.glGenFramebuffers(1, framebuffers, 0)
            GLES20.glGenRenderbuffers(1, renderbuffers, 0)
            GLES20.glGenTextures(1, textures, 0)

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0])
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbuffers[0])
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])

            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D,
                0,
                GLES20.GL_RGBA,
                videoInfo.resizedWidth,
                videoInfo.resizedHeight,
                0,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                null
            )

            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[0], 0)
            GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)

            GLES20.glDeleteRenderbuffers(1, renderbuffers, 0)
            videoInfo.frameBufferId = framebuffers[0]
            videoInfo.offScreenTextureId = textures[0]
        }

        /**
         * Called from onSurfaceChanged. The stored size only affects content sized by later
         * setImage or setVideoSize calls.
         */
        fun setViewPort(width: Int, height: Int) {
            viewportWidth = width
            viewportHeight = height
            GLES20.glViewport(0, 0, width, height)
        }
    }

    /**
     * GLSurfaceView callbacks, all run on its render thread: context creation, size change and
     * each frame.
     */
    class Renderer : GLSurfaceView.Renderer {
        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            GLSupport.initGL()
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            GLSupport.setViewPort(width, height)
        }

        override fun onDrawFrame(gl: GL10?) {
            GLSupport.draw()
        }

        companion object
    }

    /**
     * Assigned in onCreate; every later use assumes onCreate has run.
     */
    internal lateinit var binding: ActivityAuthBinding
    private val viewModel: YLAuthViewModel by viewModels()

    /**
     * Non-null only after setBackground(videoUrl) got a player back from YLExoPlayer.loadVideo.
     */
    private var player: ExoPlayer? = null

    /**
     * Index of the copy that fadeAnimator fades in. Each pan animator sets it on the first update
     * of its run.
     */
    private var imageIndex = 0

    /**
     * Two 15-second pans, one per copy. Each writes its copy's progress and, on its first update,
     * makes that copy current. When a pan ends it starts the fade. The chaining listeners added in
     * setBackground then start the other pan, giving 0, 1, 0, and so on.
     */
    private val imageAnimators = arrayOf(
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 15000
            interpolator = AccelerateDecelerateInterpolator()
            // False until the first update of a run that finds the copy present, and reset when
            // the run ends. The index switch therefore happens once per run.
            var reversing = false
            addUpdateListener { animator ->
                val imageInfo = GLSupport.imageInfo
                // Updates that arrive before setImage has run on the render thread are dropped.
                // The switch then happens on the first update after the upload.
                if (imageInfo.isEmpty()) return@addUpdateListener
                if (!reversing) {
                    reversing = true
                    imageIndex = 0
                    GLSupport.imageInfoIndex = 0
                }
                imageInfo[0].progress = animator.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    reversing = false
                    fadeAnimator.start()
                }
            })
        },
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 15000
            interpolator = AccelerateDecelerateInterpolator()
            var reversing = false
            addUpdateListener { animator ->
                val imageInfo = GLSupport.imageInfo
                // Needs the second copy to exist; otherwise index 1 would be out of range.
                if (imageInfo.size < 2) return@addUpdateListener
                if (!reversing) {
                    reversing = true
                    imageIndex = 1
                    GLSupport.imageInfoIndex = 1
                }
                imageInfo[1].progress = animator.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    reversing = false
                    fadeAnimator.start()
                }
            })
        },
    )

    /**
     * Raises the alpha of the copy at imageIndex from 0 to 1 over one second. That alpha is never
     * lowered, so after a fade the new copy simply covers the old one.
     */
    private val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener { animator ->
            val imageInfo = GLSupport.imageInfo
            if (imageInfo.isEmpty()) return@addUpdateListener
            imageInfo[imageIndex % imageInfo.size].alpha = animator.animatedValue as Float
        }
    }

    /**
     * Index 0 starts pan 1 when it ends, and index 1 starts pan 0, forming a loop. These listeners
     * are only attached in setBackground(bitmap), and onDestroy removes them.
     */
    private val imageAnimatorListeners = arrayOf<AnimatorListenerAdapter>(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageAnimators[1].start()
            }
        },
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                imageAnimators[0].start()
            }
        },
    )

    /**
     * Raises blurSigma linearly from BLUR_MIN_SIGMA to BLUR_MAX_SIGMA over one second;
     * blurOutAnimator does the reverse.
     */
    private val blurInAnimator = ValueAnimator.ofFloat(GLSupport.BLUR_MIN_SIGMA, GLSupport.BLUR_MAX_SIGMA).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener {
            GLSupport.blurSigma = it.animatedValue as Float
        }
    }

    private val blurOutAnimator = ValueAnimator.ofFloat(GLSupport.BLUR_MAX_SIGMA, GLSupport.BLUR_MIN_SIGMA).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener {
            GLSupport.blurSigma = it.animatedValue as Float
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the view model call the background, blur, error and analytics methods of this
        // activity.
        viewModel.backgroundCallback = this

        // The client version must be set before setRenderer, which starts the render thread.
        binding.multimedia.setEGLContextClientVersion(2)
        binding.multimedia.setRenderer(Renderer())

        val fragment = YLAuthFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.login, fragment)
            .commit()

        viewModel.reloadData()

        // The flow is collected only while the activity is at least STARTED, and collection
        // restarts after each stop and start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldShowTabBarInfoFailureSnackBar.collect {
                    if (it) {
                        showTabBarInfoFailureSnackBar()
                    }
                }
            }
        }
    }

    /**
     * Shows a network warning snackbar whose action dismisses it and reloads the data. It shows
     * nothing when the application is not a BaseApplication.
     */
    private fun showTabBarInfoFailureSnackBar() {
        val baseApplication = application as? BaseApplication ?: return

        // Declared before assignment so the action lambda can reach the snackbar it belongs to.
        var messageSnackbar: Snackbar? = null
        messageSnackbar = makeNetworkWarningSnackbar(
            baseApplication,
            binding.root,
            SnackbarWarningTarget.TAB_BAR,
        ) {
            messageSnackbar?.dismiss()
            viewModel.reloadData()
        }

        messageSnackbar?.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listeners keeps animators that end during teardown from starting the pan
        // and fade chain again.
        imageAnimators.forEach {
            it.removeAllListeners()
            if (it.isPaused) it.cancel()
        }

        if (fadeAnimator.isPaused) {
            fadeAnimator.cancel()
        }

        if (blurInAnimator.isPaused) {
            blurInAnimator.cancel()
        }

        if (blurOutAnimator.isPaused) {
            blurOutAnimator.cancel()
        }

        // Releasing the player stops it from writing frames into the SurfaceTexture.
        player?.release()
        player = null

        GLSupport.release()

        viewModel.backgroundCallback = null
    }

    override fun onPause() {
        super.onPause()

        // Pauses the render thread so no frames are drawn while the activity is in the background.
        binding.multimedia.onPause()

        // Only running animators are paused, so onResume can resume exactly those.
        imageAnimators.forEach {
            if (it.isRunning) it.pause()
        }
        if (fadeAnimator.isRunning) {
            fadeAnimator.pause()
        }
        if (blurInAnimator.isRunning) {
            blurInAnimator.pause()
        }
        if (blurOutAnimator.isRunning) {
            blurOutAnimator.pause()
        }

        // Stops playback and detaches the video surface when the player supports that. onResume
        // attaches a new Surface for the same texture.
        player?.apply {
            playWhenReady = false
            if (isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                clearVideoSurface()
            }
        }

        // GLSupport.release issues GL calls, so it is queued onto the render thread. It only runs
        // when the activity is finishing.
        binding.multimedia.queueEvent {
            if (isFinishing) GLSupport.release()
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts the render thread; if the context was recreated, onSurfaceCreated runs initGL
        // again.
        binding.multimedia.onResume()

        imageAnimators.forEach {
            if (it.isPaused) it.resume()
        }
        if (fadeAnimator.isPaused) {
            fadeAnimator.resume()
        }
        if (blurInAnimator.isPaused) {
            blurInAnimator.resume()
        }
        if (blurOutAnimator.isPaused) {
            blurOutAnimator.resume()
        }

        // Posting defers this block until after the current message, then reattaches a Surface
        // wrapping the shared SurfaceTexture and restarts playback.
        Handler().post {
            player?.apply {
                GLSupport.surfaceTexture?.let { setVideoSurface(Surface(it)) }
                playWhenReady = true
            }
        }
    }

    /**
     * Shows the GL view and mask, uploads the bitmap on the render thread and starts the first
     * pan. The pan waits for the upload through its empty-list check.
     */
    override fun setBackground(bitmap: Bitmap) {
        binding.multimedia.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE

        binding.multimedia.queueEvent {
            GLSupport.setImage(bitmap)
        }

        // Each call attaches the chaining listeners to the pan animators.
        imageAnimators.forEachIndexed { index, animator ->
            animator.addListener(imageAnimatorListeners[index])
        }
        imageAnimators[0].start()
    }

    override fun setBackground(videoUrl: String) {
        // A URL whose extension has no known type falls back to the literal "application/json",
        // which is passed on to YLExoPlayer.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            ?: "application/json"

        binding.multimedia.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE

        val st = SurfaceTexture(0)
        // The texture is handed to the render thread, which reads it in drawVideo. Its GL texture
        // can only be made there, where the context is current, so it is attached there.
        binding.multimedia.queueEvent {
            st.detachFromGLContext()
            st.attachToGLContext(GLSupport.createVideoTextureId())
            GLSupport.surfaceTexture = st
        }
        // The player renders into st, which the queued block attaches to the render thread's
        // texture.
        val exoPlayer = YLExoPlayer.loadVideo(this, st, videoUrl, mimeType, YLExoPlayer.Companion.VideoType.AuthVideo)
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The format is only read while playing, when its width and height are known;
                // sizing then happens on the render thread.
                if (exoPlayer.isPlaying) {
                    exoPlayer.videoFormat?.let { format ->
                        binding.multimedia.queueEvent {
                            GLSupport.setVideoSize(format.width, format.height)
                        }
                    }
                }
            }
        })

        player = exoPlayer
    }

    /**
     * Does nothing when the blur is already past the threshold. Otherwise it cancels any blur-out
     * and restarts the blur-in from BLUR_MIN_SIGMA. For example, a call at sigma 1.2 during a
     * blur-out restarts at 0.3 and climbs to 3.0.
     */
    override fun startBlur() {
        if (GLSupport.blurSigma > GLSupport.BLUR_THRESHOLD_SIGMA) return

        blurOutAnimator.cancel()

        blurInAnimator.cancel()
        blurInAnimator.start()
    }

    /**
     * Mirror of startBlur: it acts only above the threshold and restarts the blur-out from
     * BLUR_MAX_SIGMA.
     */
    override fun stopBlur() {
        if (GLSupport.blurSigma <= GLSupport.BLUR_THRESHOLD_SIGMA) return

        blurInAnimator.cancel()

        blurOutAnimator.cancel()
        blurOutAnimator.start()
    }

    /**
     * Reports success to the caller that started this activity, then closes it.
     */
    override fun finishLogin() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Shows a dialog with no title, the given message and an OK button; only messageId is read.
     */
    override fun showError(@StringRes messageId: Int, networkErrorType: ErrorType?) {
        val title: String? = null
        val message = getString(messageId)
        val ok = getString(android.R.string.ok)

        YLMessageDialog.newInstance(title, message, ok).show(supportFragmentManager, "")
    }

    /**
     * Shows an action snackbar whose action runs onClick.
     */
    override fun showSnackBar(@StringRes messageId: Int, @StringRes actionTextId: Int, onClick: () -> Unit) {
        makeActionSnackbar(binding.root, messageId, actionTextId) { onClick() }.show()
    }

    /**
     * Forwards the screen name and id to AnalyticsManager's auth screen tracking.
     */
    override fun sendScreenName(screenName: String, id: String) {
        AnalyticsManager.sendScreenTrackingForAuth(this, screenName, id)
    }

    /**
     * Records a login event for the category, passing null as the last argument.
     */
    override fun sendLoginEvent(category: String) {
        AnalyticsManager.sendEventForAuthLogin(this, category, null)
    }

    /**
     * Records a password-reset event for the category, passing null as the last argument.
     */
    override fun sendResetEmailEvent(category: String) {
        AnalyticsManager.sendEventForAuthResetPassword(this, category, null)
    }

    companion object
}
