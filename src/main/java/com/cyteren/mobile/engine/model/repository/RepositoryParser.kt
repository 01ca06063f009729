/*
 * Declares an empty singleton object visible only within this module.
 */
package com.cyteren.mobile.engine.model.repository

internal object RepositoryParser {

}
