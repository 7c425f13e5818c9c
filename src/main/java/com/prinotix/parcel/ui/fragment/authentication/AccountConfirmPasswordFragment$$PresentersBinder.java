/*
 * Supplies the presenter wiring for the password-confirmation fragment. getPresenterFields returns
 * one field descriptor that can create a new AccountConfirmPasswordPresenter and store a given
 * presenter instance into the fragment's presenter field, so the fragment never constructs its
 * presenter itself.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.AccountConfirmPasswordPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AccountConfirmPasswordFragment$$PresentersBinder extends PresenterBinder<AccountConfirmPasswordFragment> {

    public class mAccountConfirmPasswordPresenterBinder extends PresenterField<AccountConfirmPasswordFragment> {
        public mAccountConfirmPasswordPresenterBinder() {
            // Passes the tag string exactly as written, together with the class of presenter this
            // field holds.
            super("mAccountConfirmPasswordPresenter", null, AccountConfirmPasswordPresenter.class);
        }

        @Override
        public void bind(AccountConfirmPasswordFragment target, MvpPresenter presenter) {
            // The cast needs an AccountConfirmPasswordPresenter, such as the one providePresenter
            // creates.
            target.presenter = (AccountConfirmPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountConfirmPasswordFragment target) {
            return new AccountConfirmPasswordPresenter();
        }
    }
    @Override
    public List<PresenterField<AccountConfirmPasswordFragment>> getPresenterFields() {
        // Capacity 1 matches the single field added below.
        ArrayList<PresenterField<AccountConfirmPasswordFragment>> presenters = new ArrayList<>
            (1);

        presenters.add(new mAccountConfirmPasswordPresenterBinder());
        return presenters;
    }
}
