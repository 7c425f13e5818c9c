/*
 * Supplies the Moxy presenter machinery with the one presenter slot of InfoPackageFragment.
 * getPresenterFields returns a single field descriptor. That descriptor's providePresenter creates
 * a new PackagePresenter when one is needed, and its bind stores the presenter it receives into
 * the fragment's packagePresenter field.
 */
package com.prinotix.parcel.ui.fragment.infoPackage;

import com.prinotix.parcel.presentation.presenter.PackagePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class InfoPackageFragment$$PresentersBinder extends PresenterBinder<InfoPackageFragment> {

/**
 * Describes the slot by its tag string and PackagePresenter class, and knows how to create and
 * inject that presenter.
 */
public class mPackagePresenterBinder extends PresenterField<InfoPackageFragment> {
    public mPackagePresenterBinder() {
        super("mPackagePresenter", null, PackagePresenter.class);
    }

    @Override
    public void bind(InfoPackageFragment target, MvpPresenter presenter) {
        // The cast expects the PackagePresenter class declared in the constructor; any other
        // presenter type would throw ClassCastException here.
        target.packagePresenter = (PackagePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(InfoPackageFragment target) {
        return new PackagePresenter();
    }
}

    @Override
    public List<PresenterField<InfoPackageFragment>> getPresenterFields() {
        // Sized for the one presenter field this fragment has.
        List<PresenterField<InfoPackageFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPackagePresenterBinder());

        return presenters;
    }
}
