/*
 * Supplies the framework with the single presenter field of SettingsPushNotificationFragment:
 * getPresenterFields returns one descriptor, whose providePresenter creates a
 * SettingsPushNotificationPresenter and whose bind stores it into settingsPushPresenter.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Коннектор (или соединитель)
 */
public class SettingsPushNotificationFragment$$PresentersBinder extends PresenterBinder<SettingsPushNotificationFragment> {

    /**
     * Презентер
     */
    public class mSettingsPushNotificationPresenterBinder extends PresenterField<SettingsPushNotificationFragment> {

        /**
         * Passes the tag "mSettingsPushNotificationPresenter", a null second argument and the
         * presenter class; the tag is only a name and differs from the field that bind fills.
         */
        public mSettingsPushNotificationPresenterBinder() {
            super(
                    "mSettingsPushNotificationPresenter",
                    null,
                    SettingsPushNotificationPresenter.class
            );
        }

        /**
         * Creates a new presenter on each call and ignores delegateView.
         */
        @Override
        public MvpPresenter<?> providePresenter(SettingsPushNotificationFragment delegateView) {
            return new SettingsPushNotificationPresenter();
        }

        /**
         * Throws ClassCastException if the presenter given is not a
         * SettingsPushNotificationPresenter.
         */
        @Override
        public void bind(SettingsPushNotificationFragment delegateView, MvpPresenter presenter) {
            delegateView.settingsPushPresenter = (SettingsPushNotificationPresenter) presenter;
        }
    }

    /**
     * Returns a new one-element list on each call.
     */
    @Override
    public List<PresenterField<SettingsPushNotificationFragment>> getPresenterFields() {

        List<PresenterField<SettingsPushNotificationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mSettingsPushNotificationPresenterBinder());

        return presenters;
    }

}
