/*
 * Exposes a non-null root View through getRoot for callers to work from.
 */
package app.view2;

import android.view.View;

import androidx.annotation.NonNull;

public interface RootViewProvider {
    @NonNull View getRoot();
}
