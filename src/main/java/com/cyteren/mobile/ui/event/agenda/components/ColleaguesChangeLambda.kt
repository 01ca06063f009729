/*
 * Change callback for the colleagues field: it stores the new value first, then asks the view
 * model for person suggestions, passing the token and what extractAfterTerm returns for "@".
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.cyteren.mobile.ui.event.agenda.AgendaViewModel

internal class ColleaguesChangeLambda(
    private val colleagues: MutableState<TextFieldValue>,
    private val viewModel: AgendaViewModel,
    private val token: String,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        colleagues.value = it
        viewModel.getPersonSuggestionList(token, extractAfterTerm(it.text, "@"))
    }
}
