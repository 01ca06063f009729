/*
 * Draws one testimonial inside a constraint layout: author, job title, company, title and body as
 * centered texts, plus two quote icons. Compose calls invoke with a Composer and change flags, and
 * invoke either skips the whole group or runs the content lambda. That lambda saves the scope's
 * helper hash, resets the scope, creates seven references and constrains each child to the parent
 * or to siblings. Author, job title and company use named constraint blocks, while the other four
 * children build theirs inline. After every child is placed, a changed helper hash is reported
 * through onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementTestimonial
import com.cyteren.mobile.ui.utils.Utils

/**
 * Holds what the content lambda reads: the scope the children are placed in, the helper-change
 * callback, the source of the font family, and the testimonial whose fields fill the texts. A null
 * author, job title, title or text, or a null or empty company, renders as an empty string.
 */
class TestimonialConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val composables: EventInfoComposables,
    private val item: EventLayoutElementTestimonial,
) : Function2<Composer, Int, Unit> {

    // A composable lambda is compiled to a (Composer, Int) function, which invoke delegates to.
    private val content: @Composable () -> Unit = {
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val createRefs = scope.createRefs()
        val author = createRefs.component1()
        val jobTitle = createRefs.component2()
        val company = createRefs.component3()
        val title = createRefs.component4()
        val quoteLeftImage = createRefs.component5()
        val body = createRefs.component6()
        val quoteRightImage = createRefs.component7()

        Text(
            modifier = with(scope) { Modifier.constrainAs(
                author,
                TestimonialAuthorConstraints
            ) }.fillMaxWidth().wrapContentHeight(),
            text = Utils.decodeHTMLToString(item.author ?: ""),
            maxLines = 3,
            style = TextStyle(
                color = Utils.getColor("#0049C6"),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                fontFamily = composables.effraFamily
            ),
        )

        Text(
            modifier = with(scope) { Modifier.constrainAs(
                jobTitle,
                remember(author) { TestimonialDescriptionConstraints(author) }
            ) }.fillMaxWidth(),
            text = Utils.decodeHTMLToString(item.job_title ?: ""),
            maxLines = 3,
            style = TextStyle(
                color = Utils.getColor("#3F8CFF"),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                fontSize = 10.sp,
                fontFamily = composables.effraFamily
            ),
        )

        Text(
            modifier = with(scope) { Modifier.constrainAs(
                company,
                remember(author, jobTitle) { TestimonialMetaConstraints(author, jobTitle) }
            ) }.fillMaxWidth(),
            text = item.company.takeIf { !it.isNullOrEmpty() }?.let { Utils.decodeHTMLToString(it) }
                ?: "",
            maxLines = 3,
            style = TextStyle(
                color = Utils.getColor("#3F8CFF"),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                fontSize = 10.sp,
                fontFamily = composables.effraFamily
            ),
        )

        Text(
            modifier = with(scope) { Modifier.constrainAs(
                title,
                remember<ConstrainScope.() -> Unit>(author, company) {
                    {
                        // The title's constraints are remembered with author and company as keys,
                        // so the lambda is rebuilt only when one of those references changes. The
                        // title starts at the author's start edge.
                        start.linkTo(author.start, 0.dp)
                        // A 20 dp gap separates the title from the bottom of the company line.
                        top.linkTo(company.bottom, 20.dp)
                    }
                }
            ) }.fillMaxWidth(),
            text = Utils.decodeHTMLToString(item.title ?: ""),
            maxLines = 3,
            style = TextStyle(
                color = Utils.getColor("#8F9AAE"),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                fontFamily = composables.effraFamily
            ),
        )

        Text(
            modifier = with(scope) { Modifier.constrainAs(
                body,
                remember<ConstrainScope.() -> Unit>(title) {
                    {
                        // The body's top follows the title's top with a 20 dp margin, and the body
                        // sits 50 dp from each side and 20 dp from the parent's bottom. The
                        // modifier below also pads it inside by the same 50 and 20 dp.
                        top.linkTo(title.top, 20.dp)
                        start.linkTo(parent.start, 50.dp)
                        bottom.linkTo(parent.bottom, 20.dp)
                        end.linkTo(parent.end, 50.dp)
                    }
                }
            ) }.fillMaxWidth().padding(50.dp, 20.dp, 50.dp, 20.dp),
            text = Utils.decodeHTMLToString(item.text ?: ""),
            maxLines = 3,
            style = TextStyle(
                color = Utils.getColor("#8F9AAE"),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                fontFamily = composables.effraFamily
            ),
        )

        Image(
            modifier = with(scope) { Modifier.constrainAs(
                quoteLeftImage,
                remember<ConstrainScope.() -> Unit>(title) {
                    {
                        // The left quote icon sits at the parent's start edge, directly under the
                        // title.
                        start.linkTo(parent.start, 0.dp)
                        top.linkTo(title.bottom, 0.dp)
                    }
                }
            ) }.height(40.dp).width(40.dp),
            painter = painterResource(R.drawable.ic_baseline_format_quote_40),
            contentDescription = null,
        )

        Image(
            modifier = with(scope) { Modifier.constrainAs(
                quoteRightImage
            ) {
                // This block is passed without remember, so a new lambda is made on each
                // recomposition. It pins the right quote icon to the parent's bottom-end corner.
                end.linkTo(parent.end, 0.dp)
                bottom.linkTo(parent.bottom, 0.dp)
            } }.height(40.dp).width(40.dp),
            painter = painterResource(R.drawable.ic_baseline_format_quote_40),
            contentDescription = null,
        )

        if (scope.helpersHashCode != helpersHashCode) {
            // The callback runs only when the hash read now differs from the one saved before
            // reset, not on every pass.
            onHelpersChanged.invoke()
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        // Infix calls share one precedence and bind tighter than ==, so this reads ((flags and 11)
        // xor 2) == 0, which is true only when the masked bits equal 2. For example, flags 2 gives
        // 2 xor 2 = 0, so a skipping composer jumps to the group end. Flags 3 gives 3 xor 2 = 1,
        // so the content runs.
        if (flags and 11 xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast relies on the compiled form noted at the content field, and the flags are
            // passed through unchanged.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, flags)
        }
    }

}
