/*
 * Handles picking a hashtag suggestion by replacing the tags text with what autoCompleteHashtag
 * builds from the current text and the pick.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.cyteren.mobile.ui.event.agenda.AgendaViewModel

internal class HashtagSelectedLambda(
    private val tags: MutableState<TextFieldValue>,
    private val viewModel: AgendaViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val autoCompleteHashtag = autoCompleteHashtag(tags.value.text, it)
        // The cursor goes to the end of the completed text, so typing continues after the inserted
        // hashtag.
        tags.value = TextFieldValue(autoCompleteHashtag, TextRange(autoCompleteHashtag.length))
        // Clearing the filter list hides the suggestions once one is picked.
        viewModel.clearFilterTagList()
    }
}
