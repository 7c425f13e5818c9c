/*
 * Tells the MVP library how to supply and attach the presenter of ListParcelFragment. The library
 * reads the one descriptor from getPresenterFields, creates the presenter through providePresenter
 * and stores it in the fragment's presenter field through bind.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import com.prinotix.parcel.presentation.presenter.ListParcelPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ListParcelFragment$$PresentersBinder extends PresenterBinder<ListParcelFragment> {

    public class mListParcelPresenterBinder extends PresenterField<ListParcelFragment> {
        public mListParcelPresenterBinder() {
            // Registers the descriptor under the tag "mListParcelPresenter", with a null id, for
            // ListParcelPresenter.
            super("mListParcelPresenter", null, ListParcelPresenter.class);
        }

        @Override
        public void bind(ListParcelFragment target, MvpPresenter presenter) {
            // Writes into the fragment's field named presenter, whatever the tag says.
            target.presenter = (ListParcelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ListParcelFragment target) {
            // Builds a plain ListParcelPresenter with no arguments taken from the fragment.
            return new ListParcelPresenter(); 
        }
    }

    @Override
    public List<PresenterField<ListParcelFragment>> getPresenterFields() {
        // One entry, since the fragment declares a single injected presenter.
        ArrayList<PresenterField<ListParcelFragment>> presenters = new ArrayList<PresenterField<ListParcelFragment>>(1);
        presenters.add(new mListParcelPresenterBinder());
        return presenters; 
    }

}
