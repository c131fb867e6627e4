/*
 * Builds a full-screen barcode reader in Compose: a camera preview, a dimmed overlay with a square
 * capture frame, explanation text, a torch button, an optional history footer and a close button.
 * The public entry collects state and torch flags from the view model and passes plain values and
 * lambdas to a stateless screen. That screen binds CameraX preview and image analysis once the
 * state is BarcodeReaderReady and a Preview exists. Each frame goes through a barcode scanner,
 * only barcodes whose box lies inside the frame rectangle are kept, and the screen finishes with
 * the first non-empty value the view model picks. Torch changes flow back to the view model
 * through the camera's torch state.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import stubs.PictureBarcodeScanning
import stubs.PictureCameraProvider

/**
 * Collects the view model's state and torch flag only while the lifecycle is at least started,
 * derives the light button look from the torch flag, and forwards everything to the stateless
 * screen, wrapping the view-model calls in lambdas.
 */
@Composable
internal fun BarcodeReaderScreen(
    barcodeFormats: Int,
    showBarcodeHistoryFooter: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (barcodeValue: String) -> Unit,
    viewModel: YLBarcodeReaderViewModel,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val isOnLight by viewModel.isOnLightButton.collectAsStateWithLifecycle()
    // Recomputed on each recomposition, so the button look follows isOnLight whenever the torch
    // state changes.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLight)

    BarcodeReaderScreenStateless(
        barcodeFormats = barcodeFormats,
        showBarcodeHistoryFooter = showBarcodeHistoryFooter,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        state = state,
        isOnLight = isOnLight,
        lightButtonInfo = lightButtonInfo,
        createBarcodeScannerOptions = { viewModel.createBarcodeScannerOptions(it) },
        detectRequiredBarcode = { count, list -> viewModel.detectRequiredBarcode(count, list) },
        setOnLight = { viewModel.setOnLight(it) },
    )
}

/**
 * Lays out the screen and owns the camera session. cameraControl, preview and isTorchAvailable
 * live in remembered state so the camera callbacks can update them and trigger recomposition. The
 * effect below reads them, and the torch and close buttons act through cameraControl, which stays
 * null until binding finishes.
 */
