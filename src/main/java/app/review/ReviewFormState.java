package app.review;

import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Setters for loading, count and range, with messages and errors exposed as separate streams.
 */
public interface ReviewFormState {
    void setLoading(boolean loading);

    void sendMessage(@NotNull String message, int code);

    void updateRange(int start, int end);

    @NotNull
    z0_2<Integer> getCount();

    void setCount(int count);

    @NotNull
    z0_2<Boolean> isLoading();

    void sendError(@NotNull Throwable error);

    @NotNull
    z0_2<Boolean> isEnabled();

    @NotNull
    o0_2<String> getMessages();

    @NotNull
    o0_2<Throwable> getErrors();

    void clear();
}
