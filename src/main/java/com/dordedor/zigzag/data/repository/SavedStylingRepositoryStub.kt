/*
 * Implements SavedStylingRepository by forwarding each of its four calls unchanged to another
 * SavedStylingRepository and returning that result, while also holding a fixed in-memory list of
 * sample stylings.
 */
package com.dordedor.zigzag.data.repository

import repository.SavedStylingRepository
import com.dordedor.zigzag.domain.model.SavedStyling
import com.dordedor.zigzag.domain.model.SavedStylingList
import com.dordedor.zigzag.domain.model.StoreType

class SavedStylingRepositoryStub(
    private val repository: SavedStylingRepository
) : SavedStylingRepository {

    /**
     * Ten sample stylings with ids "1" through "10", all of StoreType.SINGLE and sharing one
     * image.
     */
    private val mockStylingItemList = (1..10).map {
        SavedStyling.Styling(
            id = it.toString(),
            storeType = StoreType.SINGLE,
            stylingImage = SavedStyling.Styling.StylingImage(
                imageUrl = "https://cdn.example/original/d/2023/5/9/18310_202305091041400180_44918.jpeg?width=1080&height=1080&quality=80&format=webp"
            )
        )
    }

    /**
     * totalCount is twice the item count (10 items gives 20) even though hasNext is false.
     */
    private val mockStylingList = SavedStylingList(
        itemList = mockStylingItemList,
        totalCount = mockStylingItemList.size * 2,
        endCursor = "1",
        hasNext = false
    )

    override suspend fun createSaveStyling(id: String): SavedStyling? {
        return repository.createSaveStyling(id)
    }

    /**
     * The cursor, null included, is passed through as given, so paging is decided by the wrapped
     * repository.
     */
    override suspend fun fetchSavedStylingList(cursor: String?): SavedStylingList? {
        return repository.fetchSavedStylingList(cursor)
    }

    override suspend fun mergeSavedStyling() : Boolean {
        return repository.mergeSavedStyling()
    }

    /**
     * All ids go to the wrapped repository in one call, and its Boolean is returned as is.
     */
    override suspend fun removeSaveStyling(ids: List<String>) : Boolean {
      return repository.removeSaveStyling(ids)
    }
}
