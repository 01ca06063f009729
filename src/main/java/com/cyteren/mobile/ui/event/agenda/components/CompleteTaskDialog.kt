/*
 * Shows a modal dialog where the user completes an agenda task by choosing a date, writing a post,
 * adding hashtags and colleague tags, and attaching a photo. The event date range, tag and person
 * suggestion lists, and the in-progress flag are collected from AgendaViewModel's state flows.
 * Everything the user enters lives in remembered local state. Edits to the tag and colleague
 * fields go to lambdas built from that state and the view model. Picking a colleague suggestion
 * rewrites the trailing @ word with the helpers at the end of the file. The image picker and date
 * picker are separate dialogs toggled by boolean flags and drawn after the main dialog, and the
 * Done button checks its inputs before building and invoking the submit lambda.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.tagDisplayValue
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.event.agenda.AgendaViewModel
import com.cyteren.mobile.ui.utils.components.DatePicker
import com.cyteren.mobile.ui.utils.components.ImagePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The token, session id and activity id are used only by being passed on to the change and submit
 * lambdas. isImageRequired decides whether Done refuses to go on without a photo. onDismissRequest
 * is wired both to the dialog's own dismissal and to the close icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompleteTaskDialog(
    token: String,
    sessionId: String,
    activityId: String,
    onDismissRequest: () -> Unit,
    viewModel: AgendaViewModel,
    isImageRequired: Boolean
) {
    val focusManager = LocalFocusManager.current

    // Both bounds are Longs compared directly with today's epoch milliseconds. A new value from
    // either flow recomposes the dialog.
    val eventStart = viewModel.eventStartDate.collectAsState().value
    val eventEnd = viewModel.eventEndDate.collectAsState().value
    // This is not remembered, so it is read again on every recomposition. The date picker's
    // maxDate uses this fresh value, while the initial date text only ever sees the first one.
    val today = Calendar.getInstance().timeInMillis

    // Today is prefilled only when it falls inside the event window. Example: an event from 1 to 3
    // July with today on 5 July gives eventEnd < today, so the field starts empty and the user
    // must pick a date. remember has no keys, so later changes to the event dates do not reset
    // this text.
    val date = remember { mutableStateOf(TextFieldValue(if (eventStart > today || eventEnd < today) "" else formatDate(today))) }
    val post = remember { mutableStateOf(TextFieldValue("")) }
    val tags = remember { mutableStateOf(TextFieldValue("")) }
    val colleagues = remember { mutableStateOf(TextFieldValue("")) }
    val showImagePickerDialog = remember { mutableStateOf(false) }
    val showDatePicker = remember { mutableStateOf(false) }
    val photo = remember { mutableStateOf<ImageBitmap?>(null) }
    // Holds the person objects chosen from suggestions, kept apart from the colleagues text, which
    // only holds display strings.
    val selectedPersons = remember { mutableStateOf<List<SocialWallPersonTag>>(emptyList()) }
    // Set when Done is tapped while a required photo is missing. Cleared when the image picker
    // returns a bitmap.
    val displayImageIsRequiredMessage = remember { mutableStateOf(false) }

    // The colleague suggestion handler searches the list captured here, so a lookup matches only
    // what was on screen in this composition.
    val suggestionTagsList = viewModel.filteredTagsList.collectAsState().value
    val suggestionPersonList = viewModel.filteredPersonList.collectAsState().value

    // Used only to swap the Done button's send icon for a spinner.
    val waitingToFinishTask = viewModel.waitingToFinishTask.collectAsState().value

    // The dialog-wide clickable has no indication, so a tap on empty space drops focus from the
    // text fields without a ripple.
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    focusManager.clearFocus()
                }
            ),
    ) {
        Column(
            modifier = Modifier
                .background(
                    WHITE,
                    RoundedCornerShape(6.dp)
                )
                .padding(16.dp)
        ) {
            //-- top section: title & close icon
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Show us on your MIT Day",
                    fontFamily = effraFamily,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The weighted spacer takes the leftover width, pushing the close icon to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    tint = BLACK,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onDismissRequest)
                )
            }
            // The date field below is passed enabled = false, and its click opens the date picker.
            // The picker's confirm callback is what writes a formatted date into it.
            Spacer(modifier = Modifier.height(16.dp))
            //-- date picker
            DialogTextField(
                value = date.value,
                labelText = "Date",
                placeholder = "Select...",
                enabled = false,
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = null,
                        tint = BLACK
                    )
                },
                onClick = {
                    showDatePicker.value = true
                },
                modifier = Modifier.fillMaxWidth(0.5f),
                onValueChanged = {
                    date.value = it
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
            //-- post message input
            DialogTextField(
                value = post.value,
                labelText = "Write your post",
                placeholder = "Type your post here",
                height = 100.dp,
                onValueChanged = {
                    post.value = it
                },
            )
            // The tags text must be non-empty for Done to submit. Suggestion clicks and edits go
            // to lambdas that receive this field's state and the view model.
            Spacer(modifier = Modifier.height(8.dp))
            //-- input tags
            DialogTextField(
                value = tags.value,
                labelText = "Add Tags (use #character)",
                placeholder = "Add #tags",
                height = 54.dp,
                suggestions = suggestionTagsList.map { if (it.title.isNotEmpty()) it.title else ""},
                onSuggestionClick = HashtagSelectedLambda(tags, viewModel),
                onValueChanged = TagsChangeLambda(tags, viewModel)
            )

            //-- input persons
            Spacer(modifier = Modifier.height(8.dp))
            // A suggestion click replaces the trailing @ word with the chosen display value. It
            // then finds the person whose display value matches; if two people share one, find
            // returns the first. contains uses equality, so picking the same person twice adds
            // them once.
            DialogTextField(
                value = colleagues.value,
                labelText = "Tag your colleagues (use @character)",
                placeholder = "Tag @colleague",
                height = 54.dp,
                suggestions = suggestionPersonList.map { it.tagDisplayValue },
                onSuggestionClick = { selectedItem ->
                    // Auto complete name on UI
                    colleagues.value =
                        TextFieldValue(autoCompletePerson(colleagues.value.text, selectedItem))

                    // Remember the selected person tag
                    val foundPerson =
                        suggestionPersonList.find { person -> person.tagDisplayValue == selectedItem }

                    if (foundPerson != null && !selectedPersons.value.contains(foundPerson)) {
                        // A new list is built and assigned rather than mutating the current one,
                        // because state readers are notified only when the value is set.
                        val updatedList = selectedPersons.value.toMutableList()
                        updatedList.add(foundPerson)
                        selectedPersons.value = updatedList
                    }

                    viewModel.clearPersonSuggestionList()
                },
                onValueChanged = ColleaguesChangeLambda(colleagues, viewModel, token)
            )

            // This message appears above the photo area after Done was rejected for a missing
            // photo.
            if (displayImageIsRequiredMessage.value) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Uploading an image is required.",
                    fontFamily = effraFamily,
                    fontSize = 14.sp,
                    color = CCHBC_RedAccent,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            //-- post image view
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(132.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The 132dp box keeps its height whether or not a photo is set, so the dialog's
                // height does not change. The thumbnail and its remove icon are drawn only when a
                // bitmap exists.
                photo.value?.let {
                    Image(
                        bitmap = it,
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .size(80.dp)
                    )
                    // Both children are centred in the box. The 80dp start and bottom padding
                    // shifts the 24dp circle toward the top-right corner of the 80dp thumbnail.
                    // clip comes before clickable so the touch ripple stays inside the circle.
                    // Clearing the photo also hides the social wall note below.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_account),
                        contentDescription = null,
                        tint = WHITE,
                        modifier = Modifier
                            .padding(start = 80.dp, bottom = 80.dp)
                            .size(24.dp)
                            .background(BLACK, shape = CircleShape)
                            .clip(CircleShape)
                            .clickable(onClick = {
                                photo.value = null
                            })
                    )
                }
            }
            //-- bottom section: buttons
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // This button only raises the picker flag; the photo itself is set in the picker's
                // callback.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(CCHBC_RedAccent)
                        .clickable(
                            onClick = {
                                showImagePickerDialog.value = true
                            }
                        )
                        .padding(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_camera_alt_24),
                        contentDescription = "",
                        tint = WHITE,
                        modifier = Modifier
                            .size(21.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = "Add photo",
                        fontFamily = effraFamily,
                        fontSize = 14.sp,
                        color = WHITE,
                        fontWeight = FontWeight.Normal
                    )
                }
                // The weighted spacer pushes Done to the right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The checks run in order. A missing required photo wins and only shows the
                // message. Otherwise both post and tags must be non-empty; if either is empty, the
                // tap has no visible effect. Colleagues and date are not checked.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(CCHBC_Gray)
                        .clickable(
                            onClick = {
                                // validation
                                if (isImageRequired && photo.value == null)
                                {
                                    displayImageIsRequiredMessage.value = true
                                }
                                // post text and at least one tag are required
                                else if (post.value.text.isNotEmpty() && tags.value.text.isNotEmpty())
                                {
                                    // The state holders themselves, not their current values, are
                                    // passed in. The returned function is invoked at once by the
                                    // trailing ().
                                    SubmitTaskLambda(isImageRequired, photo, colleagues, selectedPersons, post, tags, date,
                                        viewModel, token, activityId, sessionId, displayImageIsRequiredMessage)()
                                }
                            }
                        )
                        .padding(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "Done",
                        fontFamily = effraFamily,
                        fontSize = 16.sp,
                        color = WHITE,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                    // The spinner and the icon share the 21dp size, so the button keeps the same
                    // width in both states.
                    if (waitingToFinishTask)
                    {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(21.dp),
                            color = WHITE
                        )
                    }
                    else
                    {
                        Icon(
                            painter = painterResource(id = R.drawable.social_wall_post_send),
                            contentDescription = "",
                            tint = WHITE,
                            modifier = Modifier
                                .size(21.dp)
                        )
                    }
                }
            }
            Spacer(modifier =Modifier.height(4.dp))
            // This note appears only while a photo is attached.
            if (photo.value != null) {
                Text(
                    text = "Your Message will appear on the  social wall",
                    fontFamily = effraFamily,
                    fontSize = 14.sp,
                    color = BLACK,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
    // image picker dialog
    if (showImagePickerDialog.value) {
            // This is drawn outside BasicAlertDialog as its own dialog. Receiving a bitmap closes
            // it, stores the photo and hides the required-image message in one step.
            ImagePickerDialog(
                onDismissRequest = {
                    showImagePickerDialog.value = false
                },
                onBitmapReceived = {
                    showImagePickerDialog.value = false
                    photo.value = it
                    displayImageIsRequiredMessage.value = false
                }
            )
    }
    //-- date picker dialog
    if (showDatePicker.value) {
        // Confirming always closes the picker. maxDate is the earlier of today and the event end:
        // an event ending 3 July gives 3 July when today is 5 July, and 2 July when today is 2
        // July.
        DatePicker(
            onDismissRequest = { showDatePicker.value = false },
            onConfirmClick = {
                showDatePicker.value = false
                // format date to display on the post summary; e.g. 8 July, 2024
                if (it != null) {
                    // A null selection skips this, so the previous date text stays after the
                    // picker closes.
                    date.value = TextFieldValue(formatDate(it))
                }
            },
            maxDate = if (today < eventEnd) today else eventEnd,
            minDate = if (today in (eventEnd + 1) until eventStart) Long.MAX_VALUE else eventStart
        )
    }
}

//-- Extract the portion after the last occurrence of a given term in a composite input string
internal fun extractAfterTerm(input: String, term: String): String {
    // The term is treated as one character, since the result starts one position after the match.
    // Example: "#fun #te" with "#" finds index 5 and returns "te".
    val lastTermIndex = input.lastIndexOf(term)

    // If the term is not found or it's at the end, return an empty string
    if (lastTermIndex == -1 || lastTermIndex == input.length - 1) return ""

    // Only the first character after the term is checked. "a #, b" yields ", b" and so returns "".
    // "#fun te" returns "fun te" in full.
    val autoCompletedText = input.substring(lastTermIndex + 1)

    // Return an empty string if the term is followed by space or comma, otherwise the text after it
    return if (autoCompletedText.isNotEmpty() && (autoCompletedText[0] == ' ' || autoCompletedText[0] == ',')) {
        ""
    } else {
        autoCompletedText
    }
}

//-- On suggested tag selected, apply to user tags
internal fun autoCompleteHashtag(originalText: String, selectedHashtag: String): String {
    // "#\S*$" matches a # plus any run of non-space characters that reaches the end of the text,
    // so only the last word is replaced. Example: "#fun #te" with "#team" becomes "#fun #team".
    // Text ending in a space, such as "#fun ", has no match and is returned unchanged. "#fun#te"
    // matches whole, because \S also covers #. The lambda form inserts the selection literally, so
    // any $ in it is not read as a group reference.
    return "#\\S*$".toRegex().replace(originalText) { selectedHashtag }
}

//-- On suggested person tag selected, apply to user colleagues
internal fun autoCompletePerson(originalText: String, selectedPerson: String): String {
    // Same rule as for hashtags, anchored on @. Example: "hi @jo" becomes "hi " followed by the
    // selected display value. Text ending in a space is left as is.
    return "@\\S*$".toRegex().replace(originalText) { selectedPerson }
}

//-- format date to display on the post type card summary; e.g. 8 July, 2024
private fun formatDate(dateInMillis: Long): String {
    val date = Date(dateInMillis)
    // Locale.ENGLISH keeps month names in English whatever the device language. SimpleDateFormat
    // uses the device's default time zone to turn the millis into a day.
    return SimpleDateFormat("d MMMM, yyyy", Locale.ENGLISH).format(date)
}

/**
 * A top-level 16dp calendar icon slot with an empty content description, usable by any composable
 * that takes a leading icon.
 */
val leadingIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_calendar),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
    )
}
