/*
 * Change callback for the tags field: it stores the new value, then requests tag suggestions for
 * what extractAfterTerm returns after "#". Unlike the colleagues field, no token is sent.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.cyteren.mobile.ui.event.agenda.AgendaViewModel

internal class TagsChangeLambda(private val tags: MutableState<TextFieldValue>, private val viewModel: AgendaViewModel) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        tags.value = it
        viewModel.getTagsSuggestionList(extractAfterTerm(it.text, "#"))
    }
}
