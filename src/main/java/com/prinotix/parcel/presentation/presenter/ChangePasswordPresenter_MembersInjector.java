/*
 * Sets the parcelService field of a ChangePasswordPresenter. injectMembers takes a value from the
 * stored Provider on each call and passes it to the static injectParcelService, which assigns the
 * field directly.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<ParcelService> parcelServiceProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<ParcelService> parcelServiceProvider) {
    this.parcelServiceProvider = parcelServiceProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<ParcelService> parcelServiceProvider) {
    return new ChangePasswordPresenter_MembersInjector(parcelServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectParcelService(instance, parcelServiceProvider.get());
  }

  /**
   * Direct assignment needs the field to be non-private and this class to share its package; the
   * annotation names the field this method fills.
   */
  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter.parcelService")
  public static void injectParcelService(ChangePasswordPresenter instance,
      ParcelService parcelService) {
    instance.parcelService = parcelService;
  }
}
