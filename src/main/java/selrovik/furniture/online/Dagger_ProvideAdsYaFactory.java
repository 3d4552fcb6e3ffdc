/*
 * Supplies AdsYandex by delegating to the module's provideAdsYa with no other inputs. get and the
 * static helper both end in that single call.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import selrovik.furniture.online.ads.AdsYandex;

public final class Dagger_ProvideAdsYaFactory implements Factory<AdsYandex> {
    private final Dagger module;

    public Dagger_ProvideAdsYaFactory(Dagger module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public AdsYandex get() {
        return provideAdsYa(this.module);
    }

    public static Dagger_ProvideAdsYaFactory create(Dagger module) {
        return new Dagger_ProvideAdsYaFactory(module);
    }

    /**
     * A null result from the module throws here instead of reaching callers.
     */
    public static AdsYandex provideAdsYa(Dagger instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsYa());
    }
}
