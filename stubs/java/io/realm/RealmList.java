// Small in-memory stand-in for Realm's io.realm.RealmList: a plain list field of a model (Gson fills it).
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmQuery<>(this).sort(fieldName, sortOrder).findAll();
    }
}
