/*
 * OpenGL renderer whose three GLSurfaceView callbacks each forward to
 * YLAuthActivity.GLSupport.INSTANCE: initialisation when the surface is created, the viewport size
 * when it changes, and drawing on every frame. The first two also log their arguments under TAG.
 * These callbacks run on the GLSurfaceView render thread, so all GLSupport work happens there.
 */
package li.yapp.sdk.features.auth.presentation.view;

import reflect.Reflection;

import android.opengl.GLSurfaceView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class YLAuthRenderer implements GLSurfaceView.Renderer {
    final public static String TAG;
    static {
        new YLAuthActivity$Renderer$Companion(null);
        // TAG is the class's simple name, resolved once when the class loads.
        TAG = Reflection.factory.getOrCreateKotlinClass(YLAuthRenderer.class).getSimpleName();
    }
    @Override public final void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        LogInstrumentation.d(TAG,"[onSurfaceCreated] gl=" + gl10 + ", config=" + eglConfig);
        YLAuthActivity.GLSupport.INSTANCE.initGL();
    }
    @Override public final void onSurfaceChanged(GL10 gl10, int i, int i1) {
        LogInstrumentation.d(TAG,"[onSurfaceChanged] gl=" + gl10 + ", width=" + i + ", height=" + i1);
        // i and i1 are the new surface width and height in pixels, passed straight to the
        // viewport.
        YLAuthActivity.GLSupport.INSTANCE.setViewPort(i, i1);
    }
    @Override public final void onDrawFrame(GL10 gl10) {
        YLAuthActivity.GLSupport.INSTANCE.draw();
    }
}
