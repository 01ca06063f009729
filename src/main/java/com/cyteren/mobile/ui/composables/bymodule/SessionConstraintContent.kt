/*
 * Renders one session row inside an existing ConstraintLayout scope: a title, a time line, an
 * optional session type label and a play image on the right. Each call resets the scope, creates
 * four references, then stacks title, time and type along the title's start edge. Clicking any of
 * the four elements asks the fragment for session details, but only when the item has an id. The
 * helpers hash is read before the reset and compared at the end, and onHelpersChanged runs only
 * when it differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementSession
import com.cyteren.mobile.engine.model.data.SessionType
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.utils.Utils
import kotlin.jvm.internal.Ref

class SessionConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: EventLayoutElementSession,
    private val composables: EventInfoComposables,

    private val time: Ref.ObjectRef<String>,
    private val fragment: EventInfoFragment
) {

    /**
     * Pins the title to the parent's top-start corner; holding it in a property keeps one lambda
     * instance across compositions.
     */
    private val sessionRootConstraint: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    /**
     * Places an element directly below the given reference and aligns it with that reference's
     * start edge.
     */
    private fun sessionTitleConstraint(title: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
        start.linkTo(title.start)
        top.linkTo(title.bottom)
    }

    /**
     * Does nothing when the item id is null; otherwise it passes the id to the fragment's session
     * details lookup.
     */
    private fun sessionDetailsClick(item: EventLayoutElementSession, fragment: EventInfoFragment): () -> Unit = {
        item.id?.let { fragment.getSessionDetails(it) }
    }

    @Composable
    operator fun invoke(): Unit = with(scope) {
        // This is read before reset so the end of the pass can tell whether declaring the
        // constraints changed the helpers.
        val helpers = scope.helpersHashCode
        // Clears the scope's earlier declarations so the references below are built fresh on every
        // composition.
        scope.reset()
        // The sessionType reference is always created, even when no type text is shown.
        val (title, sessionTime, sessionType, image) = scope.createRefs()
        Text(
            text = item.title ?: "",
            modifier = Modifier
                .constrainAs(title, sessionRootConstraint)
                .fillMaxSize()
                .wrapContentHeight()
                .clickable(onClick = sessionDetailsClick(item, fragment)),
            maxLines = 1,
            style = TextStyle(
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left
            )
        )
        // Keyed on title, so the constraint lambda is rebuilt only when that reference changes.
        val titleConstraint = remember(title) {
            sessionTitleConstraint(title)
        }
        // time is a plain Ref holder rather than Compose state, so its value is read only when
        // this composes, and changing it later does not redraw the text.
        Text(
            time.element, modifier = Modifier.constrainAs(sessionTime, titleConstraint
            ).clickable { item.id?.let { fragment.getSessionDetails(it) } },
            maxLines = 1,
            style = TextStyle(
                color = Utils.getColor("#8d98ac"),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left,
            )
        )
        // Shows the type label only when item.type is not null, not empty and not the literal text
        // "null".
        if (!item.type.isNullOrEmpty() && item.type != "" && item.type != "null") {
            // Stacks the type label under the time text and aligns it with the title's start edge,
            // with zero margins.
            val titleDateConstraint = remember(title, sessionTime) {
                { constraint: ConstrainScope ->
                    constraint.start.linkTo(
                        title.start,
                        margin = 0.dp,
                    )
                    constraint.top.linkTo(
                        sessionTime.bottom,
                        margin = 0.dp,
                    )
                }
            }
            // The non-null assertion holds because of the guard above; a space is added in front
            // of the label looked up by id.
            Text(
                " " + SessionType.getSessionTypeById(item.type!!).label,
                modifier = Modifier
                    .constrainAs(sessionType, titleDateConstraint)
                    .clickable { item.id?.let { fragment.getSessionDetails(it) } },
                maxLines = 1,
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.event_info_text_gray)),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )
        }
        // Linking both top and bottom to the parent centres the fixed 65 by 65 dp image vertically
        // at the end edge.
        Image(
            painter = painterResource(id = R.drawable.event_session_play),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .height(65.dp)
                .width(65.dp)
                .clickable { item.id?.let { fragment.getSessionDetails(it) } })
        // Notify the layout when helper constraints changed during this pass
        if (scope.helpersHashCode != helpers) {
            // This lets the enclosing layout respond to a changed helper set found during this
            // pass.
            onHelpersChanged()
        }
    }
}
