/*
 * On clear, forwards clear to each item in the current state's item list that is Clearable and
 * ignores the others.
 */
package com.dordedor.zigzag.presentation.model

class UxLiveBenefitGroupComponentViewModel(
    uxUIModel: UxLiveBenefitGroupUIModel,
) : UxComponentViewModel<UxLiveBenefitGroupUIModel>(uxUIModel), Clearable {

    override fun clear() {
        state.value.itemList.forEach {
            when (it) {
                is Clearable -> it.clear()
                else -> {
                    // do nothing
                }
            }
        }
    }
}
