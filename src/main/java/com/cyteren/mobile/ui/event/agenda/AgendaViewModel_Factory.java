/*
 * Creates AgendaViewModel instances for Dagger, taking a Repository from the supplied provider at
 * each get() and passing it to the constructor.
 */
package com.cyteren.mobile.ui.event.agenda;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaViewModel_Factory implements Factory<AgendaViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AgendaViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AgendaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AgendaViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AgendaViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller already holding a Repository can build
   * the view model directly.
   */
  public static AgendaViewModel newInstance(Repository repository) {
    return new AgendaViewModel(repository);
  }
}
