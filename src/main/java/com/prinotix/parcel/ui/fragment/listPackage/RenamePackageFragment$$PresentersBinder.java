/*
 * Tells Moxy which fragment field takes a presenter and how to make one. getPresenterFields
 * returns the single descriptor for the presenter field. Moxy later calls bind to store the
 * presenter in the fragment. It calls providePresenter when a new instance is needed.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import com.prinotix.parcel.presentation.presenter.RenamePackagePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets Moxy create a RenamePackagePresenter and assign it straight to the fragment's presenter
 * field. For that reason the field cannot be private.
 */
public class RenamePackageFragment$$PresentersBinder extends PresenterBinder<RenamePackageFragment> {

    public class presenterBinder extends PresenterField<RenamePackageFragment> {
        public presenterBinder() {
            // The arguments are the field name, no explicit tag, and the presenter's class.
            super("presenter", null, RenamePackagePresenter.class);
        }

        @Override
        public void bind(RenamePackageFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // RenamePackagePresenter.
            target.presenter = (RenamePackagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RenamePackageFragment target) {
            // Nothing from the fragment's arguments is passed in. The package id reaches the
            // presenter only later, through loadPackage.
            return new RenamePackagePresenter();
        }
    }

    @Override
    public List<PresenterField<RenamePackageFragment>> getPresenterFields() {
        // The initial capacity is 1, for the single presenter field.
        ArrayList<PresenterField<RenamePackageFragment>> presenters = new ArrayList<PresenterField<RenamePackageFragment>>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

}
