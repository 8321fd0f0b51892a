/*
 * Abstract presenter base typed to GoodsDetailView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class GoodsDetailPresenter extends PresenterBase<GoodsDetailView> {
}
