/*
 * Submit callback for the post form: it either raises the image-required message or gathers every
 * field's current text and the photo and hands them to viewModel.onDoneClicked. All state is read
 * at call time, so it sees whatever the change and selection callbacks last wrote.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.text.input.TextFieldValue
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.getTagDisplayValue
import com.cyteren.mobile.engine.model.data.getTagPostValue
import com.cyteren.mobile.ui.event.agenda.AgendaViewModel

internal class SubmitTaskLambda(
    private val isImageRequired: Boolean,
    private val photoImageBitmap: MutableState<ImageBitmap?>,
    private val colleagues: MutableState<TextFieldValue>,
    private val selectedPersons: MutableState<List<SocialWallPersonTag>>,
    private val post: MutableState<TextFieldValue>,
    private val tags: MutableState<TextFieldValue>,
    private val date: MutableState<TextFieldValue>,
    private val viewModel: AgendaViewModel,
    private val token: String,
    private val activityId: String,
    private val sessionId: String,
    private val displayImageIsRequiredMessageDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // When an image is required and none is chosen, only the message flag is set and nothing
        // is sent. When no image is required, a missing photo reaches onDoneClicked as a null
        // image.
        if (isImageRequired && photoImageBitmap.value == null) {
            displayImageIsRequiredMessageDelegate.value = true
        } else {
            // Swap each selected person's display text for its post value
            var linkedHashtags = colleagues.value.text
            // Each replace swaps every occurrence, one person after another in list order. For
            // example, if "Ann" and "Ann Lee" were both selected, replacing "Ann" first would also
            // change part of "Ann Lee" before its own turn.
            for (tag in selectedPersons.value) {
                linkedHashtags = linkedHashtags.replace(tag.getTagDisplayValue(), tag.getTagPostValue())
            }
            val postText = post.value.text
            val tagsList = tags.value.text
            val image = photoImageBitmap.value?.asAndroidBitmap()
            // The date text is passed on exactly as the field holds it; no parsing or conversion
            // happens here.
            val dateValueInutcformat = date.value.text
            viewModel.onDoneClicked(
                token,
                activityId, sessionId,
                dateValueInutcformat, postText, tagsList, linkedHashtags, image
            )
        }
    }
}
