package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.Path

/**
 * The home layout of the "mosaic" animation: the next image comes tile by tile, in a random order.
 */
class YLHomeMosaicFragment : YLHomeRevealFragment() {
    private val order = (0 until TILES * TILES).shuffled()

    override fun clip(path: Path, width: Int, height: Int, fraction: Float) {
        val tileWidth = width / TILES.toFloat()
        val tileHeight = height / TILES.toFloat()
        order.take((order.size * fraction).toInt()).forEach { tile ->
            val x = tile % TILES
            val y = tile / TILES
            path.addRect(x * tileWidth, y * tileHeight, (x + 1) * tileWidth, (y + 1) * tileHeight, Path.Direction.CW)
        }
    }

    private companion object {
        /** The tiles across (and down) the image. */
        const val TILES = 6
    }
}
