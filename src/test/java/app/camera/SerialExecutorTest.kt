/*
 * Checks that SerialExecutor sizes its executor's thread pool to the number of cameras a factory
 * lists, both up and down. The factory is a reflection proxy that answers only
 * getAvailableCameraIds, with the ids "0" through count minus one. It throws
 * UnsupportedOperationException for any other call.
 */
package app.camera

import androidx.camera.core.impl.CameraFactory
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class SerialExecutorTest {
    /** A camera factory that lists [count] cameras. */
    private fun cameras(count: Int) = Proxy.newProxyInstance(
        CameraFactory::class.java.classLoader, arrayOf(CameraFactory::class.java),
    ) { _, method, _ ->
        if (method.name == "getAvailableCameraIds") (0 until count).map(Int::toString).toSet() else throw UnsupportedOperationException(method.name)
    } as CameraFactory

    @Test
    fun thePoolGrowsAndShrinksWithTheCameras() {
        val serialExecutor = SerialExecutor()
        serialExecutor.resizePool(cameras(3))
        assertEquals(3, serialExecutor.executor.maximumPoolSize)
        // Going from three cameras to one must lower both the core size and the maximum size to
        // one.
        serialExecutor.resizePool(cameras(1))
        assertEquals(1, serialExecutor.executor.corePoolSize)
        assertEquals(1, serialExecutor.executor.maximumPoolSize)
    }
}
