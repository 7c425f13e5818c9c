/*
 * Fills the ParcelService field of NotificationPresenter from a provider. The constructor and
 * create only store the provider. Each injectMembers call takes a value from it and passes it to a
 * static setter that assigns the field directly, so that field has to stay visible to this
 * package.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  public NotificationPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<ParcelService> mParcelServiceProvider) {
    return new NotificationPresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    injectMParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.NotificationPresenter.mParcelService")
  public static void injectMParcelService(NotificationPresenter instance,
      ParcelService mParcelService) {
    instance.mParcelService = mParcelService;
  }
}
