package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity that this context is or wraps; null when it wraps none.
 */
val Context.activity: Activity?
    get() = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity
