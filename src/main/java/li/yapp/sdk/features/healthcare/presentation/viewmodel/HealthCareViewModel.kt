package li.yapp.sdk.features.healthcare.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.healthcare.data.StepSource
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectViewModelFactory
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * The healthcare screen of the tab [tabbarId]: the steps of the last month from Health Connect,
 * with the target and the incentives of the feed `healthcare/<tabbarId>`.
 */
@HiltViewModel(assistedFactory = HealthConnectViewModelFactory::class)
class HealthCareViewModel @AssistedInject constructor(
    @Assisted private val tabbarId: String,
    private val service: YLService,
    private val stepSource: StepSource,
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        class Loaded(val data: HealthData) : UiState()
        class Error(val errorType: ErrorType) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /** The period the graph shows. */
    val period: MutableState<Period> = mutableStateOf(Period.WEEK)

    /** The bar of the graph whose popup shows (0 is the first day of the period), or null. */
    val selectedBar: MutableState<Int?> = mutableStateOf(null)

    /**
     * Loads the feed and the steps again.
     */
    fun reloadData() {
        viewModelScope.launch {
            if (_uiState.value !is UiState.Loaded) _uiState.value = UiState.Loading
            _uiState.value = try {
                val response = service.requestHealthCare("healthcare/$tabbarId")
                val feed = response.body() ?: throw HttpException(response)
                val today = LocalDate.now()
                val from = today.minusDays(Period.MONTH.days - 1L)
                val counts = stepSource.dailySteps(from, today)
                UiState.Loaded(
                    HealthData(
                        steps = (0 until Period.MONTH.days).map { from.plusDays(it.toLong()) }
                            .map { HealthData.DailySteps(it, counts[it] ?: 0) },
                        target = feed.target,
                        incentives = feed.incentives.orEmpty().map {
                            HealthData.Incentive(it.title.orEmpty(), it.body.orEmpty(), it.button.orEmpty(), it.link, it.enabled)
                        },
                    )
                )
            } catch (e: Exception) {
                UiState.Error(ErrorType.fromNetWorkError(e))
            }
        }
    }

    /**
     * The target step view was tapped: the week shows, with today's bar selected.
     */
    fun targetStepViewClicked() {
        period.value = Period.WEEK
        selectedBar.value = Period.WEEK.days - 1
    }

    /**
     * Shows [newPeriod], with no bar selected.
     */
    fun selectPeriod(newPeriod: Period) {
        period.value = newPeriod
        selectedBar.value = null
    }
}
