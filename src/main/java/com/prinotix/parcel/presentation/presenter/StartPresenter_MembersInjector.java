/*
 * Gives a StartPresenter its ParcelService: injectMembers takes one instance from the provider and
 * passes it to the static injectMParcelService, which assigns the package-visible mParcelService
 * field directly.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StartPresenter_MembersInjector implements MembersInjector<StartPresenter> {
  /**
   * Asked for a service on every injectMembers call, not once at construction.
   */
  private final Provider<ParcelService> mParcelServiceProvider;

  public StartPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<StartPresenter> create(
      Provider<ParcelService> mParcelServiceProvider) {
    return new StartPresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(StartPresenter instance) {
    injectMParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.StartPresenter.mParcelService")
  public static void injectMParcelService(StartPresenter instance, ParcelService mParcelService) {
    instance.mParcelService = mParcelService;
  }
}
