/*
 * Last-in-first-out stack backed by a mutable list whose end is the top.
 */
package com.cyteren.mobile.ui.utils

class MycStack<T> {
    private val elements = mutableListOf<T>()

    private fun isEmpty() = elements.isEmpty()

    fun size() = elements.size

    fun push(item: T) = elements.add(item)

    /**
     * Returns null on an empty stack instead of throwing, reading the top before removing it.
     */
    fun pop(): T? {
        val item = elements.lastOrNull()
        if (!isEmpty()) {
            elements.removeAt(elements.size - 1)
        }
        return item
    }

    fun peek() = elements.lastOrNull()

    fun clear() {
        elements.clear()
    }

    override fun toString() = elements.toString()
}
