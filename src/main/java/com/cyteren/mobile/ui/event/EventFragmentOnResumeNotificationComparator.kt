package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyNotification

/**
 * Orders notifications newest first by created_at, null dates last; a null notification throws.
 */
class EventFragmentOnResumeNotificationComparator : Comparator<MyNotification?> {
    override fun compare(n1: MyNotification?, n2: MyNotification?): Int = compareValues(n2!!.created_at, n1!!.created_at)
}
