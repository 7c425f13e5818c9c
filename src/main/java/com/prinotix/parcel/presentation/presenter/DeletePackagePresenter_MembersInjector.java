/*
 * Sets the parcelService field of a DeletePackagePresenter. injectMembers takes a value from the
 * stored Provider on each call and passes it to the static injectParcelService, which assigns the
 * field directly.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DeletePackagePresenter_MembersInjector implements MembersInjector<DeletePackagePresenter> {
  private final Provider<ParcelService> parcelServiceProvider;

  public DeletePackagePresenter_MembersInjector(Provider<ParcelService> parcelServiceProvider) {
    this.parcelServiceProvider = parcelServiceProvider;
  }

  public static MembersInjector<DeletePackagePresenter> create(
      Provider<ParcelService> parcelServiceProvider) {
    return new DeletePackagePresenter_MembersInjector(parcelServiceProvider);
  }

  @Override
  public void injectMembers(DeletePackagePresenter instance) {
    injectParcelService(instance, parcelServiceProvider.get());
  }

  /**
   * Direct assignment needs the field to be non-private and this class to share its package; the
   * annotation names the field this method fills.
   */
  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.DeletePackagePresenter.parcelService")
  public static void injectParcelService(DeletePackagePresenter instance,
      ParcelService parcelService) {
    instance.parcelService = parcelService;
  }
}
