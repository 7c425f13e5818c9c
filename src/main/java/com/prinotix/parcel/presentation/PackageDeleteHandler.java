/*
 * Map step after a server delete: removes the local package for the stored request via
 * ParcelService, then passes the reply on unchanged. It runs only when a reply arrives, so a
 * failed request leaves the database as it was.
 */
package com.prinotix.parcel.presentation;

import com.prinotix.parcel.model.entity.request.PackageDelRequest;
import com.prinotix.parcel.model.entity.response.PackageDelResponse;

import io.reactivex.functions.Function;

class PackageDeleteHandler implements Function<PackageDelResponse, PackageDelResponse> {
    private final ParcelService service;
    private final PackageDelRequest request;

    PackageDeleteHandler(ParcelService service, PackageDelRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public PackageDelResponse apply(PackageDelResponse packageDel) {
        service.deleteLocalPackageUnchecked(request, packageDel);
        return packageDel;
    }
}
