// Small in-memory stand-in for Realm's io.realm.RealmMigration (never run: the in-memory store has no old file).
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
