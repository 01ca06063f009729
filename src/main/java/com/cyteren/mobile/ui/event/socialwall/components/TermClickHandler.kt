package com.cyteren.mobile.ui.event.socialwall.components

/**
 * Forwards a clicked term to onTermClicked
 */
internal class TermClickHandler(
    private val onTermClicked: (String) -> Unit
) : (String) -> Unit {
    /**
     * Passes the term through unchanged, with no filtering or empty check.
     */
    override fun invoke(term: String) {
        onTermClicked(term)
    }
}
