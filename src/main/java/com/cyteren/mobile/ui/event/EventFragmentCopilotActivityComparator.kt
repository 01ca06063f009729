/*
 * Orders copilot activities newest first by timestamp; a null activity or a null timestamp throws.
 */
package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.data.CopilotActivity

class EventFragmentCopilotActivityComparator : Comparator<CopilotActivity?> {
    override fun compare(activity1: CopilotActivity?, activity2: CopilotActivity?): Int = compareValues(activity2!!.timestamp!!, activity1!!.timestamp!!)
}
