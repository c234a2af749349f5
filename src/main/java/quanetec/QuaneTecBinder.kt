/*
 * Renders a quane tec module: it creates the view, then on bind copies the view model's texts,
 * image and background color into it and sends clicks to the view model's action dispatch.
 */
package quanetec

import android.content.Context
import com.dordedor.zigzag.component.presentation.view.QuaneTecView
import app.cnv.renderer.TypedCnvModuleRenderer

class QuaneTecBinder(
    private val showSubCopy: Boolean
) : TypedCnvModuleRenderer<QuaneTecView, QuaneTecViewModel>() {

    /**
     * Adds no spacing around this module.
     */
    override fun getSpacing() = 0f

    override fun createView(context: Context): QuaneTecView {
        return QuaneTecView(context)
    }

    override fun onBind(view: QuaneTecView, viewModel: QuaneTecViewModel) {
        view.setMainCopy(viewModel.uiModel.title, viewModel.uiModel.title2)
        view.setTvSubCopy(viewModel.uiModel.subtitle)
        view.setImage(viewModel.uiModel.image, showSubCopy)
        view.setIvGradient(viewModel.uiModel.backgroundColor)

        view.setOnClickListener { viewModel.dispatchActions() }
    }
}
