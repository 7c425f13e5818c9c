/*
 * Fills the two injected fields of ListParcelPresenter, the parcel service and the network status,
 * from providers. create and the constructor only store the providers. injectMembers reads one
 * value from each provider per call and hands it to a static setter that writes the field
 * directly, which is why those fields cannot be private.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ListParcelPresenter_MembersInjector implements MembersInjector<ListParcelPresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  private final Provider<INetworkStatus> networkStatusProvider;

  public ListParcelPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<ListParcelPresenter> create(
      Provider<ParcelService> mParcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    return new ListParcelPresenter_MembersInjector(mParcelServiceProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(ListParcelPresenter instance) {
    injectMParcelService(instance, mParcelServiceProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  /**
   * The annotation records which field this setter fills. The setter can also be called alone with
   * any value, skipping the providers.
   */
  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.ListParcelPresenter.mParcelService")
  public static void injectMParcelService(ListParcelPresenter instance,
      ParcelService mParcelService) {
    instance.mParcelService = mParcelService;
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.ListParcelPresenter.networkStatus")
  public static void injectNetworkStatus(ListParcelPresenter instance,
      INetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
