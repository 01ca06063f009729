/*
 * Registers the profile feature with Koin: a new view model on each request, plus one shared
 * repository and data source.
 */
package com.cyteren.mobile.ui.user.profile

import org.koin.dsl.module
import retrofit2.Retrofit

val module = module {
    factory {
        ProfileViewModel(get<ProfileRepository>(), get(), get())
    }

    single<ProfileRepository> { ProfileRepositoryImpl(get<ProfileDataSource>(),get()) }

    // Resolving this fails unless Koin can supply a Retrofit instance.
    single<ProfileDataSource> { get<Retrofit>().create(ProfileDataSource::class.java) }
}
