package com.cyteren.mobile.ui.event.marketplace

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Ref

/** Places the element above the selected tags, aligned to the parent's start. */
internal class GenerateTagsConstraints(
    private val selectedTagsRef: Ref.ObjectRef<ConstrainedLayoutReference>,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // selectedTagsRef.element is read when constraints are applied, not at construction, so it
        // must be set by then.
        scope.bottom.linkTo(selectedTagsRef.element.top)
        scope.start.linkTo(scope.parent.start)
    }
}
