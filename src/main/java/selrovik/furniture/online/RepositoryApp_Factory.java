/*
 * Builds RepositoryApp objects for a Dagger graph. The constructor stores three providers. Each
 * get() reads one value from each provider and passes them to newInstance, which calls the
 * RepositoryApp constructor. The static create wraps the constructor, and newInstance lets a
 * caller that already holds the three dependencies skip the providers.
 */
package selrovik.furniture.online;

import dagger.internal.Factory;

import javax.inject.Provider;

import selrovik.furniture.online.database.Database;
import selrovik.furniture.online.network.JsonApi;
import selrovik.furniture.online.network.JsonApiRecommended;

public final class RepositoryApp_Factory implements Factory<RepositoryApp> {
    private final Provider<Database> dbProvider;
    private final Provider<JsonApi> jsonApiProvider;
    private final Provider<JsonApiRecommended> jsonApiRecommendedProvider;

    public RepositoryApp_Factory(Provider<Database> db, Provider<JsonApi> jsonApi, Provider<JsonApiRecommended> jsonApiRecommended) {
        this.dbProvider = db;
        this.jsonApiProvider = jsonApi;
        this.jsonApiRecommendedProvider = jsonApiRecommended;
    }

    @Override
    public RepositoryApp get() {
        // Providers are read in constructor argument order. Whether each returns a shared or a new
        // object is up to the provider, not this factory.
        return newInstance(this.dbProvider.get(), this.jsonApiProvider.get(), this.jsonApiRecommendedProvider.get());
    }

    public static RepositoryApp_Factory create(Provider<Database> db, Provider<JsonApi> jsonApi, Provider<JsonApiRecommended> jsonApiRecommended) {
        return new RepositoryApp_Factory(db, jsonApi, jsonApiRecommended);
    }

    public static RepositoryApp newInstance(Database db, JsonApi jsonApi, JsonApiRecommended jsonApiRecommended) {
        return new RepositoryApp(db, jsonApi, jsonApiRecommended);
    }
}
