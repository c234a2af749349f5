/*
 * Hosts a module's Compose UI inside a ComposeView for the typed renderer base class. The view is
 * built once, and its content reads viewModelState. Binding writes the view model into that state
 * and unbinding sets it back to null, so recomposition calls renderModule with the current value
 * without rebuilding the view. Subclasses implement only renderModule and must handle a null view
 * model.
 */
package app.cnv.renderer

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Density
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

abstract class TypedCnvComposeModuleRenderer<VM : CnvModuleViewModel<out CnvModuleBody>> : TypedCnvModuleRenderer<ComposeView, VM>() {

    private val viewModelState = mutableStateOf<VM?>(null)

    override fun createView(context: Context): ComposeView = ComposeView(context).apply {
        // The composition is disposed when the view leaves the window or a pooling container
        // releases it, not on every bind or unbind.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            // Keep the screen density but pin the font scale to 1
            CompositionLocalProvider(
                LocalDensity provides Density(LocalDensity.current.density),
            ) {
                renderModule(viewModelState.value)
            }
        }
    }

    override fun onBind(view: ComposeView, viewModel: VM) {
        viewModelState.value = viewModel
    }

    override fun onUnbound(view: ComposeView) {
        viewModelState.value = null
    }

    @Composable
    abstract fun renderModule(viewModel: VM?)
}
