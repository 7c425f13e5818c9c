/*
 * Declares the view calls that EditProfileView$$State records and forwards; no method carries a
 * strategy annotation, and the state class queues every one with AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

import java.util.Calendar;

public interface EditProfileView extends MvpView {
  void setName(String name);

  void setLastName(String lastName);

  void setBday(String bday);

  void setGenderMale();

  void setGenderFemale();

  void finishLoad();

  void startLoad();

  void success();

  void loadFail(int fail);

  void setupDialog(Calendar cal);

  void setupWatcher();
}
