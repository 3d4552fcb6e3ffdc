/*
 * Supplies AdsGoogle by delegating to the module's provideAdsGoogle with no other inputs. get,
 * create and the static helper all lead to that single call.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import selrovik.furniture.online.ads.AdsGoogle;

public final class Dagger_ProvideAdsGoogleFactory implements Factory<AdsGoogle> {
    private final Dagger module;

    public Dagger_ProvideAdsGoogleFactory(Dagger module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public AdsGoogle get() {
        return provideAdsGoogle(this.module);
    }

    public static Dagger_ProvideAdsGoogleFactory create(Dagger module) {
        return new Dagger_ProvideAdsGoogleFactory(module);
    }

    /**
     * A null from the module raises an exception rather than being passed on.
     */
    public static AdsGoogle provideAdsGoogle(Dagger instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsGoogle());
    }
}
