/*
 * Builds a scrollable change-password form with a title, a subtitle, three fields flagged as
 * password inputs and a save button. The three entries live only in local remembered state, and
 * each field writes its own variable through its onValueChange lambda. Nothing is checked here:
 * pressing the button packs the three current values into
 * ProfileContract.Action.ChangePasswordClicked and passes it to the caller's setAction, which
 * decides what happens next. Tapping any part of the column outside a field clears keyboard focus.
 */
package com.cyteren.mobile.ui.user.profile.changePassword.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.user.profile.ProfileContract
import com.cyteren.mobile.ui.user.profile.components.ProfileButton
import com.cyteren.mobile.ui.user.profile.components.ProfileTextField

/**
 * setAction is the only way this form reports anything outward; it holds no other reference to
 * profile logic.
 */
@Composable
fun ChangePassword(
    setAction: (ProfileContract.Action) -> Unit
) {
    // Each entry starts empty and survives recomposition through remember, but plain remember does
    // not keep it across a configuration change.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmNewPassword by remember { mutableStateOf("") }
    // Captured during composition so the click handler below can clear focus later.
    val focusManager = LocalFocusManager.current

    // The clickable modifier comes before padding, so taps in the 32dp side margins also clear
    // focus, not only taps inside the padded content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            // Tapping outside the fields clears focus without a ripple.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                focusManager.clearFocus()
            }
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.change_password_title),
            color = CCHBC_RedAccent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = effraFamily
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.change_password_subtitle),
            color = BLACK,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = effraFamily
        )
        Spacer(modifier = Modifier.height(16.dp))
        ProfileTextField(
            label = stringResource(R.string.change_password_current_password_label),
            value = currentPassword,
            onValueChange = { currentPassword = it },
            isPassword = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        ProfileTextField(
            label = stringResource(R.string.change_password_new_password_label),
            value = newPassword,
            onValueChange = { newPassword = it },
            isPassword = true
        )
        Spacer(modifier = Modifier.height(12.dp))
        ProfileTextField(
            label = stringResource(R.string.change_password_confirm_new_password_label),
            value = confirmNewPassword,
            onValueChange = { confirmNewPassword = it },
            isPassword = true
        )
        Spacer(modifier = Modifier.height(60.dp))
        // The label reuses the personal-information save-changes string.
        ProfileButton(
            text = stringResource(R.string.personal_information_save_changes_button_text),
            trailingIconRes = R.drawable.ic_checked,
            onClick = {
                setAction(
                    ProfileContract.Action.ChangePasswordClicked(
                        currentPassword = currentPassword,
                        newPassword = newPassword,
                        confirmNewPassword = confirmNewPassword,
                    )
                )
            }
        )
    }
}
