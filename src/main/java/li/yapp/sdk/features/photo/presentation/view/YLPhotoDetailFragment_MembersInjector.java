/*
 * Fills a YLPhotoDetailFragment's fields from two providers. injectMembers asks each provider for
 * a value on every call. Gson is set through the base fragment's injector, and ImageLoader is set
 * directly by injectImageLoader.
 */
package li.yapp.sdk.features.photo.presentation.view;

import javax.inject.Provider;

import coil3.ImageLoader;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;

public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<YLPhotoDetailFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public YLPhotoDetailFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.gsonProvider = gsonProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<YLPhotoDetailFragment> create(Provider<Gson> gsonProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new YLPhotoDetailFragment_MembersInjector(gsonProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(YLPhotoDetailFragment instance) {
    // The Gson field belongs to YLBaseFragment, so that class's injector sets it.
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, ImageLoader imageLoader) {
    // Assigns the field directly, so imageLoader must stay visible to this class in the fragment.
    instance.imageLoader = imageLoader;
  }
}
