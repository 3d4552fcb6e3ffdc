/*
 * Supplies a Retrofit by calling the module's providesArticleRetrofit with no inputs. It is one of
 * two Retrofit factories, so the module keeps the article and recommended clients apart.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class Dagger_ProvidesArticleRetrofitFactory implements Factory<Retrofit> {
    private final Dagger module;

    public Dagger_ProvidesArticleRetrofitFactory(Dagger module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        return providesArticleRetrofit(this.module);
    }

    public static Dagger_ProvidesArticleRetrofitFactory create(Dagger module) {
        return new Dagger_ProvidesArticleRetrofitFactory(module);
    }

    /**
     * Throws if the module hands back null instead of a Retrofit.
     */
    public static Retrofit providesArticleRetrofit(Dagger instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesArticleRetrofit());
    }
}
