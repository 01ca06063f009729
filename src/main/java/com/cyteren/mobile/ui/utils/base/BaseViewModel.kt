/*
 * Base class for screen view models. Views read uiState, collect effect, and send actions through
 * setAction to the subclass's handleViewAction, which updates state through setState or setEffect.
 */
package com.cyteren.mobile.ui.utils.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** State as a StateFlow, one-off side effects as a Flow, and actions handed to handleViewAction. */
abstract class BaseViewModel<Action : ViewAction, State : ViewState, SideEffect : ViewSideEffect> : ViewModel() {

    abstract fun setInitialState(): State
    abstract fun handleViewAction(action: Action)

    /**
     * lazy delays setInitialState until first use, after the subclass constructor has run.
     */
    private val _uiState: MutableStateFlow<State> by lazy { MutableStateFlow(setInitialState()) }
    val uiState: StateFlow<State> get() = _uiState

    /**
     * BUFFERED queues effects while nothing is collecting, and receiveAsFlow hands each effect to
     * one collector only.
     */
    private val _effect = Channel<SideEffect>(Channel.BUFFERED)
    val effect: Flow<SideEffect> = _effect.receiveAsFlow()

    fun setAction(action: Action) = handleViewAction(action)

    protected fun setState(reducer: State.() -> State) {
        _uiState.value = _uiState.value.reducer()
    }

    protected fun setEffect(builder: () -> SideEffect) {
        viewModelScope.launch { _effect.send(builder()) }
    }
}
