/*
 * Gives a list screen a single base that is both a fragment and the ad list presenter, with
 * nothing added beyond what it inherits.
 */
package co.vellezo.offerwall.ui.base.list;

import co.vellezo.offerwall.ui.base.BaseFragment;

public abstract class AbstractListPresenter extends BaseFragment implements AdListContract.ListPresenter {
}
