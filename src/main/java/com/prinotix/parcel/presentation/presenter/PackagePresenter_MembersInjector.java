/*
 * Fills PackagePresenter's two injected fields from providers. injectMembers takes one value from
 * each provider and assigns the service first, then the network status. The static inject methods
 * write the fields directly, so they can also be used on their own, and create is a static factory
 * equal to the constructor.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PackagePresenter_MembersInjector
  implements MembersInjector<PackagePresenter>
{
  /**
   * Each provider is stored unresolved; get is called only inside injectMembers, once for each
   * injection.
   */
  private final Provider<ParcelService> mParcelServiceProvider;
  private final Provider<INetworkStatus> mNetworkStatusProvider;

  public PackagePresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider, Provider<INetworkStatus> mNetworkStatusProvider)
  {
    this.mParcelServiceProvider = mParcelServiceProvider;
    this.mNetworkStatusProvider = mNetworkStatusProvider;
  }

  public static MembersInjector<PackagePresenter> create(Provider<ParcelService> provider, Provider<INetworkStatus> provider1)
  {
    return new PackagePresenter_MembersInjector(provider, provider1);
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.PackagePresenter.mNetworkStatus")
  public static void injectMNetworkStatus(PackagePresenter presenter, INetworkStatus networkStatus)
  {
    presenter.networkStatus = networkStatus;
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.PackagePresenter.mParcelService")
  public static void injectMParcelService(PackagePresenter presenter, ParcelService parcelService)
  {
    presenter.parcelService = parcelService;
  }

  @Override
  public void injectMembers(PackagePresenter presenter)
  {
    // Values are assigned exactly as the providers return them, with no null check.
    injectMParcelService(presenter, this.mParcelServiceProvider.get());
    injectMNetworkStatus(presenter, this.mNetworkStatusProvider.get());
  }
}
