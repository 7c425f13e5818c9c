// Small in-memory stand-in for Realm's io.realm.DynamicRealm: only hands a RealmMigration its schema.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
