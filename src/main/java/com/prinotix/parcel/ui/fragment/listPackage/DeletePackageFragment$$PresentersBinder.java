/*
 * Tells the MVP library how to supply and attach the presenter of DeletePackageFragment. The
 * library asks getPresenterFields for the fields to fill, gets a presenter from providePresenter
 * and hands it to bind, which writes it into the fragment's presenter field.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import com.prinotix.parcel.presentation.presenter.DeletePackagePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class DeletePackageFragment$$PresentersBinder extends PresenterBinder<DeletePackageFragment> {

    /**
     * One field descriptor, created under the tag "presenter" with a null id for the
     * DeletePackagePresenter class.
     */
    public class presenterBinder extends PresenterField<DeletePackageFragment> {
        public presenterBinder() {
            super("presenter", null, DeletePackagePresenter.class);
        }

        @Override
        public void bind(DeletePackageFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in is the one providePresenter returned.
            target.presenter = (DeletePackagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DeletePackageFragment target) {
            // A new presenter each call; the fragment itself is not used to build it.
            return new DeletePackagePresenter(); 
        }
    }

    @Override
    public List<PresenterField<DeletePackageFragment>> getPresenterFields() {
        // Capacity 1 matches the fragment's single injected presenter.
        ArrayList<PresenterField<DeletePackageFragment>> presenters = new ArrayList<PresenterField<DeletePackageFragment>>(1);
        presenters.add(new presenterBinder());
        return presenters; 
    }

}
