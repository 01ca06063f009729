package com.cyteren.mobile.ui.utils.mutablelivedata

import androidx.lifecycle.MutableLiveData

/** Sets the value to what [block] returns when run on the current value. */
fun <T> MutableLiveData<T>.modifyValue(block: T.() -> T) {
    value = value!!.block()
}
