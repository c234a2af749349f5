/*
 * TextWatcher whose three callbacks all do nothing, so a subclass overrides only the ones it needs
 * instead of implementing every method.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void afterTextChanged(@Nullable Editable editable) {
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
