/*
 * Drives the form screen from the view model's screen LiveData: each change goes through show,
 * which sets the loading view, confirm button and indicator, then fills the one RecyclerView with
 * the input rows or the confirm list, or swaps in the complete layout. The input items are built
 * once from the form's components and reused each time the inputs come back. Focus requests and
 * send errors are handled once per non-null value, and each observer then tells the view model it
 * was handled. The back callback sends every back press through onBack until the Exit screen turns
 * it off.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogActionListener
import itembase.DataBindingItemAdapter
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListFooterItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListHeaderItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form screen: the inputs of the form its link names, with the confirm button; then the
 * confirm list of the answers with the register button; then the complete screen. Leaving the
 * inputs or the list with answers given asks first.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class Form2Fragment : Hilt_Form2Fragment() {

    /** alias to the view model */
    val viewModel by viewModels<Form2ViewModel>()

    /**
     * Set in onViewCreated and cleared in onDestroyView; each use goes through a null check or an
     * early return.
     */
    private var recyclerView: RecyclerView? = null
    private var indicator: Form2IndicatorView? = null
    /**
     * Its indices are the adapter positions of the input rows, which the focus request relies on
     * when it scrolls and focuses by index.
     */
    private var inputItems: List<BaseInputComponentItem<*>> = emptyList()

    /**
     * Enabled from the start, so every back press reaches onBack; only the Exit screen turns it
     * off before passing the press on.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    /** Marks the answered inputs on the indicator as the focus moves between them. */
    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> updateIndicator() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_form2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
        }
        indicator = view.findViewById(R.id.indicator)
        view.findViewById<View>(R.id.confirm_button).setOnClickListener { viewModel.onConfirmClick() }
        // Tied to viewLifecycleOwner, so the callback goes away with the view and is added again
        // on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Removed again in onDestroyView; the indicator is refreshed on every focus change
        // anywhere in this view.
        view.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)

        // The view passed to show is the one of this onViewCreated, so each lookup by id finds
        // this view's children.
        viewModel.screen.observe(viewLifecycleOwner) { show(view, it) }
        viewModel.keyboardAccessoryView.observe(viewLifecycleOwner) { accessory ->
            view.findViewById<FrameLayout>(R.id.keyboard_accessory).apply {
                removeAllViews()
                // A view can have only one parent, so the accessory is detached from wherever it
                // was before it is added here; a null accessory leaves the frame empty.
                accessory?.let { (it.parent as? ViewGroup)?.removeView(it); addView(it) }
            }
        }
        viewModel.focusRequest.observe(viewLifecycleOwner) { info ->
            info ?: return@observe
            // The owning item is the one whose component is the info itself or holds it as a part,
            // so a request for a date field lands on its date row.
            val index = inputItems.indexOfFirst { it.inputComponentInfo.owns(info) }
            if (index >= 0) {
                // The row may not be laid out yet, so the focus is asked for in a post after
                // scrolling, and the item decides which of its views takes it.
                recyclerView?.scrollToPosition(index)
                recyclerView?.post { inputItems[index].requestFocus() }
            }
            // Reported as handled whether or not a row was found.
            viewModel.onFocusRequested()
        }
        viewModel.sendError.observe(viewLifecycleOwner) { error ->
            error ?: return@observe
            // The error value itself is not shown; any non-null error gives the same long toast.
            Toast.makeText(requireContext(), R.string.form2_send_error, Toast.LENGTH_LONG).show()
            viewModel.onSendErrorShown()
        }
        // Only loads when the view model holds no form yet; otherwise the screen observer shows
        // the current screen again from the form it already has.
        if (viewModel.form.value == null) reloadData()
    }

    override fun onDestroyView() {
        // The focus listener was added to this view's tree observer, so it is removed from that
        // same observer before the view goes.
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusListener)
        recyclerView = null
        indicator = null
        super.onDestroyView()
    }

    override fun reloadData() {
        viewModel.load(tabbarLink.href.orEmpty())
    }

    /**
     * Visibility is set first for every screen, then only the case of the current screen fills the
     * content; the Input, Confirm and Complete cases do nothing while the form is null.
     */
    private fun show(view: View, screen: Form2ViewModel.Screen) {
        val form = viewModel.form.value
        view.findViewById<View>(R.id.loading).visibility = if (screen is Form2ViewModel.Screen.Loading) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.confirm_button).visibility = if (screen is Form2ViewModel.Screen.Input) View.VISIBLE else View.GONE
        indicator?.visibility = if (screen is Form2ViewModel.Screen.Input) View.VISIBLE else View.GONE
        when (screen) {
            is Form2ViewModel.Screen.Loading -> hideErrorView()
            is Form2ViewModel.Screen.Error -> showErrorView(
                screen.errorType,
                ErrorActionType.fromErrorType(screen.errorType, {
                    // Retry hides the error view and loads the form again from the link.
                    hideErrorView()
                    reloadData()
                }),
            )
            is Form2ViewModel.Screen.Input -> if (form != null) showInputs(form)
            is Form2ViewModel.Screen.Confirm -> if (form != null) showList(form)
            is Form2ViewModel.Screen.Complete -> if (form != null) showComplete(view, form)
            is Form2ViewModel.Screen.Exit -> {
                // Turned off first, or the forwarded back press would come straight back to
                // onBack.
                backCallback.isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun showInputs(form: Form2) {
        setNavigationTitle(form.title)
        activity?.title = form.title
        val recycler = recyclerView ?: return
        // Built only on the first Input screen; later Input screens, such as coming back from the
        // confirm list, reuse the same items with a new adapter.
        if (inputItems.isEmpty()) {
            // Components of other kinds get no input row, so inputItems can be shorter than
            // form.components.
            inputItems = form.components.mapNotNull { info ->
                when (info) {
                    is InputNameComponentInfo -> InputNameComponentItem(info, viewModel, viewLifecycleOwner, recycler)
                    is InputDateComponentInfo -> InputDateComponentItem(info, viewModel, viewLifecycleOwner)
                    is InputTextComponentInfo -> InputTextComponentItem(info, viewModel, viewLifecycleOwner, recycler)
                    else -> null
                }
            }
            // Every item but the last has a next input, which gives its keyboard the Next action
            // instead of Done.
            inputItems.forEachIndexed { index, item -> item.hasNextInputComponent = index < inputItems.lastIndex }
        }
        recycler.adapter = InputComponentAdapter(inputItems)
        // Refreshed here as well so the dots match the answers when the inputs come back.
        updateIndicator()
    }

    private fun showList(form: Form2) {
        // The keyboard accessory belongs to the inputs, so it is cleared before the list takes
        // their place.
        view?.findViewById<FrameLayout>(R.id.keyboard_accessory)?.removeAllViews()
        // Header, then one ListItem per component of any kind, then the footer, all in the same
        // RecyclerView.
        recyclerView?.adapter = DataBindingItemAdapter().apply {
            update(
                listOf(ListHeaderItem(viewModel, form.listAppearance)) +
                    form.components.map { ListItem(it, viewModel, form.listAppearance, viewLifecycleOwner) } +
                    ListFooterItem(viewLifecycleOwner, viewModel, form.listAppearance),
            )
        }
    }

    private fun showComplete(view: View, form: Form2) {
        // The form container is hidden and the complete layout is inflated fresh into its own
        // frame, after removing any earlier one.
        view.findViewById<View>(R.id.form_container).visibility = View.GONE
        view.findViewById<FrameLayout>(R.id.complete_container).apply {
            removeAllViews()
            visibility = View.VISIBLE
            FragmentForm2CompleteBinding.inflate(layoutInflater, this, true).apply {
                title = form.completeTitle
                appearance = form.completeAppearance
                executePendingBindings()
            }
        }
    }

    private fun updateIndicator() {
        // Before the form is loaded there is nothing to mark.
        val form = viewModel.form.value ?: return
        // One dot per component in form order, filled where hasValue is true; for a composite that
        // is true once any part has a value.
        indicator?.setAnswered(form.components.map { it.hasValue() })
    }

    /**
     * Back goes from the list to the inputs; elsewhere it leaves the form, asking first while
     * answers would be lost.
     */
    private fun onBack() {
        // Cases are checked in order: the confirm list goes back to the inputs without asking;
        // otherwise the dialog shows when the view model needs confirmation, and else the screen
        // is set to Exit, which show turns into a real back press.
        when {
            viewModel.screen.value is Form2ViewModel.Screen.Confirm -> viewModel.screen.value = Form2ViewModel.Screen.Input
            viewModel.needsExitConfirmation() -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.form2_exit_message)
                .setPositiveButton(R.string.form2_exit_leave, DialogActionListener(1, viewModel))
                .setNegativeButton(R.string.form2_exit_stay, DialogActionListener(0, null))
                .show()
            else -> viewModel.screen.value = Form2ViewModel.Screen.Exit("")
        }
    }

    /** Whether [info] is this component or one of its parts. */
    private fun InputComponentInfo.owns(info: InputComponentInfo): Boolean =
        this == info || (this as? CompositeInputComponentInfo)?.inputComponents?.contains(info) == true
}
