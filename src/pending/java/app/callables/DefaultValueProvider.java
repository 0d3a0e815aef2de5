/*
 * Produces a default value for the provider chosen by the providerId given at construction,
 * computing it again on every invoke call. Ids 0 to 28 each have their own case, and any other id
 * falls to the default branch. Most cases build a fresh object, such as a state holder, map,
 * handler, image cache or loader list. Several throw IllegalStateException to report that a
 * required composition local or theme wrapper was never provided, and a few return null or the
 * shared Ja.r_2.a result.
 */
package app.callables;

import W6.f3_2;
import W6.y3_2;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettingsKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColorsKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTypographyKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt$LocalAtomScrollableContainerState$1$1;
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.support.SFMC;

public final class DefaultValueProvider implements Ya.a_2 {

    public final int providerId;

    public DefaultValueProvider(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the cases that have nothing to build: 7, 20, 28 and the default
        // branch.
        Ja.r_2 result = Ja.r_2.a;
        switch (providerId) {
            case 0:
                // Id 0 is used as the default of a local that must always be provided, so reaching
                // it is an error and the method never returns normally.
                x_2.d("Unexpected call to default provider");
                throw new C2.B_2(2);

            case 1:
                return new q0_2(1f);

            case 2:
                return new q0_2(1f);

            case 3:
                return b_2.u(Boolean.FALSE);

            case 4:
                return b_2.u(PopupState.NONE);

            case 5:
                return b_2.u(Boolean.FALSE);

            case 6:
                return new q0_2(0f);

            case 7:
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                return result;

            case 8:
                // Cases 8, 19, 23, 24 and 25 throw instead of returning, so reading these locals
                // without an enclosing provider fails fast. The Japanese message in cases 19, 23
                // and 24 tells the caller to use the theme wrapper.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

            case 9:
                p1_2 local_1 = J4.t_2.a;
                return J4.b_2.a;

            case 10:
                return J4.n_2.a;

            case 11:
                // Each call builds a new empty map, so no two callers share state.
                return new L0.e_2(new LinkedHashMap());

            case 12:
                p1_2 local = L0.i_2.a;
                return null;

            case 13:
                Yg.s_2 cacheSettings_dsl = Yg.l_2.X;

                Yg.w_2 cacheDirectory = Yg.l_2.Y.e("coil3_disk_cache");

                // This 10 MiB value is also the result if creating the directory or querying the
                // volume fails, because the catch block below leaves it unchanged.
                long maxSize = 10485760L;
                try {
                    File data = cacheDirectory.f();
                    // StatFs needs an existing path, so the directory is created first; if StatFs
                    // still rejects the path, the exception is swallowed.
                    data.mkdir();
                    StatFs stats = new StatFs(data.getAbsolutePath());
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = y3_2.f((long) (0.02 * (stats.getBlockSizeLong() * stats.getBlockCountLong())), 10485760L, 262144000L);
                }
                catch (Exception e) {
                }

                // Worked example: a 4 GiB volume (4294967296 bytes) gives 0.02 × 4294967296 =
                // 85899345 bytes, which lies between the bounds 10485760 and 262144000 passed to
                // y3_2.f.
                return new M4.h_2(maxSize, cacheSettings_dsl, cacheDirectory);

            case 14:
                p1_2 local_ime_config = N0.c_2.a;
                return null;

            case 15:
                p1_2 state_slot_table_composer = N0.e_2.a;
                return null;

            case 16:
                return S4.c_2.a;

            case 17:
                ProvidedLocal composable_view_owner = AtomScrollableContainerStateKt.LocalAtomScrollableContainerState;
                return new AtomScrollableContainerStateKt$LocalAtomScrollableContainerState$1$1();

            case 18:
                Kg.F_2 okhttp = new Kg.F_2();
                return new V4.b_2(okhttp);

            case 19:
                ProvidedLocal compositionCallback = LocalApplicationDesignSettingsKt.LocalApplicationDesignSettings;
                throw new IllegalStateException("YappliThemeを利用してください");

            case 20:
                int compose_resource_loader_manually = W9.c_2.k0;
                return result;

            case 21:
                return new LinkedHashMap();

            case 22:
                // Each call creates a new Handler bound to the main thread's looper, so posted
                // work runs on the UI thread.
                return new Handler(Looper.getMainLooper());

            case 23:
                ProvidedLocal compositionContext = YappliColorsKt.LocalYappliColors;
                throw new IllegalStateException("YappliThemeを利用してください");

            case 24:
                ProvidedLocal composition = YappliTypographyKt.LocalYappliTypography;
                throw new IllegalStateException("YappliThemeを利用してください");

            case 25:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");

            case 26:
                final Iterator switchLoader;
                try {
                    // Builds a one-element list in place of a service lookup. Any Throwable raised
                    // while building it is rethrown as ServiceConfigurationError, the error type
                    // that ServiceLoader iteration reports.
                    switchLoader = Arrays.asList(
                            new V4.c_2()
                    ).iterator();
                } catch (Throwable error) {
                    ServiceConfigurationError configurationError = new ServiceConfigurationError(error.getMessage(), error);
                    throw configurationError;
                }
                return f3_2.a(oc.k_2.z(oc.k_2.p(switchLoader)));

            case 27:
                final Iterator decodeLoader;
                try {
                    decodeLoader = Arrays.asList(
                            new Z4.a_2()
                    ).iterator();
                } catch (Throwable error) {
                    ServiceConfigurationError configurationError = new ServiceConfigurationError(error.getMessage(), error);
                    throw configurationError;
                }
                // Same pattern as case 26, but the single element is a Z4.a_2 instead of a V4.c_2.
                return f3_2.a(oc.k_2.z(oc.k_2.p(decodeLoader)));

            case 28:
                // Calling this provider has a side effect: it triggers the permission notification
                // on every invoke.
                SFMC.Companion.notifyPermission();
                return result;

            default:
                int notification_thread_startup_required = YLCustomDetailFragment.BaseWebViewClient.d;
                return result;
        }
    }
}
