/*
 * Keeps the latest review keyword list in a state flow that starts empty; each setKeywords call
 * replaces the whole list for collectors.
 */
package app.review

import com.dordedor.zigzag.domain.model.ReviewKeywordInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReviewKeywordStore : ReviewKeywordPresenter {

    private val keywordState = MutableStateFlow<List<ReviewKeywordInput>>(emptyList())

    override fun setKeywords(keywords: List<ReviewKeywordInput>) {
        keywordState.value = keywords
    }

    override fun getKeywordsFlow(): StateFlow<List<ReviewKeywordInput>> = keywordState
}
