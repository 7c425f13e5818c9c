// Small in-memory stand-in for Realm's io.realm.RealmResults: live query results with change listeners.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Made on a Looper thread, the results keep a snapshot that is refreshed, and the listeners told,
 * on that Looper after each commit that changed them. Made on a thread without a Looper, they run
 * their query again on every read.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final Handler handler;
    private List<E> snapshot;
    /**
     * Objects written by commits whose refresh has not run yet.
     */
    private final Set<Object> pendingWritten = Collections.newSetFromMap(new IdentityHashMap<>());
    private final CopyOnWriteArrayList<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners =
            new CopyOnWriteArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        Looper looper = Looper.myLooper();
        handler = looper != null ? new Handler(looper) : null;
        if (handler != null) {
            if (query.store != null) {
                query.store.lock.lock();
            }
            try {
                snapshot = query.evaluate();
                if (query.store != null) {
                    query.store.register(this);
                }
            } finally {
                if (query.store != null) {
                    query.store.lock.unlock();
                }
            }
        }
    }

    private List<E> rows() {
        return handler != null ? snapshot : query.evaluate();
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /**
     * Called by the store, on the committing thread, after a commit that changed something.
     */
    void onCommit(Set<Object> written) {
        synchronized (pendingWritten) {
            pendingWritten.addAll(written);
        }
        handler.post(this::refresh);
    }

    private void refresh() {
        Set<Object> written = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (pendingWritten) {
            written.addAll(pendingWritten);
            pendingWritten.clear();
        }
        List<E> before = snapshot;
        List<E> after = query.evaluate();
        snapshot = after;
        OrderedCollectionChangeSet changeSet = diff(before, after, written);
        if (changeSet != null) {
            for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : listeners) {
                listener.onChange(this, changeSet);
            }
        }
    }

    /**
     * Rows are matched by primary key (or identity). The longest run of matched rows kept in the
     * same order stays; other old rows are deletions, other new rows insertions, and kept rows
     * whose object was written are changes. Null when nothing differs.
     */
    private OrderedCollectionChangeSet diff(List<E> before, List<E> after, Set<Object> written) {
        Field primaryKey = RealmStore.primaryKey(query.clazz);
        Map<Object, Integer> oldIndexes = primaryKey != null ? new HashMap<>() : new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) {
            oldIndexes.put(RealmStore.rowKey(primaryKey, before.get(i)), i);
        }
        // matched pairs, in new order: olds[k] in before, news[k] in after
        int[] olds = new int[after.size()];
        int[] news = new int[after.size()];
        boolean[] oldUsed = new boolean[before.size()];
        int matched = 0;
        for (int j = 0; j < after.size(); j++) {
            Integer i = oldIndexes.get(RealmStore.rowKey(primaryKey, after.get(j)));
            if (i != null && !oldUsed[i]) {
                oldUsed[i] = true;
                olds[matched] = i;
                news[matched] = j;
                matched++;
            }
        }
        // longest increasing run of old indexes among the matched pairs
        int[] tails = new int[matched];
        int[] previous = new int[matched];
        int length = 0;
        for (int k = 0; k < matched; k++) {
            int low = 0;
            int high = length;
            while (low < high) {
                int mid = (low + high) >>> 1;
                if (olds[tails[mid]] < olds[k]) {
                    low = mid + 1;
                } else {
                    high = mid;
                }
            }
            previous[k] = low > 0 ? tails[low - 1] : -1;
            tails[low] = k;
            if (low == length) {
                length++;
            }
        }
        boolean[] oldKept = new boolean[before.size()];
        boolean[] newKept = new boolean[after.size()];
        for (int k = length > 0 ? tails[length - 1] : -1; k >= 0; k = previous[k]) {
            oldKept[olds[k]] = true;
            newKept[news[k]] = true;
        }

        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!oldKept[i]) {
                deletions.add(i);
            }
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int j = 0; j < after.size(); j++) {
            if (!newKept[j]) {
                insertions.add(j);
            } else if (written.contains(after.get(j))) {
                changes.add(j);
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return null;
        }
        return new OrderedCollectionChangeSet(deletions, insertions, changes);
    }
}
