/*
 * Chooses the picture, title and description the view shows for a failed package lookup, based on
 * a type string.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.presentation.view.NotFoundProductView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class NotFoundProductPresenter extends BasePresenter<NotFoundProductView> {

    public NotFoundProductPresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * Only "not_found" and "error" change the view; any other string leaves it untouched, and a
     * null type throws NullPointerException from the string switch.
     */
    public void parseType(String type) {
        switch (type) {
            case "not_found":
                getViewState().changeImage(R.drawable.ic_not_found_package);
                getViewState().changeTitle(R.string.title_not_found_package);
                getViewState().changeDesc(R.string.desc_not_found_package);
                break;
            case "error":
                getViewState().changeImage(R.drawable.ic_error_found_package);
                getViewState().changeTitle(R.string.title_error_search_package);
                getViewState().changeDesc(R.string.desc_error_search_package);
        }
    }
}
