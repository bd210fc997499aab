/*
 * Stand-in for Realm Java (io.realm.RealmQuery). Realm ships only Android-native cores, which do
 * not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Conditions on the stored objects of one class. A field name may be a link path
 * ("cms_cluster.activo"); a null link on the way gives a null value.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        conditions.add(object -> test.test(RealmStore.value(object, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, v -> v != null);
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E object : store.objects(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                results.add(object);
            }
        }
        return results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        RealmResults<E> results = findAll();
        Comparator<E> order = Comparator.comparing(object -> (Comparable) RealmStore.value(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        results.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * The first object found for each value of the field.
     */
    public RealmResults<E> distinct(String fieldName) {
        Set<Object> seen = new HashSet<>();
        RealmResults<E> results = new RealmResults<>();
        for (E object : findAll()) {
            if (seen.add(RealmStore.value(object, fieldName))) {
                results.add(object);
            }
        }
        return results;
    }
}
