/*
 * Tells the MVP framework how to create RegistrationFragment's presenter and how to hand it back
 * to the fragment. getPresenterFields returns the single field descriptor. The framework calls
 * providePresenter when it needs a new instance, and bind to store that instance in the fragment's
 * presenter field.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.RegistrationPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {
    @Override
    public List<PresenterField<RegistrationFragment>> getPresenterFields() {
        // The list is sized for one entry because the fragment has exactly one injected presenter.
        List<PresenterField<RegistrationFragment>> list = new ArrayList<>(1);

        list.add(new mRegistrationPresenterBinder());

        return list;
    }

    public class mRegistrationPresenterBinder extends PresenterField<RegistrationFragment> {
        public mRegistrationPresenterBinder() {
            super("mRegistrationPresenter", null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter and the class passed to super both use
            // RegistrationPresenter.
            target.presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationFragment target) {
            return new RegistrationPresenter();
        }
    }
}
