/*
 * Builds the profile screen as a scaffold with a back button that hosts its own nested navigation
 * graph: a menu route plus three sub-pages. The menu's click callbacks push the sub-page routes
 * onto the nested controller. Each page shares the same state and action callback, though only the
 * menu and personal information pages read state. The scaffold's back action checks the current
 * nested route to decide between leaving the screen and popping one page.
 */
package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.cyteren.mobile.ui.header.components.ScaffoldScreen
import com.cyteren.mobile.ui.user.profile.ProfileContract
import com.cyteren.mobile.ui.user.profile.changePassword.components.ChangePassword
import com.cyteren.mobile.ui.user.profile.closeAccount.components.CloseAccount
import com.cyteren.mobile.ui.user.profile.personalInformation.components.PersonalInformation
import com.cyteren.mobile.ui.utils.customNavigationComposable

@Composable
fun ProfileScreenContent(
    state: ProfileContract.State,
    setAction: (action: ProfileContract.Action) -> Unit,
    navigateBack: () -> Unit,
) {
    // Remembered so the nested back stack survives recomposition; it is separate from whatever
    // navigation navigateBack belongs to.
    val navController = rememberNavController()
    // Read as state so a route change recomposes this function and the back handler sees the new
    // value; before any entry exists it is null, which takes the pop branch.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    ScaffoldScreen(shouldDisplayBackButton = true,
        onNavigateBack = {
            // Leave the profile flow from its menu, otherwise step back inside it
            if(currentRoute == "profileMenu"){
                navigateBack()
            }else{
                navController.popBackStack()
            }
        }) {
        Spacer(modifier = Modifier.height(8.dp))
        // These route strings must match the ones passed to navigate and the check in the back
        // handler.
        NavHost(navController, startDestination = "profileMenu") {
            customNavigationComposable(route = "profileMenu") {
                ProfileMenu(state, setAction,
                    onClickPersonalInformation = { navController.navigate("personalInformation") },
                    onClickCloseAccount = { navController.navigate("closeAccount") },
                    onClickChangePassword= { navController.navigate("changePassword") }
                )
            }
            customNavigationComposable(route = "personalInformation") {
                PersonalInformation(state, setAction)
            }
            customNavigationComposable(route = "closeAccount") {
                CloseAccount(setAction)
            }
            customNavigationComposable(route = "changePassword") {
                ChangePassword(setAction)
            }
        }

    }
}

@Preview(showBackground = true)
@Composable
fun ProfileScreenContentPreview() {
    // The empty lambda is setAction; the trailing lambda fills navigateBack.
    ProfileScreenContent(
        ProfileContract.State(
            "https://www.example.com/image.jpg",
            "Alex Sample",
            userEmail = "alex.sample@mail.example"
        ), {}) {

    }
}
