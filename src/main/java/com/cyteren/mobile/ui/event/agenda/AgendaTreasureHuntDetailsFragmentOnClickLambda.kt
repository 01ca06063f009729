/*
 * This function object tells the fragment's view model that the finish-activity dialog was
 * dismissed.
 */
package com.cyteren.mobile.ui.event.agenda

internal class AgendaTreasureHuntDetailsFragmentOnClickLambda(
    private val fragment: AgendaTreasureHuntDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onFinishActivityDialogDismissed()
    }
}
