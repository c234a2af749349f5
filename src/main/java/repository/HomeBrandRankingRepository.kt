package repository

import com.dordedor.zigzag.domain.model.HomeBrandRanking
import com.dordedor.zigzag.domain.model.UxCategory

/**
 * The home brand ranking: the shop cards of a category, a page at a time, and the category chips
 * above them.
 */
interface HomeBrandRankingRepository {

    /**
     * One page of shop cards of [categoryId] (null: the server's default category), starting after
     * the cursor [after] (null: the first page).
     */
    suspend fun fetchBrandRankingCardList(categoryId: Int?, after: String?): HomeBrandRanking

    /** The category chips, with the chip of [categoryId] selected. */
    suspend fun getCategoryList(categoryId: Int?): UxCategory
}
