// Part of the small in-memory stand-in for Realm (io.realm): the rows of one configuration, kept in memory
// instead of a Realm file.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /**
     * Held for a whole transaction, and briefly by every read.
     */
    final ReentrantLock lock = new ReentrantLock();

    /**
     * Rows per model class, in insertion order. A row is replaced in place when it is written again.
     */
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    /**
     * Objects written since the last commit, and whether anything changed since then.
     */
    private final Set<Object> written = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean changed;

    /**
     * Results that keep a snapshot on a Looper thread. Weak, so dropped results are forgotten.
     */
    private final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();

    private RealmStore() {
    }

    static synchronized RealmStore forKey(String key) {
        RealmStore store = STORES.get(key);
        if (store == null) {
            store = new RealmStore();
            STORES.put(key, store);
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        lock.lock();
        try {
            return new ArrayList<>((List<E>) table(clazz));
        } finally {
            lock.unlock();
        }
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    /**
     * Replaces the row with the same primary key (or this very object, for a class without one),
     * or appends the object as a new row.
     */
    void insertOrUpdate(RealmObject object) {
        lock.lock();
        try {
            List<Object> rows = table(object.getClass());
            Field primaryKey = primaryKey(object.getClass());
            Object key = primaryKey != null ? read(primaryKey, object) : null;
            int index = -1;
            for (int i = 0; i < rows.size() && index < 0; i++) {
                Object row = rows.get(i);
                if (primaryKey != null ? Objects.equals(read(primaryKey, row), key) : row == object) {
                    index = i;
                }
            }
            if (index >= 0) {
                RealmObject old = (RealmObject) rows.set(index, object);
                if (old != object) {
                    old.realmStore = null;
                }
            } else {
                rows.add(object);
            }
            object.realmStore = this;
            written.add(object);
            changed = true;
        } finally {
            lock.unlock();
        }
    }

    void delete(Class<?> clazz) {
        lock.lock();
        try {
            List<Object> rows = table(clazz);
            for (Object row : rows) {
                ((RealmObject) row).realmStore = null;
            }
            changed |= !rows.isEmpty();
            rows.clear();
        } finally {
            lock.unlock();
        }
    }

    void remove(RealmObject object) {
        lock.lock();
        try {
            List<Object> rows = table(object.getClass());
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    object.realmStore = null;
                    changed = true;
                    return;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    void register(RealmResults<?> results) {
        lock.lock();
        try {
            liveResults.add(new WeakReference<>(results));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Ends a transaction: when anything changed, every live result refreshes on its own Looper.
     */
    void commit() {
        lock.lock();
        try {
            if (!changed) {
                return;
            }
            Set<Object> committed = Collections.newSetFromMap(new IdentityHashMap<>());
            committed.addAll(written);
            written.clear();
            changed = false;
            for (Iterator<WeakReference<RealmResults<?>>> it = liveResults.iterator(); it.hasNext(); ) {
                RealmResults<?> results = it.next().get();
                if (results == null) {
                    it.remove();
                } else {
                    results.onCommit(committed);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * What a row is known by: its primary key value, or the object itself without a primary key.
     */
    static Object rowKey(Field primaryKey, Object row) {
        return primaryKey != null ? read(primaryKey, row) : row;
    }

    static Object valueOf(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return read(field, object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
