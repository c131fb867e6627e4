package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * What the atom screen draws: a page, a block or an item, each drawn by the builder registered for
 * its class.
 */
interface ViewBlueprint

/**
 * A failure to show, of [errorType].
 */
data class ErrorViewBlueprint(val errorType: ErrorType) : ViewBlueprint

/**
 * The page is loading.
 */
object ProgressViewBlueprint : ViewBlueprint

/**
 * A page: its blocks, in order.
 */
data class PageViewBlueprint(val blocks: List<ViewBlueprint>) : ViewBlueprint

/**
 * A block whose blueprints load: null until they have.
 */
class AsyncViewBlueprint(val content: Flow<List<ViewBlueprint>?>) : ViewBlueprint
