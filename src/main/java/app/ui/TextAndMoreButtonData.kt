/*
 * A title with a count string and an optional badge button.
 */
package app.ui

interface TextAndMoreButtonData {
    val badge: ButtonUIModel?

    val count: String

    val title: TextUIModel
}

