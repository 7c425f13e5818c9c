/*
 * Fills RecoveryPasswordPresenter's one injected field. injectMembers takes a value from the
 * stored provider and passes it to the static injectMParcelService, which assigns the field
 * directly. create is a static factory equal to the constructor.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecoveryPasswordPresenter_MembersInjector
  implements MembersInjector<RecoveryPasswordPresenter>
{
  private final Provider<ParcelService> mParcelServiceProvider;

  public RecoveryPasswordPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider)
  {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<RecoveryPasswordPresenter> create(Provider<ParcelService> provider)
  {
    return new RecoveryPasswordPresenter_MembersInjector(provider);
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter.mParcelService")
  public static void injectMParcelService(RecoveryPasswordPresenter presenter, ParcelService parcelService)
  {
    presenter.parcelService = parcelService;
  }

  @Override
  public void injectMembers(RecoveryPasswordPresenter presenter)
  {
    // The provider is asked on each injectMembers call, not once at construction, and its value is
    // assigned without a null check.
    injectMParcelService(presenter, this.mParcelServiceProvider.get());
  }
}
