/*
 * Single-method contract; callers invoke refresh and implementers decide what it does.
 */
package tracking2;

public interface Refreshable {
    void refresh();
}
