/*
 * Creates AuctionsViewModel instances for Dagger, taking a Repository from the supplied provider
 * at each get() and passing it to the constructor.
 */
package com.cyteren.mobile.ui.event.auctions;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionsViewModel_Factory implements Factory<AuctionsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AuctionsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuctionsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AuctionsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AuctionsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller already holding a Repository can build
   * the view model directly.
   */
  public static AuctionsViewModel newInstance(Repository repository) {
    return new AuctionsViewModel(repository);
  }
}
