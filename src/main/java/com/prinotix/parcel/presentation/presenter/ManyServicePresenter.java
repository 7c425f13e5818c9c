/*
 * Holds no state of its own. The constructor runs component injection, and the first view
 * attachment asks the view to initialise through the view state.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.presentation.view.ManyServiceView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class ManyServicePresenter extends BasePresenter<ManyServiceView> {

    public ManyServicePresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * The base onFirstViewAttach() runs first, then the view is initialised.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().init();
    }
}
