/*
 * Injects the two @Inject fields of AddProductPresenter. injectMembers takes one ParcelService and
 * one INetworkStatus from their Providers each time it runs and assigns them straight to the
 * fields through the static helpers. Because of these direct assignments from another class, the
 * fields must stay non-private. create only wraps the two providers; nothing is resolved until
 * injection.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddProductPresenter_MembersInjector implements MembersInjector<AddProductPresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  private final Provider<INetworkStatus> networkStatusProvider;

  public AddProductPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<AddProductPresenter> create(
      Provider<ParcelService> mParcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    return new AddProductPresenter_MembersInjector(mParcelServiceProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(AddProductPresenter instance) {
    // The providers are queried at injection time, so whether instances are shared depends on how
    // they are scoped.
    injectParcelService(instance, mParcelServiceProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes, matching the parcelService field in
   * the presenter.
   */
  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.AddProductPresenter.parcelService")
  public static void injectParcelService(AddProductPresenter instance,
      ParcelService mParcelService) {
    instance.parcelService = mParcelService;
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.AddProductPresenter.networkStatus")
  public static void injectNetworkStatus(AddProductPresenter instance,
      INetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
