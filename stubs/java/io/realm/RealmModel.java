/*
 * Stand-in for Realm Java (io.realm.RealmModel). Realm ships only Android-native cores, which do
 * not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

/**
 * Marks a class whose objects Realm stores.
 */
public interface RealmModel {
}
