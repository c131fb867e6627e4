package li.yapp.sdk.features.point2.presentation.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point2.data.PointCardRepository
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.model.gson.YLLink

/**
 * The point card's state, from the point-card feed it loads: the card's content ([layout]), its
 * background ([background]), and the links its components open when tapped ([openLink]).
 */
@HiltViewModel
class YLPointCardViewModel @Inject constructor(
    private val repository: PointCardRepository,
) : ViewModel() {

    /** The card's background images; with [blur], a blurred copy of the first fills the screen. */
    data class Background(val images: List<String>, val blur: Boolean)

    private val _layout = MutableLiveData<PointCardLayout>()

    /** The card's content, laid out anew each time the feed is loaded. */
    val layout: LiveData<PointCardLayout> = _layout

    private val _background = MutableLiveData<Background>()
    val background: LiveData<Background> = _background

    private val _error = MutableLiveData<ErrorType?>()

    /** Why the feed could not be loaded, or null once it is. */
    val error: LiveData<ErrorType?> = _error

    private val _openLink = MutableSharedFlow<YLLink>(extraBufferCapacity = 1)

    /** The links of the tapped components, to open in the full-screen host. */
    val openLink: SharedFlow<YLLink> = _openLink

    /**
     * Loads the feed at [href] again.
     */
    fun reloadData(href: String?) {
        viewModelScope.launch {
            repository.fetch(href.orEmpty()).fold(
                onSuccess = { cacheable ->
                    val feed = cacheable.get().feed
                    _background.value = Background(feed.background, feed.blur)
                    _layout.value = layoutOf(feed)
                    _error.value = null
                },
                onFailure = { _error.value = ErrorType.fromNetWorkError(it) },
            )
        }
    }

    /**
     * A component was tapped: its link, if it has one, is opened.
     */
    fun onCellClick(component: PointCardLayout.Component) {
        component.link?.let { _openLink.tryEmit(it) }
    }

    private fun layoutOf(feed: YLPointCardJSON.Feed) = PointCardLayout(
        type = if (feed.layout == "landscape") PointCardLayout.Type.LANDSCAPE else PointCardLayout.Type.PORTRAIT,
        groups = feed.group.map { group -> MutableLiveData(group.component.map(::componentOf)) },
        barcode = MutableLiveData(
            feed.barcode?.let { barcode ->
                if (barcode.code.isNullOrEmpty()) null
                else PointCardLayout.Barcode(barcode.code, barcode.format ?: DEFAULT_BARCODE_FORMAT)
            },
        ),
    )

    private fun componentOf(json: YLPointCardJSON.Component): PointCardLayout.Component {
        val link = json.link.firstOrNull()
        return if (json.type == "image") {
            PointCardLayout.Component.Image(json.src.orEmpty(), json.text, link)
        } else {
            PointCardLayout.Component.Text(
                text = json.text.orEmpty(),
                appearance = TextAppearance(
                    color = json.appearance?.color?.let(Color::parseColor) ?: Color.BLACK,
                    style = json.appearance?.style,
                    size = json.appearance?.size ?: DEFAULT_TEXT_SIZE,
                ),
                countUp = json.countUp,
                link = link,
            )
        }
    }

    companion object {
        private const val DEFAULT_BARCODE_FORMAT = "CODE_128"
        private const val DEFAULT_TEXT_SIZE = 14
    }
}
