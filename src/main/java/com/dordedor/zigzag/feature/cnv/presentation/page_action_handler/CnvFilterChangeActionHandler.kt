package com.dordedor.zigzag.feature.cnv.presentation.page_action_handler

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageEvent
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel

/**
 * Handler for filter change module update operations.
 *
 * Modules of each slot in the update response replace the existing modules of that slot,
 * with new ViewModels created for the update response.
 */
class CnvFilterChangeActionHandler : CnvActionHandler {

    /**
     * Replaces modules in a specific slot with new modules.
     * Cancels scopes of old modules before replacing.
     *
     * @param currentList Current module list
     * @param slotId Target slot ID
     * @param newModules New modules to insert
     * @param createViewModels Factory function to create ViewModels
     * @return Updated module list
     */
    private fun replaceModulesInSlot(
        currentList: List<BaseComponentViewModel<out CnvModuleBody>>,
        slotId: String,
        newModules: List<CnvModule<*>>,
        createViewModels: (List<CnvModule<*>>) -> List<BaseComponentViewModel<out CnvModuleBody>>
    ): List<BaseComponentViewModel<out CnvModuleBody>> {
        // Modules sharing a slot need not be adjacent, so every position with this slotId is
        // collected.
        val slotIndices = currentList.indices.filter { currentList[it].module.moduleSlotId == slotId }
        val hasSameSlot = slotIndices.isNotEmpty()
        return if (hasSameSlot) {
            // === Update Mode ===
            // Replace existing modules with the same slot_id
            val replaceIndex = slotIndices.last()
            // View models are created only when the slot already exists; specs for unknown slots
            // are ignored.
            val replacementViewModels = createViewModels(newModules)
            val slotIndexSet = slotIndices.toHashSet()

            currentList.flatMapIndexed { index, viewModel ->
                buildList {
                    // Insertion must come before the removal check so the replacements take the
                    // place of the dropped module at replaceIndex.
                    if (index == replaceIndex) {
                        addAll(replacementViewModels)
                    }
                    if (index in slotIndexSet) {
                        viewModel.cancelScope()  // Cancel changed modules
                    } else {
                        add(viewModel)
                    }
                }
            }
        } else {
            // No existing modules with this slot_id, keep the list unchanged
            currentList
        }
    }

    override fun onModuleUpdate(
        currentViewModelList: List<BaseComponentViewModel<out CnvModuleBody>>,
        moduleUpdate: CnvModuleUpdate,
        action: CnvAction,
        sourceModule: CnvModule<*>,
        createViewModelList: (List<CnvModule<*>>) -> List<BaseComponentViewModel<out CnvModuleBody>>
    ): CnvActionHandleResult {
        // Check for module_spec_list processing
        var updatedList = currentViewModelList
        val replacedSlotIdList = mutableListOf<String>()

        // Batch process module_spec_list using replaceModulesInSlot logic
        moduleUpdate.moduleSpecList?.let { moduleSpecList ->
            // Group modules by slot_id for batch processing
            val modulesBySlotId = moduleSpecList.groupBy { it.moduleSlotId }

            // Slots are applied in first-appearance order, each on the result of the previous
            // replacement.
            modulesBySlotId.forEach { (slotId, modulesInSlot) ->
                updatedList = replaceModulesInSlot(updatedList, slotId, modulesInSlot, createViewModelList)
                // Recorded even when the slot was absent and the list was left unchanged.
                replacedSlotIdList.add(slotId)
            }
        }
        // The source slot is always reported, even when the update has no moduleSpecList.
        if (replacedSlotIdList.contains(sourceModule.moduleSlotId).not()) {
            replacedSlotIdList.add(sourceModule.moduleSlotId)
        }
        val modifiedModuleIndex = findModuleIndex(updatedList, moduleUpdate, sourceModule)

        // Create UI effect (scroll to module)
        // Priority: Find nearest CONTENT_HEADER above the modified module
        val scrollTargetId = findContentHeaderId(updatedList, modifiedModuleIndex)
            ?: updatedList.getOrNull(modifiedModuleIndex)?.id // Fallback to module itself
        // Null when neither a header nor the module itself was found, and then no scroll is
        // requested.
        val uiEffect = scrollTargetId?.let { targetId ->
            CnvPageEvent.ScrollToModule(moduleId = targetId)
        }
        return CnvActionHandleResult(
            moduleList = updatedList,
            uiEffect = uiEffect,
            replacedSlotIdList = replacedSlotIdList
        )
    }

