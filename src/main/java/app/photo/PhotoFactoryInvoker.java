package app.photo;

import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a detail view model from the factory passed to invoke, giving primary and then
 * secondary.
 */
public final class PhotoFactoryInvoker implements Function1 {
    public final int kind;
    public final String primary;
    public final String secondary;

    public PhotoFactoryInvoker(int kind, String primary, String secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object o) {
        String secondary = this.secondary;
        String primary = this.primary;
        int kind = this.kind;
        YLPhotoDetailViewModel.Factory factory = (YLPhotoDetailViewModel.Factory) o;
        // Both branches make the same create call; kind only changes which companion is read. A
        // null factory fails the parameter check and throws before create is called.
        switch (kind) {
            case 0:
                YLPhotoAssetFragment.Companion assetCompanion = YLPhotoAssetFragment.Companion;
                Intrinsics.checkNotNullParameter(factory, "factory");
                return factory.create(primary, secondary);
            default:
                YLPhotoDetailFragment.Companion detailCompanion = YLPhotoDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(factory, "factory");
                return factory.create(primary, secondary);
        }
    }
}
