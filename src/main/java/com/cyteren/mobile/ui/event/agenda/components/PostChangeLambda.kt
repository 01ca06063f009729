/*
 * Change callback for the post body that only writes the new value, text and selection, into
 * shared state.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class PostChangeLambda(private val post: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        post.value = it
    }
}
