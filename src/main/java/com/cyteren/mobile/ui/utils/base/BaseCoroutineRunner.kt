package com.cyteren.mobile.ui.utils.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Executes a suspending lambda function within the context of a CoroutineScope.
 * Catches and handles any non-cancellation exceptions thrown during execution.
 *
 * This function ensures that exceptions are propagated only if they are not instances of CancellationException.
 * The error handling logic is customizable through the provided errorHandler.
 *
 * @param coroutineScope The CoroutineScope in which the function is executed.
 * @param block The suspending lambda function to be executed.
 * @param errorHandler A lambda function to handle exceptions thrown during the execution of the block.
 */
fun runCoroutine(
    coroutineScope: CoroutineScope,
    block: suspend () -> Unit,
    errorHandler: (Throwable) -> Unit
) {
    coroutineScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            // This is the same class kotlinx.coroutines throws on cancellation, so scope
            // cancellation is swallowed here instead of reaching errorHandler.
            if (e !is CancellationException)
                errorHandler(e)
        }
    }
}

/**
 * Executes a list of suspending lambda functions asynchronously within the context of a CoroutineScope.
 * Handles any non-cancellation exceptions thrown during execution.
 *
 * This function launches each suspending lambda function in a separate coroutine and waits for all of them to complete.
 * After all lambda functions are completed, the provided callback is executed.
 * If any exceptions are thrown by the lambda functions, they are propagated only if they are not instances of CancellationException.
 * The error handling logic is customizable through the provided errorHandler.
 *
 * @param coroutineScope The CoroutineScope in which the functions are executed.
 * @param blocks The list of suspending lambda functions to be executed.
 * @param errorHandler A lambda function to handle exceptions thrown during the execution of the block.
 * @param callback The callback to be executed after all lambda functions are completed.
 */
fun runCoroutineAsync(
    coroutineScope: CoroutineScope,
    blocks: List<suspend () -> Unit>,
    errorHandler: (Throwable) -> Unit,
    callback: () -> Unit = {}
) {
    coroutineScope.launch {
        val jobs = blocks.map { suspendFunction ->
            launch {
                try {
                    suspendFunction()
                } catch (e: Throwable) {
                    if (e !is CancellationException)
                        errorHandler(e)
                }
            }
        }
        // Failed blocks still count as completed, so the callback runs even when some blocks
        // failed. With an empty list it runs at once. If the scope is cancelled while waiting, the
        // callback is skipped.
        jobs.joinAll()
        callback()
    }
}
