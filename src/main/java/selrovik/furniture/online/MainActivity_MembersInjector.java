/*
 * Fills MainActivity's ads field from a Provider of Ads. injectMembers reads the provider once per
 * call and hands the value to the static injectAds, which writes the field directly.
 */
package selrovik.furniture.online;

import dagger.MembersInjector;

import javax.inject.Provider;

import selrovik.furniture.online.ads.Ads;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<Ads> adsProvider;

    public MainActivity_MembersInjector(Provider<Ads> adsProvider) {
        this.adsProvider = adsProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<Ads> adsProvider) {
        return new MainActivity_MembersInjector(adsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainActivity mainActivity) {
        injectAds(mainActivity, this.adsProvider.get());
    }

    /**
     * Assigns the field directly, so MainActivity must keep ads non-private and in this package.
     */
    public static void injectAds(MainActivity mainActivity, Ads ads) {
        mainActivity.ads = ads;
    }
}
