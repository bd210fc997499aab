/*
 * Stand-in for Realm Java: the storage behind the io.realm stand-ins. Realm ships only
 * Android-native cores, which do not load on the JVM under Robolectric, so the objects are kept
 * in memory and written to the database file with Java serialization.
 */
package io.realm;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored objects of one database file: per model class, the objects by primary key value
 * (an object without a @PrimaryKey field is its own key), in the order they were stored.
 * There is one store per file path in a process; it is read from the file when first opened (or
 * the file is made, as Realm does) and written to it on every commit. Backlink fields (@LinkingObjects) are refilled after every change.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final File file;
    private LinkedHashMap<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new LinkedHashMap<>();

    private RealmStore(File file) {
        this.file = file;
    }

    static synchronized RealmStore of(File file) {
        RealmStore store = STORES.get(file.getAbsolutePath());
        if (store == null) {
            store = new RealmStore(file);
            if (file.isFile()) {
                store.load();
            } else {
                store.save();
            }
            STORES.put(file.getAbsolutePath(), store);
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    private void load() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                return Class.forName(desc.getName(), false, RealmStore.class.getClassLoader());
            }
        }) {
            tables = (LinkedHashMap<Class<?>, LinkedHashMap<Object, RealmObject>>) in.readObject();
            linkBacks();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    synchronized void save() {
        linkBacks();
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objects(Class<E> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
        return table == null ? Collections.emptyList() : new ArrayList<>((Collection<E>) table.values());
    }

    /**
     * Drops the class's objects at once and does not check for an open transaction, unlike Realm,
     * which throws IllegalStateException when delete runs outside one.
     */
    synchronized void delete(Class<?> clazz) {
        tables.remove(clazz);
        linkBacks();
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E copyToRealmOrUpdate(E object) {
        // Stores at once and does not check for an open transaction, unlike Realm, which throws
        // IllegalStateException when copyToRealmOrUpdate runs outside one.
        E stored = (E) upsert((RealmObject) object, new IdentityHashMap<>());
        linkBacks();
        return stored;
    }

    @SuppressWarnings("unchecked")
    private RealmObject upsert(RealmObject object, Map<RealmObject, RealmObject> done) {
        if (object == null) {
            return null;
        }
        if (done.containsKey(object)) {
            return done.get(object);
        }
        LinkedHashMap<Object, RealmObject> table = tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>());
        Field primaryKey = primaryKey(object.getClass());
        // With no @PrimaryKey field the object is its own key, so each distinct object is added as
        // a new entry, unlike Realm, which throws IllegalArgumentException from
        // copyToRealmOrUpdate for a class without a primary key.
        Object key = primaryKey == null ? object : get(primaryKey, object);
        RealmObject stored = table.get(key);
        if (stored == object) {
            return object;
        }
        if (stored == null) {
            // A new object becomes the stored object itself and is returned, unlike Realm, which
            // returns a managed copy and leaves the argument unmanaged.
            stored = object;
            table.put(key, object);
        }
        done.put(object, stored);
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(LinkingObjects.class)) {
                continue;
            }
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = upsert((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                List<Object> elements = new ArrayList<>();
                for (Object element : (RealmList<?>) value) {
                    elements.add(upsert((RealmObject) element, done));
                }
                RealmList<Object> list = (RealmList<Object>) get(field, stored);
                if (list == null) {
                    list = new RealmList<>();
                }
                list.clear();
                list.addAll(elements);
                value = list;
            }
            set(field, stored, value);
        }
        return stored;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        // Any object is copied, unlike Realm, whose copyFromRealm throws IllegalArgumentException
        // for an object that is not a valid managed one.
        for (E object : objects) {
            list.add((E) copy(object, copies));
        }
        return list;
    }

    private Object copy(Object object, Map<Object, Object> copies) {
        if (object == null) {
            return null;
        }
        if (copies.containsKey(object)) {
            return copies.get(object);
        }
        try {
            Object copy = object.getClass().getDeclaredConstructor().newInstance();
            copies.put(object, copy);
            for (Field field : fields(object.getClass())) {
                if (field.isAnnotationPresent(LinkingObjects.class)) {
                    continue;
                }
                Object value = get(field, object);
                if (value instanceof RealmObject) {
                    value = copy(value, copies);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(copy(element, copies));
                    }
                    value = list;
                }
                set(field, copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets every @LinkingObjects field to the stored owners whose named field links to or lists
     * the object.
     */
    @SuppressWarnings("unchecked")
    private void linkBacks() {
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
            for (Field backlink : fields(table.getKey())) {
                LinkingObjects linking = backlink.getAnnotation(LinkingObjects.class);
                if (linking == null) {
                    continue;
                }
                Class<?> ownerClass = (Class<?>) ((ParameterizedType) backlink.getGenericType()).getActualTypeArguments()[0];
                Field link = field(ownerClass, linking.value());
                Map<Object, RealmResults<Object>> owners = new IdentityHashMap<>();
                for (Object owner : objects(ownerClass)) {
                    Object value = get(link, owner);
                    for (Object target : value instanceof RealmList ? (RealmList<?>) value : Collections.singletonList(value)) {
                        owners.computeIfAbsent(target, t -> new RealmResults<>()).add(owner);
                    }
                }
                // Each change puts a new results list in the field, so a list read earlier keeps
                // its old owners, unlike Realm, whose backlink RealmResults update live.
                for (RealmObject object : table.getValue().values()) {
                    set(backlink, object, owners.getOrDefault(object, new RealmResults<>()));
                }
            }
        }
    }

    /**
     * The value of a field, or of a link path such as "cms_vivienda.piso".
     */
    static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            object = get(field(object.getClass(), name), object);
        }
        return object;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
    }

    /**
     * The instance fields of a model class and of its superclasses below RealmObject.
     */
    private static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
