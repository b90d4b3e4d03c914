package ca

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Suspends until the channel is closed or the coroutine is cancelled, then always runs [block]. */
suspend fun l_2<*>.awaitClose(block: () -> Unit) {
    // The producer's own Job must be the one running, so this never waits in another coroutine's
    // context.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    // The handler passed to b resumes this wait; finally still runs block when the wait is
    // cancelled.
    try { suspendCancellableCoroutine<Unit> { cont -> b { cont.resume(Unit) } } }
    finally { block() }
}
