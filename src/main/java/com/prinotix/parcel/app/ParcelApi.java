/*
 * Retrofit calls for tracked parcels, each POSTing its request object as the body to a path
 * relative to the client's base URL.
 */
package com.prinotix.parcel.app;

import com.prinotix.parcel.model.entity.request.PackageDelRequest;
import com.prinotix.parcel.model.entity.request.PackageInfoRequest;
import com.prinotix.parcel.model.entity.request.PackageRequest;
import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.model.entity.response.PackageDelResponse;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.entity.response.PackagesResponse;
import com.prinotix.parcel.model.entity.response.SavePackageResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ParcelApi {

    /**
     * Listing and finding return Observable, so each subscription sends a new request.
     */
    @POST("get_parcels_list")
    Observable<PackagesResponse> loadAllPackages(@Body PackageRequest body);

    @POST("find_package")
    Observable<PackageInfoResponse> findPackage(@Body PackageInfoRequest body);

    /**
     * Renaming and deleting return Single, which emits exactly one reply or an error.
     */
    @POST("set_parcel_name")
    Single<SavePackageResponse> changeNamePackage(@Body SaveNamePackageRequest body);

    @POST("delete_parcel")
    Single<PackageDelResponse> deletePackage(@Body PackageDelRequest body);

}
