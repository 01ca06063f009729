/*
 * Creates EventInfoViewModel for dependency injection: get asks the held provider for a Repository
 * each time and forwards it to newInstance, which constructs a separate view model per call.
 */
package com.cyteren.mobile.ui.event.eventinfo;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventInfoViewModel_Factory implements Factory<EventInfoViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EventInfoViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EventInfoViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EventInfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a Repository, bypassing the provider.
   */
  public static EventInfoViewModel newInstance(Repository repository) {
    return new EventInfoViewModel(repository);
  }
}
