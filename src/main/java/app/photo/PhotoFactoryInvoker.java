package app.photo;

import kotlin.jvm.functions.Function1;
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
        YLPhotoDetailViewModel.Factory factory = (YLPhotoDetailViewModel.Factory) o;
        // Both branches make the same create call; kind does not change behaviour. A null factory
        // fails the parameter check and throws before create is called.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "factory");
                return factory.create(this.primary, this.secondary);
            default:
                Intrinsics.checkNotNullParameter(factory, "factory");
                return factory.create(this.primary, this.secondary);
        }
    }
}
