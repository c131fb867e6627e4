package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * The app-review dialog's state: the stars chosen, and the sending of the rating to the content
 * server.
 */
@HiltViewModel(assistedFactory = YappliReviewDialogViewModel.ViewModelAssistedFactory::class)
class YappliReviewDialogViewModel @AssistedInject constructor(
    @Assisted private val usedTriggerType: ReviewTrigger.Type,
    private val apiService: YLService,
) : ViewModel() {

    private val _starCount = MutableStateFlow(0)

    /**
     * The stars chosen, from 1 to 5; 0 until a star is tapped.
     */
    val starCount: StateFlow<Int> = _starCount.asStateFlow()

    private val _state = MutableStateFlow<State>(State.Initial)

    /**
     * Where the dialog is: rating, sending, sent, or failed to send.
     */
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * True while the rating is being sent.
     */
    val isLoading: Flow<Boolean> = state.map { it == State.Sending }

    /**
     * Makes [count] the rating.
     */
    fun onStarClick(count: Int) {
        _starCount.value = count
    }

    /**
     * Sends the rating with the trigger that opened the dialog. Without a star there is no rating,
     * so nothing is sent; nor while a rating is on its way or once it has been sent.
     */
    fun onSendClick() {
        val rating = _starCount.value
        if (rating == 0 || _state.value == State.Sending || _state.value == State.Sent) return
        _state.value = State.Sending
        viewModelScope.launch {
            _state.value = try {
                val response = apiService.sendReview(rating, usedTriggerType.name)
                if (response.isSuccessful) State.Sent else State.Error(HttpException(response))
            } catch (e: IOException) {
                State.Error(e)
            }
        }
    }

    /**
     * The dialog's states, as the dialog's observer handles them: Sent shows the thanks, Cancel and
     * Close close the dialog, and the others leave the view as it is (after a failed send the
     * rating can be sent again).
     */
    sealed class State {
        data object Initial : State()
        data object Sending : State()
        data object Cancel : State()
        data object Sent : State()
        data object Close : State()
        data class Error(val exception: Exception) : State()
    }

    /**
     * Makes the view model for the trigger type that opened the dialog.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }
}
