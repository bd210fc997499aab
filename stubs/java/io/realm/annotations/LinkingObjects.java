/*
 * Stand-in for Realm Java (io.realm.annotations.LinkingObjects). Realm ships only Android-native
 * cores, which do not load on the JVM under Robolectric, so this package stands in for them.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A backlink: a RealmResults&lt;Owner&gt; field that holds the stored Owner objects whose field
 * named by value() links to (or lists) this object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
