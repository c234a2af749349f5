package app.cnv.renderer

import android.content.Context
import android.view.View
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

/**
 * Draws one CNV module type: inflates its view, binds a module view model to it and follows the
 * view's attach/recycle cycle. [TypedCnvModuleRenderer] is the base every module renderer extends.
 */
interface CnvModuleRenderer<VM : CnvModuleViewModel<out CnvModuleBody>> {
    /**
     * The view model bound last; null when nothing is bound.
     */
    val viewModel: VM?

    fun inflateView(context: Context): View

    fun bindViewModel(view: View, viewModel: VM)

    /**
     * The view impressions are measured on, inside the inflated one.
     */
    fun unwrapView(view: View): View = view

    fun applyConfig(view: View, config: CnvModuleRendererConfig) = Unit

    fun unbindView(view: View) = Unit

    fun onViewAttached(view: View) = Unit

    fun onViewDetached(view: View) = Unit

    /**
     * Extra spacing around the module; none by default.
     */
    fun getSpacing(): Float = 0f

    /**
     * Visible fraction of the view that counts as an impression.
     */
    fun getImpressionRatio(): Float = DEFAULT_IMPRESSION_RATIO

    fun getBoundViewModel(): VM? = viewModel

    fun getImpressionView(view: View): View = unwrapView(view)

    fun initView(view: View, config: CnvModuleRendererConfig) = applyConfig(view, config)

    fun setupView(view: View, config: CnvModuleRendererConfig) = applyConfig(view, config)

    fun bind(view: View, viewModel: VM) = bindViewModel(view, viewModel)

    fun bindView(view: View, viewModel: VM) = bindViewModel(view, viewModel)

    fun onViewRecycled(view: View) = unbindView(view)

    companion object {
        const val DEFAULT_IMPRESSION_RATIO = 0.5f
    }
}
