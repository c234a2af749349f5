/*
 * Reorders module view models so that modules filling only part of a row are held back until
 * enough with the same group size arrive to make whole rows, while all other modules pass straight
 * through in order. Held modules stay in pendingModules across calls, keyed by group size, so
 * later batches can complete rows started earlier. Callers can drain leftovers as a footer,
 * arrange one slot's held modules on their own, or drop held modules by slot, which cancels each
 * dropped module's scope.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

class CnvShiftableModuleArranger(private val spanCount: Int) {

    /**
     * The map keeps insertion order, so drained leftovers come out grouped in the order their
     * group sizes were added.
     */
    private val pendingModules: LinkedHashMap<Int, MutableList<CnvModuleViewModel<out CnvModuleBody>>> = linkedMapOf()

    fun arrange(
        moduleList: List<CnvModuleViewModel<out CnvModuleBody>>,
        includeFooter: Boolean,
    ): List<CnvModuleViewModel<out CnvModuleBody>> {
        if (moduleList.isEmpty() && pendingModules.isEmpty()) return moduleList

        val arranged = arrangeModules(moduleList, pendingModules)
        return if (includeFooter) {
            // With includeFooter, incomplete rows are added after the arranged modules and the
            // held state is emptied.
            arranged + drainPending()
        } else {
            arranged
        }
    }

    fun arrangeForSlot(
        moduleList: List<CnvModuleViewModel<out CnvModuleBody>>,
        includeFooter: Boolean,
        slotId: String,
    ): List<CnvModuleViewModel<out CnvModuleBody>> {
        // This slot's held modules are pulled out so that only they can combine with moduleList,
        // and the held modules of other slots are left alone.
        val slotPending = extractBySlotId(slotId)
        val arranged = arrangeModules(moduleList, slotPending)
        return if (includeFooter) {
            arranged + slotPending.flattenValues()
        } else {
            // Without a footer, the slot's leftovers, including any new incomplete rows, go back
            // into the shared held state for later calls.
            mergePending(slotPending)
            arranged
        }
    }

    fun flushPending(): List<CnvModuleViewModel<out CnvModuleBody>> {
        return if (pendingModules.isEmpty()) {
            emptyList()
        } else {
            drainPending()
        }
    }

    fun releaseAll() {
        pendingModules.values.forEach { pendingItems ->
            pendingItems.forEach { it.cancelScope() }
        }
        pendingModules.clear()
    }

    fun removeBySlotIds(slotIdList: List<String>) {
        if (slotIdList.isEmpty()) return
        val removalSet = slotIdList.toSet()
        pendingModules.values.forEach { pendingItems ->
            val removed = pendingItems.filter { removalSet.contains(it.module.moduleSlotId) }
            removed.forEach { it.cancelScope() }
            pendingItems.removeAll(removed)
        }
        // Empty groups are removed so the emptiness checks in arrange and flushPending stay
        // accurate.
        pendingModules.entries.removeAll { it.value.isEmpty() }
    }

    // Modules are held back per group size until a full row of them can be emitted.
    private fun arrangeModules(
        moduleList: List<CnvModuleViewModel<out CnvModuleBody>>,
        pending: MutableMap<Int, MutableList<CnvModuleViewModel<out CnvModuleBody>>>,
    ): List<CnvModuleViewModel<out CnvModuleBody>> {
        val result = ArrayList<CnvModuleViewModel<out CnvModuleBody>>()

        for (vm in moduleList) {
            if (vm.supportsLogIndex()) {
                result.add(vm)
                continue
            }

            val fillRate = vm.resolveLogIndex(spanCount)
            if (fillRate <= 0) {
                result.add(vm)
                continue
            }

            // For example, spanCount 4 with a fill rate of 2 gives groupSize 2, so modules are
            // released in pairs, while a fill rate above spanCount gives groupSize 0 and the
            // module passes straight through.
            val groupSize = spanCount / fillRate
            if (groupSize <= 0) {
                result.add(vm)
                continue
            }

            val pendingItems = pending.getOrPut(groupSize) { mutableListOf() }
            pendingItems.add(vm)
            // Every complete group now held is released, and the remainder stays pending.
            result.addAll(takeFullRows(pendingItems, groupSize))
        }

        return result
    }

    private fun takeFullRows(
        pendingItems: MutableList<CnvModuleViewModel<out CnvModuleBody>>,
        groupSize: Int,
    ): List<CnvModuleViewModel<out CnvModuleBody>> {
        // The size is rounded down to a multiple of groupSize, so 5 held modules with groupSize 2
        // give cutIndex 4, which returns the first four and keeps one.
        val cutIndex = (pendingItems.size / groupSize) * groupSize
        if (cutIndex == 0) return emptyList()
        // take builds a new list first, because subList().clear() then removes the same range from
        // the backing list.
        val taken = pendingItems.take(cutIndex)
        pendingItems.subList(0, cutIndex).clear()
        return taken
    }

    private fun extractBySlotId(
        slotId: String,
    ): MutableMap<Int, MutableList<CnvModuleViewModel<out CnvModuleBody>>> {
        val extracted = linkedMapOf<Int, MutableList<CnvModuleViewModel<out CnvModuleBody>>>()
        pendingModules.forEach { (groupSize, pendingItems) ->
            val sameSlot = pendingItems.filter { it.module.moduleSlotId == slotId }
            if (sameSlot.isNotEmpty()) {
                extracted[groupSize] = sameSlot.toMutableList()
                pendingItems.removeAll(sameSlot.toSet())
            }
        }
        pendingModules.entries.removeAll { it.value.isEmpty() }
        return extracted
    }

    private fun Map<Int, List<CnvModuleViewModel<out CnvModuleBody>>>.flattenValues(): List<CnvModuleViewModel<out CnvModuleBody>> {
        return values.flatten()
    }

    private fun drainPending(): List<CnvModuleViewModel<out CnvModuleBody>> {
        val drained = pendingModules.values.flatMap { it }
        pendingModules.clear()
        return drained
    }

    private fun mergePending(
        source: Map<Int, List<CnvModuleViewModel<out CnvModuleBody>>>,
    ) {
        source.forEach { (groupSize, modules) ->
            if (modules.isNotEmpty()) {
                // Returned modules are added after any that are still held for the same group
                // size.
                pendingModules.getOrPut(groupSize) { mutableListOf() }.addAll(modules)
            }
        }
    }
}
