/*
 * Turns a Retrofit from its provider into a JsonApi through the module's providesArticleApi. The
 * Retrofit provider is fixed at construction, so the component that calls create decides which
 * Retrofit binding feeds this API.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import selrovik.furniture.online.network.JsonApi;

public final class Dagger_ProvidesArticleApiFactory implements Factory<JsonApi> {
    private final Dagger module;
    private final Provider<Retrofit> retrofitProvider;

    public Dagger_ProvidesArticleApiFactory(Dagger module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public JsonApi get() {
        return providesArticleApi(this.module, this.retrofitProvider.get());
    }

    public static Dagger_ProvidesArticleApiFactory create(Dagger module, Provider<Retrofit> retrofitProvider) {
        return new Dagger_ProvidesArticleApiFactory(module, retrofitProvider);
    }

    /**
     * The module's result is null-checked and throws on null, so a JsonApi is always returned when
     * this method returns.
     */
    public static JsonApi providesArticleApi(Dagger instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesArticleApi(retrofit));
    }
}
