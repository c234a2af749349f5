/*
 * Holds one presenter of type T through a getter and a setter.
 */
package co.vellezo.offerwall.ui.base;

public interface ContentHolder<T> {

    T getPresenter();
    void setPresenter(T presenter);
}
