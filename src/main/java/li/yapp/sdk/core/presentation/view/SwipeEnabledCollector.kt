/*
 * Passes each Boolean it receives on to the root fragment's _swipeEnabled flow, so an instance can
 * serve as the collector in a collect call.
 */
package li.yapp.sdk.core.presentation.view

class SwipeEnabledCollector(
    private val fragment: YLRootFragment
): suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // 受け取った値でスワイプ可否状態を更新します。
        fragment._swipeEnabled.emit(value)
    }
}
