/*
 * Produces NetworkingViewModel objects for injection. get pulls a Repository from the held
 * provider and forwards it to newInstance, which calls the constructor. create is a static wrapper
 * around the constructor.
 */
package com.cyteren.mobile.ui.event.networking;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkingViewModel_Factory implements Factory<NetworkingViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NetworkingViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkingViewModel get() {
    // Each call builds a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static NetworkingViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NetworkingViewModel_Factory(repositoryProvider);
  }

  public static NetworkingViewModel newInstance(Repository repository) {
    return new NetworkingViewModel(repository);
  }
}
