package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.EditText
import android.widget.TextView

/**
 * Hands the keyboard's action key (search, done) in [editText] to [listener].
 */
fun setEditorActionListener(editText: EditText, listener: TextView.OnEditorActionListener?) {
    editText.setOnEditorActionListener(listener)
}
