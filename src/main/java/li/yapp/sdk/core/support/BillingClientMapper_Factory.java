/*
 * Builds a BillingClientMapper from a Context and a BillingClientSecurity. get pulls one value
 * from each stored provider and passes them to newInstance, which calls the constructor. create
 * only wraps the providers, so nothing is built until get runs.
 */
package li.yapp.sdk.core.support;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BillingClientMapper_Factory implements Factory<BillingClientMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<BillingClientSecurity> securityProvider;

  public BillingClientMapper_Factory(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    this.contextProvider = contextProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public BillingClientMapper get() {
    // Each call constructs a new mapper from fresh provider values.
    return newInstance(contextProvider.get(), securityProvider.get());
  }

  public static BillingClientMapper_Factory create(Provider<Context> contextProvider,
      Provider<BillingClientSecurity> securityProvider) {
    return new BillingClientMapper_Factory(contextProvider, securityProvider);
  }

  public static BillingClientMapper newInstance(Context context, BillingClientSecurity security) {
    return new BillingClientMapper(context, security);
  }
}
