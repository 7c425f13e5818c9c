/*
 * Map step for package-list replies: stores each reply's packages through ParcelService, then
 * passes the reply on unchanged; a storage failure ends the stream with that error.
 */
package com.prinotix.parcel.presentation;

import com.prinotix.parcel.model.entity.response.PackagesResponse;

import io.reactivex.functions.Function;

class PackagesUpdater implements Function<PackagesResponse, PackagesResponse> {
    private final ParcelService service;

    PackagesUpdater(ParcelService service) {
        this.service = service;
    }

    @Override
    public PackagesResponse apply(PackagesResponse response) {
        service.storeLocalPackagesUnchecked(response);
        return response;
    }
}
