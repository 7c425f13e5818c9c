/*
 * Fills the single injected field of LoginPresenter, its ParcelService, from a provider.
 * injectMembers takes one value from the provider per call and passes it to a static setter that
 * assigns the field directly, so the field must stay reachable from this package.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  public LoginPresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ParcelService> mParcelServiceProvider) {
    return new LoginPresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.LoginPresenter.mParcelService")
  public static void injectMParcelService(LoginPresenter instance, ParcelService mParcelService) {
    instance.mParcelService = mParcelService;
  }
}
