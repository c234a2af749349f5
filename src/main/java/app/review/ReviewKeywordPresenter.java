/*
 * Contract with a setter for a list of review keyword inputs and a StateFlow exposing such a list.
 */
package app.review;

import com.dordedor.zigzag.domain.model.ReviewKeywordInput;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ReviewKeywordPresenter {
    void setKeywords(@NotNull List<ReviewKeywordInput> keywords);

    @NotNull
    StateFlow<List<ReviewKeywordInput>> getKeywordsFlow();
}
