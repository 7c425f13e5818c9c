/*
 * Sets the parcelService field of a CabinetPresenter from a stored Provider. injectMembers asks
 * the provider for a value on each call and passes it to the static injectParcelService, which
 * assigns the field directly.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CabinetPresenter_MembersInjector implements MembersInjector<CabinetPresenter> {
  private final Provider<ParcelService> parcelServiceProvider;

  public CabinetPresenter_MembersInjector(Provider<ParcelService> parcelServiceProvider) {
    this.parcelServiceProvider = parcelServiceProvider;
  }

  public static MembersInjector<CabinetPresenter> create(
      Provider<ParcelService> parcelServiceProvider) {
    return new CabinetPresenter_MembersInjector(parcelServiceProvider);
  }

  @Override
  public void injectMembers(CabinetPresenter instance) {
    injectParcelService(instance, parcelServiceProvider.get());
  }

  /**
   * Direct assignment needs the field to be non-private and this class to share its package; the
   * annotation names the field this method fills.
   */
  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.CabinetPresenter.parcelService")
  public static void injectParcelService(CabinetPresenter instance, ParcelService parcelService) {
    instance.parcelService = parcelService;
  }
}
