/*
 * Supplies ContentViewModel instances to Dagger by taking a SavedStateHandle and an Ads object
 * from their providers on each get call and passing them to the constructor. create wraps the two
 * providers in a new factory, and newInstance builds the view model directly from values the
 * caller already holds.
 */
package selrovik.furniture.online.screens.content;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import selrovik.furniture.online.ads.Ads;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Ads> adsProvider;

  public ContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Ads> adsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adsProvider = adsProvider;
  }

  @Override
  public ContentViewModel get() {
    // Both providers are asked again on every call, so whether Ads is shared depends on how its
    // provider is scoped.
    return newInstance(savedStateHandleProvider.get(), adsProvider.get());
  }

  public static ContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Ads> adsProvider) {
    return new ContentViewModel_Factory(savedStateHandleProvider, adsProvider);
  }

  public static ContentViewModel newInstance(SavedStateHandle savedStateHandle, Ads ads) {
    return new ContentViewModel(savedStateHandle, ads);
  }
}
