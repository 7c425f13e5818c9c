/*
 * Gives the MVP library the single presenter field of FeedBackQuestionFragment. getPresenterFields
 * returns one descriptor: its providePresenter builds a new FeedBackQuestionPresenter, and its
 * bind stores that presenter in the fragment's questionPresenter field.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FeedBackQuestionFragment$$PresentersBinder extends PresenterBinder<FeedBackQuestionFragment> {
    @Override
    public List<PresenterField<FeedBackQuestionFragment>> getPresenterFields() {
        // The list holds exactly one entry because the fragment declares one injected presenter.
        List<PresenterField<FeedBackQuestionFragment>> list = new ArrayList<>(1);
        list.add(new mFeedBackQuestionPresenterBinder());
        return list;
    }

    public class mFeedBackQuestionPresenterBinder extends PresenterField<FeedBackQuestionFragment> {
        public mFeedBackQuestionPresenterBinder() {
            super("mFeedBackQuestionPresenter", null, FeedBackQuestionPresenter.class);
        }

        @Override
        public void bind(FeedBackQuestionFragment target, MvpPresenter presenter) {
            // The library passes the presenter as a raw MvpPresenter. The cast holds because
            // providePresenter below creates only FeedBackQuestionPresenter instances.
            target.questionPresenter = (FeedBackQuestionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedBackQuestionFragment target) {
            // The target is not read, so the presenter starts without the theme id. The fragment
            // supplies that id later through loadQuestionFeedBack.
            FeedBackQuestionPresenter presenter = new FeedBackQuestionPresenter();
            return presenter;
        }
    }
}
