/*
 * Koin wiring that chains a Retrofit-built data source into the user repository and a fresh view
 * model per request.
 */
package com.cyteren.mobile.ui.user

import org.koin.dsl.module
import retrofit2.Retrofit

val module = module {

    factory { UserViewModel(get(), get(), get()) }

    single<UserRepository> { UserRepositoryImpl(get()) }
    single<UserDataSource> { get<Retrofit>().create(UserDataSource::class.java) }

}