@OptIn(ExperimentalGetImage::class)
@Composable
private fun BarcodeReaderScreenStateless(
    barcodeFormats: Int,
    showBarcodeHistoryFooter: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (barcodeValue: String) -> Unit,
    state: YLBarcodeReaderViewModel.State,
    isOnLight: Boolean,
    lightButtonInfo: LightButtonInfo,
    createBarcodeScannerOptions: (barcodeFormats: Int) -> BarcodeScannerOptions,
    detectRequiredBarcode: (barcodeFormats: Int, barcodes: List<Barcode>) -> String,
    setOnLight: (isOnLight: Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    var cameraControl by remember { mutableStateOf<CameraControl?>(null) }
    var preview by remember { mutableStateOf<androidx.camera.core.Preview?>(null) }
    var isTorchAvailable by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val density = LocalDensity.current
    val displayMetrics = context.resources.displayMetrics
    val screenSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    val statusBars = WindowInsets.statusBars
    val insetsDensity = LocalDensity.current
    // Status bar height in dp, added to the frame's top offset and to the close button's padding
    // so that neither sits under the status bar.
    val statusBarHeight = with(insetsDensity) { statusBars.getTop(insetsDensity).toDp() }

    // Single path for leaving the screen: turns the torch off first so it isn't left on, then
    // reports the value; the close button passes an empty string.
    val onDetected: (String) -> Unit = {
        cameraControl?.enableTorch(false)
        onFinish(it)
    }

    // The frame begins 80dp below the status bar with 40dp side margins. It is rebuilt on each
    // recomposition, and the same object drives the overlay, the padding of the text area and the
    // pixel rect used to filter barcodes.
    val captureFrameLayout = CaptureFrameLayout(80.dp + statusBarHeight, 40.dp, 40.dp, screenSize)

    Box(modifier = Modifier.fillMaxSize()) {
        // Hands its Preview use case back through onCamera; storing it changes a key of the effect
        // below, which can then bind.
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            size = screenSize,
            onCamera = { preview = it },
        )
        CaptureFrameOverlay(
            modifier = Modifier.fillMaxSize(),
            layout = captureFrameLayout,
        )
        // Area below the capture frame.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = captureFrameLayout.topOffset + captureFrameLayout.getContentHeight(density))
                .navigationBarsPadding()
        ) {
            // The torch toggle inverts the current isOnLight rather than keeping its own flag, and
            // does nothing while cameraControl is null.
            ExplanationContent(
                onClick = { cameraControl?.enableTorch(!isOnLight) },
                lightButtonInfo = lightButtonInfo,
                showLightButton = isTorchAvailable,
                showBarcodeHistoryFooter = showBarcodeHistoryFooter,
                onClickBarcodeHistory = onClickBarcodeHistory,
            )
        }
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight),
            onClick = { onDetected("") },
        )
        // The spinner shows only in Setting; every other state draws none.
        if (state == YLBarcodeReaderViewModel.State.Setting) {
            ProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // Keyed on state and preview, so each change disposes the previous run and starts a new one,
    // and binding happens once both are ready. Each run creates its own executor even when it
    // binds nothing, so disposal always has one to shut down.
    DisposableEffect(state, preview) {
        // The analysis thread and the scanner of this run, let go when it is disposed.
        val analysisExecutor = Executors.newSingleThreadExecutor()
        var runScanner: BarcodeScanner? = null
        // Both conditions are needed; a run that fails either binds nothing and waits for a later
        // key change.
        if (state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && preview != null) {
            // Capture area in pixels, matching the drawn frame.
            val captureRect = with(density) {
                // Example at density 2 with startOffset 40dp and topOffset 104dp (80dp plus a 24dp
                // status bar): left is 80 and top is 208 pixels, and right and bottom add the
                // frame's content width and height in pixels.
                Rect(
                    captureFrameLayout.startOffset.toPx().toInt(),
                    captureFrameLayout.topOffset.toPx().toInt(),
                    (captureFrameLayout.startOffset.toPx() + captureFrameLayout.getContentWidth(density).toPx()).toInt(),
                    (captureFrameLayout.topOffset.toPx() + captureFrameLayout.getContentHeight(density).toPx()).toInt(),
                )
            }
            // The device's camera can't be had here: its stand-in (stubs/) sees a picture.
            val cameraProviderFuture = PictureCameraProvider.getInstance(context)
            // The listener runs later on the main thread, possibly after this run has been
            // disposed, which the checks below handle.
            cameraProviderFuture.addListener(
                {
                    // Reads the latest preview state, not the one seen when the run began.
                    val currentPreview = preview ?: return@addListener
                    // A run already disposed binds nothing: the run after it binds.
                    if (analysisExecutor.isShutdown) return@addListener
                    val cameraProvider = cameraProviderFuture.get()
                    // The scanner is built for barcodeFormats each time binding runs.
                    // ML Kit's scanner needs native code: its stand-in (stubs/) reads the picture.
                    val barcodeScanner = PictureBarcodeScanning.getClient(createBarcodeScannerOptions(barcodeFormats))
                    // Kept in the run so onDispose can close it; it stays null if the listener
                    // never gets this far.
                    runScanner = barcodeScanner
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setTargetResolution(screenSize)
                        .build()
                    // Frames are analysed on this run's single thread, so once that executor is
                    // shut down this analyzer processes no more frames.
                    imageAnalysis.setAnalyzer(analysisExecutor) { imageProxy ->
                        val mediaImage = imageProxy.image
                        if (mediaImage == null) {
                            // A frame with no image is closed at once, since CameraX delivers no
                            // further frames to the analyzer until each one is closed.
                            imageProxy.close()
                            return@setAnalyzer
                        }
                        val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                        barcodeScanner.process(inputImage)
                            .addOnSuccessListener { barcodes ->
                                val barcodesInFrame = barcodes.filter { barcode ->
                                    barcode.boundingBox?.let { captureRect.contains(it) } ?: false
                                }
                                // An empty result means no wanted barcode in this frame, and the
                                // next frame is tried.
                                val barcodeValue = detectRequiredBarcode(barcodeFormats, barcodesInFrame)
                                if (barcodeValue.isNotEmpty()) {
                                    onDetected(barcodeValue)
                                }
                            }
                            .addOnCompleteListener { imageProxy.close() }
                    }
                    // Removes use cases from any earlier binding so that the new preview and
                    // analysis are the only ones bound.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        currentPreview,
                        imageAnalysis,
                    )
                    cameraControl = camera.cameraControl
                    // Decides whether the torch button is shown at all.
                    isTorchAvailable = camera.cameraInfo.hasFlashUnit()
                    // The view model's torch flag follows the camera's reported torch state,
                    // including the switch-off done by onDetected.
                    camera.cameraInfo.torchState.observe(lifecycleOwner) { torchState ->
                        setOnLight(torchState == TorchState.ON)
                    }
                },
                ContextCompat.getMainExecutor(context),
            )
        }
        // Runs before the next effect run and when the screen leaves composition. Clearing
        // cameraControl makes the torch and close actions skip the camera until a new binding sets
        // it again.
        onDispose {
            cameraControl = null
            // Also makes a pending listener from this run return early.
            analysisExecutor.shutdown()
            runScanner?.close()
        }
    }
}

