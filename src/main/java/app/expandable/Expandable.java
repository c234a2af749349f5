/*
 * Contract for components that report and change an expanded state.
 */
package app.expandable;

public interface Expandable {
    boolean isExpanded();

    boolean setExpanded(boolean expanded);
}
