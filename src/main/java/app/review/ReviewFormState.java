package app.review;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Setters for loading, count and range, with messages and errors exposed as separate streams.
 */
public interface ReviewFormState {
    void setLoading(boolean loading);

    void sendMessage(@NotNull String message, int code);

    void updateRange(int start, int end);

    @NotNull
    StateFlow<Integer> getCount();

    void setCount(int count);

    @NotNull
    StateFlow<Boolean> isLoading();

    void sendError(@NotNull Throwable error);

    @NotNull
    StateFlow<Boolean> isEnabled();

    @NotNull
    SharedFlow<String> getMessages();

    @NotNull
    SharedFlow<Throwable> getErrors();

    void clear();
}
