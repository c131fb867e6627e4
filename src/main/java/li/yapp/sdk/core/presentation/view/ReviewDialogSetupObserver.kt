/*
 * Binds a review dialog fragment to its view model by launching three independent collectors in
 * the caller's scope. Star count and loading values are copied onto the binding, and state changes
 * either cancel the dialog or mark it as sent. Binding and dialog are reached through safe calls,
 * so emissions that arrive once either is gone are dropped. The scope's lifetime decides how long
 * collection runs.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

class ReviewDialogSetupObserver(private val fragment: YappliReviewDialogFragment) {
    fun setupObserver(scope: CoroutineScope) {
        scope.apply {
            launch {
                fragment.viewModel.starCount.collect {
                    fragment.binding?.starCount = it
                }
            }
            launch {
                fragment.viewModel.state.collect { state ->
                    when (state) {
                        // Initial, Sending and Error leave the dialog and the binding untouched.
                        YappliReviewDialogViewModel.State.Initial,
                        YappliReviewDialogViewModel.State.Sending -> Unit // nop
                        YappliReviewDialogViewModel.State.Cancel -> {
                            fragment.dialog?.cancel()
                        }
                        YappliReviewDialogViewModel.State.Sent -> {
                            fragment.binding?.isSent = true
                        }
                        // Close is handled the same way as Cancel.
                        YappliReviewDialogViewModel.State.Close -> {
                            fragment.dialog?.cancel()
                        }
                        is YappliReviewDialogViewModel.State.Error -> Unit
                    }
                }
            }
            launch {
                fragment.viewModel.isLoading.collect {
                    fragment.binding?.isLoading = it
                }
            }
        }
    }
}
