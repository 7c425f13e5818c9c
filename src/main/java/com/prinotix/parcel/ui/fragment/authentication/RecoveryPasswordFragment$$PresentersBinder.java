/*
 * Tells the MVP library how to fill RecoveryPasswordFragment's presenter field: getPresenterFields
 * returns a single descriptor whose providePresenter creates a RecoveryPasswordPresenter and whose
 * bind writes the presenter it is handed into recoveryPasswordPresenter.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RecoveryPasswordFragment$$PresentersBinder extends PresenterBinder<RecoveryPasswordFragment> {

    /**
     * Returns list of presenter fields
     */
    @Override
    public List<PresenterField<RecoveryPasswordFragment>> getPresenterFields() {
        // Capacity one, for the fragment's one presenter field.
        List<PresenterField<RecoveryPasswordFragment>> list = new ArrayList<>(1);

        list.add(new mRecoveryPasswordPresenterBinder());

        return list;
    }

    /**
     * Necessary class for delivery
     * {@link com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter} to field
     * {@link com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment#recoveryPasswordPresenter}
     */
    public class mRecoveryPasswordPresenterBinder extends PresenterField<RecoveryPasswordFragment> {
        public mRecoveryPasswordPresenterBinder() {
            super("mRecoveryPasswordPresenter", null, RecoveryPasswordPresenter.class);
        }

        /**
         * Inject presenter object to field in target
         */
        @Override
        public void bind(RecoveryPasswordFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if any other presenter type arrives.
            target.recoveryPasswordPresenter = (RecoveryPasswordPresenter) presenter;
        }

        /**
         * Creates a new presenter instance
         */
        @Override
        public MvpPresenter<?> providePresenter(RecoveryPasswordFragment delegated) {
            // Each call yields a new presenter; the fragment passed in is ignored.
            return new RecoveryPasswordPresenter();
        }
    }
}
