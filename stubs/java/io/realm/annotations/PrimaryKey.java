/*
 * Stand-in for Realm Java (io.realm.annotations.PrimaryKey). Realm ships only Android-native
 * cores, which do not load on the JVM under Robolectric, so this package stands in for them.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field that identifies a stored object: copyToRealmOrUpdate replaces the stored object with
 * the same value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
