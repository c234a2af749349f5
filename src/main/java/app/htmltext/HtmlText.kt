/*
 * Shows an HTML string as Material 2 text. The markup is parsed into an AnnotatedString, which
 * Text draws with the given modifier, colour, line limit and style.
 */
package app.htmltext

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * Text whose string is HTML markup (bold, colour spans, links...), shown with its styling.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // Remembered with text as its key, so recomposition parses the markup again only when the
    // string changes.
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        style = style,
    )
}
