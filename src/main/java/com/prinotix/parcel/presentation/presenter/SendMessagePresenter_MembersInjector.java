/*
 * Writes a ParcelService taken from a Provider into SendMessagePresenter's parcelService field.
 * create wraps the provider in an injector, and injectMembers fetches a value and hands it to
 * injectParcelService.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendMessagePresenter_MembersInjector implements MembersInjector<SendMessagePresenter> {
  private final Provider<ParcelService> mParcelServiceProvider;

  public SendMessagePresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
    this.mParcelServiceProvider = mParcelServiceProvider;
  }

  public static MembersInjector<SendMessagePresenter> create(Provider<ParcelService> mParcelServiceProvider) {
    return new SendMessagePresenter_MembersInjector(mParcelServiceProvider);
  }

  @Override
  public void injectMembers(SendMessagePresenter instance) {
    // Asks the provider again on every injection, so each presenter gets whatever the provider
    // returns at that moment.
    injectParcelService(instance, mParcelServiceProvider.get());
  }

  @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.SendMessagePresenter.parcelService")
  public static void injectParcelService(SendMessagePresenter instance, ParcelService parcelService) {
    // A direct field write; this works because the field has package access and this class is in
    // the same package.
    instance.parcelService = parcelService;
  }
}
