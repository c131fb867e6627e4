package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

/**
 * The More tab: lists the places that the tab bar has no room for.
 */
@AndroidEntryPoint(YLFragment::class)
class YLMoreFragment : Hilt_YLMoreFragment() {
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // MoreScreen draws itself inside YappliTheme.
            setContent { MoreScreen(viewModel) }
        }
}
