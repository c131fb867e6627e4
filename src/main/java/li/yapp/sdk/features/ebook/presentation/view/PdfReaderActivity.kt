package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The book reader: the book that its intent names, downloaded and shown page by page or as a grid.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PdfReaderActivity : Hilt_PdfReaderActivity() {

    private val viewModel: BookReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.composeView.setContent {
            YappliTheme { BookReaderScreen(viewModel, ::finish) }
        }
    }

    companion object {
        /** The intent that opens the book with [id] whose feed is at [href]. */
        fun buildIntent(context: Context, id: String, href: String): Intent =
            Intent(context, PdfReaderActivity::class.java)
                .putExtra(BookReaderViewModel.EXTRA_ID, id)
                .putExtra(BookReaderViewModel.EXTRA_HREF, href)
    }
}
