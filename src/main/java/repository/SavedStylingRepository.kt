package repository

import com.dordedor.zigzag.domain.model.SavedStyling
import com.dordedor.zigzag.domain.model.SavedStylingList

interface SavedStylingRepository {

    /** Saves the styling with this id; the saved styling, or null when none came back. */
    suspend fun createSaveStyling(id: String): SavedStyling?

    /** One page of the saved stylings, from [cursor] (null: the first page). */
    suspend fun fetchSavedStylingList(cursor: String?): SavedStylingList?

    /** Merges the saved stylings (e.g. after login); true when it succeeded. */
    suspend fun mergeSavedStyling(): Boolean

    /** Removes the saved stylings with these ids; true when it succeeded. */
    suspend fun removeSaveStyling(ids: List<String>): Boolean
}
