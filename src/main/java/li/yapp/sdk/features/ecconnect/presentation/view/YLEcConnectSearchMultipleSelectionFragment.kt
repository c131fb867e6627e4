package li.yapp.sdk.features.ecconnect.presentation.view

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A search condition with several choices, chosen in a bottom sheet. Only what the shared click
 * listener (ViewClickDispatcher) reads is here yet: the sheet, which its close button dismisses.
 */
class YLEcConnectSearchMultipleSelectionFragment : Fragment() {
    /** The sheet of choices while it is open; null otherwise. */
    @JvmField
    var dialog: BottomSheetDialog? = null
}
