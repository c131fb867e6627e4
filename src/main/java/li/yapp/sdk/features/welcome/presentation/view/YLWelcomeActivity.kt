/*
 * Builds the welcome screen by hand inside the binding's content container. It fetches the feed
 * named by the href extra and inserts a title and a summary view for each page. With no href
 * extra, onCreate returns before adding the start button, leaving the container as inflated. When
 * the request fails or the body is null, only the button is added.
 */
package li.yapp.sdk.features.welcome.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityWelcomeBinding
import li.yapp.sdk.model.api.YLService

/**
 * The welcome screen: the pages of the welcome feed, what the app offers, and a button that starts
 * the app. Without the feed only the button shows.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {
    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var service: YLService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pages = binding.contentFragment
        val href = intent.getStringExtra(EXTRA_HREF) ?: return
        // The request suspends, so the button below is added before any page arrives.
        lifecycleScope.launch {
            // The !! makes a null body throw inside runCatching, so it is handled like a network
            // error: no pages are added.
            runCatching { service.requestWelcome(href).body()!! }.onSuccess { json ->
                json.feed.entry.forEachIndexed { index, page ->
                    pages.addView(TextView(this@YLWelcomeActivity).apply { text = page.title; textSize = 22f }, index * 2)
                    // Insertion at index*2 and index*2+1 keeps the pages in order ahead of the
                    // button, given the button is the container's only child. For two pages:
                    // title0, summary0, title1, summary1, then the button at 4.
                    pages.addView(TextView(this@YLWelcomeActivity).apply { text = page.summary }, index * 2 + 1)
                }
            }
        }
        pages.addView(Button(this).apply {
            setText(R.string.welcome_start)
            // Finishing closes the welcome screen and returns to the screen below it.
            setOnClickListener { finish() }
        })
    }

    companion object {
        private const val EXTRA_HREF = "href"

        /**
         * Opens the welcome screen with the pages at [href].
         */
        fun createIntent(context: Context, href: String): Intent =
            Intent(context, YLWelcomeActivity::class.java).putExtra(EXTRA_HREF, href)
    }
}
