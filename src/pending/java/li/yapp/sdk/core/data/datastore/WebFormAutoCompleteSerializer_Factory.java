package li.yapp.sdk.core.data.datastore;

import Ga.a_2;

import android.content.Context;

import la.c_2;

/**
 * Each get resolves the context again and builds a new serializer, so sharing depends on the
 * provider's scope.
 */
public final class WebFormAutoCompleteSerializer_Factory implements c_2 {
  public final a_2 contextProvider;

  public WebFormAutoCompleteSerializer_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebFormAutoCompleteSerializer get() {
    return newInstance((Context) contextProvider.get());
  }

  public static WebFormAutoCompleteSerializer_Factory create(a_2 contextProvider) {
    return new WebFormAutoCompleteSerializer_Factory(contextProvider);
  }

  public static WebFormAutoCompleteSerializer newInstance(Context context) {
    return new WebFormAutoCompleteSerializer(context);
  }
}
