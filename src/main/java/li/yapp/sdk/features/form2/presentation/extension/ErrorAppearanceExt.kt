package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance

/**
 * The error [messages], one a line, in this appearance's colour and size; empty when there are
 * none.
 */
fun ErrorAppearance.decorateErrorMessages(context: Context, messages: List<String>): CharSequence {
    val builder = SpannableStringBuilder(messages.joinToString("\n"))
    if (builder.isNotEmpty()) {
        builder.setSpan(ForegroundColorSpan(text.color), 0, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(text.size.toInt(), true), 0, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
