/*
 * Lets the presenter library create and inject SettingsCofirmActivity's single presenter.
 * providePresenter returns a new SettingsCofirmPresenter, and bind casts the instance it receives
 * and assigns it to settingsCofirmPresenter.
 */
package com.prinotix.parcel.ui.activity;

import com.prinotix.parcel.presentation.presenter.SettingsCofirmPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class SettingsCofirmActivity$$PresentersBinder extends PresenterBinder<SettingsCofirmActivity> {

  @Override
  public List<PresenterField<SettingsCofirmActivity>> getPresenterFields() {
    List<PresenterField<SettingsCofirmActivity>> presenters = new ArrayList<>(1);

    presenters.add(new mSettingsCofirmPresenterBinder());
    return presenters;
  }

  public class mSettingsCofirmPresenterBinder extends PresenterField<SettingsCofirmActivity> {

    public mSettingsCofirmPresenterBinder() {
      // The descriptor is tagged "mSettingsCofirmPresenter", has no presenter id and declares
      // SettingsCofirmPresenter as its type.
      super("mSettingsCofirmPresenter", null, SettingsCofirmPresenter.class);
    }

    @Override
    public void bind(SettingsCofirmActivity target, MvpPresenter presenter) {
      target.settingsCofirmPresenter = (SettingsCofirmPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SettingsCofirmActivity delegated) {
      return new SettingsCofirmPresenter();
    }
  }
}
