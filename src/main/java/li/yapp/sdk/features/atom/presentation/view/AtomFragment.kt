/*
 * Shows an atom page in a fragment. The view model is built for the tab link's address and watches
 * the fragment's lifecycle, and its view hierarchy flow feeds a Compose tree. AtomScreen picks the
 * loading screen, the error screen or a lazy list of blocks. Block then draws each block by
 * looking up its blueprint's exact class in the injected builder map. A reload from the error
 * screen or from reloadData goes to the view model as the same ReloadContent event, and the
 * network warning is collected only while the view is started.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.atom.presentation.entity.AsyncViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.PageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * An atom page: the page at the screen's address, drawn block by block by the builders registered
 * for their blueprints; while it loads, the loading screen; a failed load, the error screen with
 * reload; an offline warning when an earlier copy is shown.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class AtomFragment : Hilt_AtomFragment() {
    @Inject
    internal lateinit var atomViewModelFactory: AtomViewModel.Factory

    @Inject
    internal lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards ComposableBuilder>

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Built through the factory only on first access, so the view model gets one address for its
     * life: the link's href, or an empty string when that is null.
     */
    private val viewModel: AtomViewModel by viewModels {
        viewModelFactory { initializer { atomViewModelFactory.create(tabbarLink.href.orEmpty()) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before addObserver so the field is already in place when the view model starts
        // getting lifecycle events.
        viewModel.permissionManager = permissionManager
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                YappliTheme {
                    // Starts as null before the first emission, which AtomScreen draws as the
                    // loading screen.
                    val blueprint by viewModel.viewHierarchy.collectAsState(null)
                    AtomScreen(blueprint, builders, viewModel)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null error type shows nothing; a non-null one shows the offline snackbar on
                // the child fragment.
                viewModel.networkWarning.collect { errorType ->
                    if (errorType != null) showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
                }
            }
        }
    }

    override fun reloadData() {
        // The same event that the error screen's reload action sends.
        viewModel.event(AtomInterface.Event.ReloadContent)
    }
}

/**
 * The page of [blueprint]: loading, an error with reload, or its blocks in a list.
 */
@Composable
internal fun AtomScreen(
    blueprint: ViewBlueprint?,
    builders: Map<Class<out ViewBlueprint>, ComposableBuilder>,
    atomInterface: AtomInterface,
) {
    // Only a page gets a list; any other blueprint at the top is drawn alone through Block.
    when (blueprint) {
        null, ProgressViewBlueprint -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
        is ErrorViewBlueprint -> ErrorScreen(
            Modifier.fillMaxSize(),
            blueprint.errorType,
            ErrorActionType.fromErrorType(blueprint.errorType, { atomInterface.event(AtomInterface.Event.ReloadContent) }),
        )
        is PageViewBlueprint -> LazyColumn(Modifier.fillMaxSize()) {
            // Each block goes through Block, so async and failed blocks in the page are handled
            // there too.
            items(blueprint.blocks) { block -> Block(block, builders, atomInterface) }
        }
        else -> Block(blueprint, builders, atomInterface)
    }
}

/**
 * One block: by its builder; a block that failed as a line telling the error; the blocks of an
 * async block once they load.
 */
@Composable
private fun Block(
    blueprint: ViewBlueprint,
    builders: Map<Class<out ViewBlueprint>, ComposableBuilder>,
    atomInterface: AtomInterface,
) {
    // Builders are looked up by javaClass, so only an exact class match counts. A blueprint with
    // no registered builder draws nothing.
    when (blueprint) {
        is AsyncViewBlueprint -> {
            // Each async block collects its own flow and shows nothing until a non-null list
            // arrives.
            val blocks by blueprint.content.collectAsState(null)
            // The loaded blueprints are drawn in place, inside the same list item, and each goes
            // back through Block, so nested async and error blueprints work too.
            blocks?.forEach { Block(it, builders, atomInterface) }
        }
        is ErrorViewBlueprint -> Text(stringResource(blueprint.errorType.titleResId), Modifier.padding(16.dp))
        else -> builders[blueprint.javaClass]?.Content(blueprint, Modifier, atomInterface)
    }
}
