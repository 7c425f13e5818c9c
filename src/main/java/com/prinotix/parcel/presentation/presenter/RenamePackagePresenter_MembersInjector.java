/*
 * Fills RenamePackagePresenter's two injected fields from providers. injectMembers takes one value
 * from each provider and assigns the service first, then the network status. The static inject
 * methods write the fields directly and can be called alone, and create is a static factory equal
 * to the constructor.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RenamePackagePresenter_MembersInjector
  implements MembersInjector<RenamePackagePresenter>
{
  /**
   * Both providers are stored unresolved; get is called only in injectMembers, once for each
   * injection.
   */
  private final Provider<ParcelService> mParcelServiceProvider;
  private final Provider<INetworkStatus> networkStatusProvider;

  public RenamePackagePresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider, Provider<INetworkStatus> networkStatusProvider)
  {
    this.mParcelServiceProvider = mParcelServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<RenamePackagePresenter> create(Provider<ParcelService> provider, Provider<INetworkStatus> provider1)
  {
    return new RenamePackagePresenter_MembersInjector(provider, provider1);
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.RenamePackagePresenter.mParcelService")
  public static void injectMParcelService(RenamePackagePresenter presenter, ParcelService parcelService)
  {
    presenter.parcelService = parcelService;
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.RenamePackagePresenter.networkStatus")
  public static void injectNetworkStatus(RenamePackagePresenter presenter, INetworkStatus networkStatus)
  {
    presenter.networkStatus = networkStatus;
  }

  @Override
  public void injectMembers(RenamePackagePresenter presenter)
  {
    injectMParcelService(presenter, this.mParcelServiceProvider.get());
    // Values are assigned exactly as the providers return them, with no null check.
    injectNetworkStatus(presenter, this.networkStatusProvider.get());
  }
}
