@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a coroutine with receiver type [R] and result type [T] without intercepting it.
 * This function creates a new, fresh instance of suspendable computation every time it is invoked.
 *
 * To start executing the created coroutine, invoke `resume(Unit)` on the returned [Continuation] instance.
 * The [completion] continuation is invoked when coroutine completes with result or exception.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Completion goes through the creation probe first, so both branches below get the same
    // continuation.
    val probeCompletion = probeCoroutineCreated(completion)
    // A BaseContinuationImpl builds its own continuation with create. Any other suspend lambda is invoked as a
    // two-argument function, with the continuation as the last argument.
    return if (this is BaseContinuationImpl)
        (this.create(receiver, probeCompletion))
    else createCoroutineFromSuspendFunction(probeCompletion) {
        (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, it)
    }
}

/**
 * Returns the intercepted continuation when this is a [ContinuationImpl], otherwise this continuation.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

@Suppress("UNCHECKED_CAST")
private inline fun <T> createCoroutineFromSuspendFunction(
    completion: Continuation<T>,
    crossinline block: (Continuation<T>) -> Any?
): Continuation<Unit> {
    val context = completion.context
    // label == 0 when coroutine is not started yet (initially) or label == 1 when it was
    return if (context === EmptyCoroutineContext)
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow() // Rethrow exception if trying to start with exception
                        block(this) // run the block, may return or suspend
                    }
                    1 -> {
                        // Moving to 2 makes any later resume hit the error branch.
                        label = 2
                        result.getOrThrow() // this is the result if the block had suspended
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    else
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow() // Rethrow exception if trying to start with exception
                        block(this) // run the block, may return or suspend
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow() // this is the result if the block had suspended
                    }
                    else -> error("This coroutine had already completed")
                }
        }
}

/**
 * Wraps [completion] into a continuation that hands the result straight through, rethrowing failures.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> wrapInSimpleContinuation(completion: Continuation<T>): Continuation<T> {
    val context = completion.context
    return if (context === EmptyCoroutineContext)
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            override fun invokeSuspend(result: Result<Any?>): Any? {
                // A failed result is rethrown here instead of being returned as a value.
                return result.getOrThrow()
            }
        }
    else
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            override fun invokeSuspend(result: Result<Any?>): Any? {
                return result.getOrThrow()
            }
        }
}

/**
 * Invokes this function with [receiver] without interception, passing [completion] through a simple wrapper,
 * and returns whatever the function returns.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).invokeWithWrappedCompletion(
    receiver: R,
    completion: Continuation<T>
): Any? {
    // Unlike createCoroutineUnintercepted, this runs the function at once on the calling thread.
    // It returns either the result or the suspension marker.
    val wrapped = wrapInSimpleContinuation(probeCoroutineCreated(completion))
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
}
