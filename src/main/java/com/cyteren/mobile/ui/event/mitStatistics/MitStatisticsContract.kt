/*
 * Declares the screen's only action, Refresh, and the state it fills. The view model starts from
 * these defaults: isLoading is true, the strings are empty and both lists are empty, until a
 * refresh succeeds.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import com.cyteren.mobile.ui.utils.base.ViewAction
import com.cyteren.mobile.ui.utils.base.ViewSideEffect
import com.cyteren.mobile.ui.utils.base.ViewState

interface MitStatisticsContract {
    sealed class Action : ViewAction {
        data object Refresh : Action()
    }

    data class State(
        val isLoading: Boolean = true,
        val heading: String = "",
        val numberOfParticipants: Int = 0,
        val numberOfParticipantsString: String = "",
        val participantsLabel: String = "",
        val participationRateLabel: String = "",
        val participationRatePercent: String = "",
        val participationRateValue: Int = 0,
        val mitStatisticsByParticipants: List<MitStatisticsCountry> = listOf(),
        val mitStatisticsByRate: List<MitStatisticsCountry> = listOf(),
        val isRefreshing: Boolean = false
    ) : ViewState

    /**
     * No side effects are declared in this contract.
     */
    sealed class SideEffect : ViewSideEffect
}
