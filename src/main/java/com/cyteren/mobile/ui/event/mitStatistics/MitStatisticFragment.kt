/*
 * Hosts a Compose statistics screen inside a view-binding layout. onCreate stores the hosting
 * GeneralActivity. onCreateView then reads its event id and passes it to MitStatisticsScreen,
 * along with one callback for back navigation and one that redirects to the profile section.
 */
package com.cyteren.mobile.ui.event.mitStatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyteren.mobile.databinding.FragmentMitStatisticsBinding
import com.cyteren.mobile.ui.event.mitStatistics.components.MitStatisticsScreen
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.general.GeneralFragment

class MitStatisticFragment : GeneralFragment() {

    private lateinit var binding: FragmentMitStatisticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads eventId through this field; the cast throws if
        // the host is not a GeneralActivity.
        generalActivity = activity as GeneralActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMitStatisticsBinding.inflate(inflater, container, false)
        val view: View = binding.root

        binding.composeView.setContent {
            MitStatisticsScreen(
                generalActivity.eventId,
                {
                    // Back navigation
                    (requireActivity() as GeneralActivity).onBackPressed()
                },
                {
                    // Open the profile section
                    SectionsRedirectEngine.redirectTo(Section.PROFILE, requireActivity() as GeneralActivity)
                }
            )
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this fragment from the back stack.
        generalActivity.eventKeepHorizontalMenuSelection()
    }
}
