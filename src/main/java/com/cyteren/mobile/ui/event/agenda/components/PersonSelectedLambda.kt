/*
 * Handles picking a person from the suggestions: it finds the tag whose display value matches the
 * pick, adds it to the selected persons, completes the colleagues text and clears the suggestions.
 * SubmitTaskLambda later uses the selected list to swap display values for post values.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.getTagDisplayValue
import com.cyteren.mobile.ui.event.agenda.AgendaViewModel

internal class PersonSelectedLambda(
    private val selectedPersons: MutableState<List<SocialWallPersonTag>>,
    private val suggestionPersonList: List<SocialWallPersonTag>,
    private val colleagues: MutableState<TextFieldValue>,
    private val viewModel: AgendaViewModel
) : (String) -> Unit {
    override fun invoke(person: String) {
        val selectedTags = selectedPersons.value
        // find returns the first tag with that display value. If none matches, it gives null and
        // the !! below throws.
        val personObject = suggestionPersonList.find { it.getTagDisplayValue() == person }
        // The pick is appended with no duplicate check, so choosing the same person twice lists
        // them twice.
        selectedPersons.value = selectedTags + personObject!!
        val autoCompletePerson = autoCompletePerson(colleagues.value.text, person)
        // The cursor goes to the end of the completed text.
        colleagues.value = TextFieldValue(autoCompletePerson, TextRange(autoCompletePerson.length))
        viewModel.clearPersonSuggestionList()
    }
}
