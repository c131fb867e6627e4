package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that host fragments.
 */
abstract class YLFragmentActivity : AppCompatActivity()
