/*
 * Shows a close-account form that keeps the typed confirmation word and password in local Compose
 * state and reports both to the caller only when the button is pressed. The caller gets a single
 * ProfileContract.Action.CloseAccountClicked carrying the two current values, with no checks made
 * here. Tapping any empty area of the scrolling column clears keyboard focus.
 */
package com.cyteren.mobile.ui.user.profile.closeAccount.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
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
 * Owns no account logic: every user intent leaves through setAction, so the screen that hosts this
 * composable decides what a close request does.
 */
@Composable
fun CloseAccount(
    setAction: (action: ProfileContract.Action) -> Unit,
) {
    // Both fields start empty and are kept with remember, so they survive recomposition but are
    // lost when the composable leaves the composition or the activity is recreated;
    // rememberSaveable would be needed to keep them.
    val closeAccountText = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }

    // Read once per composition so the click handler below can drop focus from whichever text
    // field holds it.
    val focusManager = LocalFocusManager.current
    // The clickable comes before padding, so the whole filled area, margins included, reacts to a
    // tap; indication is null so the tap shows no ripple.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { focusManager.clearFocus() }
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top spacer, the gaps between blocks and the 60 dp gap before the button set the
        // vertical rhythm, since the column itself uses Arrangement.Top with no spacing.
        Spacer(
            modifier = Modifier.height(32.dp),
        )

        /** Warning text */
        Text(
            text =
                stringResource(
                    id = R.string.close_account_warning_text,
                ),
            color = CCHBC_RedAccent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = effraFamily,
        )

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        /** Instruction text */
        Text(
            text =
                stringResource(
                    id = R.string.close_account_instructions_text,
                ),
            color = BLACK,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = effraFamily,
        )

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        /** Insert close word */
        ProfileTextField(
            label = stringResource(id = R.string.close_account_close_field_label),
            value = closeAccountText.value,
            onValueChange = { closeAccountText.value = it },
        )

        Spacer(
            modifier = Modifier.height(12.dp),
        )

        /** Insert password */
        ProfileTextField(
            label = stringResource(id = R.string.close_account_password_field_label),
            value = password.value,
            onValueChange = { password.value = it },
        )

        // The larger gap sets the action button apart from the two input fields.
        Spacer(
            modifier = Modifier.height(60.dp),
        )

        /** Close account button */
        ProfileButton(
            text = stringResource(id = R.string.personal_information_save_changes_button_text),
            trailingIconRes = R.drawable.ic_checked,
            onClick = {
            setAction(
                ProfileContract.Action.CloseAccountClicked(
                    closeText = closeAccountText.value,
                    password = password.value,
                ),
            )
        })
    }
}

/**
 * Preview-only entry with a no-op callback, so pressing the button in the preview does nothing.
 */
@Composable
@Preview
private fun CloseAccountPreview() {
    CloseAccount {}
}
