/*
 * Koin wiring: a new view model per injection, with the repository and Retrofit data source as
 * singletons.
 */
package com.cyteren.mobile.ui.user.events

import org.koin.dsl.module
import retrofit2.Retrofit

val module = module {
    factory { EventsViewModel(get(), get()) }
    single<EventsRepository> { EventsRepositoryImpl(get()) }
    single { get<Retrofit>().create(EventsDataSource::class.java) }
}
