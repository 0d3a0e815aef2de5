package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.LicenseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.di.ActivityEntryPoint;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;

/**
 * A marker for all entry point for Activity
 * */

public abstract class ActivityEntryPointBase implements
        ActivityComponent,
        FragmentComponentBuilderEntryPoint,
        ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        YLSplashActivity_GeneratedInjector,
        FullScreenFragmentActivity_GeneratedInjector,
        NoNavigationBarActivity_GeneratedInjector,
        YLMainActivity_GeneratedInjector,
        ActivityEntryPoint,
        YLARCoreActivity_GeneratedInjector,
        YLAuthActivity_GeneratedInjector,
        YLBarcodeReaderActivity_GeneratedInjector,
        YLBookReaderActivity_GeneratedInjector,
        YLPdfJsReaderActivity_GeneratedInjector,
        YLWelcomeActivity_GeneratedInjector, YLPrSearchActivity_GeneratedInjector,
        YLPhotoFrameActivity_GeneratedInjector, YLPointCardFullScreenActivity_GeneratedInjector,
        LicenseActivity_GeneratedInjector{
}
