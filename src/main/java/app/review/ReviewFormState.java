/*
 * Contract for a review form's state: setter methods on one side, and on the other StateFlows for
 * page index, loading and submittability plus SharedFlows for text and errors.
 */
package app.review;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ReviewFormState {
    void setLoading(boolean loading);

    void setText(@NotNull String content, int page);

    void setCounts(int page, int limit);

    @NotNull
    StateFlow<Integer> getPageIndexFlow();

    void setPageIndex(int page);

    @NotNull
    StateFlow<Boolean> getLoadingFlow();

    void showError(@NotNull Throwable error);

    @NotNull
    StateFlow<Boolean> getSubmittableFlow();

    @NotNull
    SharedFlow<String> getTextFlow();

    @NotNull
    SharedFlow<Throwable> getErrorFlow();

    void clearInput();
}
