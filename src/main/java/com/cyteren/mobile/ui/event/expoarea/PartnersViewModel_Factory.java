/*
 * Supplies PartnersViewModel to Dagger: get pulls a Repository from the stored provider on every
 * call and passes it to newInstance, which runs the constructor, giving a new view model each
 * time.
 */
package com.cyteren.mobile.ui.event.expoarea;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersViewModel_Factory implements Factory<PartnersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PartnersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PartnersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider only; no Repository is requested until get.
   */
  public static PartnersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PartnersViewModel_Factory(repositoryProvider);
  }

  public static PartnersViewModel newInstance(Repository repository) {
    return new PartnersViewModel(repository);
  }
}
