/*
 * Binds an injected ApiClient to the UserMessagePresenter contract; MessageListHandler reads this
 * presenter's view field.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.UserMessagePresenter;

import javax.inject.Inject;

public class MessagePresenter extends UserMessagePresenter {

    public ApiClient api;
    @Inject
    public MessagePresenter(ApiClient api){
        this.api=api;
    }

}
