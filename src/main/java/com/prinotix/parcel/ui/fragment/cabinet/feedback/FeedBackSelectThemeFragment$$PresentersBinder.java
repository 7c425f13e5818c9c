/*
 * Gives the MVP library the single presenter field of FeedBackSelectThemeFragment.
 * getPresenterFields returns one descriptor: its providePresenter creates a new
 * FeedBackSelectThemePresenter, and its bind stores that presenter in the fragment's
 * selectThemePresenter field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FeedBackSelectThemeFragment$$PresentersBinder extends PresenterBinder<FeedBackSelectThemeFragment> {
    @Override
    public List<PresenterField<FeedBackSelectThemeFragment>> getPresenterFields() {
        // The list holds exactly one entry because the fragment declares one injected presenter.
        List<PresenterField<FeedBackSelectThemeFragment>> list = new ArrayList<>(1);
        list.add(new mFeedBackSelectThemePresenterBinder());
        return list;
    }

    public class mFeedBackSelectThemePresenterBinder extends PresenterField<FeedBackSelectThemeFragment> {
        public mFeedBackSelectThemePresenterBinder() {
            super("mFeedBackSelectThemePresenter", null, FeedBackSelectThemePresenter.class);
        }

        @Override
        public void bind(FeedBackSelectThemeFragment target, MvpPresenter presenter) {
            // The library passes a raw MvpPresenter. The cast holds because providePresenter below
            // returns only FeedBackSelectThemePresenter.
            target.selectThemePresenter = (FeedBackSelectThemePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedBackSelectThemeFragment target) {
            // The target fragment is not used, so the presenter is built without arguments.
            FeedBackSelectThemePresenter presenter = new FeedBackSelectThemePresenter();
            return presenter;
        }
    }
}
