/*
 * Renders the e-book reader by following the view model's state. It shows an error screen, a
 * loading bar or the loaded book, and draws only the white background for any other state. On
 * first composition and on any change it passes orientation and screen width to the view model. It
 * starts loading when the state becomes Prepared, and it shows a retry snackbar whenever a cache
 * error is emitted. Once loaded, it crossfades between the page reader and a grid of pages. The
 * current page lives in saveable local state and is saved through the view model before finish is
 * called.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.showComposableLoadErrorSnackBar
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import kotlin.math.max

@Composable
internal fun BookReaderScreen(
    readerViewModel: BookReaderViewModel,
    finish: () -> Unit
) {
    // The white box sits behind every state, so a null or unmatched state still shows a plain
    // white screen.
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // With no initial value this is null until the LiveData emits, and null falls into the
        // final else branch, which draws nothing.
        val readerState by readerViewModel.state.observeAsState()
        val orientation = LocalConfiguration.current.orientation
        val isLandscape by remember {
            derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE }
        }
        // The screen width is converted from dp to pixels and truncated to Int before being handed
        // to the view model.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp.convertDpToPixel().toInt()
        val designSettings = LocalApplicationDesignSettings.current
        val snackbarHost = remember { SnackbarHostState() }
        val context = LocalContext.current
        // The initial value is null, so no snackbar appears until an error type is emitted.
        val showCacheError by readerViewModel.showCacheError.observeAsState(null)
        // The effect is keyed on the error value, so it runs again only when that value changes,
        // and it offers loadData as the retry action.
        LaunchedEffect(showCacheError) {
            showCacheError?.let { errorType ->
                showComposableLoadErrorSnackBar(
                    context,
                    snackbarHost,
                    errorType,
                    SnackbarDuration.Long,
                    readerViewModel::loadData
                )
            }
        }
        // Starts loading once the view model reports it is prepared
        LaunchedEffect(readerState) {
            if (readerState is BookReaderViewModel.State.Prepared) {
                readerViewModel.loadData()
            }
        }
        // The effect reruns when either key changes, such as a rotation that changes both
        // orientation and width.
        LaunchedEffect(isLandscape, screenWidth) {
            readerViewModel.updateScreenSettings(isLandscape, screenWidth)
        }
        // The smart-cast state gives each branch typed access to that state's fields.
        when (val state = readerState) {
            is BookReaderViewModel.State.Error -> Box(modifier = Modifier.fillMaxSize()) {
                ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    errorType = state.error,
                    actionType = ErrorActionType.fromErrorType(state.error, readerViewModel::loadData, finish)
                )
                // Declared after the error screen in the same Box, the close button draws on top
                // of it.
                ErrorScreenCloseButton { finish() }
            }
            is BookReaderViewModel.State.Loading -> {
                // The progress is treated as a percentage and turned into a fraction, so 35
                // becomes 0.35, and the animation eases each jump. A value of 5 gives 0.05, which
                // the max below raises to 0.1.
                val progress by animateFloatAsState(state.progress / 100f, label = "progress")
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4F))) {
                    // Progress bar whose filled part never shrinks below a tenth of the width
                    Row(modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth()) {
                        // The bar takes its color from the design settings' navigation bar back
                        // button color.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth(max(progress, 0.1F))
                                .background(Color(designSettings.navigationBar.backButtonColor))
                        )
                    }
                }
            }
            is BookReaderViewModel.State.Loaded -> {
                // The page is seeded from lastSavedPosition only on first composition and is
                // restored across configuration changes. A later change to lastSavedPosition does
                // not reset it.
                var currentCarouselPage by rememberSaveable {
                    mutableIntStateOf(state.lastSavedPosition)
                }
                // The scope is tied to this composition and runs the save-then-finish sequence
                // started by the reader's close callback.
                val coroutineScope = rememberCoroutineScope()
                Scaffold(
                    modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4F)),
                    snackbarHost = { SnackbarHost(snackbarHost) }
                ) { innerPadding ->
                    Crossfade(targetState = state.screenType, label = "") { type ->
                        when (type) {
                            BookReaderScreenType.READER -> {
                                // Both flows are collected only while the reader type is shown.
                                val downloadState by readerViewModel.getDownloadState().collectAsState()
                                val thumbnailViewData by readerViewModel.getThumbnailViewData().collectAsState()
                                // The page-changed callback keeps currentCarouselPage in step with
                                // the reader. The close callback saves that page before leaving.
                                BookReader(
                                    Modifier.fillMaxSize().padding(innerPadding),
                                    state.pageData,
                                    downloadState,
                                    currentCarouselPage,
                                    isLandscape,
                                    thumbnailViewData,
                                    readerViewModel::storeCurrentContent,
                                    readerViewModel::getBitmapThumbnailByIndex,
                                    readerViewModel::getPlayerUrl,
                                    { page -> currentCarouselPage = page },
                                    {
                                        coroutineScope.launch {
                                            // saveLastPosition finishes before finish is called,
                                            // because both run in order inside the same coroutine.
                                            readerViewModel.saveLastPosition(currentCarouselPage)
                                            finish()
                                        }
                                    }
                                )
                            }
                            // The grid differs by page data type. Picking an item sets the page
                            // and switches back to the reader, while the second callback switches
                            // back without changing the page.
                            BookReaderScreenType.GRID_LIST -> {
                                when (state.pageData) {
                                    is BookImageListPagesData -> ImageBookList(
                                        Modifier.fillMaxSize().padding(innerPadding),
                                        state,
                                        { index ->
                                            currentCarouselPage = index
                                            readerViewModel.changeScreenType(BookReaderScreenType.READER)
                                        },
                                        { readerViewModel.changeScreenType(BookReaderScreenType.READER) }
                                    )
                                    is BookPdfPagesData -> {
                                        // When no PDF list pages are available, the grid branch
                                        // renders nothing for PDF books.
                                        val listPages = readerViewModel.getListPdfPages()
                                        if (listPages != null) {
                                            PdfBookList(
                                                Modifier.fillMaxSize().padding(innerPadding),
                                                state,
                                                listPages,
                                                { index ->
                                                    currentCarouselPage = index
                                                    readerViewModel.changeScreenType(BookReaderScreenType.READER)
                                                },
                                                { readerViewModel.changeScreenType(BookReaderScreenType.READER) }
                                            )
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
