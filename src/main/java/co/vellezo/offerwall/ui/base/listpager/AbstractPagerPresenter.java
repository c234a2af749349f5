/*
 * Gives the tabbed pager a single base that is both a fragment and the pager presenter.
 */
package co.vellezo.offerwall.ui.base.listpager;

import co.vellezo.offerwall.ui.base.BaseFragment;

public abstract class AbstractPagerPresenter extends BaseFragment implements PagerContract.PagerPresenter {
}
