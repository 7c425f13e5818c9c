/*
 * Writes a ParcelService taken from a Provider into SettingsEmailNotificationPresenter's
 * parcelService field. create wraps the provider in an injector, and injectMembers fetches a value
 * and hands it to injectParcelService.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsEmailNotificationPresenter_MembersInjector implements MembersInjector<SettingsEmailNotificationPresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  public SettingsEmailNotificationPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<SettingsEmailNotificationPresenter> create(Provider<ParcelService> mParcelServiceProvider) {
    return new SettingsEmailNotificationPresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(SettingsEmailNotificationPresenter instance) {
    // Asks the provider again on every injection, so each presenter gets whatever the provider
    // returns at that moment.
    injectParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.SettingsEmailNotificationPresenter.parcelService")
  public static void injectParcelService(SettingsEmailNotificationPresenter instance, ParcelService parcelService) {
    // A direct field write; this works because the field has package access and this class is in
    // the same package.
    instance.parcelService = parcelService;
  }
}
