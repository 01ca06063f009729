/*
 * Picks the starting login state from a stored UserLogin and emits it on the caller's collector,
 * calling the repository's logout or login flow where needed. The checks run in order and each
 * branch ends the method, so remember-me is decided before any token.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.engine.model.data.User
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body for logging in with a stored UserLogin.
 */
internal class LoginFlow(
    val userLogin: UserLogin,
    private val repository: Repository,
) {

    suspend fun run(collector: FlowCollector<MyResponse>) {
        // Comparing to false lets a null isRememberMe fall through to the token checks.
        if (userLogin.isRememberMe == false) {
            repository.logout(userLogin.token!!).collect {}
            collector.emit(MyResponse(UiState.OK_NOT_LOGGED_IN))
            return
        }

        if (!userLogin.token.isNullOrEmpty() && !userLogin.password.isNullOrEmpty()) {
            // The repository login flow's emissions reach the caller through LoginFlowCollector,
            // so this branch emits nothing itself.
            repository.login(userLogin, true, userLogin.isBiometric!!,
                userLogin.email!!, userLogin.password!!, userLogin.timezone!!).collect(
                LoginFlowCollector(collector)
            )
            return
        }

        if (!userLogin.token.isNullOrEmpty()) {
            // A token without a password skips the network, and the stored login goes on the
            // shared responseData.
            repository.responseData.user = User().also { it.userLogin = userLogin }
            if (userLogin.isBiometric == true)
                collector.emit(MyResponse(UiState.LOGGED_IN_WITH_BIOMETRIC, repository.responseData))
            else
                collector.emit(MyResponse(UiState.OK_LOGGED_IN, repository.responseData))
        } else {
            repository.logout(userLogin.token!!).collect {}
            collector.emit(MyResponse(UiState.OK_NOT_LOGGED_IN))
        }
    }
}
