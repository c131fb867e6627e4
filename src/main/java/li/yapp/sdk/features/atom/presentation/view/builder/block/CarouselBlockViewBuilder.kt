/*
 * Builds the Compose content for carousel and horizontal-scroll blocks by handing each of their
 * items to another builder, looked up by the item's runtime class. Each builder first casts the
 * incoming blueprint and throws InvalidParameterException for any other type. It then passes the
 * layout work to Carousel or HorizontalScroll and draws every item through the map that the
 * Provider supplies. An item whose class has no entry in that map is skipped and draws nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws a carousel block, each page's item by the builder of its blueprint in [builders].
 */
class CarouselBlockViewBuilder(
    private val builders: Provider<Map<Class<out ViewBlueprint>, @JvmSuppressWildcards ComposableBuilder>>,
) : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // The safe cast turns a wrong blueprint type into an InvalidParameterException instead of
        // a ClassCastException, so a builder registered under the wrong class fails here on first
        // composition.
        val carouselBlueprint = blueprint as? CarouselBlockViewBlueprint
            ?: throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")
        // The map is fetched from the Provider on each item draw and indexed by the item's exact
        // class, so a subclass of a registered blueprint type finds no builder and is left blank.
        Carousel(modifier, carouselBlueprint) { item, itemModifier ->
            builders.get()[item.javaClass]?.Content(item, itemModifier, atomInterface)
        }
    }
}

/**
 * Draws a horizontal scroll block, each item by the builder of its blueprint in [builders].
 */
class HorizontalScrollBlockViewBuilder(
    private val builders: Provider<Map<Class<out ViewBlueprint>, @JvmSuppressWildcards ComposableBuilder>>,
) : ComposableBuilder {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // As in the carousel builder, any blueprint other than HorizontalScrollBlockViewBlueprint
        // throws here instead of drawing an empty block.
        val scrollBlueprint = blueprint as? HorizontalScrollBlockViewBlueprint
            ?: throw InvalidParameterException("HorizontalScrollBlockViewBuilder only supports HorizontalScrollBlockViewBlueprint.")
        HorizontalScroll(modifier, scrollBlueprint) { item, itemModifier ->
            builders.get()[item.javaClass]?.Content(item, itemModifier, atomInterface)
        }
    }
}
