/*
 * Groups the route strings for the profile screens, with each nested object exposing a
 * compile-time ROUTE constant for navigation.
 */
package com.cyteren.mobile.ui.user.profile.components

sealed class ProfileNavigation {

    data object ProfileMenu {
        const val ROUTE = "profileMenu"
    }

    data object PersonalInformation {
        const val ROUTE = "personalInformation"
    }

    data object ChangePassword {
        const val ROUTE = "changePassword"
    }

    data object CloseAccount {
        const val ROUTE = "closeAccount"
    }
}
