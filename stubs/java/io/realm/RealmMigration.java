/*
 * Stand-in for Realm Java (io.realm.RealmMigration). Realm ships only Android-native cores, which
 * do not load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

/**
 * Implemented by the app's migration. The stand-in keeps objects, not a schema, so it never
 * calls it.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
