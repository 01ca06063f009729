/*
 * Declares a class with no properties, so instances compare by identity only.
 */
package com.cyteren.mobile.engine.model.data

class EventUIConfiguration{}
