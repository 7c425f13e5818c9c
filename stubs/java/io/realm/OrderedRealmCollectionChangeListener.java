// Small in-memory stand-in for Realm's io.realm.OrderedRealmCollectionChangeListener: told of each change to live results.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {

    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
