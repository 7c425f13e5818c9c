/*
 * Declares the local storage operations for tracked packages and featuring pages: bulk upserts,
 * renaming a package, lookups by id or track number, deletion of one or all packages, and reading
 * one page's featuring items.
 */
package com.prinotix.parcel.model.database;

import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.entity.response.FeaturingModel;
import com.prinotix.parcel.model.entity.response.Package;

import io.realm.RealmResults;

import java.util.List;

public interface IDataBaseService {

    void insertOrUpdatePackages(List<Package> packages);

    void updateNamePackage(SaveNamePackageRequest packageInfoRequest);

    void insertOrUpdateFeaturing(List<FeaturingModel> featuringRequest);

    Package getPackageByTrackNumber(String track_number);

    Package getPackage(String id);

    RealmResults<Package> getPackages();

    void deletePackage(String id);

    void clearDataBase();

    List<FeaturingItemModel> getFeaturingByPageName(String pageName);
}
