/*
 * Gives a SettingsPushNotificationPresenter its ParcelService: injectMembers takes an instance
 * from the provider and passes it to the static injectMParcelService. That method assigns
 * mParcelService directly, so the field has to stay visible within this package.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsPushNotificationPresenter_MembersInjector implements MembersInjector<SettingsPushNotificationPresenter> {
  /**
   * Asked for a service on every injectMembers call.
   */
  private final Provider<ParcelService> mParcelServiceProvider;

  public SettingsPushNotificationPresenter_MembersInjector(
      Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<SettingsPushNotificationPresenter> create(
      Provider<ParcelService> mParcelServiceProvider) {
    return new SettingsPushNotificationPresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(SettingsPushNotificationPresenter instance) {
    injectMParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.SettingsPushNotificationPresenter.mParcelService")
  public static void injectMParcelService(SettingsPushNotificationPresenter instance,
      ParcelService mParcelService) {
    instance.mParcelService = mParcelService;
  }
}
