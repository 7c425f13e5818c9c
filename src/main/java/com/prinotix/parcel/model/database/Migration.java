/*
 * Upgrades a Realm database written at schema version 0 by creating the FeaturingItemModel class
 * and a FeaturingModel class that holds a list of those items under a page name. Any other old
 * version passes through unchanged.
 */
package com.prinotix.parcel.model.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 0) {
            schema.create("FeaturingItemModel")
                    .addField("id", Integer.class)
                    .addField("name", String.class)
                    .addField("img", String.class)
                    .addField("imgAlt", String.class)
                    .addField("locale", String.class)
                    .addField("country", String.class)
                    .addField("createdAt", String.class)
                    .addField("updatedAt", String.class)
                    .addField("link", String.class)
                    .addField("spot_category", Integer.class)
                    .addField("spotNum", Integer.class);

            // FeaturingItemModel has to exist before this step, because schema.get looks it up to
            // type the data list; in the reverse order the lookup would have no class to return.
            schema.create("FeaturingModel")
                    .addField("page", String.class)
                    .addRealmListField("data", schema.get("FeaturingItemModel"));
        }
    }
}
