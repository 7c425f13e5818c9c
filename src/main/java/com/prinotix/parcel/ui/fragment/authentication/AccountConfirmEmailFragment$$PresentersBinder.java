/*
 * Supplies the presenter wiring for the email-confirmation fragment. getPresenterFields returns a
 * one-entry list whose field descriptor can create a new AccountConfirmEmailPresenter and store
 * whatever presenter instance it is given into the fragment's presenter field, so the fragment
 * never constructs its presenter itself.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.AccountConfirmEmailPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AccountConfirmEmailFragment$$PresentersBinder extends PresenterBinder<AccountConfirmEmailFragment> {

    public class mAccountConfirmEmailPresenterBinder extends PresenterField<AccountConfirmEmailFragment> {
        public mAccountConfirmEmailPresenterBinder() {
            // Passes the tag string exactly as written, together with the class of presenter this
            // field holds.
            super("mAccountConfirmEmailPresenter", null, AccountConfirmEmailPresenter.class);
        }

        @Override
        public void bind(AccountConfirmEmailFragment target, MvpPresenter presenter) {
            // The cast needs an instance of AccountConfirmEmailPresenter, such as the one
            // providePresenter builds.
            target.presenter = (AccountConfirmEmailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountConfirmEmailFragment target) {
            return new AccountConfirmEmailPresenter();
        }
    }
    @Override
    public List<PresenterField<AccountConfirmEmailFragment>> getPresenterFields() {
        // Capacity 1 matches the single field added below.
        ArrayList<PresenterField<AccountConfirmEmailFragment>> presenters = new ArrayList<>
            (1);

        presenters.add(new mAccountConfirmEmailPresenterBinder());
        return presenters;
    }
}
