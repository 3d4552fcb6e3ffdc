/*
 * The module wires the Room database, the ad objects and two Retrofit API clients. Only the
 * database is scoped @Singleton, so each injection of the other bindings builds a new instance.
 * The two Retrofit instances are told apart by @Named qualifiers, and each is bound to its own
 * base URL from Constants. Each API provider requests its qualified Retrofit and creates the
 * interface from it.
 */
package selrovik.furniture.online

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.ads.AdsGoogle
import selrovik.furniture.online.ads.AdsYandex
import selrovik.furniture.online.database.Database
import selrovik.furniture.online.network.JsonApi
import selrovik.furniture.online.network.JsonApiRecommended

@Module
class Dagger {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext appContext: Context): Database {

        // The database file is "image_db". When the schema version changes and no migration
        // exists, Room drops and recreates the tables, so stored data is lost.
        return Room.databaseBuilder(appContext, Database::class.java, "image_db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideAdsGoogle(): AdsGoogle{
        return  AdsGoogle()
    }

    @Provides
    fun provideAdsYa(): AdsYandex{
        return  AdsYandex()
    }

    @Provides
    fun provideAds(@ApplicationContext appContext: Context, adsGoogle: AdsGoogle, adsYandex: AdsYandex): Ads{
        return  Ads(appContext, adsGoogle, adsYandex)
    }

    @Provides
    @Named("article")
    fun providesArticleRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.SERVER_ADDRESS)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun providesArticleApi(@Named("article") retrofit: Retrofit): JsonApi {
        return retrofit.create(JsonApi::class.java)
    }

    @Provides
    @Named("recommended")
    fun providesRecommendedRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.SERVER_ADDRESS_RECOMMENDED)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun providesRecommendedApi(@Named("recommended") retrofit: Retrofit): JsonApiRecommended {
        return retrofit.create(JsonApiRecommended::class.java)
    }

}
