/*
 * Builds string keys for grouping and tagging tracked UI elements. Group keys start with g_ and
 * tag keys with t_, and each wraps an index-based identifier of a log index, DDP item, DDP
 * component, PDP component or sale component. The view-model key helpers join a position or span
 * count with an id and a fixed suffix, so two keys match only when every part matches.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.sale.SaleComponentViewModel

/**
 * With componentIndex 2 and itemIndex 5 this gives g_2_5; the tag form gives t_2_5.
 */
fun LogIndex.groupKeyOfLogIndex() = "g_${componentIndex}_${itemIndex}"

fun ProductCardGroupItem.groupKeyOfDdp() = "g_${ddpViewModelKey()}"

fun DDPComponentViewModel.groupKeyOfDdpComponent() = "g_${ddpComponentViewModelKey()}"

fun PDPComponentViewModel<*>.groupKeyOfPdpComponent() = "g_${pdpComponentViewModelKey()}"

/**
 * Sale components have only a tag key here, no group key.
 */
fun SaleComponentViewModel.tagKeyOfSaleComponent() = "t_${saleComponentViewModelKey()}"

fun LogIndex.tagKeyOfLogIndex() = "t_${componentIndex}_${itemIndex}"

fun ProductCardGroupItem.tagKeyOfDdp() = "t_${ddpViewModelKey()}"

/**
 * Adding columnCount gives the same item different tag keys under different column counts.
 */
fun DDPBaseComponent.tagKeyOfDdpItem() = "t_${ddpViewModelKey()}_${columnCount}"

fun DDPComponentViewModel.tagKeyOfDdpComponent() = "t_${ddpComponentViewModelKey()}"

fun PDPComponentViewModel<*>.tagKeyOfPdpComponent() = "t_${pdpComponentViewModelKey()}"

/**
 * With spanCount 2 and componentId abc this gives 2_abc_c_c_vm, so tagKeyOfDdp yields
 * t_2_abc_c_c_vm.
 */
fun BaseDDPComponentItem.ddpViewModelKey() = "${spanCount}_${componentId}_c_c_vm"

fun DDPComponentViewModel.ddpComponentViewModelKey() = "${componentIndex}_${id}_c_vm"

/**
 * The PDP and sale keys share this format, so the same position and id give equal inner keys for
 * both types.
 */
fun PDPComponentViewModel<*>.pdpComponentViewModelKey() = "${itemPosition}_${id}_c_vm"

fun SaleComponentViewModel.saleComponentViewModelKey() = "${itemPosition}_${id}_c_vm"
