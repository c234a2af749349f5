/*
 * Lets StoreHomeViewModel extensions push an event into its UI event flow.
 */
package com.dordedor.zigzag.presentation.ui.store_home

private suspend fun StoreHomeViewModel.collect(event: StoreHomeViewModel.StoreHomeEvent) = _uiEventFlow.emit(event)
