/*
 * Tells the MVP framework how to create SendMessageFragment's presenter and how to store it back
 * into the fragment. getPresenterFields returns the single descriptor. The framework calls
 * providePresenter for a fresh SendMessagePresenter and bind to assign it to the fragment's
 * presenter field.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.SendMessagePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class SendMessageFragment$$PresentersBinder extends PresenterBinder<SendMessageFragment> {
    @Override
    public List<PresenterField<SendMessageFragment>> getPresenterFields() {
        // Capacity one matches the single injected presenter.
        List<PresenterField<SendMessageFragment>> list = new ArrayList<>(1);

        list.add(new mSendMessagePresenterBinder());

        return list;
    }

    public class mSendMessagePresenterBinder extends PresenterField<SendMessageFragment> {
        public mSendMessagePresenterBinder() {
            super("mSendMessagePresenter", null, SendMessagePresenter.class);
        }

        @Override
        public void bind(SendMessageFragment target, MvpPresenter presenter) {
            // The cast holds because both providePresenter and the class given to super use
            // SendMessagePresenter.
            target.presenter = (SendMessagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SendMessageFragment target) {
            return new SendMessagePresenter();
        }
    }
}
