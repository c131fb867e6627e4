package colors

import android.graphics.Color

/**
 * The colour that [color] (`#RRGGBB` or `#AARRGGBB`, or a colour name) names, or [default] when it
 * is null or can't be read.
 */
fun parseColorOrDefault(color: String?, default: Int): Int =
    color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
