/*
 * Registers ManyServiceFragment's one presenter field with the Moxy library. The library creates a
 * ManyServicePresenter through providePresenter and stores it in the fragment's presenter field
 * through bind.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import com.prinotix.parcel.presentation.presenter.ManyServicePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ManyServiceFragment$$PresentersBinder extends PresenterBinder<ManyServiceFragment> {
    
    @Override
    public List<PresenterField<ManyServiceFragment>> getPresenterFields() {
        List<PresenterField<ManyServiceFragment>> list = new ArrayList<>(1);
        
        // The single entry matches the one @InjectPresenter field in the fragment.
        list.add(new presenterBinder());
        
        return list;
    }
    
    
    /**
     * Presenter binder class for field 'presenter' of ManyServiceFragment
     */
    public class presenterBinder extends PresenterField<ManyServiceFragment> {
        
        public presenterBinder() {
            // Registered under the tag "presenter", with null as the second constructor argument.
            super("presenter", null, ManyServicePresenter.class);
        }
        
        @Override
        public void bind(ManyServiceFragment target, MvpPresenter presenter) {
            // Throws ClassCastException if the supplied presenter is not a ManyServicePresenter.
            target.presenter = (ManyServicePresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(final ManyServiceFragment target) {
            // Returns a new, argument-free presenter on each call.
            return new ManyServicePresenter();
        }
    }
}
