/*
 * Hilt wiring, installed in the singleton component, that builds the app's network and cache
 * layers. Gson feeds the Retrofit builder, Retrofit produces the MycAPI client, and MycAPI feeds
 * the Repository. Separately, the Room database yields the EventDao. Retrofit, the database and
 * the Repository are scoped singletons. Gson, MycAPI and the DAO are unscoped, so each injection
 * calls their provider again.
 */
package com.cyteren.mobile.ui.utils.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyteren.mobile.engine.model.cache.CacheDatabase
import com.cyteren.mobile.engine.model.cache.dao.EventDao
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.rest.MycAPI
import com.cyteren.mobile.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson): Retrofit {
        // The lenient Gson from provideGson is passed in, so malformed JSON that strict parsing
        // would reject can still be converted.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(createOkHttpClient())
            .build()
    }

    /**
     * Called once, because the Retrofit provider it serves is a singleton.
     */
    private fun createOkHttpClient(): OkHttpClient {
        try {
            val myInterceptor = HttpLoggingInterceptor()
            // BODY logs the request and response lines, headers and full bodies of every call.
            myInterceptor.level = HttpLoggingInterceptor.Level.BODY

            return OkHttpClient.Builder()
                .addInterceptor(myInterceptor)
                .build()
        } catch (e: Exception) {
            // Any builder failure is rethrown unchecked, so it surfaces as a failure to create the
            // Retrofit graph.
            throw RuntimeException(e)
        }
    }

    @Provides
    fun provideGson(): Gson {
        // Unscoped, so every consumer gets a new Gson instance.
        return GsonBuilder().setLenient().create()
    }

    @Provides
    fun provideAPIService(retrofit: Retrofit): MycAPI = retrofit.create(MycAPI::class.java)

    @Singleton
    @Provides
    fun provideCacheDatabase(@ApplicationContext appContext: Context): CacheDatabase = Room
        .databaseBuilder(appContext, CacheDatabase::class.java, "MycCacheDatabase")
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    fun provideEventDao(cacheDatabase: CacheDatabase): EventDao = cacheDatabase.eventDao()

    @Provides
    @Singleton
    fun provideRepository(
        mycAPI: MycAPI,
        @ApplicationContext context: Context,
    ): Repository {
        // Only the API client is passed on.
        return Repository(mycAPI)
    }
}
