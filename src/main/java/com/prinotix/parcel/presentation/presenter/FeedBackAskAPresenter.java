/*
 * Presenter whose constructor asks the app component to inject it, and whose selectFragment asks
 * the view to open a new FeedBackAskFragment, built from the raw JSON, question id and question
 * text, under that fragment's TAG.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.presentation.view.FeedBackAskAView;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackAskFragment;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class FeedBackAskAPresenter extends BasePresenter<FeedBackAskAView> {
    public FeedBackAskAPresenter() {
        App.getAppComponent().inject(this);
    }

    public void selectFragment(String rawJson, String idQuestion, String question) {
        getViewState().openFragment(FeedBackAskFragment.TAG, FeedBackAskFragment.newInstance(rawJson, idQuestion, question));
    }
}
