/*
 * A conversations callback that accepts a possibly null list and does nothing.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.data.MyConversation

object EventFragmentOnResumeConversationsHandler : (List<MyConversation?>?) -> Unit {
    override fun invoke(dm: List<MyConversation?>?) {}
}
