/*
 * Koin module for the statistics screen: Retrofit builds the data source, which backs a single
 * repository that is injected into each country view model.
 */
@file:JvmName("ModuleKt")

package com.cyteren.mobile.ui.event.mitStatistics

import com.cyteren.mobile.ui.event.mitStatistics.components.TreasureHuntStatsRepository
import com.cyteren.mobile.ui.event.mitStatistics.components.TreasureHuntStatsRepositoryImpl
import com.cyteren.mobile.ui.utils.ErrorHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

private val module = module {

    // The first parameter is passed in by the caller when the view model is requested
    viewModel { (s: String) ->
        MitStatisticsCountryViewModel(s, get<TreasureHuntStatsRepository>(), get<ErrorHandler>())
    }

    // Koin makes one repository instance, and every view model that asks for it gets that same
    // instance.
    single<TreasureHuntStatsRepository> { TreasureHuntStatsRepositoryImpl(get<MitStatisticsStatsDataSource>()) }

    // Koin builds this only when it is first requested, and a Retrofit instance must already be
    // registered in a loaded module.
    single { get<Retrofit>().create(MitStatisticsStatsDataSource::class.java) }
}

/**
 * Exposes the private module so that callers can load it into Koin.
 */
fun getModule() = module
