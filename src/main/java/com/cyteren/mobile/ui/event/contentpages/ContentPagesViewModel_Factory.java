/*
 * Builds ContentPagesViewModel instances for dependency injection: get pulls a Repository from the
 * held provider and passes it to newInstance, which calls the constructor, so every get call
 * returns a new view model.
 */
package com.cyteren.mobile.ui.event.contentpages;

import com.cyteren.mobile.engine.model.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPagesViewModel_Factory implements Factory<ContentPagesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ContentPagesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentPagesViewModel get() {
    // The provider is asked again on each call, so this factory never holds a Repository itself.
    return newInstance(repositoryProvider.get());
  }

  public static ContentPagesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ContentPagesViewModel_Factory(repositoryProvider);
  }

  public static ContentPagesViewModel newInstance(Repository repository) {
    return new ContentPagesViewModel(repository);
  }
}
