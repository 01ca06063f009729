/*
 * Composes the profile start screen as one scrolling column: the round profile photo, name and
 * e-mail from state, then full-width buttons separated by 12 dp, and a red logout button last.
 * Personal information, change password and close account call the callbacks passed in. My events,
 * the biometrics toggle and logout instead send ProfileContract actions through setAction. The
 * screen keeps no state of its own and redraws from each new state. The change-password button
 * appears only when state.canChangePassword is true.
 */
package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.user.profile.ProfileContract

/**
 * Start page of the profile flow: photo, name and e-mail, then one button per sub-screen or action.
 */
@Composable
fun ProfileMenu(
    state: ProfileContract.State,
    setAction: (ProfileContract.Action) -> Unit,
    onClickPersonalInformation: () -> Unit,
    onClickCloseAccount: () -> Unit,
    onClickChangePassword: () -> Unit,
) {
    // Lets the fixed list of buttons scroll on short screens. Padding comes after verticalScroll,
    // so the 32 dp side margins sit inside the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // avatar_dark shows while the photo loads and if loading fails; Crop fills the 96 dp
        // circle without distortion.
        AsyncImage(
            model = state.profileImageUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.avatar_dark),
            error = painterResource(R.drawable.avatar_dark),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = state.userName, color = BLACK, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = effraFamily)
        Text(text = state.userEmail, color = CCHBC_Gray, fontSize = 14.sp, fontFamily = effraFamily)
        Spacer(modifier = Modifier.height(24.dp))
        ProfileButton(
            stringResource(R.string.user_profile_profile_information_button_text),
            R.drawable.avatar_light,
            onClickPersonalInformation,
            Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Unlike personal information, My events goes through the view model as MyEventsClicked.
        ProfileButton(
            stringResource(R.string.user_profile_my_events_button_text),
            R.drawable.ic_calendar,
            { setAction(ProfileContract.Action.MyEventsClicked) },
            Modifier.fillMaxWidth()
        )
        // The spacer sits inside the condition, so hiding the button leaves no double gap.
        if (state.canChangePassword) {
            Spacer(modifier = Modifier.height(12.dp))
            ProfileButton(
                stringResource(R.string.user_profile_change_password_button_text),
                R.drawable.ic_show_password,
                onClickChangePassword,
                Modifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The toggle shows state.hasBiometricsLoginEnabled and receives the current Context. A tap
        // only sends ToggleBiometricsLogin, so the new value arrives through the next state.
        BiometricSettingsButton(state.hasBiometricsLoginEnabled, LocalContext.current) {
            setAction(ProfileContract.Action.ToggleBiometricsLogin)
        }
        Spacer(modifier = Modifier.height(12.dp))
        ProfileButton(
            stringResource(R.string.user_profile_close_account_button_text),
            R.drawable.ic_close_account,
            onClickCloseAccount,
            Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Logout is a 56 dp filled button in the red accent colour with white content. Its tap
        // goes to setAction as LogoutClicked, not to a callback.
        Button(
            onClick = { setAction(ProfileContract.Action.LogoutClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = CCHBC_RedAccent, contentColor = WHITE),
            content = ComposableSingletonsProfileMenuKt.lambda_1
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
