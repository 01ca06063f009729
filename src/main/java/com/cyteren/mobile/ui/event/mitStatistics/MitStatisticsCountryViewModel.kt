/*
 * Loads the event's treasure-hunt statistics from the repository whenever a Refresh action arrives
 * and copies every field of the result into State. Nothing in this class fetches data on start, so
 * the screen keeps its loading defaults until the first Refresh. The request runs in
 * viewModelScope through runCoroutine, which is given the error handler's callback.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsContract.Action
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsContract.State
import com.cyteren.mobile.ui.event.mitStatistics.components.TreasureHuntStatsRepository
import com.cyteren.mobile.ui.utils.ErrorHandler
import com.cyteren.mobile.ui.utils.base.BaseViewModel
import com.cyteren.mobile.ui.utils.base.runCoroutine

/**
 * eventId is fixed at construction, so every refresh queries the same event.
 */
class MitStatisticsCountryViewModel(
    private val eventId: String,
    private val treasureHuntStatsRepository: TreasureHuntStatsRepository,
    private val errorHandler: ErrorHandler
) : BaseViewModel<MitStatisticsContract.Action, MitStatisticsContract.State, MitStatisticsContract.SideEffect>() {

    override fun setInitialState() = State()

    override fun handleViewAction(action: Action) {
        when (action) {
            is Action.Refresh -> {
                // Set before the request starts, so the refresh indicator is visible while the
                // call is in flight.
                setState { copy(isRefreshing = true) }
                // isRefreshing is cleared on success and on failure, isLoading only on success;
                // failures also go to errorHandler.onError.
                runCoroutine(viewModelScope, {
                    val mitStatisticsStats = try {
                        treasureHuntStatsRepository.getTreasureHuntStats(eventId = this.eventId)
                    } catch (e: Exception) {
                        // Rethrowing after clearing the flag keeps the success setState below from
                        // running and lets runCoroutine pass the exception to its error callback.
                        setState { copy(isRefreshing = false) }
                        throw e
                    }
                    // isLoading is never set back to true here, so after the first success later
                    // refreshes only toggle isRefreshing and replace the data.
                    setState {
                        copy(
                            isLoading = false,
                            heading = mitStatisticsStats.heading,
                            numberOfParticipants = mitStatisticsStats.numberOfParticipants,
                            numberOfParticipantsString = mitStatisticsStats.numberOfParticipantsString,
                            participantsLabel = mitStatisticsStats.participantsLabel,
                            participationRateLabel = mitStatisticsStats.participationRateLabel,
                            participationRatePercent = mitStatisticsStats.participationRatePercent,
                            participationRateValue = mitStatisticsStats.participationRateValue,
                            mitStatisticsByParticipants = mitStatisticsStats.mitStatisticsByParticipants,
                            mitStatisticsByRate = mitStatisticsStats.mitStatisticsByRate,
                            isRefreshing = false
                        )
                    }
                }, errorHandler.onError)
            }
        }
    }
}
