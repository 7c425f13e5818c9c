/*
 * Connects NotificationFragment to its NotificationPresenter for the Moxy MVP library. The single
 * PresenterField returned by getPresenterFields tells the library how to create the presenter
 * through providePresenter. It also tells the library how to inject the presenter through bind.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import com.prinotix.parcel.presentation.presenter.NotificationPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment$$PresentersBinder extends PresenterBinder<NotificationFragment> {

    public class mNotificationPresenterBinder extends PresenterField<NotificationFragment> {
        public mNotificationPresenterBinder() {
            // The string is the tag the library stores this presenter under; the class is the
            // presenter type expected for the field.
            super("mNotificationPresenter", null, NotificationPresenter.class);
        }

        @Override
        public void bind(NotificationFragment target, MvpPresenter presenter) {
            // Writes the fragment's package-private presenter field directly, so that field's name
            // and visibility must not change.
            target.presenter = (NotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationFragment delegated) {
            return new NotificationPresenter();
        }
    }

    @Override
    public List<PresenterField<NotificationFragment>> getPresenterFields() {
        List<PresenterField<NotificationFragment>> mNotificationPresenters = new ArrayList<>(1);
        mNotificationPresenters.add(new mNotificationPresenterBinder());
        return mNotificationPresenters;
    }

}
