/*
 * Creates ScanQrUserProfileViewModel objects for dependency injection. get obtains a Repository
 * from the held provider and sends it to newInstance, which calls the constructor. create is a
 * static way to build the factory.
 */
package com.cyteren.mobile.ui.event.scanqruserprofile;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrUserProfileViewModel_Factory implements Factory<ScanQrUserProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ScanQrUserProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanQrUserProfileViewModel get() {
    // Every call builds a distinct view model around whatever Repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ScanQrUserProfileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ScanQrUserProfileViewModel_Factory(repositoryProvider);
  }

  public static ScanQrUserProfileViewModel newInstance(Repository repository) {
    return new ScanQrUserProfileViewModel(repository);
  }
}
