/*
 * Supplies MarketplaceViewModel objects to dependency injection. get draws a Repository from the
 * held provider and passes it to the static newInstance, which invokes the constructor. create
 * just wraps the constructor.
 */
package com.cyteren.mobile.ui.event.marketplace;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceViewModel_Factory implements Factory<MarketplaceViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MarketplaceViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketplaceViewModel get() {
    // There is no caching: every call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MarketplaceViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MarketplaceViewModel_Factory(repositoryProvider);
  }

  public static MarketplaceViewModel newInstance(Repository repository) {
    return new MarketplaceViewModel(repository);
  }
}
