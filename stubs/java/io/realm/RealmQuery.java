// Small in-memory stand-in for Realm's io.realm.RealmQuery: equality filters and one sort over stored rows or a list.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    final RealmStore store;
    final Class<E> clazz;
    private final List<E> source;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        this.source = null;
    }

    RealmQuery(List<E> source) {
        this.store = null;
        this.clazz = null;
        this.source = source;
    }

    /**
     * An unknown field name only fails once rows are evaluated, and never on an empty table,
     * whereas Realm's equalTo throws IllegalArgumentException at once.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * The rows matching every condition, in store (or list) order, then sorted if asked.
     */
    List<E> evaluate() {
        if (store != null) {
            store.lock.lock();
        }
        try {
            List<E> rows = store != null ? store.rows(clazz) : new ArrayList<>(source);
            List<E> result = new ArrayList<>();
            for (E row : rows) {
                boolean matches = true;
                for (int i = 0; i < fieldNames.size() && matches; i++) {
                    matches = Objects.equals(RealmStore.valueOf(row, fieldNames.get(i)), values.get(i));
                }
                if (matches) {
                    result.add(row);
                }
            }
            if (sortField != null) {
                String field = sortField;
                Comparator<E> comparator = (a, b) ->
                        compareValues(RealmStore.valueOf(a, field), RealmStore.valueOf(b, field));
                result.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
            }
            return result;
        } finally {
            if (store != null) {
                store.lock.unlock();
            }
        }
    }

    /**
     * Null sorts before any value; other values compare as Comparable (Strings as Strings).
     */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        // A sort field whose values are not Comparable fails here with ClassCastException, where
        // Realm rejects such a field when sorting.
        return ((Comparable<Object>) a).compareTo(b);
    }
}
