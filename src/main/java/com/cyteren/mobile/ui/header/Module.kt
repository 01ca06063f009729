/*
 * Koin wiring for the header screen: Retrofit builds the data source, a single repository wraps
 * it, and the view model gets that repository.
 */
package com.cyteren.mobile.ui.header

import com.cyteren.mobile.engine.data.EngineSharedPreferencesInterface
import com.cyteren.mobile.ui.utils.ErrorHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val module = module {

    // The caller supplies the event id as a parameter when requesting the view model.
    viewModel { (eventId: String) ->
        ScaffoldViewModel(
            eventId = eventId,
            engineSharedPreferences = get<EngineSharedPreferencesInterface>(),
            scaffoldRepository = get<ScaffoldRepository>(),
            errorHandler = get<ErrorHandler>()
        )
    }

    single<ScaffoldRepository> { ScaffoldRepositoryImpl(scaffoldDataSource = get()) }

    single { get<Retrofit>().create(ScaffoldDataSource::class.java) }

}
