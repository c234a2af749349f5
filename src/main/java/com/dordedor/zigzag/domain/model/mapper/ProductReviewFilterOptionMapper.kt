/*
 * Converts the server's custom review filter data into a UserCustomFilter, turning each review
 * component into a typed option model chosen by its component type. dataToModel sets the flags to
 * false when userCustomFilterInfo is absent and passes the component list, or an empty list, to
 * transformFilterOptionList. Each branch first checks that the fields it needs are present and
 * throws ServerException on any null. Only then does it build the model, so the ?: defaults that
 * follow the check are never reached for checked fields. The output keeps the order and length of
 * the input list.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.response.ReviewComponent
import com.dordedor.zigzag.data.response.ReviewUserCustomFilter
import com.dordedor.zigzag.domain.model.ProductReviewFilterOption
import com.dordedor.zigzag.domain.model.ReviewCheckOptionList
import com.dordedor.zigzag.domain.model.ReviewComponentType
import com.dordedor.zigzag.domain.model.ReviewOption
import com.dordedor.zigzag.domain.model.ReviewRadioOptionList
import com.dordedor.zigzag.domain.model.ReviewRangeOption
import com.dordedor.zigzag.domain.model.UserCustomFilter

class ProductReviewFilterOptionMapper : GraphResponseMapper<ReviewUserCustomFilter, UserCustomFilter> {
    //함수 params에 null이 있다면 ServerException(예외처리필요)를 던진다.
    private fun checkValueIfNull(vararg value: Any?) {
        // Uses identity comparison against null. The first null argument stops the check, and an
        // empty vararg passes without throwing.
        value.forEach { v -> if (v === null) throw ServerException() }
    }

    private fun transformFilterOptionList(optionList: List<ReviewComponent>):
        List<ProductReviewFilterOption> {
        return optionList.map { option ->
            when (option.type) {
                ReviewComponentType.RANGE_OPTION -> {
                    // All seven range fields are required. A missing selectedRange fails the whole
                    // mapping just as a missing min or max does.
                    checkValueIfNull(
                        option.key,
                        option.displayTitle,
                        option.min,
                        option.max,
                        option.gap,
                        option.measureUnit,
                        option.selectedRange
                    )
                    ReviewRangeOption(
                        type = option.type,
                        position = option.position,
                        key = option.key ?: "",
                        displayTitle = option.displayTitle ?: "",
                        min = option.min ?: 0,
                        max = option.max ?: 0,
                        gap = option.gap ?: 0,
                        measureUnit = option.measureUnit ?: "",
                        selectedRange = option.selectedRange ?: emptyList()
                    )
                }
                ReviewComponentType.CHECK_OPTION_LIST -> {
                    // Check lists need both the options and the selected id list. Either may be
                    // empty but not null.
                    checkValueIfNull(option.key, option.displayTitle, option.optionList, option.selectedOptionIdList)
                    ReviewCheckOptionList(
                        type = option.type,
                        position = option.position,
                        key = option.key ?: "",
                        displayTitle = option.displayTitle ?: "",
                        optionList = option.optionList ?: emptyList(),
                        selectedOptionIdList = option.selectedOptionIdList ?: emptyList()
                    )
                }
                ReviewComponentType.RADIO_OPTION_LIST -> {
                    // selectedOptionId is left out of this check and passed through as it comes.
                    checkValueIfNull(option.key, option.displayTitle, option.optionList)
                    ReviewRadioOptionList(
                        type = option.type,
                        position = option.position,
                        key = option.key ?: "",
                        displayTitle = option.displayTitle ?: "",
                        optionList = option.optionList ?: emptyList(),
                        selectedOptionId = option.selectedOptionId
                    )
                }
                ReviewComponentType.OPTION -> {
                    // A plain option needs only id and label; key and displayTitle are not read
                    // for it.
                    checkValueIfNull(option.id, option.label)
                    ReviewOption(
                        type = option.type,
                        position = option.position,
                        id = option.id ?: "",
                        label = option.label ?: ""
                    )
                }
            }
        }
    }

    /**
     * For example, a null userCustomFilterInfo yields false, false, a null title and an empty
     * filterOptionList, without throwing.
     */
    override fun dataToModel(data: ReviewUserCustomFilter): UserCustomFilter {
        return UserCustomFilter(
            isMyCustomFilterExists = data.userCustomFilterInfo?.myCustomFilterExists ?: false,
            isCheckedMyCustomFilter = data.userCustomFilterInfo?.myCustomFilterChecked ?: false,
            myCustomFilterTitle = data.userCustomFilterInfo?.myCustomFilterTitle,
            filterOptionList = transformFilterOptionList(data.userCustomFilterInfo?.componentList ?: emptyList())
        )
    }
}
