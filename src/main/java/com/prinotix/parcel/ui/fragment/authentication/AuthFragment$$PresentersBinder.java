/*
 * Tells the MVP library which presenter fields AuthFragment holds and how to fill them.
 * getPresenterFields returns a one-entry list. That entry creates a new AuthPresenter when asked
 * to provide one, and writes whatever presenter it is handed into the fragment's authPresenter
 * field.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.AuthPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AuthFragment$$PresentersBinder extends PresenterBinder<AuthFragment> {
    @Override
    public List<PresenterField<AuthFragment>> getPresenterFields() {
        List<PresenterField<AuthFragment>> list = new ArrayList<>(1);
        PresenterField<AuthFragment> mAuthPresenterBinder = new mAuthPresenterBinder();
        list.add(mAuthPresenterBinder);
        return list;
    }

    public class mAuthPresenterBinder extends PresenterField<AuthFragment> {
        public mAuthPresenterBinder() {
            // Registers the entry under the tag "mAuthPresenter", with a null second argument and
            // AuthPresenter as its class. The cast in bind relies on the library passing an
            // instance of that class.
            super("mAuthPresenter", null, AuthPresenter.class);
        }

        @Override
        public void bind(AuthFragment target, MvpPresenter presenter) {
            target.authPresenter = (AuthPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthFragment target) {
            return new AuthPresenter();
        }
    }
}
