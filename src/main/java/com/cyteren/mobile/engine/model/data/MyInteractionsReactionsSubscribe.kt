/*
 * Holds only a session id as an Int and has no JSON annotations.
 */
package com.cyteren.mobile.engine.model.data

data class MyInteractionsReactionsSubscribe(
    var id_session: Int
)
