/*
 * Produces EventUserProfileViewModel objects: get obtains a Repository from the injected provider
 * on each call and passes it to newInstance, which invokes the constructor directly, so no
 * instance is reused.
 */
package com.cyteren.mobile.ui.event.eventUserProfile;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventUserProfileViewModel_Factory implements Factory<EventUserProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EventUserProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventUserProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; the Repository is fetched later, when get runs.
   */
  public static EventUserProfileViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new EventUserProfileViewModel_Factory(repositoryProvider);
  }

  public static EventUserProfileViewModel newInstance(Repository repository) {
    return new EventUserProfileViewModel(repository);
  }
}
