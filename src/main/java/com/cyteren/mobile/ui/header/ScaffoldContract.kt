/*
 * Defines the header screen's state, an image URL defaulting to empty and an optional logo, plus
 * the base action and side-effect types.
 */
package com.cyteren.mobile.ui.header

import com.cyteren.mobile.ui.utils.base.ViewAction
import com.cyteren.mobile.ui.utils.base.ViewSideEffect
import com.cyteren.mobile.ui.utils.base.ViewState

interface ScaffoldContract {

    data class State(
            val imageUrl: String = "",
            val logo: String? = null
    ) : ViewState

    sealed class Action : ViewAction

    sealed class SideEffect : ViewSideEffect
}
