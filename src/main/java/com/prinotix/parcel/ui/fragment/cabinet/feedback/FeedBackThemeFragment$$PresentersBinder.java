/*
 * Gives the MVP library the single presenter field of FeedBackThemeFragment. getPresenterFields
 * returns one descriptor: its providePresenter builds a new FeedBackThemePresenter, and its bind
 * assigns it to the fragment's themePresenter field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FeedBackThemeFragment$$PresentersBinder extends PresenterBinder<FeedBackThemeFragment> {
    @Override
    public List<PresenterField<FeedBackThemeFragment>> getPresenterFields() {
        // One entry, matching the fragment's single injected presenter.
        List<PresenterField<FeedBackThemeFragment>> list = new ArrayList<>(1);
        list.add(new mFeedBackThemePresenterBinder());
        return list;
    }

    public class mFeedBackThemePresenterBinder extends PresenterField<FeedBackThemeFragment> {
        public mFeedBackThemePresenterBinder() {
            super("mFeedBackThemePresenter", null, FeedBackThemePresenter.class);
        }

        @Override
        public void bind(FeedBackThemeFragment target, MvpPresenter presenter) {
            // The raw presenter from the library is cast. This holds because providePresenter
            // creates only FeedBackThemePresenter.
            target.themePresenter = (FeedBackThemePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedBackThemeFragment target) {
            // The presenter is created without arguments and ignores the target.
            FeedBackThemePresenter presenter = new FeedBackThemePresenter();
            return presenter;
        }
    }
}
