/*
 * Registers, for the atom page, one blueprint mapper per atom object class and one compose builder
 * per blueprint class, as two Dagger multibound maps in the singleton component. The mappers go in
 * with @Binds under an AtomObjectKey, which gives a map from atom object class to
 * ViewBlueprintMapper. The builders are made by @Provides methods under a ViewBlueprintKey, which
 * gives the map from blueprint class to ComposableBuilder; the carousel and horizontal scroll
 * builders receive that same map. A key bound twice in one map stops the Dagger build.
 */
package li.yapp.sdk.features.atom.di

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Provider
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoItemBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoPlayerBlock
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CarouselBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalScrollBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PointCardBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoItemBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoPlayerBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.Page
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.VerticalItemBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PageViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleButtonBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalItemBlockViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import kotlin.reflect.KClass

/** Keys the blueprint mappers by the class of atom object they map. */
@MapKey
annotation class AtomObjectKey(val value: KClass<out AtomObject>)

/** Keys the builders by the class of blueprint they draw. */
@MapKey
annotation class ViewBlueprintKey(val value: KClass<out ViewBlueprint>)

/**
 * The atom page's blueprint mappers, by the atom object class each maps, and its builders, by the
 * blueprint class each draws.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AtomModule {
    /**
     * Page is keyed here beside the block classes, so a single map serves both the page and the
     * blocks inside it.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(Page::class)
    abstract fun bindPageMapper(mapper: PageViewBlueprintMapper): ViewBlueprintMapper

    /**
     * The key is the KClass given to AtomObjectKey, which Dagger stores in the map as the matching
     * Java Class.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(TitleBlock::class)
    abstract fun bindTitleBlockMapper(mapper: TitleBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * Each of these methods is abstract: Dagger binds the mapper class given as the parameter, so
     * that class must itself be injectable.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(TitleButtonBlock::class)
    abstract fun bindTitleButtonBlockMapper(mapper: TitleButtonBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * One mapper serves every vertical item kind, while five builders below are keyed by the item
     * blueprints A to E.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(VerticalItemBlock::class)
    abstract fun bindVerticalItemBlockMapper(mapper: VerticalItemBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * Carousel and horizontal scroll blocks each have a mapper here and a builder below that can
     * reach the other builders.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(CarouselBlock::class)
    abstract fun bindCarouselBlockMapper(mapper: CarouselBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * A horizontal scroll block holds a vertical item block yet is keyed by its own class, so it
     * needs this entry besides the vertical item one.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(HorizontalScrollBlock::class)
    abstract fun bindHorizontalScrollBlockMapper(mapper: HorizontalScrollBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * Video player and video item blocks have their own mappers; both of their builders take the
     * player pool.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(VideoPlayerBlock::class)
    abstract fun bindVideoPlayerBlockMapper(mapper: VideoPlayerBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * Only one video item builder is provided below, the one for VideoItemAViewBlueprint.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(VideoItemBlock::class)
    abstract fun bindVideoItemBlockMapper(mapper: VideoItemBlockViewBlueprintMapper): ViewBlueprintMapper

    /**
     * This is the last of nine mapper entries; UnknownBlock has no entry in this module.
     */
    @Binds
    @IntoMap
    @AtomObjectKey(PointCardBlock::class)
    abstract fun bindPointCardBlockMapper(mapper: PointCardBlockViewBlueprintMapper): ViewBlueprintMapper

    companion object {
        /**
         * Takes a Provider of the builder map instead of the map itself. The map holds this
         * builder, so a direct dependency would be a cycle that Dagger rejects; the Provider
         * resolves only when get() is called.
         */
        @Provides
        @IntoMap
        @ViewBlueprintKey(CarouselBlockViewBlueprint::class)
        fun provideCarouselBuilder(
            builders: Provider<Map<Class<out ViewBlueprint>, @JvmSuppressWildcards ComposableBuilder>>,
        ): ComposableBuilder = CarouselBlockViewBuilder(builders)

        @Provides
        @IntoMap
        @ViewBlueprintKey(HorizontalScrollBlockViewBlueprint::class)
        fun provideHorizontalScrollBuilder(
            builders: Provider<Map<Class<out ViewBlueprint>, @JvmSuppressWildcards ComposableBuilder>>,
        ): ComposableBuilder = HorizontalScrollBlockViewBuilder(builders)

        /**
         * Receives the ExoPlayerInstancePool from the graph; whether the video builders share one
         * pool depends on that pool's own binding.
         */
        @Provides
        @IntoMap
        @ViewBlueprintKey(VideoPlayerBlockViewBlueprint::class)
        fun provideVideoPlayerBuilder(pool: ExoPlayerInstancePool): ComposableBuilder = VideoPlayerBlockViewBuilder(pool)

        /**
         * Keyed by the item blueprint VideoItemAViewBlueprint rather than by a block blueprint.
         */
        @Provides
        @IntoMap
        @ViewBlueprintKey(VideoItemAViewBlueprint::class)
        fun provideVideoItemABuilder(pool: ExoPlayerInstancePool): ComposableBuilder = VideoItemAComposeViewBuilder(pool)

        /**
         * The point card, title and title button builders take no arguments.
         */
        @Provides
        @IntoMap
        @ViewBlueprintKey(PointCardBlockViewBlueprint::class)
        fun providePointCardBuilder(): ComposableBuilder = PointCardBlockViewBuilder()

        @Provides
        @IntoMap
        @ViewBlueprintKey(TitleBlockViewBlueprint::class)
        fun provideTitleBuilder(): ComposableBuilder = TitleBlockViewBuilder()

        @Provides
        @IntoMap
        @ViewBlueprintKey(TitleButtonBlockViewBlueprint::class)
        fun provideTitleButtonBuilder(): ComposableBuilder = TitleButtonBlockViewBuilder()

        /**
         * The five vertical item builders are keyed by item blueprints A to E, each made with no
         * arguments; a blueprint class with no entry finds no builder in this map.
         */
        @Provides
        @IntoMap
        @ViewBlueprintKey(VerticalItemAViewBlueprint::class)
        fun provideVerticalItemABuilder(): ComposableBuilder = VerticalItemAComposeViewBuilder()

        @Provides
        @IntoMap
        @ViewBlueprintKey(VerticalItemBViewBlueprint::class)
        fun provideVerticalItemBBuilder(): ComposableBuilder = VerticalItemBComposeViewBuilder()

        @Provides
        @IntoMap
        @ViewBlueprintKey(VerticalItemCViewBlueprint::class)
        fun provideVerticalItemCBuilder(): ComposableBuilder = VerticalItemCComposeViewBuilder()

        @Provides
        @IntoMap
        @ViewBlueprintKey(VerticalItemDViewBlueprint::class)
        fun provideVerticalItemDBuilder(): ComposableBuilder = VerticalItemDComposeViewBuilder()

        /**
         * This is the last entry of the builder map: twelve builders in this module, each keyed by
         * a distinct blueprint class.
         */
        @Provides
        @IntoMap
        @ViewBlueprintKey(VerticalItemEViewBlueprint::class)
        fun provideVerticalItemEBuilder(): ComposableBuilder = VerticalItemEComposeViewBuilder()
    }
}
