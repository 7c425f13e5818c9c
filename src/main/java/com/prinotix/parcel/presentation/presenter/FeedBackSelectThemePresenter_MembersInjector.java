/*
 * Fills the parcelService field of a FeedBackSelectThemePresenter for Dagger. create wraps a
 * provider, and injectMembers asks that provider for a ParcelService on each call and writes it
 * into the instance through the static injectParcelService.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.ParcelService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FeedBackSelectThemePresenter_MembersInjector implements MembersInjector<FeedBackSelectThemePresenter> {
    /**
     * Source of the ParcelService; get is called once per injectMembers call, not when this
     * injector is built.
     */
    private final Provider<ParcelService> mParcelServiceProvider;

    public FeedBackSelectThemePresenter_MembersInjector(Provider<ParcelService> mParcelServiceProvider) {
        this.mParcelServiceProvider = mParcelServiceProvider;
    }

    public static MembersInjector<FeedBackSelectThemePresenter> create(Provider<ParcelService> mParcelServiceProvider) {
        return new FeedBackSelectThemePresenter_MembersInjector(mParcelServiceProvider);
    }

    @Override
    public void injectMembers(FeedBackSelectThemePresenter instance) {
        injectParcelService(instance, mParcelServiceProvider.get());
    }

    @InjectedFieldSignature("com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter.parcelService")
    public static void injectParcelService(FeedBackSelectThemePresenter instance, ParcelService mParcelService) {
        instance.parcelService = mParcelService;
    }
}
