/*
 * Puts notifications newest first by created_at, with null dates last; a null notification throws.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.utils.MyNotification

class EventFragmentDeleteNotificationComparator : Comparator<MyNotification> {
    override fun compare(n1: MyNotification?, n2: MyNotification?): Int = compareValues(n2!!.created_at, n1!!.created_at)
}
