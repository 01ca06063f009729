/*
 * Sets the view model's socialWallTags from each response's event, falling back to an empty list,
 * so a null reply clears any earlier tags.
 */
package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.engine.model.utils.MyResponse
import kotlinx.coroutines.flow.FlowCollector

class AgendaViewModelGetTagsListCollector(private val agendaViewModel: AgendaViewModel): FlowCollector<MyResponse> {
    override suspend fun emit(value: MyResponse) {
        agendaViewModel.socialWallTags = value.responseData?.event?.socialWallTags ?: emptyList()
    }
}
