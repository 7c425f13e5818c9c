// Small in-memory stand-in for Realm's io.realm.RealmObjectSchema: field declarations only chain (the store needs no schema).
package io.realm;

public class RealmObjectSchema {

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }
}
