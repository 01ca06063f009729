package com.cyteren.mobile.ui.composables.bymodule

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
internal fun ColumnScope.SessionCardContent(
    session: EventLayoutElementSession,
    fragment: EventInfoFragment,
    composables: EventInfoComposables,
    time: Ref.ObjectRef<String>,
) {

    // Padding comes before clickable, so the 20dp margin is outside the touch area. The session
    // opens through the fragment's getSessionDetails, as its inner texts do.
    ConstraintLayout(
      modifier = Modifier
      .padding(20.dp)
      .clickable(
        onClick = {
          session.id?.let { fragment.getSessionDetails(it) }
        }
      )
    ) {

      SessionConstraintContent(this, {}, session, composables, time, fragment)()

    }
}
