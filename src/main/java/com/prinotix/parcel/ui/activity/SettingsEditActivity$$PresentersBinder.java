/*
 * Tells the MVP library how to supply SettingsEditActivity's presenter. getPresenterFields returns
 * one field descriptor. Its providePresenter builds a fresh SettingsEditPresenter, and its bind
 * stores the presenter the library hands back into the activity's settingsEditPresenter field.
 */
package com.prinotix.parcel.ui.activity;

import com.prinotix.parcel.presentation.presenter.SettingsEditPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class SettingsEditActivity$$PresentersBinder extends PresenterBinder<SettingsEditActivity> {
  public class mSettingsEditPresenterBinder extends PresenterField<SettingsEditActivity> {
    public mSettingsEditPresenterBinder() {
      super("mSettingsEditPresenter", null, SettingsEditPresenter.class);
    }

    @Override
    public void bind(SettingsEditActivity target, MvpPresenter presenter) {
      // The cast expects the object created by providePresenter; any other presenter type would
      // throw ClassCastException here.
      target.settingsEditPresenter = (SettingsEditPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SettingsEditActivity target) {
      return new SettingsEditPresenter();
    }
  }

  @Override
  public List<PresenterField<SettingsEditActivity>> getPresenterFields() {
    // Capacity 1 matches the single presenter field added on the next line.
    List<PresenterField<SettingsEditActivity>> presenters = new ArrayList<PresenterField<SettingsEditActivity>>(1);
    presenters.add(new mSettingsEditPresenterBinder());
    return presenters;
  }
}