/**
 * Top-right close control; the caller supplies the action, which here finishes with an empty
 * value.
 */
@Composable
private fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .zabuton(0f)
            .clickable { onClick() }
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "close",
            tint = Color.White,
        )
    }
}


/**
 * Dims everything outside the square capture frame and draws white corner marks just outside it.
 */
@Suppress("LocalVariableName")
@Composable
private fun CaptureFrameOverlay(
    modifier: Modifier,
    layout: CaptureFrameLayout,
) {
    val density = LocalDensity.current

    Canvas(modifier = modifier) {
        with(density) {
            val yStart = layout.topOffset.toPx()
            val xStart = layout.startOffset.toPx()
            val outerFramePath = createCaptureFramePath(this@Canvas, yStart, xStart, layout.endOffset.toPx())
            // The Difference clip paints the half-transparent black everywhere except inside the
            // frame path.
            clipPath(path = outerFramePath, clipOp = ClipOp.Difference) {
                drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.5f)))
            }
            val frameWidth = layout.getContentWidth(density).toPx()
            val frameHeight = layout.getContentHeight(density).toPx()
            // The marks sit 5dp outside the frame edges, are 5dp thick, and each arm is 20dp long.
            val frameLineOffset = 5.dp.toPx()
            val strokeWidth = 5.dp.toPx()
            val length = 20.dp.toPx()
            val xLeft = xStart - frameLineOffset
            val yTop = yStart - frameLineOffset
            val halfStrokeWidth = strokeWidth / 2
            val xRight = xStart + frameWidth + frameLineOffset
            val yBottom = yStart + frameHeight + frameLineOffset

            // Corner marks, drawn as pairs of line end points.
            val cornerPoints = listOf(
                Offset(xLeft - halfStrokeWidth, yTop),
                Offset(xLeft + length, yTop),
                Offset(xLeft, yTop),
                Offset(xLeft, yTop + length),
                Offset(xLeft - halfStrokeWidth, yBottom),
                Offset(xLeft + length, yBottom),
                Offset(xLeft, yBottom),
                Offset(xLeft, yBottom - length),
                Offset(xRight + halfStrokeWidth, yTop),
                Offset(xRight - length, yTop),
                Offset(xRight, yTop),
                Offset(xRight, yTop + length),
                Offset(xRight + halfStrokeWidth, yBottom),
                Offset(xRight - length, yBottom),
                Offset(xRight, yBottom),
                Offset(xRight, yBottom - length)
            )

            // With PointMode.Lines each consecutive pair of points is one segment, so the sixteen
            // points give eight arms, two per corner. Each horizontal arm starts half a stroke
            // beyond the corner to cover the notch the vertical arm's butt end leaves there; with
            // a 10px stroke, for example, the top-left horizontal arm starts at xLeft - 5.
            drawPoints(
                points = cornerPoints,
                pointMode = PointMode.Lines,
                color = Color.White,
                strokeWidth = strokeWidth,
            )
        }
    }
}

// Square frame spanning the width between the start and end offsets.
private fun createCaptureFramePath(drawScope: DrawScope, startY: Float, startX: Float, endX: Float): Path {
    // The side is the canvas width less both margins, and the height reuses that value, so the
    // path is square whatever the canvas height. Example: a 1080px canvas with 80px margins on
    // each side gives a 920px square whose top-left corner is at x 80.
    val frameSize = drawScope.size.width - startX - endX
    return Path().apply {
        // Built without corner radii, so the corners are square.
        addRoundRect(
            RoundRect(
                rect = androidx.compose.ui.geometry.Rect(
                    offset = Offset(startX, startY),
                    size = androidx.compose.ui.geometry.Size(frameSize, frameSize),
                ),
            )
        )
    }
}

