/*
 * Supplies EPostersViewModel to Dagger: get fetches a Repository from the stored provider at call
 * time and hands it to newInstance, which constructs a separate view model for each call.
 */
package com.cyteren.mobile.ui.event.eposters;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPostersViewModel_Factory implements Factory<EPostersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EPostersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EPostersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider without calling it.
   */
  public static EPostersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EPostersViewModel_Factory(repositoryProvider);
  }

  public static EPostersViewModel newInstance(Repository repository) {
    return new EPostersViewModel(repository);
  }
}
