package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context

/**
 * A part of the form that takes an answer: its [id] (the name the answer is posted under), its
 * [label], whether it must be answered ([required]) and whether it can't be changed ([readonly]).
 */
interface InputComponentInfo {
    val id: String
    val label: String
    val required: Boolean
    val readonly: Boolean

    /** Whether an answer is given. */
    fun hasValue(): Boolean

    /** The answer as the confirm list shows it. */
    fun getDisplayText(context: Context): String

    /** The answers to post, by name. */
    fun answers(): Map<String, String>
}

/**
 * A component made of several [inputComponents]; an empty display text shows each filled one on a
 * row of its own.
 */
interface CompositeInputComponentInfo : InputComponentInfo {
    val inputComponents: List<InputComponentInfo>

    override fun hasValue(): Boolean = inputComponents.any { it.hasValue() }

    override fun answers(): Map<String, String> = inputComponents.fold(emptyMap()) { all, it -> all + it.answers() }
}
