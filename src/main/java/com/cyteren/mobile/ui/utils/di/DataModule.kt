/*
 * A Koin module that assembles an authenticated HTTP stack. The OkHttpClient singleton is resolved
 * by the Retrofit singleton through get(). On each request, the client's second interceptor reads
 * a stored token from the preferences singleton. Those preferences, and the error handler, are
 * registered here as singletons too.
 */
package com.cyteren.mobile.ui.utils.di

import com.cyteren.mobile.BuildConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.cyteren.mobile.engine.data.EngineSharedPreferences
import com.cyteren.mobile.engine.data.EngineSharedPreferencesInterface
import com.cyteren.mobile.ui.utils.ErrorHandler
import com.cyteren.mobile.ui.utils.ErrorHandlerImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val dataModule = module {
    single<Retrofit> {
        // Maps camelCase fields to snake_case JSON keys, for example eventDate becomes event_date.
        val gson = GsonBuilder().setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(get()) // add the OkHttpClient instance to the Retrofit instance
            .build()
    }

    single<OkHttpClient> {
        // Application interceptors run in the order added. The logger therefore sees each request
        // before the Authorization header is attached, and its logged headers omit it.
        OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest: Request = chain.request()
                    // runBlocking suspends nothing: it blocks OkHttp's calling thread until the
                    // stored token is read, and this happens once per request.
                    val token = runBlocking { get<EngineSharedPreferencesInterface>().getValueString("COM_MYC_TOKEN") }
                    val requestBuilder: Request.Builder = originalRequest.newBuilder()
                        .header("Authorization", "Bearer $token")
                    val request: Request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })
            .build()
    }

    // The application context is used, so the singleton does not hold an activity.
    single<EngineSharedPreferencesInterface> { EngineSharedPreferences(androidContext().applicationContext) }

    single<ErrorHandler> { ErrorHandlerImpl() }

}
