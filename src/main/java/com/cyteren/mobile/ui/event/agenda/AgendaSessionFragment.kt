package com.cyteren.mobile.ui.event.agenda

import com.cyteren.mobile.ui.general.GeneralFragment

/**
 * Adds nothing to GeneralFragment, so all behaviour comes from that base class.
 */
class AgendaSessionFragment : GeneralFragment()
