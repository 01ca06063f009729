package com.cyteren.mobile.ui.composables.bymodule

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyteren.mobile.engine.model.data.EventLayoutElementSession
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import kotlin.jvm.internal.Ref

// Body of a session card; clicking it opens the session details.
@Composable
private fun ColumnScope.SessionCardContent(
    session: EventLayoutElementSession,
    fragment: EventInfoFragment,
    composables: EventInfoComposables,
    time: Ref.ObjectRef<String>,
) {

    // Padding comes before clickable, so the 20dp margin is outside the touch area. The session
    // goes under the "session" key, and the filter button is hidden and the home menu item
    // selected before the jump.
    ConstraintLayout(
      modifier = Modifier
      .padding(20.dp)
      .clickable(
        onClick = {

          val nextFragment = SessionFragment()
          val bundle = Bundle()

          bundle.putParcelable("session", session)

          nextFragment.arguments = bundle

          fragment.filterButton.visibility = View.GONE
          fragment.selectHomeMenuItem()
          fragment.jumpFragment(nextFragment)
        }
      )
    ) {

      SessionConstraintsContent(
        session,
        fragment,
        composables,
        time
      )

    }
}
