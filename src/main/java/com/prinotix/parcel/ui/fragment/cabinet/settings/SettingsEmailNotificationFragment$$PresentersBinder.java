/*
 * Supplies SettingsEmailNotificationFragment with its one SettingsEmailNotificationPresenter
 * through the MVP library. The single PresenterField returned by getPresenterFields identifies the
 * presenter by its tag string. providePresenter builds a new instance when the library requires
 * one, and bind writes it into the fragment's package-visible field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class SettingsEmailNotificationFragment$$PresentersBinder extends PresenterBinder<SettingsEmailNotificationFragment> {

    public class mSettingsEmailNotificationPresenterBinder extends PresenterField<SettingsEmailNotificationFragment> {
        public mSettingsEmailNotificationPresenterBinder() {
            // The tag string is the key the library uses for this presenter; it differs from the
            // fragment field name that bind writes to.
            super("mSettingsEmailNotificationPresenter", null, SettingsEmailNotificationPresenter.class);
        }

        @Override
        public void bind(SettingsEmailNotificationFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter here only ever creates a
            // SettingsEmailNotificationPresenter.
            target.settingsEmailNotificationPresenter = (SettingsEmailNotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsEmailNotificationFragment target) {
            return new SettingsEmailNotificationPresenter();
        }
    }

    @Override
    public List<PresenterField<SettingsEmailNotificationFragment>> getPresenterFields() {
        List<PresenterField<SettingsEmailNotificationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mSettingsEmailNotificationPresenterBinder());
        return presenters;
    }

}
