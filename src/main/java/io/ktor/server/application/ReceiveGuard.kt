/*
 * Lets one caller at a time hold a flag, which tryAcquire sets atomically and release clears.
 */
package io.ktor.server.application

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class ReceiveGuard {
    @Volatile
    private var inProgress = 0

    /**
     * Returns false while the flag is already 1, until release runs.
     */
    fun tryAcquire(): Boolean = inProgressUpdater.compareAndSet(this, 0, 1)

    fun release() {
        inProgress = 0
    }

    companion object {
        private val inProgressUpdater = AtomicIntegerFieldUpdater.newUpdater(
            ReceiveGuard::class.java, ReceiveGuard::inProgress.name
        )
    }
}
