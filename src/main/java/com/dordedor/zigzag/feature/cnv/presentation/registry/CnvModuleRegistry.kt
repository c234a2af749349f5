/*
 * Keeps one pair of factories for each registered CnvModuleType: one builds a view model from a
 * module, the other builds its renderer. createViewModel finds the pair by the module's type, gets
 * a log index from the tracker and passes it with the type, spec id and dispatcher to the factory.
 * createViewModels repeats this over a list. bindViewModels and release hand work to the same
 * tracker.
 */
package com.dordedor.zigzag.feature.cnv.presentation.registry

import app.cnv.renderer.CnvModuleRenderer
import cnv.log.CnvLogIndexTracker
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvListener
import com.dordedor.zigzag.component.presentation.view.main_banner.MainBannerPlayerManager
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import provider.ResourceExtensionsKt

class CnvModuleRegistry internal constructor(
    private val actionDispatcher: CnvListener,
    val isOneOffDone: (slotPosition: String?) -> Boolean = { true },
    val videoPlayer: MainBannerPlayerManager,
    val onMainBannerPageChanged: (slotPosition: Int, slotType: ImageFoundation) -> Unit = { _, _ -> },
    val enabled: Boolean,
    val currentTime: () -> Long,
    val stringResourceProvider: ResourceExtensionsKt,
    val sessionStateHolder: KeyStore2 = KeyStore2(),
) {
    // The same tracker is used by createViewModel, bindViewModels and release.
    private val moduleResolver = CnvLogIndexTracker()
    // Insertion-ordered, and registering a type again replaces its value while keeping its
    // original position.
    private val factories = linkedMapOf<CnvModuleType, CnvModuleUiFactory>()

    fun findRendererByIndex(index: Int): CnvModuleRenderer<out CnvModuleViewModel<out CnvModuleBody>>? {
        // The index is a CnvModuleType ordinal, as toIndex gives; out-of-range values such as -1
        // or entries.size return null.
        val type = CnvModuleType.entries.getOrNull(index) ?: return null
        return findRenderer(type)
    }

    // Each call runs the registered provider again, and nothing is cached; an unregistered type
    // gives null.
    fun findRenderer(type: CnvModuleType): CnvModuleRenderer<out CnvModuleViewModel<out CnvModuleBody>>? =
        factories[type]?.rendererFactory?.invoke()

    fun createViewModel(module: CnvModule<*>): CnvModuleViewModel<out CnvModuleBody>? {
        // Unregistered types return null without creating a log index.
        val moduleUiFactory = factories[module.moduleType] ?: return null
        // The index is created before the factory runs, so it is created even when the factory
        // returns null.
        val logIndex = moduleResolver.createLogIndex(module)
        val viewModelParameters = CnvModuleViewModel.Parameters(module.moduleType, module.moduleSpecId, actionDispatcher, logIndex)
        return moduleUiFactory.viewModelFactory(module, viewModelParameters)
    }

    // Modules whose view model cannot be created are skipped.
    fun createViewModels(modules: List<CnvModule<*>>): List<CnvModuleViewModel<out CnvModuleBody>> =
        buildList {
            modules.forEach { module ->
                runCatching {
                    // Exceptions from the tracker or factory are caught, so the output can be
                    // shorter than the input but keeps its order.
                    createViewModel(module)
                }.getOrNull()?.let(::add)
            }
        }

    /**
     * Register the module handler.
     *
     * NOTE: The module must be declared in CnvModuleType
     *
     * @param type is the module type
     * @param modulePresenter use this parameter to build a ViewModel of this module
     * @param placeHolderProvider creates the renderer of this module
     */
    fun <T : CnvModuleBody, VM: CnvModuleViewModel<T>> registerModule(
        type: CnvModuleType,
        modulePresenter: (module: CnvModule<T>, ViewModelParameters: CnvModuleViewModel.Parameters) -> VM?,
        placeHolderProvider: () -> CnvModuleRenderer<VM>,
    ) {
        // A later registration for the same type replaces the earlier one.
        factories[type] = CnvModuleUiFactory(
            // The map is keyed by type, so a module found under it carries this registration's body type.
            viewModelFactory = { module, parameters -> modulePresenter(module as CnvModule<T>, parameters) },
            rendererFactory = placeHolderProvider,
        )
    }

    fun bindViewModels(viewModelList: List<CnvModuleViewModel<out CnvModuleBody>>) {
        moduleResolver.assignIndexes(viewModelList)
    }

    fun release() {
        moduleResolver.reset()
    }

    // findRendererByIndex(toIndex(t)) reaches the same registration as findRenderer(t).
    internal fun toIndex(type: CnvModuleType) = type.ordinal

    // Holds the factories with erased body types, so registrations of different body types fit in
    // one map.
    private data class CnvModuleUiFactory(
        val viewModelFactory: (module: CnvModule<*>, parameters: CnvModuleViewModel.Parameters) -> CnvModuleViewModel<out CnvModuleBody>?,
        val rendererFactory: () -> CnvModuleRenderer<out CnvModuleViewModel<out CnvModuleBody>>,
    )
}
