/*
 * Supplies a Retrofit by calling the module's providesRecommendedRetrofit with no inputs. It
 * stands apart from the article Retrofit factory so that each API can be built on its own client.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class Dagger_ProvidesRecommendedRetrofitFactory implements Factory<Retrofit> {
    private final Dagger module;

    public Dagger_ProvidesRecommendedRetrofitFactory(Dagger module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        return providesRecommendedRetrofit(this.module);
    }

    public static Dagger_ProvidesRecommendedRetrofitFactory create(Dagger module) {
        return new Dagger_ProvidesRecommendedRetrofitFactory(module);
    }

    /**
     * The module's Retrofit is null-checked, and a null result throws instead of being returned.
     */
    public static Retrofit providesRecommendedRetrofit(Dagger instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesRecommendedRetrofit());
    }
}
