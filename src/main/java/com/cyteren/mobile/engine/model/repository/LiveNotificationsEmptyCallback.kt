package com.cyteren.mobile.engine.model.repository

/** Callback that does nothing. */
internal val LiveNotificationsEmptyCallback = { }
