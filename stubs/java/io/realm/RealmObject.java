/*
 * Stand-in for Realm Java (io.realm.RealmObject). Realm ships only Android-native cores, which do
 * not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

import java.io.Serializable;

/**
 * Base class of the models. The models stay plain objects (no proxies): a stored object is the
 * object itself. Serializable so that the store can write its objects to the database file.
 */
public abstract class RealmObject implements RealmModel, Serializable {
}
