/*
 * Turns each search text into a person-tag lookup using the view model's current token and event
 * id, or clears the tags when the text is empty.
 */
package com.cyteren.mobile.ui.event.socialwall

import kotlinx.coroutines.flow.FlowCollector

class PersonTagSearchCollector (
    private val model: SocialWallViewModel
) : FlowCollector<String> {

    override suspend fun emit(text: String) {
        if (text.isNotEmpty())
            model.getSocialWallPersonTags(
                model.token, model.eventId, text
            )
        else{
            model.emptySocialWallPersonTags()
        }
    }
}
