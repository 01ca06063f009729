/*
 * Builds Repository instances for Dagger by taking a MycAPI from the supplied provider and handing
 * it to the Repository constructor.
 */
package com.cyteren.mobile.engine.model.repository;

import com.cyteren.mobile.engine.model.rest.MycAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<MycAPI> mycAPIProvider;

  public Repository_Factory(Provider<MycAPI> mycAPIProvider) {
    this.mycAPIProvider = mycAPIProvider;
  }

  @Override
  public Repository get() {
    // Asks the provider on every call, so whether the MycAPI is shared depends on how that
    // provider is scoped.
    return newInstance(mycAPIProvider.get());
  }

  public static Repository_Factory create(Provider<MycAPI> mycAPIProvider) {
    return new Repository_Factory(mycAPIProvider);
  }

  public static Repository newInstance(MycAPI mycAPI) {
    return new Repository(mycAPI);
  }
}
