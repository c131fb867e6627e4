/*
 * A single shared no-argument callback that does nothing, usable as a default listener.
 */
package li.yapp.sdk.core.presentation.view.dialog.composable

@Suppress("LambdaParameterNaming")
class NoOpAction private constructor() :
    () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance: NoOpAction = NoOpAction()
    }
}
