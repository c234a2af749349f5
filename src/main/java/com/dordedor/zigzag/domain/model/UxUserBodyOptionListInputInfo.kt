/*
 * Holds a body-input field that offers a list of options, along with the keys currently chosen for
 * it.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxUserBodyOptionListInputInfo(

    override val type: String,
    override val key: String,
    override val label: String,
    override val position: Int,
    val isMultiple: Boolean,
    val optionList: List<UxUserBodyOption>,
    val selectedOptionKeyList: List<String>?,

    val ubl: UxUbl? = null,

    ): UxUserBodyInputComponent {


    val hasSelected: Boolean
        get() = selectedOptionKeyList.isNullOrEmpty().not()

    /**
     * True only when exactly one key is selected and it equals optionKey, so a null list or a list
     * with several keys gives false.
     */
    fun isOnlySelectedOption(optionKey: String) =
        selectedOptionKeyList?.size == 1 && selectedOptionKeyList.last() == optionKey
}
