/*
 * Renders one step-counter leaderboard row inside a ConstraintLayoutScope supplied by the caller.
 * The row has a rank label, a round bordered avatar card and a name and company block. invoke
 * resets that shared scope and creates three references. It then lays out the rank against the
 * avatar, the avatar against the parent, and the name block against the avatar. It compares the
 * scope's helpersHashCode before and after building, and calls onHelpersChanged only when the
 * value changed. The file-level suppression lets this code reference members that Kotlin would
 * otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.StepscounterLeaderboardItem

/**
 * The layout scope belongs to the caller and is reset on every invoke. textColor is a packed
 * colour value that is passed straight to Color(ULong) for every text.
 */
class LeaderboardItemConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: StepscounterLeaderboardItem,
    private val textColor: ULong,
) {

    @Composable
    operator fun invoke() {
        // Captured before reset and the builders run, so the comparison at the end can detect any
        // change to the helpers that building this row caused.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier constraint state in the shared scope before createRefs, so each
        // composition starts from an empty set of references.
        scope.reset()
        val (pRankLayout,
            pImageAndCompanyLayout,
            pStepsLayout) = scope.createRefs()
        rankLayout(
            constraintLayoutRef = pRankLayout,
            imageAndCompanyLayoutRef = pImageAndCompanyLayout
        )
        imageAndCompanyLayout(
            constraintLayoutRef = pImageAndCompanyLayout
        )
        // The avatar reference is passed as nameLayoutRef, so the name block is positioned
        // relative to the avatar card, not to the rank.
        nameLayout(
            constraintLayoutRef = pStepsLayout,
            nameLayoutRef = pImageAndCompanyLayout
        )
        // The callback fires only on a change, so a recomposition that produces the same helpers
        // does not notify the caller.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

    @Composable
    private fun rankLayout(
        constraintLayoutRef: ConstrainedLayoutReference,
        imageAndCompanyLayoutRef: ConstrainedLayoutReference,
    ) {
        ConstraintLayout(
            modifier = with(scope) {
                // The constraint block is built from the avatar's reference, which ties the rank's
                // position to the avatar card.
                Modifier.constrainAs(
                    ref = constraintLayoutRef,
                    constrainBlock = BeforeProfileImageConstraint(imageAndCompanyLayoutRef)
                )
            }
                .wrapContentWidth()
                .wrapContentHeight()
        ) {
            val (pRank) = createRefs()

            // The rank shows as "#" plus item.rank on one line, so rank 3 is drawn as "#3".
            Text(
                modifier = Modifier
                    .constrainAs(
                        ref = pRank,
                        constrainBlock = ParentTopStartConstraint
                    )
                    .wrapContentWidth()
                    .wrapContentHeight(),
                text = "#" + item.rank,
                maxLines = 1,
                style = TextStyle(
                    color = Color(textColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = StepsTrackerComposables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )
        }
    }

    @Composable
    private fun nameLayout(
        constraintLayoutRef: ConstrainedLayoutReference,
        nameLayoutRef: ConstrainedLayoutReference,
    ) {
        ConstraintLayout(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = constraintLayoutRef,
                    constrainBlock = AfterProfileImageConstraint(nameLayoutRef)
                )
            }
                .width(width = 150.dp)
                .wrapContentHeight()
        ) {

            val (pName, pCompany) = createRefs()

            // Each part is trimmed before joining. For example, " Ann " and "Lee" give "Ann Lee".
            val name = item.firstname.trim() + " " + item.lastname.trim()
            // If both parts trim to empty, the join leaves a single space, and "User" is shown in
            // its place.
            val name_ = if (name == " ") "User" else name

            val company = item.company

            Text(
                modifier = Modifier
                    .constrainAs(
                        ref = pName,
                        constrainBlock = ParentTopStartInsetConstraint
                    )
                    .wrapContentWidth()
                    .wrapContentHeight(),
                text = name_,
                maxLines = 1,
                style = TextStyle(
                    color = Color(textColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = StepsTrackerComposables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // A null or empty company skips this Text entirely. When shown, it sits below the name
            // and shares the name's start edge.
            if (!company.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .constrainAs(
                            ref = pCompany,
                            constrainBlock = { top.linkTo(pName.bottom); start.linkTo(pName.start) }
                        )
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = company,
                    maxLines = 2,
                    style = TextStyle(
                        color = Color(textColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = StepsTrackerComposables.effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
            }

        }
    }

    @Composable
    private fun imageAndCompanyLayout(
        constraintLayoutRef: ConstrainedLayoutReference,
    ) {

        // The 75dp corner radius is larger than half of the 50dp side, and Compose clamps it, so
        // the card is drawn as a full circle. The border colour is read from resources through the
        // current context.
        Card(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = constraintLayoutRef,
                    constrainBlock = ParentTopBottomStartConstraint
                )
            }
                .height(50.dp)
                .width(50.dp),
            shape = RoundedCornerShape(75.dp),
            border = BorderStroke(
                width = 1.dp,
                color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcRedAccent))
            )
        ) {
            // Builds the avatar content for this item and invokes it with the card's content scope
            // as receiver.
            AvatarImageContent(item)(this)
        }
    }
}
