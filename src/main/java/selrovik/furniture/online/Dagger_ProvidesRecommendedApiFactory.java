/*
 * Turns a Retrofit from its provider into a JsonApiRecommended through the module's
 * providesRecommendedApi. Which Retrofit arrives depends on the provider given to create. It sits
 * alongside a separate Retrofit factory for recommended content, so the component chooses that
 * pairing.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import selrovik.furniture.online.network.JsonApiRecommended;

public final class Dagger_ProvidesRecommendedApiFactory implements Factory<JsonApiRecommended> {
    private final Dagger module;
    private final Provider<Retrofit> retrofitProvider;

    public Dagger_ProvidesRecommendedApiFactory(Dagger module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public JsonApiRecommended get() {
        return providesRecommendedApi(this.module, this.retrofitProvider.get());
    }

    public static Dagger_ProvidesRecommendedApiFactory create(Dagger module, Provider<Retrofit> retrofitProvider) {
        return new Dagger_ProvidesRecommendedApiFactory(module, retrofitProvider);
    }

    /**
     * Null from the module throws here, so callers get either a JsonApiRecommended or an
     * exception.
     */
    public static JsonApiRecommended providesRecommendedApi(Dagger instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesRecommendedApi(retrofit));
    }
}
