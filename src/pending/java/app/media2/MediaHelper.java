/*
 * Gathers unrelated small services behind one class: MediaCodec creation and startup inside trace
 * sections, resource streaming, packed gradient endpoints, SHA-256 digests, logging, Gson map
 * construction and module version selection. Only getFlag reads the type field. createAdapter
 * builds on createCodec, and openResource relies on sneakyThrow to pass checked failures out
 * undeclared.
 */
package app.media2;

import components.CoroutineKey;

import app.graphics.canvas.DispatchMode;
import app.tracking.TrackingComponent;
import app.ui.FragmentManager2;

import common.CoroutineContext;

import holders.LazyHolder;

import interp.builtins.TagLogger;
import interp.builtins.ValueTemplate;

import features.CoroutineElement;

import logging.DefaultLogger;

import android.content.Context;
import android.graphics.Path;
import android.media.MediaCodec;

import codec.EmptyCoroutineContext;
import codec.ComponentLambda;
import codec.ApplicationComponent;

import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.T3;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaHelper implements suppliers.ValueSupplier, dynamite.ModuleVersionPolicy, LazyHolder, logs.Logger2,
        digests.DigestSupplier, modules.ProviderModule, ComponentLambda, ObjectConstructor, TrackingComponent {

    /**
     * Selects the getFlag branch: 17 to 27 have their own cases, and any other value, such as 7,
     * takes the default.
     */
    public final int type;

    public MediaHelper(int type) {
        this.type = type;
    }

    /**
     * Both arguments are ignored; type 7 has no case in getFlag, so instances made here read the
     * default Boolean.
     */
    public MediaHelper(interp.Interpreter interpreter, FragmentManager2 fragmentManager) {
        type = 7;
    }

    public static MediaCodec createCodec(EmptyCoroutineContext format) throws IOException {
        // Throws NullPointerException when codecInfo is null, before any trace section is opened.
        format.codecInfo.getClass();
        String name = format.codecInfo.name;
        tracing.ProviderModule.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        tracing.ProviderModule.endSection();
        return codec;
    }

    public static Path createPath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * Returns null when the class loader finds no resource; a null class loader falls back to the
     * system loader's lookup.
     */
    public static InputStream openResource(String path) {
        try {
            runtime.Intrinsics.checkNotNullParameter(path, "path");
            ClassLoader classLoader = MediaHelper.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL resource = classLoader.getResource(path);
            if (resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // Disabling caches makes each call open its own connection instead of reusing a cached
            // one.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw only tells the compiler the method ends
            // here, while checked exceptions such as IOException escape undeclared.
            throw sneakyThrow(th);
        }
    }

    public static DispatchMode createGradient(List list) {
        // Each point packs two floats into a long: the first in the high 32 bits, the second in the low 32 bits.
        long startx = ((long) Float.floatToRawIntBits(0.0f) << 32) |
                Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // & binds before | and keeps a negative int from sign-extending into the high
                // half. Here the high half is 0.0f's zero bits and the low half is
                // floatToRawIntBits(POSITIVE_INFINITY) = 0x7F800000, so endx =
                // 0x000000007F800000L, while startx is 0.
                long endx = ((long) Float.floatToRawIntBits(0.0f) << 32) |
                    Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new DispatchMode(list, startx, endx, 0);
    }

    @Override
    public Object getFlag() {
        Long value20 = null;

        Long value19 = null;

        Long value18 = null;

        Boolean defaultFlag = null;

        Boolean flag23;
        Boolean flag24;
        Boolean flag25;
        Boolean flag26;
        Boolean flag27;
        Boolean b;
        // Each case calls get() on one static Y holder, then reads its value with a(); getClass()
        // serves only to throw NullPointerException on a null value.
        switch(this.type) {
            default:
                b3_2.Y.get();
                defaultFlag = (Boolean) d3_2.a.a();
                defaultFlag.getClass();
                return defaultFlag;
            case 17:
                i3_2.Y.get();
                b = (Boolean) k3_2.a.a();
                b.getClass();
                return b;
            case 18:
                K2_2.Y.get();
                value18 = (Long) M2_2.Y.a();
                value18.getClass();
                return value18;
            case 19:
                K2_2.Y.get();
                value19 = (Long) M2_2.W.a();
                value19.getClass();
                return value19;
            case 20:
                K2_2.Y.get();
                value20 = (Long) M2_2.y.a();
                value20.getClass();
                return value20;
            case 21:
                K2_2.Y.get();
                // Unboxes the Long and narrows it to int, keeping only the low 32 bits:
                // 4294967297L returns 1.
                return (int) ((long) M2_2.m.a());
            case 22:
                K2_2.Y.get();
                return (String)M2_2.B.a();
            case 23:
                n3_2.Y.get();
                flag23 = (Boolean) p3_2.b.a();
                flag23.getClass();
                return flag23;
            case 24:
                e4_2.Y.get();
                flag24 = (Boolean) g4_2.a.a();
                flag24.getClass();
                return flag24;
            case 25:
                Y3_2.Y.get();
                flag25 = (Boolean) a4_2.a.a();
                flag25.getClass();
                return flag25;
            case 26:
                R3_2.Y.get();
                flag26 = (Boolean) T3.b.a();
                flag26.getClass();
                return flag26;
            case 27:
                c3_2.Y.get();
                flag27 = (Boolean) e3.b.a();
                flag27.getClass();
                return flag27;
        }
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap();
    }

    @Override
    public void error(String str) {
        TagLogger.logError(str);
    }

    @Override
    public ApplicationComponent createAdapter(EmptyCoroutineContext format) throws IOException {
        MediaCodec codec = null;
        try {
            // codec stays null if createCodec throws, which the catch block checks before
            // releasing.
            codec = createCodec(format);
            tracing.ProviderModule.beginSection("configureCodec");
            // configure must precede start; flags 0 configures the codec as a decoder.
            codec.configure(format.mediaFormat, format.surface, format.crypto, 0);
            tracing.ProviderModule.endSection();
            tracing.ProviderModule.beginSection("startCodec");
            codec.start();
            tracing.ProviderModule.endSection();
            return new ValueTemplate(codec);
        } catch (IOException | RuntimeException e) {
            // Releases a codec that was created but failed to configure or start, then rethrows
            // the original exception unchanged.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public Object createFactory(CoroutineKey key) {
        CoroutineElement element = (CoroutineElement)key.get(CoroutineElement.class);
        return new DefaultLogger(0);
    }

    @Override
    public Object createDigest() {
        try {
            // Each call wraps a fresh SHA-256 MessageDigest; every Java platform is required to
            // support SHA-256.
            return new common.EmptyCoroutineContext(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public CoroutineContext loadModule(Context context, String str, dynamite.ProviderModule remoteModule) {
        CoroutineContext updateInfo = new CoroutineContext();
        // A nonzero local version sets selection -1 and skips the remote lookup. Otherwise, a
        // nonzero remote version sets selection 1, so local 0 and remote 5 give selection 1 with
        // remoteVersion 5. If both are zero, selection stays as constructed.
        if ((updateInfo.localVersion = remoteModule.getLocalVersion(context, str)) != 0) {
            updateInfo.selection = -1;
        } else if ((updateInfo.remoteVersion = remoteModule.getRemoteVersion(context, str, true)) != 0) {
            updateInfo.selection = 1;
        }
        return updateInfo;
    }

    @Override
    public void warn(String str) {
        TagLogger.logWarning(str);
    }

    /**
     * The cast to T is erased at runtime, so the compiler treats th as unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
