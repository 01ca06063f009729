/*
 * Makes PhotoboothViewModel objects for injection. get fetches a Repository from the stored
 * provider and passes it to the static newInstance, which runs the constructor. create builds a
 * factory around a given provider.
 */
package com.cyteren.mobile.ui.event.photobooth;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoboothViewModel_Factory implements Factory<PhotoboothViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PhotoboothViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoboothViewModel get() {
    // A new view model comes back on every call.
    return newInstance(repositoryProvider.get());
  }

  public static PhotoboothViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PhotoboothViewModel_Factory(repositoryProvider);
  }

  public static PhotoboothViewModel newInstance(Repository repository) {
    return new PhotoboothViewModel(repository);
  }
}
