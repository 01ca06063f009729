/*
 * This is the dismiss callback given to CompleteTaskDialog, and it reports the dismissal to the
 * fragment's view model.
 */
package com.cyteren.mobile.ui.event.agenda

internal class AgendaTreasureHuntDetailsFragmentOnViewCreatedLambda(
    private val fragment: AgendaTreasureHuntDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onFinishActivityDialogDismissed()
    }
}
