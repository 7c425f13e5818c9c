/*
 * Tells the MVP library how to supply StartActivity's presenter. The single field descriptor
 * creates a new StartPresenter on request and binds it into the activity's startPresenter field.
 */
package com.prinotix.parcel.ui.activity;

import com.prinotix.parcel.presentation.presenter.StartPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class StartActivity$$PresentersBinder extends PresenterBinder<StartActivity> {
  public class mStartPresenterBinder extends PresenterField<StartActivity> {
    public mStartPresenterBinder() {
      super("mStartPresenter", null, StartPresenter.class);
    }

    @Override
    public void bind(StartActivity target, MvpPresenter presenter) {
      // The cast expects the StartPresenter built by providePresenter; any other type throws
      // ClassCastException.
      target.startPresenter = (StartPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(StartActivity target) {
      return new StartPresenter();
    }
  }

  @Override
  public List<PresenterField<StartActivity>> getPresenterFields() {
    // Sized for the one presenter field added below.
    List<PresenterField<StartActivity>> presenters = new ArrayList<PresenterField<StartActivity>>(1);
    presenters.add(new mStartPresenterBinder());
    return presenters;
  }
}
