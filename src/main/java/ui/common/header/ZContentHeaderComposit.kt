/*
 * Renders a HeaderModel as a ZContentHeader. The Simple variant shows a title and an optional
 * subtitle. The WithMoreButton variant adds an optional button, whose click hands the button
 * element to the model's callback. Any other variant renders nothing.
 */
package ui.common.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import app.header.ZContentHeaderButtonData
import app.header.ZContentHeader
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.HeaderModel

@Composable
fun ZContentHeader(uiModel: HeaderModel) {
    when (uiModel) {
        is HeaderModel.Simple -> ZContentHeaderSimple(uiModel)
        is HeaderModel.WithMoreButton -> ZContentHeaderWithButton(uiModel)
        else -> Unit
    }
}

/**
 * Takes any HeaderModel but reads only the element's first line and its optional subtitle.
 */
@Composable
fun ZContentHeaderSimple(uiModel: HeaderModel) {
    // The named title and subTitle arguments resolve to the imported app.header overload, not to
    // the HeaderModel overload in this file.
    ZContentHeader(
        title = uiModel.element.line1.text.value,
        subTitle = uiModel.element.subTitle?.text?.value,
    )
}

@Composable
fun ZContentHeaderWithButton(uiModel: HeaderModel.WithMoreButton) {
    // The button is built only when element.button is present; the icon drawable is resolved
    // with the current context's theme.
    ZContentHeader(
        title = uiModel.element.line1.text.value,
        subTitle = uiModel.element.subTitle?.text?.value,
        button = uiModel.element.button?.let { element ->
            ZContentHeaderButtonData(
                text = element.text?.text?.value,
                icon = ResourcesCompat.getDrawable(LocalContext.current.resources, uiModel.icon, LocalContext.current.theme),
                onClick = { onButtonClick(uiModel, element) },
            )
        },
    )
}

/**
 * A click does nothing when the model has no onMoreButtonClicked callback.
 */
private fun onButtonClick(uiModel: HeaderModel.WithMoreButton, element: ButtonElement) {
    uiModel.onMoreButtonClicked?.invoke(element)
}
