/*
 * Stand-in for the device's back camera (CameraX's camera provider) and for ML Kit's barcode
 * scanner, which need a device (a camera, the scanner's native code) and can't run here. The
 * camera sees a picture: the file that the system property "stubs.camera" names, covering the
 * screen as the preview covers it (scaled to fill, centred); with none named it sees nothing.
 * When the barcode reader binds its use cases, the camera hands the image analyzer one frame the
 * size of the screen, on the analyzer's executor (read from ImageAnalysis's private fields, as
 * CameraX 1.5 keeps them); the scanner answers a frame with the barcodes that ZXing finds in the
 * picture, placed in the frame's pixels, whatever formats its options ask (the reader keeps those
 * it needs). The camera has a flash; its torch only reports the state it is asked for. The
 * preview shows nothing. Nothing else a camera or the scanner does is here.
 */
package stubs

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import javax.imageio.ImageIO
import kotlin.math.max

/** The camera provider: [bindToLifecycle] gives the one camera, which sees the picture. */
class PictureCameraProvider private constructor(private val context: Context) {
    private val torch = MutableLiveData(TorchState.OFF)

    private val control = stand<CameraControl> { name, args ->
        if (name != "enableTorch") unsupported(name)
        torch.postValue(if (args!![0] == true) TorchState.ON else TorchState.OFF)
        Futures.immediateFuture<Void>(null)
    }

    private val info = stand<CameraInfo> { name, _ ->
        when (name) {
            "hasFlashUnit" -> true
            "getTorchState" -> torch
            else -> unsupported(name)
        }
    }

    private val camera = stand<Camera> { name, _ ->
        when (name) {
            "getCameraControl" -> control
            "getCameraInfo" -> info
            else -> unsupported(name)
        }
    }

    /** Nothing is bound between calls: each bind stands alone. */
    fun unbindAll() = Unit

    /** Binds [useCases]: an image analyzer gets a frame of the picture, if there is one. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        if (!System.getProperty("stubs.camera").isNullOrBlank()) {
            useCases.filterIsInstance<ImageAnalysis>().forEach(::sendFrame)
        }
        return camera
    }

    private fun sendFrame(analysis: ImageAnalysis) {
        fun field(name: String) = ImageAnalysis::class.java.getDeclaredField(name).apply { isAccessible = true }.get(analysis)
        val analyzer = field("mSubscribedAnalyzer") as ImageAnalysis.Analyzer? ?: return
        val metrics = context.resources.displayMetrics
        (field("mSubscribedAnalyzerExecutor") as Executor).execute {
            analyzer.analyze(Frame(metrics.widthPixels, metrics.heightPixels))
        }
    }

    /** A frame of the camera, [frameWidth] by [frameHeight] pixels; its image's planes hold no pixels. */
    private class Frame(private val frameWidth: Int, private val frameHeight: Int) : ImageProxy {
        private val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = frameWidth
            override fun getHeight() = frameHeight
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = Array(3) {
                object : Plane() {
                    override fun getRowStride() = 0
                    override fun getPixelStride() = 0
                    override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(0)
                }
            }
            override fun close() = Unit
        }

        override fun close() = Unit
        override fun getCropRect() = Rect(0, 0, frameWidth, frameHeight)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = frameHeight
        override fun getWidth() = frameWidth
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo() = stand<ImageInfo> { name, _ -> if (name == "getRotationDegrees") 0 else unsupported(name) }
        override fun getImage() = image
    }

    companion object {
        /**
         * The provider, ready at once. ML Kit is started first, as its start-up provider in the
         * manifest does on a device (Robolectric creates no content providers).
         */
        fun getInstance(context: Context): ListenableFuture<PictureCameraProvider> {
            MlKitContext.initializeIfNeeded(context)
            return Futures.immediateFuture(PictureCameraProvider(context))
        }
    }
}

/** The barcode scanner: it finds the barcodes of the camera's picture. */
object PictureBarcodeScanning {
    /** ML Kit's barcode format of each ZXing format. */
    private val FORMATS = mapOf(
        BarcodeFormat.CODE_128 to Barcode.FORMAT_CODE_128,
        BarcodeFormat.CODE_39 to Barcode.FORMAT_CODE_39,
        BarcodeFormat.CODE_93 to Barcode.FORMAT_CODE_93,
        BarcodeFormat.CODABAR to Barcode.FORMAT_CODABAR,
        BarcodeFormat.DATA_MATRIX to Barcode.FORMAT_DATA_MATRIX,
        BarcodeFormat.EAN_13 to Barcode.FORMAT_EAN_13,
        BarcodeFormat.EAN_8 to Barcode.FORMAT_EAN_8,
        BarcodeFormat.ITF to Barcode.FORMAT_ITF,
        BarcodeFormat.QR_CODE to Barcode.FORMAT_QR_CODE,
        BarcodeFormat.UPC_A to Barcode.FORMAT_UPC_A,
        BarcodeFormat.UPC_E to Barcode.FORMAT_UPC_E,
        BarcodeFormat.PDF_417 to Barcode.FORMAT_PDF417,
        BarcodeFormat.AZTEC to Barcode.FORMAT_AZTEC,
    )

    /** A scanner; the [options]' formats are not looked at. */
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = stand { name, args ->
        when (name) {
            "process" -> Tasks.forResult(barcodes(args!![0] as InputImage))
            "close" -> Unit
            else -> unsupported(name)
        }
    }

    /** The barcodes of the picture, placed in [frame] as the picture covers it. */
    private fun barcodes(frame: InputImage): List<Barcode> {
        val file = System.getProperty("stubs.camera")?.takeIf { it.isNotBlank() } ?: return emptyList()
        val picture = ImageIO.read(File(file))
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))
        val results = try {
            GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(bitmap)
        } catch (e: NotFoundException) {
            emptyArray()
        }
        val scale = max(frame.width.toFloat() / picture.width, frame.height.toFloat() / picture.height)
        val left = (frame.width - picture.width * scale) / 2
        val top = (frame.height - picture.height * scale) / 2
        return results.mapNotNull { result ->
            val format = FORMATS[result.barcodeFormat] ?: return@mapNotNull null
            val xs = result.resultPoints.map { left + it.x * scale }
            val ys = result.resultPoints.map { top + it.y * scale }
            val box = Rect(xs.min().toInt(), ys.min().toInt(), xs.max().toInt(), ys.max().toInt())
            Barcode(
                stand<BarcodeSource> { name, _ ->
                    when (name) {
                        "getFormat" -> format
                        "getValueType" -> Barcode.TYPE_TEXT
                        "getBoundingBox" -> box
                        "getRawValue", "getDisplayValue" -> result.text
                        "getRawBytes" -> result.rawBytes
                        else -> null
                    }
                },
            )
        }
    }
}

/** An [T] that answers its methods, by name and arguments, with [answer]; it equals only itself. */
private inline fun <reified T> stand(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "${T::class.java.simpleName} stand-in"
            else -> answer(method.name, args)
        }
    } as T

private fun unsupported(name: String): Nothing = throw UnsupportedOperationException("$name is not in the stand-in")
