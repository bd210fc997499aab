/*
 * Stand-in for Realm Java (io.realm.RealmList). Realm ships only Android-native cores, which do
 * not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model. Storing its owner stores its elements too.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
