package li.yapp.sdk.routing;

import Ga.Provider;

import android.content.Context;

import com.google.gson.i_2;

import la.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureScreenFactory_Factory implements Factory<FeatureScreenFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<i_2> gsonProvider;

  public FeatureScreenFactory_Factory(Provider<Context> contextProvider,
      Provider<i_2> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeatureScreenFactory get() {
    // The providers are read at this point, not in the constructor, so each instance gets whatever
    // they supply at this moment.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FeatureScreenFactory_Factory create(Provider<Context> contextProvider,
      Provider<i_2> gsonProvider) {
    return new FeatureScreenFactory_Factory(contextProvider, gsonProvider);
  }

  public static FeatureScreenFactory newInstance(Context context, i_2 gson) {
    return new FeatureScreenFactory(context, gson);
  }
}
