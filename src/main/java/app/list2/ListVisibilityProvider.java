/*
 * Reports how many indexed entries exist and whether a given index is visible.
 */
package app.list2;

public interface ListVisibilityProvider {
    int getCount();

    boolean isVisible(int index);
}
