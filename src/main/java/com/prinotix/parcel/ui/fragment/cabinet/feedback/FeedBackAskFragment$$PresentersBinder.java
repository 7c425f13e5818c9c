/*
 * Tells the Moxy MVP library how to supply FeedBackAskFragment's presenter. It returns a list with
 * one field entry, which can create a fresh FeedBackAskPresenter and assigns the presenter it is
 * handed to the fragment's presenter field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAskFragment$$PresentersBinder extends PresenterBinder<FeedBackAskFragment> {

    @Override
    public List<PresenterField<FeedBackAskFragment>> getPresenterFields() {
        List<PresenterField<FeedBackAskFragment>> presenters = new ArrayList<>(1);

        PresenterField<FeedBackAskFragment> presenterField;

        presenterField = new PresenterField<FeedBackAskFragment>("mFeedBackAskPresenter", null, FeedBackAskPresenter.class) {
            @Override
            public void bind(FeedBackAskFragment target, MvpPresenter presenter) {
                // This writes straight to the fragment's presenter field, which therefore must not
                // be private.
                target.presenter = (FeedBackAskPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(FeedBackAskFragment delegated) {
                // The fragment passed in is not used, so every presenter created here starts from
                // its default state.
                return new FeedBackAskPresenter();
            }
        };
        presenters.add(presenterField);

        return presenters;
    }
}
