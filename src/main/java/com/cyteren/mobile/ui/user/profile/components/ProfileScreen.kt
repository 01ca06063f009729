/*
 * Hosts the profile screen. It loads the profile Koin module, obtains a ProfileViewModel, draws
 * ProfileScreenContent from the view model's collected UI state, and sends user actions back
 * through setAction. One-shot side effects from the view model are handled apart from the state
 * and become either long toasts or calls to the navigation callbacks the caller passes in. The
 * system back gesture and the content's own back navigation both end in the same onBackPress.
 */
package com.cyteren.mobile.ui.user.profile.components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.user.profile.ProfileContract
import com.cyteren.mobile.ui.user.profile.ProfileViewModel
import com.cyteren.mobile.ui.user.profile.module
import com.cyteren.mobile.ui.utils.HandleEffects
import com.cyteren.mobile.ui.utils.components.BackGestureHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.loadKoinModules

@Composable
fun ProfileScreen(
    navigateToMyEvents: () -> Unit,
    navigateToLogin: () -> Unit,
    onBackPress: () -> Unit
) {
    // Loaded once per composition. It must come before koinViewModel so the
    // ProfileViewModel definition can be resolved.
    remember { loadKoinModules(module) }
    val viewModel = koinViewModel<ProfileViewModel>()
    // collectAsState recomposes this screen on each new uiState emission, and .value reads the
    // snapshot for the current composition.
    val viewState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current

    BackGestureHandler {
        onBackPress()
    }

    ProfileScreenContent(
        viewState, setAction = { action ->
            viewModel.setAction(
                action
            )
        }, navigateBack = onBackPress
    )

    // The context is read from the composition above, so toasts raised here use this screen's
    // context.
    HandleEffects(viewModel.effect) { effect ->
        handleEffect(effect, context, navigateToMyEvents, navigateToLogin)
    }
}

private fun handleEffect(
    effect: ProfileContract.SideEffect,
    context: Context,
    navigateToMyEvents: () -> Unit,
    navigateToLogin: () -> Unit
) {
    // Three branches show a long toast from a fixed string resource and two call the navigation
    // callbacks; no branch changes the view state.
    when (effect) {
        ProfileContract.SideEffect.ShowProfileInformationSuccessMessage -> {
            Toast.makeText(
                context,
                R.string.personal_information_saved_successfully_message,
                Toast.LENGTH_LONG
            )
                .show()
        }

        ProfileContract.SideEffect.NavigateToMyEvents -> {
            navigateToMyEvents()
        }

        ProfileContract.SideEffect.ShowCloseAccountCloseTextErrorMessage -> {
            Toast.makeText(
                context,
                R.string.close_account_close_text_is_wrong_message,
                Toast.LENGTH_LONG
            )
                .show()
        }

        ProfileContract.SideEffect.NavigateToLogin -> {
            navigateToLogin()
        }

        ProfileContract.SideEffect.ShowChangePasswordSuccessMessage -> {
            Toast.makeText(
                context,
                R.string.change_password_success_message,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
