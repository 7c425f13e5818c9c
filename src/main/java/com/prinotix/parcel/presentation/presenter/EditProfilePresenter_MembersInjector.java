/*
 * Fills the two injected fields of an EditProfilePresenter, parcelService and networkStatus, from
 * stored Providers. injectMembers asks each provider for a value on every call and hands it to a
 * static setter that assigns the field directly, parcelService first.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<ParcelService> parcelServiceProvider;

  private final Provider<INetworkStatus> networkStatusProvider;

  public EditProfilePresenter_MembersInjector(Provider<ParcelService> parcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    this.parcelServiceProvider = parcelServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<ParcelService> parcelServiceProvider,
      Provider<INetworkStatus> networkStatusProvider) {
    return new EditProfilePresenter_MembersInjector(parcelServiceProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // The order between the two fields does not matter to these setters, but both must be set
    // before the presenter's constructor calls loadProfile.
    injectParcelService(instance, parcelServiceProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.EditProfilePresenter.parcelService")
  public static void injectParcelService(EditProfilePresenter instance,
      ParcelService parcelService) {
    instance.parcelService = parcelService;
  }

  /**
   * Both setters write fields directly, so those fields must be non-private and this class must
   * share their package.
   */
  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.EditProfilePresenter.networkStatus")
  public static void injectNetworkStatus(EditProfilePresenter instance,
      INetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
