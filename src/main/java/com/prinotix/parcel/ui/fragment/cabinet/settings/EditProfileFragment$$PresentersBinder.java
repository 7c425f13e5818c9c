/*
 * Supplies the MVP library with EditProfileFragment's single presenter field. providePresenter
 * builds a new EditProfilePresenter, and bind writes the presenter the library hands back into
 * mEditProfilePresenter. getPresenterFields returns the list of these descriptors, which here
 * holds just one.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import com.prinotix.parcel.presentation.presenter.EditProfilePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class EditProfileFragment$$PresentersBinder extends PresenterBinder<EditProfileFragment> {
    @Override
    public List<PresenterField<EditProfileFragment>> getPresenterFields() {
        List<PresenterField<EditProfileFragment>> list = new ArrayList<>(1);
        list.add(new mEditProfilePresenterBinder());
        return list;
    }

    /**
     * Binder for com.prinotix.parcel.presentation.presenter.EditProfilePresenter com.prinotix.parcel.ui.fragment.cabinet.settings.EditProfileFragment's presenter field mEditProfilePresenter
     */
    public class mEditProfilePresenterBinder extends PresenterField<EditProfileFragment> {
        public mEditProfilePresenterBinder() {
            super("mEditProfilePresenter", null, EditProfilePresenter.class);
        }

        @Override
        public void bind(EditProfileFragment target, MvpPresenter presenter) {
            // Writes the package-private field directly, so the fragment's field must stay
            // non-private and this class must stay in its package.
            target.mEditProfilePresenter = (EditProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditProfileFragment target) {
            return new EditProfilePresenter();
        }

    }
}
