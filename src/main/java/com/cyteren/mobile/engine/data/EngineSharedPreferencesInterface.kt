/*
 * Contract for the typed key-value store: the save overloads return the concrete
 * EngineSharedPreferences for chaining, the getters return non-null values, and profileImageFlow
 * emits image changes.
 */
package com.cyteren.mobile.engine.data

import kotlinx.coroutines.flow.Flow

interface EngineSharedPreferencesInterface {
    fun save(key: String, value: String): EngineSharedPreferences
    fun save(key: String, value: Long): EngineSharedPreferences
    fun save(key: String, value: Boolean): EngineSharedPreferences
    fun getValueString(key: String): String
    fun getValueLong(key: String): Long
    fun getValueBoolean(key: String): Boolean
    val profileImageFlow: Flow<String>
}