    /**
     * Finds the nearest CONTENT_HEADER module ID by searching backwards from the target index,
     * at most [CONTENT_HEADER_SEARCH_RANGE] steps.
     *
     * @param moduleList The current module list
     * @param targetIndex The index to start searching from
     * @return The ID of the found CONTENT_HEADER, or null if not found
     */
    private fun findContentHeaderId(
        moduleList: List<BaseComponentViewModel<out CnvModuleBody>>,
        targetIndex: Int
    ): String? {
        // Index 0 has nothing above it, and -1 (module not found) also yields null, so the
        // fallback below finds nothing and no scroll is emitted.
        if (targetIndex <= 0) return null

        // Searches only the modules directly above the target. For targetIndex 5 this is
        // subList(3, 5), indices 3 and 4, and lastOrNull picks the nearer one.
        val startIndex = (targetIndex - CONTENT_HEADER_SEARCH_RANGE).coerceAtLeast(0)
        val endIndex = targetIndex

        return moduleList.subList(startIndex, endIndex)
            .lastOrNull { it.module.moduleType == CnvModuleType.CONTENT_HEADER }
            ?.id
    }

    /**
     * Finds the module_spec_id for the source module from the module update.
     * First tries to match by moduleSlotId, then falls back to moduleType matching.
     *
     * @param moduleUpdate The module update containing module specs
     * @param sourceModule The source module to find spec ID for
     * @return The module_spec_id if found, null otherwise
     */
    private fun findModuleSpecId(moduleUpdate: CnvModuleUpdate, sourceModule: CnvModule<*>): String? {
        val moduleSpecList = moduleUpdate.moduleSpecList.orEmpty()

        // 1. Try matching by both slotId and moduleType (more accurate)
        val matchedSpec = moduleSpecList.find {
            it.moduleSlotId == sourceModule.moduleSlotId && it.moduleType == sourceModule.moduleType
        }
        matchedSpec?.moduleSpecId?.let { return it }

        // 2. Fallback: Match by moduleType only
        val fallbackSpec = moduleSpecList.find { it.moduleType == sourceModule.moduleType }
        return fallbackSpec?.moduleSpecId
    }

    /**
     * Finds the index of the source module within the module list.
     * Prioritizes searching by the moduleSpecId provided in the update response,
     * falling back to searching by the original source module's moduleSpecId.
     *
     * @param moduleList The current list of modules to search through
     * @param moduleUpdate The module update containing module specs
     * @param sourceModule The original module that triggered the update
     * @return The index of the module, or -1 if not found
     */
    private fun findModuleIndex(
        moduleList: List<BaseComponentViewModel<out CnvModuleBody>>,
        moduleUpdate: CnvModuleUpdate,
        sourceModule: CnvModule<*>,
    ): Int {
        val targetSpecId = findModuleSpecId(moduleUpdate, sourceModule)
        // View model ids are compared against spec ids; a null or unmatched spec id gives -1.
        val targetIndex = targetSpecId?.let { specId -> moduleList.indexOfFirst { it.id == specId } } ?: -1
        if (targetIndex >= 0) return targetIndex
        return moduleList.indexOfFirst { it.id == sourceModule.moduleSpecId }
    }

    private companion object {
        const val CONTENT_HEADER_SEARCH_RANGE = 2
    }
}
