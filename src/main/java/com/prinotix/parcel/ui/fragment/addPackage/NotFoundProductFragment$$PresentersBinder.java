/*
 * Connects NotFoundProductFragment to the Moxy library. It exposes one field descriptor that
 * creates a NotFoundProductPresenter and assigns it to the fragment's package-private presenter
 * field.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import com.prinotix.parcel.presentation.presenter.NotFoundProductPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class NotFoundProductFragment$$PresentersBinder extends PresenterBinder<NotFoundProductFragment> {
    
    @Override
    public List<PresenterField<NotFoundProductFragment>> getPresenterFields() {
        List<PresenterField<NotFoundProductFragment>> list = new ArrayList<>(1);
        
        // One descriptor, because the fragment has exactly one @InjectPresenter field.
        list.add(new mNotFoundProductPresenterBinder());
        
        return list;
    }
    
    
    /**
     * Presenter binder class for the presenter field of NotFoundProductFragment, tagged 'mNotFoundProductPresenter'
     */
    public class mNotFoundProductPresenterBinder extends PresenterField<NotFoundProductFragment> {
        
        public mNotFoundProductPresenterBinder() {
            // The tag given here is how the library identifies this field, although bind writes to
            // the field called presenter.
            super("mNotFoundProductPresenter", null, NotFoundProductPresenter.class);
        }
        
        @Override
        public void bind(NotFoundProductFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the library passes a presenter of any other
            // type.
            target.presenter = (NotFoundProductPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(final NotFoundProductFragment target) {
            // Each call builds a new presenter. The target fragment is not consulted.
            return new NotFoundProductPresenter();
        }
    }
}
