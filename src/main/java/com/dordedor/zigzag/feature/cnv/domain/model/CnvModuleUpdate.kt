/*
 * Links an action id to the modules it yielded; the module list may be null, as in EMPTY.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvModuleUpdate(
    val actionId: String,
    val moduleSpecList: List<CnvModule<*>>?,
){
  companion object {
    val EMPTY = CnvModuleUpdate(
      actionId = "",
      moduleSpecList = null
    )
  }
}
