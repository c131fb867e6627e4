/*
 * Maps each view model status onto the fragment's view. Loading shows the progress view, success
 * submits the cells to the adapter and hides progress, and error hides progress and shows an error
 * view whose reload and close actions are built from the fragment. It uses the fragment's binding,
 * so it relies on being collected only while the view exists, as the fragment's repeatOnLifecycle
 * block ensures.
 */
package li.yapp.sdk.features.news.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel

/**
 * note YLPrDetailViewModelのstatusをcollectする。
 */
internal class YLPrDetailFragmentStatusCollector(
    private val fragment: YLPrDetailFragment,
) : FlowCollector<YLPrDetailViewModel.Status> {

    /**
     * note statusが更新されたときに呼ばれる。
     */
    override suspend fun emit(value: YLPrDetailViewModel.Status) = with(fragment) {
        when (value) {
            is YLPrDetailViewModel.Status.Loading -> {
                binding.progress.visibility = View.VISIBLE
            }
            is YLPrDetailViewModel.Status.Success -> {
                // With no adapter the cells are dropped, yet progress is still hidden.
                adapter?.submitList(value.detailData.cells)
                binding.progress.visibility = View.GONE
            }
            is YLPrDetailViewModel.Status.Error -> {
                binding.progress.visibility = View.GONE
                showErrorView(
                    errorType = value.errorType,
                    actionType = ErrorActionType.fromErrorType(
                        type = value.errorType,
                        reloadAction = ReloadErrorAction(this),
                        closeAction = CloseErrorAction(this)
                    )
                )
            }
            else -> {
                /* noop */
            }
        }
    }
}
