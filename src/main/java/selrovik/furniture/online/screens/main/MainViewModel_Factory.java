/*
 * Supplies MainViewModel instances to Dagger by taking a SavedStateHandle and a RepositoryApp from
 * their providers on each get call and passing them to the constructor. create wraps the two
 * providers in a new factory, while newInstance builds the view model directly from values the
 * caller already holds.
 */
package selrovik.furniture.online.screens.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import selrovik.furniture.online.RepositoryApp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryApp> repositoryProvider;

  public MainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryApp> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call asks both providers afresh, so whether the repository is shared across view models
    // depends on how its provider is scoped.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryApp> repositoryProvider) {
    return new MainViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      RepositoryApp repository) {
    return new MainViewModel(savedStateHandle, repository);
  }
}
