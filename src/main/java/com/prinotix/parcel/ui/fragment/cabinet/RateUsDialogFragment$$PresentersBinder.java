/*
 * Connects RateUsDialogFragment to its RateUsPresenter for the Moxy MVP library.
 * getPresenterFields returns one PresenterField. Its providePresenter creates a new
 * RateUsPresenter, and its bind assigns that presenter to the dialog.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import com.prinotix.parcel.presentation.presenter.RateUsPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RateUsDialogFragment$$PresentersBinder extends PresenterBinder<RateUsDialogFragment> {

    public class mRateUsPresenterBinder extends PresenterField<RateUsDialogFragment> {
        public mRateUsPresenterBinder() {
            // The string is the tag under which the library keeps this presenter; the class
            // identifies the presenter type.
            super("mRateUsPresenter", null, RateUsPresenter.class);
        }

        @Override
        public void bind(RateUsDialogFragment target, MvpPresenter presenter) {
            // Assigns the dialog's package-private field directly, so renaming it or making it
            // private would break this binding.
            target.presenter = (RateUsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RateUsDialogFragment delegated) {
            return new RateUsPresenter();
        }
    }

    @Override
    public List<PresenterField<RateUsDialogFragment>> getPresenterFields() {
        List<PresenterField<RateUsDialogFragment>> mRateUsPresenters = new ArrayList<>(1);
        mRateUsPresenters.add(new mRateUsPresenterBinder());
        return mRateUsPresenters;
    }

}
