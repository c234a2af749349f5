/*
 * Expandable that also stores an id resource hint for the expanded component.
 */
package app.expandable;

import androidx.annotation.IdRes;

public interface ExpandableWithHint extends Expandable {
    @IdRes
    int getExpandedComponentIdHint();

    void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
