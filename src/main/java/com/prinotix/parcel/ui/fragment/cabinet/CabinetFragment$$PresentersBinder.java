/*
 * Connects CabinetFragment to its CabinetPresenter for the Moxy MVP library. getPresenterFields
 * hands the library one PresenterField. Its providePresenter creates a fresh presenter when one is
 * needed, and its bind writes the presenter into the fragment.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import com.prinotix.parcel.presentation.presenter.CabinetPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class CabinetFragment$$PresentersBinder extends PresenterBinder<CabinetFragment> {

    public class mCabinetPresenterBinder extends PresenterField<CabinetFragment> {
        public mCabinetPresenterBinder() {
            // The string is the tag the library keeps this presenter under, and the class names
            // the presenter type this field holds.
            super("mCabinetPresenter", null, CabinetPresenter.class);
        }

        @Override
        public void bind(CabinetFragment target, MvpPresenter presenter) {
            // Assigns the fragment's package-private field directly, so that field must keep its
            // name and must not become private.
            target.presenter = (CabinetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CabinetFragment delegated) {
            return new CabinetPresenter();
        }
    }

    @Override
    public List<PresenterField<CabinetFragment>> getPresenterFields() {
        List<PresenterField<CabinetFragment>> mCabinetPresenters = new ArrayList<>(1);
        mCabinetPresenters.add(new mCabinetPresenterBinder());
        return mCabinetPresenters;
    }

}
