/*
 * Supplies the framework with the single presenter field of SettingsFragment: getPresenterFields
 * lists one descriptor, whose providePresenter creates a SettingsPresenter and whose bind stores
 * it into the fragment's settingsPresenter field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import com.prinotix.parcel.presentation.presenter.SettingsPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Коннектор (или соединитель)
 */
public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {

    /**
     * Презентер
     */
    public class mSettingsPresenterBinder extends PresenterField<SettingsFragment> {

        /**
         * Passes the tag "mSettingsPresenter", a null second argument and the presenter class to
         * PresenterField; the tag is only a name and does not have to match the field that bind
         * fills.
         */
        public mSettingsPresenterBinder() {

            super(
                    "mSettingsPresenter",
                    null,
                    SettingsPresenter.class
            );
        }

        /**
         * Builds a new SettingsPresenter on every call and ignores delegateView, so the presenter
         * has no constructor link to the fragment.
         */
        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment delegateView) {
            return new SettingsPresenter();
        }

        /**
         * The cast means any presenter other than a SettingsPresenter fails here with
         * ClassCastException.
         */
        @Override
        public void bind(SettingsFragment delegateView, MvpPresenter presenter) {
            delegateView.settingsPresenter = (SettingsPresenter) presenter;
        }
    }

    /**
     * Returns a fresh list on each call, sized for its one entry, so callers can change it without
     * affecting later calls.
     */
    @Override
    public List<PresenterField<SettingsFragment>> getPresenterFields() {

        List<PresenterField<SettingsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mSettingsPresenterBinder());

        return presenters;
    }
}
