/*
 * Tells the MVP library how to fill NoEmailSocialFragment's presenter field: getPresenterFields
 * returns one descriptor that creates a NoEmailSocialPresenter and writes the presenter it
 * receives into noEmailSocialPresenter.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.NoEmailSocialPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class NoEmailSocialFragment$$PresentersBinder extends PresenterBinder<NoEmailSocialFragment> {
    /**
     * Returns list of presenter fields
     */
    @Override
    public List<PresenterField<NoEmailSocialFragment>> getPresenterFields() {
        // Capacity matches the one presenter field.
        List<PresenterField<NoEmailSocialFragment>> list = new ArrayList<>(1);

        list.add(new presenterBinder());

        return list;
    }

    /**
     * Necessary class for delivery
     * {@link NoEmailSocialPresenter} to field
     * {@link NoEmailSocialFragment#noEmailSocialPresenter}
     */
    public class presenterBinder extends PresenterField<NoEmailSocialFragment> {
        public presenterBinder() {
            super("presenter", null, NoEmailSocialPresenter.class);
        }

        /**
         * Inject presenter object to field in target
         */
        @Override
        public void bind(NoEmailSocialFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException for a presenter of any other type.
            target.noEmailSocialPresenter = (NoEmailSocialPresenter) presenter;
        }

        /**
         * Creates a new presenter instance
         */
        @Override
        public MvpPresenter<?> providePresenter(NoEmailSocialFragment delegated) {
            // Returns a new presenter on each call without reading the fragment.
            return new NoEmailSocialPresenter();
        }
    }
}
