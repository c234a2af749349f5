/*
 * Adapts the untyped CnvModuleRenderer callbacks to a view type V that each subclass picks. Each
 * final override first runs the interface's own behaviour where there is one, then casts the
 * incoming View to V and forwards it to an open hook. The renderer keeps the bound view model in a
 * field that bindViewModel sets and unbindView clears, so one instance tracks one binding at a
 * time.
 */
package app.cnv.renderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

abstract class TypedCnvModuleRenderer<V : View, VM : CnvModuleViewModel<out CnvModuleBody>> : CnvModuleRenderer<VM> {

    /**
     * Holds the model from the latest bindViewModel; it is null before the first bind and after
     * unbindView.
     */
    final override var viewModel: VM? = null
        private set

    abstract fun createView(context: Context): V

    abstract fun onBind(view: V, viewModel: VM)

    open fun onAttached(view: V) = Unit

    open fun onDetached(view: V) = Unit

    open fun onUnbound(view: V) = Unit

    open fun onConfigure(view: V, config: CnvModuleRendererConfig) = Unit

    open fun createLayoutParams(): ViewGroup.MarginLayoutParams? {
        return ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    open fun resolveView(view: V): View = view

    open fun onViewModelChanged(view: V, viewModel: VM, previous: VM?) = Unit

    /**
     * Runs a hook with the view cast to V. Because V is erased, the cast itself checks nothing,
     * and any ClassCastException thrown inside the block is swallowed, which skips the rest of
     * that hook.
     */
    private inline fun View.invokeSafely(block: V.() -> Unit) {
        try {
            @Suppress("UNCHECKED_CAST")
            val typedView = this as V
            block(typedView)
        } catch (ignored: ClassCastException) {
            // ignore
        }
    }

    override fun getSpacing(): Float = super.getSpacing()

    final override fun applyConfig(view: View, config: CnvModuleRendererConfig) {
        super.applyConfig(view, config)
        view.invokeSafely {
            onConfigure(this, config)
        }
    }

    /**
     * Lets a subclass expose an inner view through resolveView; if the cast or resolveView throws
     * anything, the passed view is returned unchanged.
     */
    final override fun unwrapView(view: View): View {
        return runCatching {
            @Suppress("UNCHECKED_CAST")
            val typedView = view as V
            resolveView(typedView)
        }.getOrNull() ?: view
    }

    /**
     * Layout params default to full width and wrapped height; if a subclass returns null from
     * createLayoutParams, the view's params are left unset.
     */
    final override fun inflateView(context: Context): View {
        return createView(context).apply {
            createLayoutParams()?.let { layoutParams = it }
        }
    }

    /**
     * The field is updated before the hooks run, so onViewModelChanged sees the new model in
     * viewModel and the old one as previous (null on the first bind), and onBind runs after it.
     */
    final override fun bindViewModel(view: View, viewModel: VM) {
        val previousViewModel = this.viewModel
        this.viewModel = viewModel
        view.invokeSafely {
            onViewModelChanged(this, viewModel, previousViewModel)
            onBind(this, viewModel)
        }
    }

    /**
     * onUnbound can still read the old model through the field, which is cleared only after it
     * returns.
     */
    final override fun unbindView(view: View) {
        super.unbindView(view)
        view.invokeSafely {
            onUnbound(this)
        }
        this.viewModel = null
    }

    final override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.invokeSafely {
            onAttached(this)
        }
    }

    final override fun onViewDetached(view: View) {
        super.onViewDetached(view)
        view.invokeSafely {
            onDetached(this)
        }
    }
}
