/*
 * Holds one event's registration settings as read-only properties: boolean switches, string lists
 * and a few string and integer values, with equals, hashCode, toString and copy generated from all
 * of them.
 */
package com.cyteren.mobile.engine.model.data

/**
 * Only id has a default, zero, so every other property must be passed; the lists are MutableList,
 * so editing them later changes equals and hashCode results.
 */
data class EventRegistrationOption(
    val id: Int=0, val listTickets: Boolean, val virtualEvent: Boolean,
    val allowAlphaScan: Boolean, val documentOffset: Int,
    val alpha_scan_fields: MutableList<String>, val has_badge_credits: Boolean,
    val has_print_options: Boolean, val ticket_assign_form: Boolean,
    val badge_credits_options: MutableList<String>, val default_badge_credits: String,
    val has_registration_form: Boolean, val print_option_settings: MutableList<String>,
    val has_unique_badge_print: Boolean, val custom_field_validation: MutableList<String>,
    val has_custom_field_fill_in: Boolean, val has_gdpr_compliance_form: Boolean,
    val block_leads_export_option: Boolean, val has_access_code_validation: Boolean,
    val ticket_assign_form_tickets: MutableList<String>, val access_code_validation_field: String,
    val has_custom_field_fill_in_fields: MutableList<String>
)
