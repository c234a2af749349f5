package com.dordedor.zigzag.service

import com.dordedor.zigzag.service.models.SearchGoodsQuery
import io.reactivex.subjects.PublishSubject

/**
 * One filter of the goods search (GoodsSortManager): it writes its current selection into a
 * [SearchGoodsQuery] ([setQuery]), tells whether it can be selected, can drop its selection
 * ([reset]), and emits on [onSelectedChanged] whenever its selection changes.
 */
abstract class SearchFilter {
    /** Emits true each time the selection changes. */
    val onSelectedChanged: PublishSubject<Boolean> = PublishSubject.create()

    abstract val filterType: FilterType

    abstract val isSelectable: Boolean

    abstract fun setQuery(query: SearchGoodsQuery)

    abstract fun reset()
}

/** Which filter of the goods search a [SearchFilter] is. */
enum class FilterType {
    SORT,
}
