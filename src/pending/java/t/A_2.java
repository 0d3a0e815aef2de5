/*
 * Builds the default configuration for one camera use case, chosen by an L0_2 purpose and a
 * stabilization mode. A single f0_2 builder collects several entries: a session config whose
 * capture part uses a request template picked from the purpose, a second capture config with its
 * own template, and a value for J0_2.v. It also gets the size from K_2.e() for PREVIEW, the
 * rotation from K_2.c(true) and, for video or stream sharing, a TRUE flag. k0_2.a then turns the
 * builder into the result.
 */
package t;

import C.E0_2;
import C.J0_2;
import C.L0_2;
import C.M0_2;
import C.f0_2;
import C.h0_2;
import C.k0_2;
import C.z0_2;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.util.ArrayMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class A_2 implements M0_2 {

    /**
     * Created once from the context; every call to a reads its e() and c(true) results.
     */
    public final K_2 b;

    public A_2(Context context) {
        b = K_2.b(context);
    }

    @Override
    public final C.J_2 a(
            L0_2 cameraPurpose,
            int stabilizationMode) {

        f0_2 builder = f0_2.b();

        LinkedHashSet sessionConfigs = new LinkedHashSet<>();
        HashSet sessionPreviewUseCases = new HashSet<>();

        f0_2 captureBuilder = f0_2.b();
        ArrayList captureDynamicRanges = new ArrayList<>();
        E0_2 captureDefaultConfigBuilder = h0_2.a();

        ArrayList sessionStates = new ArrayList<>();
        ArrayList sessionCaptureCallbacks = new ArrayList<>();
        ArrayList extendedSessionConfigs = new ArrayList<>();

        // Request template picked from the ordinal of the use case kind
        int purposeOrdinal = cameraPurpose.ordinal();
        // Ordinal 0 gives TEMPLATE_ZERO_SHUTTER_LAG when stabilizationMode is 2 and
        // TEMPLATE_PREVIEW with any other mode. Ordinal 3 gives TEMPLATE_RECORD whatever the mode,
        // and every other ordinal gives TEMPLATE_PREVIEW.
        int sessionTemplateType = purposeOrdinal != 0
                ? (purposeOrdinal != 3 ? CameraDevice.TEMPLATE_PREVIEW : CameraDevice.TEMPLATE_RECORD)
                : (stabilizationMode == 2
                        ? CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG
                        : CameraDevice.TEMPLATE_PREVIEW);

        C.c_2 sessionConfigOption = J0_2.s;
        Object defaultSessionConfig = z0_2.i;
        // The collections above are fresh and nothing is added to them, so the session config
        // receives empty lists; these copies are new lists distinct from those.
        ArrayList sessionConfigsCopy = new ArrayList<>(sessionConfigs);
        ArrayList sessionStatesCopy = new ArrayList<>(sessionStates);
        ArrayList sessionCaptureCallbacksCopy = new ArrayList<>(sessionCaptureCallbacks);
        ArrayList extendedSessionConfigsCopy = new ArrayList<>(extendedSessionConfigs);
        Object defaultCaptureConfig = C.H_2.h;
        ArrayList previewUseCasesCopy = new ArrayList<>(sessionPreviewUseCases);
        k0_2 captureOptions = k0_2.a(captureBuilder);
        ArrayList dynamicRangesCopy = new ArrayList<>(captureDynamicRanges);
        E0_2 defaultBundle = E0_2.b;
        // Copies every tag from the default builder's map into a new ArrayMap, so the E0_2 built
        // next holds its own map rather than the builder's.
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap sourceTags = captureDefaultConfigBuilder.a;
        for (String key : (Set<String>) sourceTags.keySet()) {
            tagMap.put(key, sourceTags.get(key));
        }
        E0_2 tagBundle = new E0_2(tagMap);
        // This capture config carries the session template chosen above, the empty use case and
        // dynamic range lists, false and the copied tags.
        C.H_2 commonConfig = new C.H_2(previewUseCasesCopy, captureOptions, sessionTemplateType,
                dynamicRangesCopy, false, tagBundle, null);

        builder.l(sessionConfigOption, new z0_2(sessionConfigsCopy, sessionStatesCopy,
                sessionCaptureCallbacksCopy, extendedSessionConfigsCopy, commonConfig, null, null, null));
        builder.l(J0_2.u, z_2.a);

        HashSet sessionConfigsCompleteTemplate = new HashSet<>();
        f0_2 captureBuilderCompleteTemplate = f0_2.b();
        ArrayList captureDynamicRangesCompleteTemplate = new ArrayList<>();
        E0_2 captureDefaultConfigBuilderCompleteTemplate = h0_2.a();

        int completeOrdinal = cameraPurpose.ordinal();
        // Same ordinal rules as above except for the ordinal 0 fallback: without stabilizationMode
        // 2 this config gets TEMPLATE_STILL_CAPTURE. So ordinal 0 with mode 1 yields
        // TEMPLATE_PREVIEW for the session and TEMPLATE_STILL_CAPTURE here.
        int completeTemplateType = completeOrdinal != 0
                ? (completeOrdinal != 3 ? CameraDevice.TEMPLATE_PREVIEW : CameraDevice.TEMPLATE_RECORD)
                : (stabilizationMode == 2
                        ? CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG
                        : CameraDevice.TEMPLATE_STILL_CAPTURE);

        C.c_2 completeTemplateOption = J0_2.t;
        ArrayList completeUseCasesCopy = new ArrayList<>(sessionConfigsCompleteTemplate);
        k0_2 completeCaptureOptions = k0_2.a(captureBuilderCompleteTemplate);
        ArrayList completeDynamicRangesCopy = new ArrayList<>(captureDynamicRangesCompleteTemplate);
        E0_2 completeDefaultBundle = E0_2.b;
        ArrayMap completeTagMap = new ArrayMap<>();
        ArrayMap completeSourceTags = captureDefaultConfigBuilderCompleteTemplate.a;
        for (String key : (Set<String>) completeSourceTags.keySet()) {
            completeTagMap.put(key, completeSourceTags.get(key));
        }
        E0_2 completeTagBundle = new E0_2(completeTagMap);
        builder.l(completeTemplateOption, new C.H_2(completeUseCasesCopy, completeCaptureOptions,
                completeTemplateType, completeDynamicRangesCopy, false, completeTagBundle, null));

        // IMAGE_CAPTURE stores M_2.b; every other purpose, including PREVIEW and VIDEO_CAPTURE,
        // stores y.a.
        builder.l(J0_2.v, cameraPurpose == L0_2.IMAGE_CAPTURE
                ? M_2.b
                : y.a);

        L0_2 previewPurpose = L0_2.PREVIEW;
        K_2 cameraProvider = this.b;
        // Only PREVIEW gets a size under X_2.o; other purposes leave that option unset.
        if (cameraPurpose == previewPurpose) {
            Size previewSize = cameraProvider.e();
            builder.l(C.X_2.o, previewSize);
        }

        // The rotation is read on every call and stored under X_2.j for all purposes.
        int surfaceRotation = cameraProvider.c(true).getRotation();

        builder.l(C.X_2.j, surfaceRotation);

        // VIDEO_CAPTURE and STREAM_SHARING set J0_2.y to TRUE; other purposes leave it unset
        // rather than setting FALSE.
        if (cameraPurpose == L0_2.VIDEO_CAPTURE
                || cameraPurpose == L0_2.STREAM_SHARING) {
            builder.l(J0_2.y, Boolean.TRUE);
        }

        return k0_2.a(builder);
    }
}
