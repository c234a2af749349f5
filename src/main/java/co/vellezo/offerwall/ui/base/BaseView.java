/*
 * Two methods to show or hide a view's negative button.
 */
package co.vellezo.offerwall.ui.base;

public interface BaseView {
    void showNegativeButton();

    void hideNegativeButton();
}
