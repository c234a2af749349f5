package app.state2;

import androidx.annotation.NonNull;

/**
 * The argument is marked non-null, so callers must not pass null.
 */
public interface StateConsumer<StateT> {
    /**
     * Performs this operation on the given argument.
     *
     * @param state the input argument
     */
    void accept(@NonNull StateT state);
}
