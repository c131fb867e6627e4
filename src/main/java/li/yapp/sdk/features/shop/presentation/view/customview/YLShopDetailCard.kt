package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.shop.card.RouteButtonClickFunction
import app.shop.card.ShopDetailButtonClickListener
import app.shop.card.ShopDetailRowClickListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.databinding.CardShopDetailBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * The card of a shop: its name, address and distance (a tap on them opens the shop's page), its
 * description, a button for each of its other links, and the route button that leads to it.
 * Taps go to [callBack].
 */
class YLShopDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** Told of the taps on the card. */
    @JvmField
    var callBack: CallBack? = null

    /** What the card shows. */
    val viewModel = YLShopDetailCardViewModel()

    private val binding: CardShopDetailBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_shop_detail, this, true)

    init {
        binding.viewModel = viewModel
        viewModel.onRouteClick = { place ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$place")))
        }
        binding.routeButton.setContent {
            val visibility by viewModel.buttonContainerVisibility.observeAsState()
            val design by viewModel.designConfig.observeAsState()
            if (visibility == View.VISIBLE) {
                SmallTextButton(
                    text = context.getString(R.string.shop_route),
                    textColor = design?.buttonTextColor?.value?.let { Color(it) },
                    icon = painterResource(R.drawable.ic_walk),
                    iconColor = design?.buttonImageColor?.value?.let { Color(it) },
                    backgroundColor = design?.buttonColor?.value?.let { Color(it) },
                    onClick = { RouteButtonClickFunction(viewModel).invoke() },
                )
            }
        }
    }

    /**
     * Shows [shop], whose values [owner] observes while it lives.
     */
    fun bind(shop: YLShopJSON.Entry, owner: LifecycleOwner) {
        binding.lifecycleOwner = owner
        viewModel.shopId = shop.id.orEmpty()
        viewModel.location = shop.location
        viewModel.analyticsEvent = YLAnalyticsEvent().apply { screenName = shop.title }
        viewModel.shopName.value = shop.title
        viewModel.shopAddress.value = shop.address
        viewModel.shopDistance.value = shop.distance
        viewModel.shopDescription.value = shop.description
        viewModel.buttonContainerVisibility.value = if (shop.location == null) View.GONE else View.VISIBLE
        binding.shopLocationContainer.setOnClickListener(ShopDetailRowClickListener(shop, this))
        binding.shopTagContainer.removeAllViews()
        shop.link.drop(1).forEach { link ->
            binding.shopTagContainer.addView(Button(context).apply {
                text = link.rel ?: link.href
                setOnClickListener(ShopDetailButtonClickListener(this@YLShopDetailCard, link, viewModel.analyticsEvent!!))
            })
        }
        binding.executePendingBindings()
    }

    /**
     * Told of the taps on the card.
     */
    interface CallBack {
        /** A button of the card with [link] was tapped; [analyticsEvent] reports it. */
        fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent)

        /** The shop's row, whose page is [link], was tapped. */
        fun onRowClick(link: YLLink)

        /** The card itself was tapped. */
        fun onCardClick() {}

        /** The favourite of shop [shopId] was tapped to make it [favorite] or not. */
        fun favoriteClick(shopId: String, favorite: Boolean, category: String?, label: String?) {}
    }

    companion object
}
