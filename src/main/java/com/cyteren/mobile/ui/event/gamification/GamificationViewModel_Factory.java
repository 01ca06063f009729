/*
 * Creates GamificationViewModel objects for dependency injection. Each get call takes a Repository
 * from the stored provider and hands it to newInstance, which calls the constructor. create is a
 * static shorthand for the constructor.
 */
package com.cyteren.mobile.ui.event.gamification;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamificationViewModel_Factory implements Factory<GamificationViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GamificationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GamificationViewModel get() {
    // Builds a fresh view model on each call.
    return newInstance(repositoryProvider.get());
  }

  public static GamificationViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GamificationViewModel_Factory(repositoryProvider);
  }

  public static GamificationViewModel newInstance(Repository repository) {
    return new GamificationViewModel(repository);
  }
}
