/*
 * Stand-in for Realm Java (io.realm.DynamicRealm). Realm ships only Android-native cores, which do
 * not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

/**
 * Only the parameter type of RealmMigration.migrate; the app calls none of its members.
 */
public final class DynamicRealm {

    private DynamicRealm() {
    }
}
