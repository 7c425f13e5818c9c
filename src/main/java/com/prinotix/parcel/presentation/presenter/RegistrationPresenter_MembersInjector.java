/*
 * Fills RegistrationPresenter's one injected field. injectMembers takes a ParcelService from the
 * stored provider and passes it to the static injectParcelService, which writes the field
 * directly. create is a static factory equal to the constructor.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegistrationPresenter_MembersInjector
  implements MembersInjector<RegistrationPresenter>
{
  private final Provider<ParcelService> mParcelServiceProvider;

  public RegistrationPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider)
  {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(Provider<ParcelService> provider)
  {
    return new RegistrationPresenter_MembersInjector(provider);
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.RegistrationPresenter.parcelService")
  public static void injectParcelService(RegistrationPresenter presenter, ParcelService parcelService)
  {
    presenter.parcelService = parcelService;
  }

  @Override
  public void injectMembers(RegistrationPresenter presenter)
  {
    // The provider is asked anew on each injectMembers call, and the result is assigned unchecked.
    injectParcelService(presenter, this.mParcelServiceProvider.get());
  }
}
