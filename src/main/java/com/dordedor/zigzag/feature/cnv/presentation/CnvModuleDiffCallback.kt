/*
 * Tells the RecyclerView list differ how to match CnV module view models between list updates,
 * handing both checks to methods on the old item.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import androidx.recyclerview.widget.DiffUtil
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

/**
 * CnV 화면 모듈 DiffUtil 콜백
 */
internal class CnvModuleDiffCallback : DiffUtil.ItemCallback<CnvModuleViewModel<out CnvModuleBody>>() {

    override fun areItemsTheSame(
        oldItem: CnvModuleViewModel<out CnvModuleBody>,
        newItem: CnvModuleViewModel<out CnvModuleBody>,
    ): Boolean {
        // A true result keeps this entry as the same row, so it can be moved or updated instead of
        // being removed and inserted again.
        return oldItem.isSameModule(newItem)
    }

    override fun areContentsTheSame(
        oldItem: CnvModuleViewModel<out CnvModuleBody>,
        newItem: CnvModuleViewModel<out CnvModuleBody>,
    ): Boolean {
        // This is asked only after areItemsTheSame returns true, and a false result makes that row
        // bind again.
        return oldItem.isSameIdentity(newItem)
    }
}