/**
 * Creates the PreviewView once, in the factory, and attaches a new Preview use case to its
 * surface. The use case is reported through onCamera so the caller can bind it to the camera, and
 * FILL_CENTER crops the feed to fill the view.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier,
    size: Size,
    onCamera: (androidx.camera.core.Preview) -> Unit,
) {
    AndroidView(factory = { context ->
        val previewView = PreviewView(context).apply {
            scaleType = PreviewView.ScaleType.FILL_CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val preview = androidx.camera.core.Preview.Builder()
            .setTargetResolution(size)
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        onCamera(preview)

        previewView
    }, modifier)
}

/**
 * Design-time view of the overlay alone, laid out for a 1080 by 2060 size.
 */
@Preview
@Composable
internal fun PreviewCaptureFrame() {
    CaptureFrameOverlay(
        modifier = Modifier.fillMaxSize(),
        layout = CaptureFrameLayout(80.dp, 40.dp, 40.dp, Size(1080, 2060)),
    )
}

/**
 * Round torch button whose icon color, background color and background alpha all come from
 * LightButtonInfo.
 */
@Composable
private fun LightButton(
    info: LightButtonInfo,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .zabuton(info.buttonIconBackColorAlpha, 56.dp, Color(info.buttonIconBackColor))
            .clickable { onClick() }
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_light),
            contentDescription = "light",
            tint = Color(info.buttonIconColor),
        )
    }
}

/**
 * Spinner with a message below it; the caller centres it on the screen.
 */
@Composable
private fun ProgressIndicator(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            text = stringResource(id = R.string.barcode_reader_progress_message),
            color = colorResource(id = R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Full-width bar, 48dp tall, with a history icon and label; a tap calls onClick.
 */
@Composable
private fun HistoryFooter(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(enabled = true, onClick = onClick)
            .background(
                color = colorResource(id = R.color.barcode_reader_footer_background),
                shape = RoundedCornerShape(2),
            )
    ){
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                painter = painterResource(id = R.drawable.icon_history),
                contentDescription = "history",
                tint = Color.White,
            )

            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = R.string.barcode_reader_footer_text),
                fontSize = 14.sp,
                color = colorResource(id = R.color.barcode_reader_footer_text_color),
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * Text and Column are both placed in the caller's Box, so the Column's bottom arrangement pins the
 * torch button and footer to the bottom while the text stays at the top.
 */
@Composable
private fun ExplanationContent(
    onClick: () -> Unit,
    lightButtonInfo: LightButtonInfo,
    showLightButton: Boolean,
    showBarcodeHistoryFooter: Boolean,
    onClickBarcodeHistory: () -> Unit,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        text = stringResource(id = R.string.barcode_reader_explanation),
        color = Color.White,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller passes isTorchAvailable, which comes from hasFlashUnit, so devices without a
        // flash get neither the button nor the spacer.
        if (showLightButton) {
            LightButton(
                info = lightButtonInfo,
                onClick = onClick,
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
        }

        if (showBarcodeHistoryFooter) {
            HistoryFooter(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClick = onClickBarcodeHistory,
            )
        }
    }
}

@Composable
internal fun PreviewBarcodeHistoryButton() {
    HistoryFooter(modifier = Modifier, onClick = {})
}

/**
 * With SettingCompleted the spinner is hidden and the effect binds no camera, since binding needs
 * BarcodeReaderReady. detectRequiredBarcode also returns an empty string, so nothing would finish.
 */
@Composable
internal fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current

    BarcodeReaderScreenStateless(
        barcodeFormats = Barcode.FORMAT_QR_CODE,
        showBarcodeHistoryFooter = true,
        onClickBarcodeHistory = {},
        onFinish = {},
        state = YLBarcodeReaderViewModel.State.SettingCompleted,
        isOnLight = true,
        lightButtonInfo = LightButtonInfo(
            buttonIconColor = context.getColor(R.color.barcode_reader_light_off_icon_color),
            buttonIconBackColor = context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            buttonIconBackColorAlpha = 1f,
        ),
        createBarcodeScannerOptions = {
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_EAN_13)
                .build()
        },
        detectRequiredBarcode = { _, _ -> "" },
        setOnLight = {},
    )
}
