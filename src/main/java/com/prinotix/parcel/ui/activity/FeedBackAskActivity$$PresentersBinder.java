/*
 * Tells the MVP library how to create and inject the one presenter of FeedBackAskActivity.
 * getPresenterFields returns a single field binder; its providePresenter makes a new
 * FeedBackAskAPresenter, and its bind stores the presenter the library hands back into the
 * activity.
 */
package com.prinotix.parcel.ui.activity;

import com.prinotix.parcel.presentation.presenter.FeedBackAskAPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAskActivity$$PresentersBinder extends PresenterBinder<FeedBackAskActivity> {
    public FeedBackAskActivity$$PresentersBinder()
    {
    }

    public List<PresenterField<FeedBackAskActivity>> getPresenterFields()
    {
        List<PresenterField<FeedBackAskActivity>> list = new ArrayList<>(1);
        list.add(new FeedBackAskActivity$$PresentersBinder.mFeedBackAskAPresenterBinder());
        return list;
    }

    public class mFeedBackAskAPresenterBinder extends PresenterField<FeedBackAskActivity>
    {
        public mFeedBackAskAPresenterBinder()
        {
            // The string is the key the library files this presenter under; it need not match the
            // activity field name, which is feedBackAskPresenter.
            super("mFeedBackAskAPresenter", null, FeedBackAskAPresenter.class);
        }

        public void bind(FeedBackAskActivity activity, MvpPresenter presenter)
        {
            activity.feedBackAskPresenter = (FeedBackAskAPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(FeedBackAskActivity activity)
        {
            return new FeedBackAskAPresenter();
        }
    }
}
