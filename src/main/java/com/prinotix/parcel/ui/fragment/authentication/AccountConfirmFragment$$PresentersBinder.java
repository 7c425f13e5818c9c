/*
 * Supplies the presenter wiring for the account-confirmation fragment. getPresenterFields returns
 * one field descriptor that can create a new AccountConfirmPresenter and store a given presenter
 * instance into the fragment's presenter field, so the fragment never constructs its presenter
 * itself.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.AccountConfirmPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AccountConfirmFragment$$PresentersBinder extends PresenterBinder<AccountConfirmFragment> {

    public class mAccountConfirmPresenterBinder extends PresenterField<AccountConfirmFragment> {
        public mAccountConfirmPresenterBinder() {
            // Passes the tag string exactly as written, together with the class of presenter this
            // field holds.
            super("mAccountConfirmPresenter", null, AccountConfirmPresenter.class);
        }

        @Override
        public void bind(AccountConfirmFragment target, MvpPresenter presenter) {
            // The cast needs an AccountConfirmPresenter, such as the one providePresenter returns.
            target.presenter = (AccountConfirmPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountConfirmFragment target) {
            return new AccountConfirmPresenter();
        }
    }
    @Override
    public List<PresenterField<AccountConfirmFragment>> getPresenterFields() {
        // Capacity 1 matches the single field added below.
        ArrayList<PresenterField<AccountConfirmFragment>> presenters = new ArrayList<>
            (1);

        presenters.add(new mAccountConfirmPresenterBinder());
        return presenters;
    }
}
