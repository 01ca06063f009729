/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.cyteren.mobile.ui.event.marketplace.components

object NullContentType : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
