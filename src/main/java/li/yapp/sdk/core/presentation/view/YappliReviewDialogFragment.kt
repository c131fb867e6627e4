/*
 * Shows the review prompt as a bottom sheet whose view model is built for the trigger type stored
 * in the fragment arguments. newInstance saves the trigger's type, and the view model extras read
 * it back. onViewCreated then binds that view model to the inflated layout before starting the
 * observers that act on it.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

/**
 * Hilt generates Hilt_YappliReviewDialogFragment as a subclass of BottomSheetDialogFragment, and
 * this class extends it to receive injection.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    /**
     * A missing or unreadable argument falls back to NOTHING. The type reaches
     * ReviewDialogCreateLambda through the creation callback that Hilt uses for assisted view
     * model factories.
     */
    private val viewModelDelegate = viewModels<YappliReviewDialogViewModel>(
        extrasProducer = {
            val usedTriggerType = (arguments?.getSerializable(KEY_USED_TRIGGER_TYPE) as? ReviewTrigger.Type)
                ?: ReviewTrigger.Type.NOTHING
            defaultViewModelCreationExtras.withCreationCallback(
                ReviewDialogCreateLambda(usedTriggerType)
            )
        }
    )
    internal val viewModel get() = viewModelDelegate.value

    /**
     * Null until onCreateView inflates the layout, which is why the calls below use safe calls.
     */
    internal val binding: FragmentYappliReviewDialogBinding?
        get() = _binding

    private var _binding: FragmentYappliReviewDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = FragmentYappliReviewDialogBinding.inflate(inflater).also {
            _binding = it
        }.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the view lifecycle owner set, data binding updates stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.isSent = false

        binding?.titleText?.text = getString(R.string.review_title, getString(R.string.app_name))
        binding?.thanksDescriptionText?.text =
            getString(R.string.review_thanks_description, getString(R.string.app_name))

        // Launched in the view lifecycle scope, so the observers are cancelled together with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            ReviewDialogSetupObserver(fragment = this@YappliReviewDialogFragment).setupObserver(this)
        }
    }

    companion object {
        private const val KEY_USED_TRIGGER_TYPE = "usedTriggerTypeName"

        /**
         * Only the trigger's type is stored, as a Serializable under KEY_USED_TRIGGER_TYPE.
         */
        fun newInstance(usedTriggerType: ReviewTrigger) =
            YappliReviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_USED_TRIGGER_TYPE, usedTriggerType.type)
                }
            }
    }
}
