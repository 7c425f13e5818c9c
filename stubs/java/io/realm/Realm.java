// Small in-memory stand-in for Realm's io.realm.Realm: a handle on the in-memory store of the default configuration.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {

    private static volatile File filesDir;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /**
     * The store is picked by the files dir of this context and the default configuration's name.
     */
    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        File dir = filesDir;
        RealmConfiguration configuration = defaultConfiguration;
        if (dir == null || configuration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first");
        }
        return new Realm(RealmStore.forKey(new File(dir, configuration.name).getPath()));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Runs the transaction under the store's write lock, then commits what it wrote. Nothing is
     * rolled back when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        store.lock.lock();
        try {
            transaction.execute(this);
        } finally {
            try {
                store.commit();
            } finally {
                store.lock.unlock();
            }
        }
    }

    public void insertOrUpdate(RealmObject object) {
        store.insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.delete(clazz);
    }

    public <E> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copy = new ArrayList<>();
        for (E object : realmObjects) {
            copy.add(object);
        }
        return copy;
    }

    public void close() {
    }

    public interface Transaction {

        void execute(Realm realm);
    }
}
