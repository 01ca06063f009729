/*
 * Kotlin extension helpers: a null callback, a bounds-clamped sublist, SHA-1 hex hashing,
 * reflective static int lookup and a Flow throttle. Only the throttle keeps state, a window end
 * and a pending emission per collection.
 */
package com.cyteren.mobile.ui.utils

import android.os.SystemClock
import java.lang.reflect.Field
import java.security.MessageDigest
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 判断 T 是否为空，如果是，则执行block闭包
 */
fun <T> T.whenNull(block: () -> Unit) = if (null == this) {
    // When the receiver is null the result is Unit, otherwise the receiver, so the expression is
    // typed Any?.
    block()
} else {
    this
}


/**
 * 安全的截取 List
 *
 * @param fromIndex 开始下标
 * @param toIndex 结束下标
 * @return List<T>
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    val start = fromIndex.coerceAtLeast(0)
    // Example: size 5, range -2 to 9 clamps to subList(0, 5).
    val end = toIndex.coerceAtMost(size)
    // A start at or beyond the clamped end gives an empty list.
    return if (start < end) subList(start, end) else emptyList()
}

/// 转为Sha1字符
fun String.toSha1(): String {
    val bytes = MessageDigest.getInstance("SHA-1").digest(this.toByteArray())
    return bytes.joinToString("") {
        // Two lowercase hex digits per byte give a 40-character SHA-1 string.
        String.format("%02x", it)
    }
}

/// 通过反射读取静态 int 字段的值，失败时返回 -1
fun <T:Class<*>> T.getId(resourceName:String):Int{
    return try {
        val field: Field = this.getDeclaredField(resourceName)
        // The argument is ignored for a static field; a missing or non-int field falls into the
        // catch.
        field.getInt(field)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

/// 节流：窗口内的值只保留最后一个，在窗口结束后再发送
fun <T> Flow<T>.throttle(waitMillis: Long) = flow {
    coroutineScope {
        var posted = 0L
        var delayPost: Deferred<Unit>? = null
        val context = coroutineContext
        collect { value ->
            val now = SystemClock.uptimeMillis()
            if (posted < now) {
                // Example with wait 300: a value at 1000 emits now and opens a window to 1300; one
                // at 1100 is deferred.
                posted = now + waitMillis
                emit(value)
                delayPost?.cancel()
            } else {
                val delayUntil = posted
                delayPost?.cancel()
                // Each deferred value cancels the pending one, so only the last emits after the
                // window.
                delayPost = async(Dispatchers.Default) {
                    delay(posted - now)
                    if (delayUntil == posted) {
                        posted = SystemClock.uptimeMillis() + waitMillis
                        // Emission returns to the collector's context because a flow must emit
                        // there.
                        withContext(context) {
                            emit(value)
                        }
                    }
                }
            }
        }
    }
}
