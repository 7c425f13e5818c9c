/*
 * Supplies EmailChangeFragment with its one EmailChangePresenter through the MVP library.
 * getPresenterFields hands the library a single PresenterField. That field creates a new presenter
 * in providePresenter when the library needs one under its tag, and bind then writes the presenter
 * into the fragment's package-visible field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import com.prinotix.parcel.presentation.presenter.EmailChangePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class EmailChangeFragment$$PresentersBinder extends PresenterBinder<EmailChangeFragment> {

    public class mEmailChangePresenterBinder extends PresenterField<EmailChangeFragment> {
        public mEmailChangePresenterBinder() {
            super("mEmailChangePresenter", null, EmailChangePresenter.class);
        }

        @Override
        public void bind(EmailChangeFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field only ever creates an
            // EmailChangePresenter.
            target.emailChangePresenter = (EmailChangePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EmailChangeFragment target) {
            return new EmailChangePresenter();
        }
    }

    @Override
    public List<PresenterField<EmailChangeFragment>> getPresenterFields() {
        List<PresenterField<EmailChangeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mEmailChangePresenterBinder());
        return presenters;
    }

}
