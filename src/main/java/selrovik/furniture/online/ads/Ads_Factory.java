/*
 * Supplies Ads objects as a Dagger Factory. Each get() asks the three stored providers for a value
 * and hands them to newInstance, which calls the Ads constructor with context first, then
 * AdsGoogle, then AdsYandex. Field declaration order differs from that call order, so keep the
 * arguments matched to the Ads constructor when editing.
 */
package selrovik.furniture.online.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Ads_Factory implements Factory<Ads> {
    private final Provider<AdsGoogle> adsGoogleProvider;
    private final Provider<AdsYandex> adsYandexProvider;
    private final Provider<Context> contextProvider;

    public Ads_Factory(Provider<Context> context, Provider<AdsGoogle> adsGoogle, Provider<AdsYandex> adsYandex) {
        this.contextProvider = context;
        this.adsGoogleProvider = adsGoogle;
        this.adsYandexProvider = adsYandex;
    }

    @Override
    public Ads get() {
        return newInstance(this.contextProvider.get(), this.adsGoogleProvider.get(), this.adsYandexProvider.get());
    }

    public static Ads_Factory create(Provider<Context> context, Provider<AdsGoogle> adsGoogle, Provider<AdsYandex> adsYandex) {
        return new Ads_Factory(context, adsGoogle, adsYandex);
    }

    public static Ads newInstance(Context context, AdsGoogle adsGoogle, AdsYandex adsYandex) {
        return new Ads(context, adsGoogle, adsYandex);
    }
}
