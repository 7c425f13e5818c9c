/*
 * Registers the single presenter field of AddPackageFragment with the Moxy MVP library.
 * getPresenterFields hands the library one field descriptor. The library uses that descriptor to
 * create an AddProductPresenter and to write it into the fragment's package-private presenter
 * field.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import com.prinotix.parcel.presentation.presenter.AddProductPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class AddPackageFragment$$PresentersBinder extends PresenterBinder<AddPackageFragment> {
    
    @Override
    public List<PresenterField<AddPackageFragment>> getPresenterFields() {
        // Sized for exactly one entry, because the fragment declares one @InjectPresenter field.
        List<PresenterField<AddPackageFragment>> list = new ArrayList<>(1);
        
        list.add(new mAddProductPresenterBinder());
        
        return list;
    }
    
    
    /**
     * Presenter binder class for the presenter field of AddPackageFragment, tagged 'mAddProductPresenter'
     */
    public class mAddProductPresenterBinder extends PresenterField<AddPackageFragment> {
        
        public mAddProductPresenterBinder() {
            // The tag string is what the library passes here, even though bind writes to the field
            // named presenter.
            super("mAddProductPresenter", null, AddProductPresenter.class);
        }
        
        @Override
        public void bind(AddPackageFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the library hands over any presenter type
            // other than AddProductPresenter.
            target.presenter = (AddProductPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(final AddPackageFragment target) {
            // Builds a fresh presenter with no arguments, so the target fragment does not
            // influence its construction.
            return new AddProductPresenter();
        }
    }
}
