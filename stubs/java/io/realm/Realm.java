/*
 * Stand-in for Realm Java (io.realm.Realm). Realm ships only Android-native cores, which do not
 * load on the JVM under Robolectric, so this package stands in for the members the app calls.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.List;

/**
 * A handle on the store of one database file (RealmStore). All handles on the same file, on any
 * thread, share that store. A commit writes the store to the file.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration.getFile());
    }

    /**
     * The first call of an app sets the default configuration ("default.realm"); later calls
     * with the same application keep whatever configuration the app set meanwhile.
     */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        if (application != applicationContext) {
            applicationContext = application;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        store.save();
        inTransaction = false;
    }

    /** Ends the transaction without writing the file; changes already made stay in memory. */
    public void cancelTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    @Override
    public void close() {
    }

    public String getPath() {
        return configuration.getPath();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Stores the object, or copies its fields into the stored object with the same primary key,
     * and does the same with the objects it links or lists. Returns the stored object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyToRealmOrUpdate(object);
    }

    /**
     * Detached deep copies: later changes to them do not reach the store.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return store.copyFromRealm(objects);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(clazz);
    }
}
