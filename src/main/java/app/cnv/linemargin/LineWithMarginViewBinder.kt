/*
 * Renders a line-with-margin module: it creates the view, then on each bind applies the view
 * model's background color, height and divider settings.
 */
package app.cnv.linemargin

import android.content.Context
import app.cnv.renderer.TypedCnvModuleRenderer
import com.dordedor.zigzag.component.presentation.view.LineWithMarginView

class LineWithMarginViewBinder : TypedCnvModuleRenderer<LineWithMarginView, LineWithMarginViewModel>() {
    override fun createView(context: Context): LineWithMarginView = LineWithMarginView(context)

    override fun onBind(view: LineWithMarginView, viewModel: LineWithMarginViewModel) {
        val uiModel = viewModel.uiModel
        view.setMarginBgColor(uiModel.backgroundColor)
        view.setMarginHeight(uiModel.height)

        uiModel.divider?.let { divider ->
            view.bindDivider(
                foundation = divider.color,
                height = divider.height,
                topMargin = divider.marginTop,
            )
        } ?: run {
            // Without a divider the call still runs with null and zeros, so every bind sets the
            // divider state instead of leaving the previous one.
            view.bindDivider(null, 0, 0)
        }
    }

    override fun createLayoutParams() = null
}
