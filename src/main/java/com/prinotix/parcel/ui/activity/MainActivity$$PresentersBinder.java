/*
 * Supplies the presenter library with MainActivity's one presenter field. The field's
 * providePresenter creates a new MainPresenter, and its bind casts the instance it is handed and
 * stores it in the activity's mainPresenter field.
 */
package com.prinotix.parcel.ui.activity;

import com.prinotix.parcel.presentation.presenter.MainPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

  @Override
  public List<PresenterField<MainActivity>> getPresenterFields() {
    // The capacity of 1 matches the single field descriptor added below.
    List<PresenterField<MainActivity>> presenters = new ArrayList<>(1);

    presenters.add(new mMainPresenterBinder());
    return presenters;
  }

  public class mMainPresenterBinder extends PresenterField<MainActivity> {

    public mMainPresenterBinder() {
      // The descriptor is tagged "mMainPresenter", has a null presenter id and declares
      // MainPresenter as its type.
      super("mMainPresenter", null, MainPresenter.class);
    }

    @Override
    public void bind(MainActivity target, MvpPresenter presenter) {
      target.mainPresenter = (MainPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MainActivity delegated) {
      return new MainPresenter();
    }
  }
}
