/*
 * Wraps screen content in the shared header and background. It loads the header's Koin module,
 * gets a ScaffoldViewModel for the given event id, and passes its state and the caller's display
 * flags to ScaffoldScreenContent.
 */
package com.cyteren.mobile.ui.header.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.header.ScaffoldViewModel
import com.cyteren.mobile.ui.header.module
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf

@Composable
fun ScaffoldScreen(
    eventId: String = "",
    shouldDisplayBackButton: Boolean = false,
    onNavigateBack: () -> Unit = {},
    shouldDisplayProfileImage: Boolean = false,
    onProfileImageClick: () -> Unit = {},
    backgroundImageRes: Int? = R.drawable.cchbc_background,
    content: @Composable () -> Unit,
) {
    // The module must be loaded before koinViewModel below resolves ScaffoldViewModel; remember
    // keeps the load from repeating on recomposition.
    remember { loadKoinModules(module) }

    // parametersOf supplies eventId to the ViewModel's constructor.
    val viewModel: ScaffoldViewModel = koinViewModel { parametersOf(eventId) }
    val uiState by viewModel.uiState.collectAsState()

    ScaffoldScreenContent(
        state = uiState,
        shouldDisplayBackButton = shouldDisplayBackButton,
        onNavigateBack = onNavigateBack,
        shouldDisplayProfileImage = shouldDisplayProfileImage,
        onProfileImageClick = onProfileImageClick,
        backgroundImageRes = backgroundImageRes,
        content = content,
    )
}
