/*
 * Tells the MVP library how to fill LoginFragment's presenter field. getPresenterFields hands back
 * one field descriptor: its providePresenter makes a LoginPresenter, and its bind stores the
 * presenter it is given into loginPresenter.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.LoginPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {

    /**
     * Returns list of presenter fields
     */
    @Override
    public List<PresenterField<LoginFragment>> getPresenterFields() {
        // Sized for the single presenter field the fragment declares.
        List<PresenterField<LoginFragment>> list = new ArrayList<>(1);

        list.add(new mLoginPresenterBinder());

        return list;
    }

    /**
     * Necessary class for delivery
     * {@link com.prinotix.parcel.presentation.presenter.LoginPresenter} to field
     * {@link com.prinotix.parcel.ui.fragment.authentication.LoginFragment#loginPresenter}
     */
    public class mLoginPresenterBinder extends PresenterField<LoginFragment> {
        public mLoginPresenterBinder() {
            super("mLoginPresenter", null, LoginPresenter.class);
        }

        /**
         * Inject presenter object to field in target
         */
        @Override
        public void bind(LoginFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.loginPresenter = (LoginPresenter) presenter;
        }

        /**
         * Creates a new presenter instance
         */
        @Override
        public MvpPresenter<?> providePresenter(LoginFragment delegated) {
            // Builds a new LoginPresenter on every call; the fragment argument is not read.
            return new LoginPresenter();
        }
    }
}
