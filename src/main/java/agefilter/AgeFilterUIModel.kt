package agefilter

import com.dordedor.zigzag.domain.model.Filter

/**
 * The age filter row of a home list; tapping an age sends [Tap.AgeTap] with its filter.
 */
interface AgeFilterUIModel {
    sealed class Tap {
        data class AgeTap(val filter: Filter) : Tap()
    }
}
