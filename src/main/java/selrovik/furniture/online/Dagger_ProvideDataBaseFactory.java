/*
 * Supplies Database by reading the application Context from its provider and passing it to the
 * module's provideDataBase. Each get call repeats both steps, so any reuse of one Database comes
 * from the module or the component.
 */
package selrovik.furniture.online;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selrovik.furniture.online.database.Database;

public final class Dagger_ProvideDataBaseFactory implements Factory<Database> {
    private final Provider<Context> appContextProvider;
    private final Dagger module;

    public Dagger_ProvideDataBaseFactory(Dagger module, Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override // javax.inject.Provider
    public Database get() {
        return provideDataBase(this.module, this.appContextProvider.get());
    }

    public static Dagger_ProvideDataBaseFactory create(Dagger module, Provider<Context> appContextProvider) {
        return new Dagger_ProvideDataBaseFactory(module, appContextProvider);
    }

    /**
     * Rejects a null Database from the module by throwing, so injection sites never see null.
     */
    public static Database provideDataBase(Dagger instance, Context appContext) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataBase(appContext));
    }
}
