/*
 * A single shared callback that takes a ViewGroup and a list, ignores both and returns null.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.ViewGroup

@Suppress("LambdaParameterNaming")
class NoOpGroupListAction private constructor() :
    (ViewGroup, List<*>) -> Any? {

    override fun invoke(group: ViewGroup, list: List<*>): Any? {
        return null
    }

    companion object {
        @JvmField
        val instance: NoOpGroupListAction = NoOpGroupListAction()
    }
}
