/*
 * Handles the two outcomes of the rate prompt. Both first close the prompt; a good rating then
 * opens the app market, and a bad one opens the message form prefilled with the "other" theme
 * title as its prefix.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.presentation.view.RateUsView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class RateUsPresenter extends BasePresenter<RateUsView> {

    public RateUsPresenter() {
        App.getAppComponent().inject(this);
    }

    public void onGoodRate(){
        getViewState().closeFragment();
        getViewState().openAndroidMarket();
    }

    public void onBadRate(){
        String prefix = App.getAppComponent().getContext().getString(R.string.title_theme_other);
        getViewState().closeFragment();
        getViewState().onSendMessageForm("99", prefix, "");
    }
}
