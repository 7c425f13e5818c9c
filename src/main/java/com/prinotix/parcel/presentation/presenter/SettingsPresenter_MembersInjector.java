/*
 * Gives a SettingsPresenter its ParcelService: injectMembers pulls one ParcelService from the
 * provider and passes it, with the presenter, to the static injectParcelService.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for SettingsPresenter. It assigns the field directly, so parcelService
 * must stay visible within this package.
 */
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Consulted on every injectMembers call, so whether presenters share one service depends on how
   * the provider is bound.
   */
  private final Provider<ParcelService> mParcelServiceProvider;

  public SettingsPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<ParcelService> mParcelServiceProvider) {
    return new SettingsPresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.SettingsPresenter.parcelService")
  public static void injectParcelService(SettingsPresenter instance, ParcelService mParcelService) {
    instance.parcelService = mParcelService;
  }
}
