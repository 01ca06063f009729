package com.cyteren.mobile.ui.event

private const val EVENT_HORIZONTAL_MENU_TITLE_MAX_LENGTH = 10

/**
 * Notification status values kept as plain strings: unread or read.
 */
private const val NOTIFICATION_STATUS_UNREAD = "unread"

private const val NOTIFICATION_STATUS_READ = "read"
