/*
 * Builds the Ads binding by reading an application Context, an AdsGoogle and an AdsYandex from
 * their providers and passing all three to the module's provideAds. Each get call reads the three
 * providers in that order and calls the module again. Whether the same Ads comes back twice
 * therefore depends on how the component wraps this factory or scopes its inputs.
 */
package selrovik.furniture.online;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selrovik.furniture.online.ads.Ads;
import selrovik.furniture.online.ads.AdsGoogle;
import selrovik.furniture.online.ads.AdsYandex;

public final class Dagger_ProvideAdsFactory implements Factory<Ads> {
    private final Provider<Context> appContextProvider;
    private final Provider<AdsGoogle> adsGoogleProvider;
    private final Provider<AdsYandex> adsYandexProvider;
    private final Dagger module;

    public Dagger_ProvideAdsFactory(Dagger module, Provider<Context> appContextProvider, Provider<AdsGoogle> adsGoogleProvider, Provider<AdsYandex> adsYandexProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.adsGoogleProvider = adsGoogleProvider;
        this.adsYandexProvider = adsYandexProvider;
    }

    @Override // javax.inject.Provider
    public Ads get() {
        // Providers are resolved on every call, so any sharing of the inputs comes from those
        // providers and not from this class.
        return provideAds(this.module, this.appContextProvider.get(), this.adsGoogleProvider.get(), this.adsYandexProvider.get());
    }

    public static Dagger_ProvideAdsFactory create(Dagger module, Provider<Context> appContextProvider, Provider<AdsGoogle> adsGoogleProvider, Provider<AdsYandex> adsYandexProvider) {
        return new Dagger_ProvideAdsFactory(module, appContextProvider, adsGoogleProvider, adsYandexProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
     * null Ads.
     */
    public static Ads provideAds(Dagger instance, Context appContext, AdsGoogle adsGoogle, AdsYandex adsYandex) {
        return Preconditions.checkNotNullFromProvides(instance.provideAds(appContext, adsGoogle, adsYandex));
    }
}
