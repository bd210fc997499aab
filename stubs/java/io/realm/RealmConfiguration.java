/*
 * Stand-in for Realm Java (io.realm.RealmConfiguration). Realm ships only Android-native cores,
 * which do not load on the JVM under Robolectric, so this package stands in for the members the
 * app calls.
 */
package io.realm;

import java.io.File;

/**
 * Names the database file: the configuration's name under the app's files dir
 * (default "default.realm").
 */
public class RealmConfiguration {

    private final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public static class Builder {

        private String name = "default.realm";

        /**
         * Needs Realm.init to have been called, as with Realm.
         */
        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * The stand-in keeps objects, not a schema: the version and the migration are not used.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.getApplicationContext().getFilesDir(), name));
        }
    }
}
