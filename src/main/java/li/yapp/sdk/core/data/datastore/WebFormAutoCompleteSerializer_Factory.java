/*
 * Dagger factory for WebFormAutoCompleteSerializer: each get() resolves a Context from the stored
 * provider and builds a new serializer from it.
 */
package li.yapp.sdk.core.data.datastore;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class WebFormAutoCompleteSerializer_Factory implements Factory {
  public final Provider contextProvider;

  public WebFormAutoCompleteSerializer_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebFormAutoCompleteSerializer get() {
    // A second get() yields a second serializer; no instance is shared between calls.
    return newInstance((Context) contextProvider.get());
  }

  public static WebFormAutoCompleteSerializer_Factory create(Provider contextProvider) {
    return new WebFormAutoCompleteSerializer_Factory(contextProvider);
  }

  public static WebFormAutoCompleteSerializer newInstance(Context context) {
    return new WebFormAutoCompleteSerializer(context);
  }
}
