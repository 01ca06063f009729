/*
 * Sets the filtered person list to the event's socialWallPersonTag, or an empty list if anything
 * along that path is null.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse

class AgendaViewModelGetPersonSuggestionListCollector(private val agendaViewModel: AgendaViewModel): suspend (MyResponse) -> Unit {
    override suspend fun invoke(value: MyResponse) {
        agendaViewModel.filteredPersonList.value = value.responseData?.event?.socialWallPersonTag ?: emptyList()
    }
}
