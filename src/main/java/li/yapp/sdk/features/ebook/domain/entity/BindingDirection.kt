package li.yapp.sdk.features.ebook.domain.entity

/** The side a book is bound on, so the side its pages turn from. */
enum class BindingDirection { Left, Right }
