package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts an activity for a result and suspends until the result arrives.
 */
class SynchronousActivityResultLauncher<I, O> internal constructor() {
    internal lateinit var launcher: ActivityResultLauncher<I>
    internal var pending: CompletableDeferred<O>? = null

    /**
     * Starts the activity with [input] and returns its result.
     */
    suspend fun launch(input: I): O {
        val result = CompletableDeferred<O>()
        pending = result
        launcher.launch(input)
        return result.await()
    }
}

/**
 * Registers, while this fragment is being created, a launcher for [contract]; a wait for a result
 * ends when [scope] does.
 */
fun <I, O> Fragment.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    scope: CoroutineScope,
): SynchronousActivityResultLauncher<I, O> {
    val synchronousLauncher = SynchronousActivityResultLauncher<I, O>()
    synchronousLauncher.launcher = registerForActivityResult(contract) { result ->
        synchronousLauncher.pending?.complete(result)
        synchronousLauncher.pending = null
    }
    scope.coroutineContext[Job]?.invokeOnCompletion { synchronousLauncher.pending?.cancel() }
    return synchronousLauncher
}
