/*
 * Abstract base combining BaseFragment with the DetailPresenter contract, adding nothing.
 */
package co.vellezo.offerwall.ui.base.detail;

import co.vellezo.offerwall.ui.base.BaseFragment;

public abstract class AbstractDetailPresenter extends BaseFragment implements DetailContract.DetailPresenter {
}
