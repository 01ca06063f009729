/*
 * Keys for grouping favorites either by event or by type.
 */
package com.cyteren.mobile.ui.favorites

private const val GROUP_CONTENT_BY_EVENT = "EVENT"

private const val GROUP_CONTENT_BY_TYPE = "TYPE"
