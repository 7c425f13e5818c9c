// Small in-memory stand-in for Realm's io.realm.RealmObject: base of stored models (no field Gson would see).
package io.realm;

public abstract class RealmObject {

    /**
     * The store holding this object as a row, or null. Transient, so Gson leaves it out.
     */
    transient volatile RealmStore realmStore;

    public final void deleteFromRealm() {
        RealmStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object is not stored in a Realm");
        }
        store.remove(this);
    }
}
