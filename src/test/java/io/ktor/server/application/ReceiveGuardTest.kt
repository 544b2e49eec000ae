/*
 * Checks that a second tryAcquire fails while the guard is held and succeeds again once release is
 * called.
 */
package io.ktor.server.application

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

internal class ReceiveGuardTest {
    @Test
    fun onlyOneCallerUntilRelease() {
        val guard = ReceiveGuard()
        assertTrue(guard.tryAcquire())
        assertFalse(guard.tryAcquire())
        guard.release()
        assertTrue(guard.tryAcquire())
    }
}
