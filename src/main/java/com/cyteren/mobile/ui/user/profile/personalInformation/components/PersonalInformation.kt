/*
 * Compose screen for editing the user's salutation, first name, last name, phone number and
 * profile picture. Each field edits a local copy seeded from the incoming state, and nothing
 * reaches the caller until Save sends all four values in one action. Tapping the avatar opens an
 * image picker dialog, and a picked image is sent on as its own action. Tapping any empty area of
 * the screen clears keyboard focus.
 */
package com.cyteren.mobile.ui.user.profile.personalInformation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.user.profile.ProfileContract
import com.cyteren.mobile.ui.user.profile.components.ProfileButton
import com.cyteren.mobile.ui.user.profile.components.ProfileDropdownTextField
import com.cyteren.mobile.ui.user.profile.components.ProfileTextField
import com.cyteren.mobile.ui.utils.components.ImagePickerDialog

@Composable
fun PersonalInformation(
    state: ProfileContract.State, setAction: (ProfileContract.Action) -> Unit,
) {

    // Keying remember on the state value keeps edits across recompositions but resets the local
    // copy whenever that state field changes, discarding unsaved edits to that field. Plain
    // remember is not saved when the activity is recreated.
    val salutationState = remember(state.salutation) { mutableStateOf(state.salutation) }
    val firstNameState  = remember(state.firstName)  { mutableStateOf(state.firstName) }
    val lastNameState   = remember(state.lastName)   { mutableStateOf(state.lastName) }
    val phoneNumberState= remember(state.phoneNumber){ mutableStateOf(state.phoneNumber) }

    val focusManager = LocalFocusManager.current
    // Not keyed, so only the avatar tap and the dialog callbacks change it.
    var showPickerDialog by remember { mutableStateOf(false) }
    // Paired with a null indication below, so a background tap clears focus without showing a
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // MARK: - Body
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { focusManager.clearFocus() }
            )
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(12.dp))

        // MARK: - Profile Picture
        Box(Modifier.clickable {
            // Only opens the dialog; the image shown does not change until the state's
            // profileImageUrl changes.
            showPickerDialog = true
        }) {
            // The light avatar is drawn while loading and when loading fails. Crop fills the 96dp
            // circle without leaving empty bands.
            AsyncImage(
                model = state.profileImageUrl,
                placeholder = painterResource(R.drawable.avatar_light),
                error = painterResource(R.drawable.avatar_light),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .clip(CircleShape)
                    .border(2.dp, colorResource(R.color.cchbcRedAccent), CircleShape)
                    .background(colorResource(R.color.white)),
                contentScale = ContentScale.Crop
            )
            // Drawn after the avatar, so the edit badge sits on top of it, anchored to the Box's
            // bottom-end corner.
            Image(
                imageVector = Icons.Default.Edit,
                contentDescription = "Edit",
                modifier = Modifier
                    .graphicsLayer {
                        // The shift uses the badge's own size, padding included, so it pokes past
                        // the avatar's edge. For example, a 24dp vector with 4dp padding per side
                        // is 32dp, so it moves 8dp right and 8dp down. A graphics layer does not
                        // change layout, so the Box does not grow to fit.
                        translationX = size.width / 4
                        translationY = size.height / 4
                    }
                    .background(CCHBC_RedAccent, CircleShape)
                    .padding(4.dp)
                    .align(Alignment.BottomEnd),
                colorFilter = ColorFilter.tint(WHITE)
            )
        }

        Spacer(Modifier.height(32.dp))

        // MARK: - Textfields
        ProfileDropdownTextField(
            label = stringResource(R.string.personal_information_salutation_label),
            value = salutationState.value,
            options = listOf("Mr.", "Mrs.", "Ms."),
            onOptionSelected = { salutationState.value = it },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(12.dp))
        ProfileTextField(
            label = stringResource(R.string.personal_information_first_name_label),
            value = firstNameState.value, onValueChange = { firstNameState.value = it },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(12.dp))
        ProfileTextField(
            label = stringResource(R.string.personal_information_last_name_label),
            value = lastNameState.value, onValueChange = { lastNameState.value = it },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(12.dp))
        ProfileTextField(
            label = stringResource(R.string.personal_information_phone_label),
            value = phoneNumberState.value, onValueChange = { phoneNumberState.value = it },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(24.dp))

        // Sends the current local values in the order salutation, first name, last name, phone,
        // with no checks here. Fields left untouched send whatever the state held.
        ProfileButton(
            text = stringResource(R.string.personal_information_save_changes_button_text),
            trailingIconRes = R.drawable.ic_checked,
            onClick = {
                setAction.invoke(
                    ProfileContract.Action.ProfileInformationSaveClicked(
                        salutationState.value,
                        firstNameState.value,
                        lastNameState.value,
                        phoneNumberState.value
                    )
                )
            }
        )
    }

    // Placed outside the Column, so the dialog is not part of the scrolling layout.
    if (showPickerDialog) {
        // Dismissing only closes the dialog. A received image is converted to an Android Bitmap
        // and sent before the dialog closes.
        ImagePickerDialog(
            onDismissRequest = {
                showPickerDialog = false
            },
            onBitmapReceived = { image ->
                setAction.invoke(ProfileContract.Action.NewProfileImageReceived(image.asAndroidBitmap()))
                showPickerDialog = false
            }
        )
    }
}
