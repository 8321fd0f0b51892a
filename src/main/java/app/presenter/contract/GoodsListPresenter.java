/*
 * Abstract presenter base typed to GoodsListView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class GoodsListPresenter extends PresenterBase<GoodsListView> {
}
