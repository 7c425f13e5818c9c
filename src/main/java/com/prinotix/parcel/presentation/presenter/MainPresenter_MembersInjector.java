/*
 * Fills the parcel service and network status fields of MainPresenter from providers. The
 * constructor and create only keep the providers. Each injectMembers call asks both providers for
 * a value and passes it to a static setter that writes the presenter's field directly, so those
 * fields must not be private.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  private final Provider<INetworkStatus> networkStatusProvider;

  public MainPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<ParcelService> mParcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    return new MainPresenter_MembersInjector(mParcelServiceProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Fields are set in this order, service first and then network status; neither setter checks
    // for null.
    injectMParcelService(instance, mParcelServiceProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.MainPresenter.mParcelService")
  public static void injectMParcelService(MainPresenter instance, ParcelService mParcelService) {
    instance.mParcelService = mParcelService;
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.MainPresenter.networkStatus")
  public static void injectNetworkStatus(MainPresenter instance, INetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
