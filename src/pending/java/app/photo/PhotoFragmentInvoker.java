/*
 * Function whose role depends on kind. Kind 0 handles a tapped photo cell: it turns the adapter's
 * current list into detail cells, then redirects from the fragment's activity to the photo asset
 * screen with a title, those cells and the tapped photo's position. Any other kind builds a
 * YLPhotoViewModel from a factory, keyed by the last path segment of the tab bar link.
 */
package app.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionsKt2;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

public final class PhotoFragmentInvoker implements Function1
{
    public final int kind;
    public final YLPhotoFragment fragment;

    public PhotoFragmentInvoker(YLPhotoFragment yLPhotoFragment, int i) {
        this.kind = i;
        this.fragment = yLPhotoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        YLPhotoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                YLPhotoCell photo = (YLPhotoCell) obj;
                int i = YLPhotoFragment.$stable;
                Intrinsics.checkNotNullParameter(photo, "photo");
                ListAdapter adapter = fragment.adapter;
                // Without an adapter the tap is ignored and Unit is returned.
                if (adapter != null) {
                    List<Object> currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(fragment)
                            .fakeEntry(photo.getLink());
                    YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                    String title = photo.getTitle();
                    // An empty photo title falls back to the view model's title.
                    if (title.length() <= 0) {
                        title = null;
                    }
                    if (title == null) {
                        title = ((YLPhotoViewModel) fragment.viewModel.getValue()).getTitle();
                    }
                    List<Object> photos = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(photos, "getCurrentList(...)");
                    Iterable<Object> iterable = (Iterable) photos;
                    ArrayList<YLPhotoDetailCell> cells = new ArrayList<>(CollectionsKt2.sizeOrDefault(iterable));
                    // Every adapter item is cast to YLPhotoCell, so any other item type would
                    // throw a ClassCastException.
                    for (YLPhotoCell photoCell : (Iterable<YLPhotoCell>) (Iterable) iterable) {
                        // Only content, title and link are carried over, and the two other detail
                        // fields are set to empty strings.
                        cells.add(new YLPhotoDetailCell(photoCell.getContent(), "", photoCell.getTitle(), "",
                                photoCell.getLink()));
                    }
                    // The start position comes from indexOf, so the first equal item wins and a
                    // photo missing from the list gives -1.
                    YLRedirectConfig.Builder putBundle = builder.putBundle(companion.buildArguments(title, cells,
                            currentList.indexOf(photo)));
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    putBundle.redirect(requireActivity);
                }
                return Unit.INSTANCE;
            default:
                YLPhotoViewModel.Factory factory = (YLPhotoViewModel.Factory) obj;
                int i2 = YLPhotoFragment.$stable;
                Intrinsics.checkNotNullParameter(factory, "factory");
                // For a href whose path ends in a segment such as abc, the factory receives abc; a
                // href with no path segments yields null and throws InvalidParameterException
                // instead.
                String lastPathSegment = Uri.parse(fragment.getTabbarLink().href).getLastPathSegment();
                if (lastPathSegment == null) {
                    throw new InvalidParameterException();
                }
                return factory.create(lastPathSegment);
        }
    }
}
