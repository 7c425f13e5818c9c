/*
 * Map step after a server rename: applies the stored request's name update to the local database
 * via ParcelService, then passes the reply on. apply declares no checked exception, which is why
 * it calls the Unchecked variant.
 */
package com.prinotix.parcel.presentation;

import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.model.entity.response.SavePackageResponse;

import io.reactivex.functions.Function;

class SaveNamePackageHandler implements Function<SavePackageResponse, SavePackageResponse> {
    private final ParcelService service;
    private final SaveNamePackageRequest request;

    SaveNamePackageHandler(ParcelService service, SaveNamePackageRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public SavePackageResponse apply(SavePackageResponse nameResponse) {
        service.storeNamePackageUnchecked(request, nameResponse);
        return nameResponse;
    }
}
