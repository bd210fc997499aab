/*
 * Stand-in for Realm Java (io.realm.RealmResults). Realm ships only Android-native cores, which do
 * not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

import java.util.ArrayList;

/**
 * The objects a query found, or the owners of a backlink. The list itself is fixed when it is
 * made; its elements are the stored objects, so their later changes show through it.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }
}
