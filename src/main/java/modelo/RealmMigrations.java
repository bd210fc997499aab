package modelo;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration given to the Realm configuration. Nothing in the app says which schema changes it
 * makes, so it changes nothing.
 */
public class RealmMigrations implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
