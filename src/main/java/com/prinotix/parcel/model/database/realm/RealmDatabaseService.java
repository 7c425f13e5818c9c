/*
 * Stores packages and featuring data in the default Realm. Each write method opens its own
 * instance, runs one transaction and closes the instance in finally, so no handle is kept between
 * calls. Package upserts first filter the incoming list down to new or changed entries, so
 * unchanged rows are not rewritten. Featuring data is replaced wholesale on each call and read
 * back as detached copies, while the package getters return live objects from the default
 * instance.
 */
package com.prinotix.parcel.model.database.realm;

import com.prinotix.parcel.model.database.IDataBaseService;
import com.prinotix.parcel.model.entity.request.SaveNamePackageRequest;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.entity.response.FeaturingModel;
import com.prinotix.parcel.model.entity.response.Package;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmDatabaseService implements IDataBaseService {

    @Override
    public void insertOrUpdatePackages(List<Package> packages) {

        // executeTransaction hands the lambda the same instance it runs on, so the filtering query
        // and the upsert both happen inside this one transaction.
        final Realm insertRealm = Realm.getDefaultInstance();
        try {
            insertRealm.executeTransaction(realm -> insertOrUpdatePackageList(insertRealm, packages, realm));
        } finally {
            if (insertRealm != null) {
                insertRealm.close();
            }
        }
    }

    private void insertOrUpdatePackageList(Realm realm, List<Package> list, Realm transactionRealm) {
        List<Package> updatePackageList = createUpdatePackageList(list, transactionRealm);
        realm.insertOrUpdate(updatePackageList);
    }

    /**
     * Returns the whole list when no packages are stored; otherwise keeps each package whose id is
     * unknown or whose track name, last track date, last update, status or class status differs.
     * Example: two incoming packages, one identical to its stored row and one with a new status,
     * yield a one-element list.
     */
    private List<Package> createUpdatePackageList(List<Package> list, Realm transactionRealm) {
        RealmResults<Package> results = transactionRealm.where(Package.class).findAll();
        // findAll runs synchronously here, so an empty, loaded result means the table holds no
        // packages and nothing needs comparing.
        if (results.isEmpty() && results.isLoaded()) {
            return list;
        } else {
            List<Package> packages = new ArrayList<>();
            for (Package p : list) {
                Package savedPackage = transactionRealm
                        .where(Package.class)
                        .equalTo("id", p.getId())
                        .findFirst();
                if (savedPackage == null) {
                    packages.add(p);
                } else {
                    // Any exception during the comparison, such as equals called on a null stored
                    // field, keeps the package so it is written.
                    try {
                        if (!(savedPackage
                                .getTrack_name()
                                .equals(p.getTrack_name()) &&
                                savedPackage
                                        .getLast_track_date()
                                        .equals(p.getLast_track_date()) &&
                                savedPackage
                                        .getLast_update()
                                        .equals(p.getLast_update()) &&
                                savedPackage
                                        .getStatus() == p.getStatus() &&
                                savedPackage
                                        .getClass_status() == p.getClass_status()))
                            packages.add(p);
                    } catch (Exception e) {
                        packages.add(p);
                    }
                }
            }
            return packages;
        }
    }

    @Override
    public void updateNamePackage(SaveNamePackageRequest packageInfoRequest) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realm1 -> insertOrUpdateNamePackage(realm, packageInfoRequest, realm1));
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void insertOrUpdateFeaturing(List<FeaturingModel> featuringRequest) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realmNew -> {
                // Deleting every FeaturingModel first means pages missing from featuringRequest do
                // not survive; both steps share one transaction, so a failure cancels both and
                // leaves the old data.
                realm.delete(FeaturingModel.class);
                realm.insertOrUpdate(featuringRequest);
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    private void insertOrUpdateNamePackage(Realm realm, SaveNamePackageRequest packageNameRequest, Realm inRealm) {
        Package packageUp = updNamePackage(packageNameRequest, inRealm);
        realm.insertOrUpdate(packageUp);
    }

    /**
     * Matches on the trackNumber field, not id, and sets the new track name on the managed object;
     * the caller's insertOrUpdate then writes it back.
     */
    private Package updNamePackage(SaveNamePackageRequest packageNameRequest, Realm transactionRealm) {
        Package packageEx = transactionRealm
                .where(Package.class)
                .equalTo("trackNumber", packageNameRequest.getTrack_number()).findFirst();
        packageEx.setTrack_name(packageNameRequest.getTrack_name());
        return packageEx;
    }

    @Override
    public Package getPackageByTrackNumber(String track_number) {
        // Returns null when no package has this track number.
        return Realm.getDefaultInstance().where(Package.class)
                .equalTo("trackNumber", track_number).findFirst();
    }

    @Override
    public Package getPackage(String id) {
        return Realm.getDefaultInstance().where(Package.class).equalTo("id", id).findFirst();
    }

    @Override
    public RealmResults<Package> getPackages() {
        // Live result set sorted by id from highest to lowest.
        return Realm.getDefaultInstance()
                .where(Package.class)
                .sort("id", Sort.DESCENDING)
                .findAll();
    }

    @Override
    public void deletePackage(String id) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realm1 ->
                    realm.where(Package.class).equalTo("id", id).findFirst().deleteFromRealm());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void clearDataBase() {
        final Realm realm = Realm.getDefaultInstance();
        try {
            // Removes only Package rows; featuring data is left untouched.
            realm.executeTransaction(realm1 -> {
                realm.delete(Package.class);
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public List<FeaturingItemModel> getFeaturingByPageName(String pageName) {
        Realm realm = Realm.getDefaultInstance();
        try {
            FeaturingModel realmModel = realm.where(FeaturingModel.class).
                    equalTo("page", pageName)
                    .findFirst();
            if (realmModel != null) {
                // Sorts the page's items by spotNum ascending and copies them out of Realm, so the
                // list stays usable after the finally block closes the instance.
                return realm.copyFromRealm(realmModel.getData().sort("spotNum", Sort.ASCENDING));
            }
            // Null, not an empty list, when no page with this name is stored.
            return null;
        } finally {
            realm.close();
        }
    }

}
