/*
 * Backs the Desarrollo model with one row of a Realm table. Every realmGet$ and realmSet$ accessor
 * reads or writes a single column of the row held in proxyState, addressed by column indexes that
 * DesarrolloColumnInfo resolves once. The static helpers move whole object graphs into and out of
 * the database: JSON object and stream parsing, copy, copyOrUpdate and update for managed copies,
 * insert and insertOrUpdate for direct native writes, and createDetachedCopy for unmanaged
 * snapshots cut off at a chosen depth. A proxy works only after realm$injectObjectContext has
 * taken the realm, row and column info from the shared object context, which the helpers here fill
 * with objectContext.set just before constructing a proxy and empty with clear in a finally block.
 * The one object link and the six list links are handed to the helper of the linked type, and each
 * recursive helper passes one cache map through those calls so that an object reached twice within
 * one call is written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import modelo.CMS_Caracteristicas;
import modelo.CMS_Desarrollo;
import modelo.CMS_Imagen;
import modelo.CMS_Planos;
import modelo.CMS_Ubicaciones;
import modelo.Clusters;
import modelo.Desarrollo;
import modelo.Extra;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Desarrollo whose field values live in a database row rather than in Java
 * fields. Because it extends the model type, callers can hold it as a plain Desarrollo. Its equals
 * and hashCode compare the row it points at (realm path, table name and row index), not the values
 * stored in that row.
 */
public class DesarrolloRealmProxy extends Desarrollo
    implements RealmObjectProxy, DesarrolloRealmProxyInterface {

    /**
     * Table of column indexes for the 24 persisted properties. Each index is found once by
     * property name, so the accessors can address the row with a long instead of searching by name
     * on every read or write. Instances reach the proxies through the object context in
     * realm$injectObjectContext, and reach the static helpers through
     * realm.getSchema().getColumnInfo.
     */
    static final class DesarrolloColumnInfo extends ColumnInfo {
        long idIndex;
        long empresa_idIndex;
        long en_comercialIndex;
        long referenciaIndex;
        long nombreIndex;
        long aliasIndex;
        long titularIndex;
        long bancoIndex;
        long cuentaIndex;
        long clabeIndex;
        long cieIndex;
        long calleIndex;
        long coloniaIndex;
        long ciudadIndex;
        long estadoIndex;
        long cpIndex;
        long archivadoIndex;
        long cms_desarrolloIndex;
        long cms_caracteristicasIndex;
        long clustersIndex;
        long cms_planosIndex;
        long extrasIndex;
        long cms_ubicacionesIndex;
        long cms_imagenesIndex;

        DesarrolloColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 given to the base class matches the 24 addColumnDetails calls below and the
            // 24 passed to the schema builder in createExpectedObjectSchemaInfo. A new persisted
            // property needs a new index field, a call here, a line in copy, an entry in
            // FIELD_NAMES and a builder entry, with the count raised in both places.
            super(24);
            // The schema entry is looked up by the plain string "Desarrollo". The builder
            // registers the same name and getSimpleClassName returns it, so all three must stay
            // identical for this lookup to find the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Desarrollo");
            // Each addColumnDetails call resolves the named column in the live schema and returns
            // its index. The names here must be spelled exactly as in the builder and in
            // FIELD_NAMES, because a misspelt name would not match any registered property.
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.empresa_idIndex = addColumnDetails("empresa_id", objectSchemaInfo);
            this.en_comercialIndex = addColumnDetails("en_comercial", objectSchemaInfo);
            this.referenciaIndex = addColumnDetails("referencia", objectSchemaInfo);
            this.nombreIndex = addColumnDetails("nombre", objectSchemaInfo);
            this.aliasIndex = addColumnDetails("alias", objectSchemaInfo);
            this.titularIndex = addColumnDetails("titular", objectSchemaInfo);
            this.bancoIndex = addColumnDetails("banco", objectSchemaInfo);
            this.cuentaIndex = addColumnDetails("cuenta", objectSchemaInfo);
            this.clabeIndex = addColumnDetails("clabe", objectSchemaInfo);
            this.cieIndex = addColumnDetails("cie", objectSchemaInfo);
            this.calleIndex = addColumnDetails("calle", objectSchemaInfo);
            this.coloniaIndex = addColumnDetails("colonia", objectSchemaInfo);
            this.ciudadIndex = addColumnDetails("ciudad", objectSchemaInfo);
            this.estadoIndex = addColumnDetails("estado", objectSchemaInfo);
            this.cpIndex = addColumnDetails("cp", objectSchemaInfo);
            this.archivadoIndex = addColumnDetails("archivado", objectSchemaInfo);
            this.cms_desarrolloIndex = addColumnDetails("cms_desarrollo", objectSchemaInfo);
            this.cms_caracteristicasIndex = addColumnDetails("cms_caracteristicas", objectSchemaInfo);
            this.clustersIndex = addColumnDetails("clusters", objectSchemaInfo);
            this.cms_planosIndex = addColumnDetails("cms_planos", objectSchemaInfo);
            this.extrasIndex = addColumnDetails("extras", objectSchemaInfo);
            this.cms_ubicacionesIndex = addColumnDetails("cms_ubicaciones", objectSchemaInfo);
            this.cms_imagenesIndex = addColumnDetails("cms_imagenes", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes its own state and the
         * mutable flag from src, then copy(src, this) transfers the 24 subclass index fields,
         * which the base class has no fields for.
         */
        DesarrolloColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh DesarrolloColumnInfo holding the same indexes with the requested
         * mutability, so a caller can keep or change its own set of indexes without touching the
         * source instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DesarrolloColumnInfo(this, mutable);
        }

        /**
         * Transfers all 24 indexes from src to dst, field by field. Both arguments are cast to
         * DesarrolloColumnInfo, so passing any other ColumnInfo subclass throws
         * ClassCastException. An index field left out of this list would stay at its Java default
         * of 0 in every copy, so this list must grow together with the fields above.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DesarrolloColumnInfo src = (DesarrolloColumnInfo) rawSrc;
            final DesarrolloColumnInfo dst = (DesarrolloColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.empresa_idIndex = src.empresa_idIndex;
            dst.en_comercialIndex = src.en_comercialIndex;
            dst.referenciaIndex = src.referenciaIndex;
            dst.nombreIndex = src.nombreIndex;
            dst.aliasIndex = src.aliasIndex;
            dst.titularIndex = src.titularIndex;
            dst.bancoIndex = src.bancoIndex;
            dst.cuentaIndex = src.cuentaIndex;
            dst.clabeIndex = src.clabeIndex;
            dst.cieIndex = src.cieIndex;
            dst.calleIndex = src.calleIndex;
            dst.coloniaIndex = src.coloniaIndex;
            dst.ciudadIndex = src.ciudadIndex;
            dst.estadoIndex = src.estadoIndex;
            dst.cpIndex = src.cpIndex;
            dst.archivadoIndex = src.archivadoIndex;
            dst.cms_desarrolloIndex = src.cms_desarrolloIndex;
            dst.cms_caracteristicasIndex = src.cms_caracteristicasIndex;
            dst.clustersIndex = src.clustersIndex;
            dst.cms_planosIndex = src.cms_planosIndex;
            dst.extrasIndex = src.extrasIndex;
            dst.cms_ubicacionesIndex = src.cms_ubicacionesIndex;
            dst.cms_imagenesIndex = src.cms_imagenesIndex;
        }
    }

    /**
     * Built once when the class loads. Static initializers run in text order, so this schema
     * description exists before FIELD_NAMES is filled. getExpectedObjectSchemaInfo returns this
     * same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Property names in the same order as the index fields and the builder calls. The list is
        // filled in a local variable and FIELD_NAMES is assigned only after the list is complete.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("empresa_id");
        fieldNames.add("en_comercial");
        fieldNames.add("referencia");
        fieldNames.add("nombre");
        fieldNames.add("alias");
        fieldNames.add("titular");
        fieldNames.add("banco");
        fieldNames.add("cuenta");
        fieldNames.add("clabe");
        fieldNames.add("cie");
        fieldNames.add("calle");
        fieldNames.add("colonia");
        fieldNames.add("ciudad");
        fieldNames.add("estado");
        fieldNames.add("cp");
        fieldNames.add("archivado");
        fieldNames.add("cms_desarrollo");
        fieldNames.add("cms_caracteristicas");
        fieldNames.add("clusters");
        fieldNames.add("cms_planos");
        fieldNames.add("extras");
        fieldNames.add("cms_ubicaciones");
        fieldNames.add("cms_imagenes");
        // The read-only wrapper makes add, remove or set on the list returned by getFieldNames
        // throw UnsupportedOperationException, so the shared name list cannot drift away from the
        // schema.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this proxy's table, assigned in realm$injectObjectContext. Every accessor
     * dereferences this field, so it must be set before any getter or setter runs.
     */
    private DesarrolloColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * proxy. Setters branch on its isUnderConstruction state, and all reads and writes go through
     * its row.
     */
    private ProxyState<Desarrollo> proxyState;
    /**
     * Lazily built wrappers for the six list columns, one field per column. Each getter creates
     * its wrapper on the first call and returns the same instance afterwards, so two calls on one
     * proxy hand back the identical RealmList object.
     */
    private RealmList<CMS_Caracteristicas> cms_caracteristicasRealmList;
    private RealmList<Clusters> clustersRealmList;
    private RealmList<CMS_Planos> cms_planosRealmList;
    private RealmList<Extra> extrasRealmList;
    private RealmList<CMS_Ubicaciones> cms_ubicacionesRealmList;
    private RealmList<CMS_Imagen> cms_imagenesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this instance; otherwise this line throws NullPointerException. setConstructionFinished ends
     * the window in which the setters take their isUnderConstruction branches.
     */
    DesarrolloRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means this instance already has its realm and row. A second call
        // therefore returns at once and keeps the first context, rather than replacing it with
        // whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context only carries data between a caller's objectContext.set and its clear, as
        // copyOrUpdate and createOrUpdateUsingJsonObject do around new DesarrolloRealmProxy().
        // Constructing a proxy outside that window would read whatever the context holds at that
        // moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info. copyOrUpdate passes a
        // DesarrolloColumnInfo, and createOrUpdateUsingJsonObject passes
        // realm.getSchema().getColumnInfo(Desarrollo.class).
        this.columnInfo = (DesarrolloColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Desarrollo>(this);
        // The realm and the row also come from the context, and the early return above prevents a
        // later call from replacing them. A proxy therefore stays bound to the first row it was
        // given.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When the context carries false, as it does from copyOrUpdate and from the update path of
        // createOrUpdateUsingJsonObject, every setter called while the proxy is under construction
        // returns without writing. The wrapped row then keeps the values already stored in it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link properties whose setters must do nothing during construction. The setters
        // for cms_desarrollo and for the six lists check this list; the scalar setters do not.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter first calls checkIfValid on the owning realm, so an unusable realm is
        // reported before the row is touched. The stored long is narrowed to int, which keeps only
        // its low 32 bits.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * id is the primary key, and its row is created with the key already in place by
     * createObjectInternal or OsObject.createRowWithPrimaryKey in the helpers below. During
     * construction a value passed here is dropped. After construction, any call throws
     * RealmException, even when the value equals the stored one.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so on an unusable realm the caller sees that
        // failure rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads a non-nullable integer column the same way as id, narrowing the long to int. The
     * return type is primitive, so there is no null case here.
     */
    @SuppressWarnings("cast")
    public int realmGet$empresa_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.empresa_idIndex);
    }

    /**
     * During construction, the call is dropped if default values are refused; otherwise the value
     * goes through the table at the row's index. After construction, the realm is checked and the
     * value goes through the row. The schema builder declares this column required, which is why
     * there is no null branch.
     */
    public void realmSet$empresa_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, this construction-time write is dropped and the stored
            // empresa_id stays as it is. copyOrUpdate and the JSON update path depend on this when
            // they wrap an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // On the construction path the write goes through row.getTable() with the row's index
            // and a trailing true. Every construction-time write in this class uses this form,
            // while the after-construction path uses the row's own setter.
            row.getTable().setLong(columnInfo.empresa_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, each call writes to the row at once, so the cell holds the last
        // value written.
        proxyState.getRow$realm().setLong(columnInfo.empresa_idIndex, value);
    }

    /**
     * String getters cast the row's value and pass null straight through, so a cell cleared with
     * setNull reads back as null rather than as an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$en_comercial() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.en_comercialIndex);
    }

    /**
     * Model for all fifteen nullable string setters, this one included. During construction, a
     * refused default drops the call, and a null value becomes setNull rather than setString.
     * After construction, the realm is validated before the row is written. The construction
     * branch returns early, so a construction-time value is written only once.
     */
    public void realmSet$en_comercial(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null has its own branch because setString is only ever given non-null text here.
            // Example: realmSet$en_comercial(null) under construction with defaults accepted calls
            // setNull on the table and returns.
            if (value == null) {
                row.getTable().setNull(columnInfo.en_comercialIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.en_comercialIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, realmSet$en_comercial(null) clears the cell through the row, while
        // realmSet$en_comercial("") stores an empty, non-null string. The getter later returns
        // these two cases as null and "" respectively.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.en_comercialIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.en_comercialIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$referencia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenciaIndex);
    }

    /**
     * Same two-phase pattern as en_comercial; only the column index differs. A change to the null
     * handling of one string setter should be mirrored in all fifteen so the columns stay
     * consistent with each other and with the JSON helpers.
     */
    public void realmSet$referencia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenciaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenciaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenciaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenciaIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$nombre() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nombreIndex);
    }

    /**
     * Example for this nullable string column: on a proxy built by copyOrUpdate's update path,
     * where defaults are refused, a construction-time realmSet$nombre("x") is dropped. The same
     * call made after construction writes "x" to the row.
     */
    public void realmSet$nombre(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nombreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nombreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombreIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    /**
     * The checkIfValid call comes before the null test, so even clearing alias requires a usable
     * realm.
     */
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$titular() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titularIndex);
    }

    /**
     * Writes titular through the shared branches. The table-level write during construction and
     * the row-level write afterwards both target the row this proxy wraps.
     */
    public void realmSet$titular(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titularIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titularIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titularIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titularIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$banco() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bancoIndex);
    }

    /**
     * On the construction path, the table-level write receives row.getIndex() from this proxy's
     * own row, so the value lands in the row the proxy wraps and not in another row of the same
     * table.
     */
    public void realmSet$banco(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bancoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bancoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bancoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bancoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cuenta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cuentaIndex);
    }

    /**
     * createOrUpdateUsingJsonObject and createUsingJsonStream pass a JSON null to this setter as
     * Java null, and this method stores it with setNull.
     */
    public void realmSet$cuenta(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cuentaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cuentaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cuentaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cuentaIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$clabe() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clabeIndex);
    }

    /**
     * This setter calls setNull for a null value. The native helpers differ on the same case:
     * insert skips a null clabe, and insertOrUpdate writes it with nativeSetNull.
     */
    public void realmSet$clabe(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clabeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.clabeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clabeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clabeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cie() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cieIndex);
    }

    /**
     * The update helper calls this setter with the source object's value, null included, so an
     * update clears cie whenever the source has none.
     */
    public void realmSet$cie(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cieIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cieIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cieIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cieIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$calle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calleIndex);
    }

    /**
     * copy calls this setter on an object created with defaults refused. createObjectInternal has
     * already returned at that point, so construction is over and the write reaches the row.
     */
    public void realmSet$calle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.calleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$colonia() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coloniaIndex);
    }

    /**
     * createUsingJsonStream sets colonia only when the key appears in the stream. A missing key
     * leaves whatever the new Desarrollo holds until copyToRealm copies it.
     */
    public void realmSet$colonia(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coloniaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.coloniaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coloniaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coloniaIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ciudad() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ciudadIndex);
    }

    /**
     * toString prints the literal text null when the getter returns null, so a stored null and a
     * stored "null" string look the same in that output.
     */
    public void realmSet$ciudad(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ciudadIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ciudadIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ciudadIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ciudadIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$estado() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.estadoIndex);
    }

    /**
     * hashCode and equals never read estado or any other field value, so changing it does not
     * change the proxy's hash or its equality.
     */
    public void realmSet$estado(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estadoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.estadoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estadoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estadoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cpIndex);
    }

    /**
     * The builder registers cp as a STRING with its last flag false, the same as every other
     * string column, which is why null is accepted here.
     */
    public void realmSet$cp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cpIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cpIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$archivado() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.archivadoIndex);
    }

    /**
     * Last of the string setters. archivado is stored as a nullable string, so any non-null text
     * is kept as given.
     */
    public void realmSet$archivado(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.archivadoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.archivadoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.archivadoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.archivadoIndex, value);
    }

    /**
     * Reads the single object link. An empty link returns null; otherwise the linked row index is
     * resolved into a managed CMS_Desarrollo through the realm's get, with an empty
     * excluded-fields list.
     */
    @SuppressWarnings("cast")
    public CMS_Desarrollo realmGet$cms_desarrollo() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked before getLink so that an empty link is reported as null instead
        // of being resolved to a row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.cms_desarrolloIndex)) {
            return null;
        }
        // Unlike the list getters, this getter keeps no cached field and resolves the link anew on
        // every call, so it reflects the link as stored at the moment of the call.
        return (CMS_Desarrollo) proxyState.getRealm$realm().get(CMS_Desarrollo.class, proxyState.getRow$realm().getLink(columnInfo.cms_desarrolloIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single object link. During construction, the call is dropped when defaults are
     * refused or when cms_desarrollo is in the excluded list, and an unmanaged value is first
     * copied into this realm with copyToRealm so the link can point at a row. After construction
     * no copying happens, and the value goes straight to checkValidObject.
     */
    public void realmSet$cms_desarrollo(CMS_Desarrollo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded list when the JSON
            // carries the key. The link is then set only once, from the JSON, after the object
            // exists.
            if (proxyState.getExcludeFields$realm().contains("cms_desarrollo")) {
                return;
            }
            // Only an unmanaged value is copied. A managed value is used as it is, and null skips
            // the copy and reaches the nullifyLink branch below.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.cms_desarrolloIndex);
                return;
            }

            // The managed value is passed to checkValidObject before its row index is read,
            // because the link stores nothing but that index.
            proxyState.checkValidObject(value);

            // The link stores the target's row index, read through the target's own proxyState.
            // The cast to RealmObjectProxy requires the value to be a managed proxy by this point.
            row.getTable().setLink(columnInfo.cms_desarrolloIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cms_desarrolloIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction an unmanaged object is not converted. Callers must pass a managed
        // value, as copy and update do by resolving it through copyOrUpdate first.
        proxyState.getRow$realm().setLink(columnInfo.cms_desarrolloIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the cms_caracteristicas link list, building its wrapper on the first call and
     * returning the cached wrapper afterwards. checkIfValid still runs on every call, even when
     * the cache is hit.
     */
    @SuppressWarnings("cast")
    public RealmList<CMS_Caracteristicas> realmGet$cms_caracteristicas() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cms_caracteristicasRealmList != null) {
            return cms_caracteristicasRealmList;
        } else {
            // getModelList fetches the stored list for this row and column, and the RealmList
            // built on it is bound to this proxy's realm. Adding or removing through the wrapper
            // therefore changes the stored links, which is how the JSON helpers fill it item by
            // item.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cms_caracteristicasIndex);
            cms_caracteristicasRealmList = new RealmList<CMS_Caracteristicas>(CMS_Caracteristicas.class, osList, proxyState.getRealm$realm());
            return cms_caracteristicasRealmList;
        }
    }

    /**
     * Replaces the whole cms_caracteristicas list. Unlike the scalar setters, the construction
     * branch does not return after preparing the value: it may swap an unmanaged input list for a
     * managed one, then falls through to the same write that runs after construction.
     */
    public void realmSet$cms_caracteristicas(RealmList<CMS_Caracteristicas> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cms_caracteristicas")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CMS_Caracteristicas> original = value;
                // A new unmanaged RealmList takes the place of the caller's list, so the caller's
                // list and its items are left untouched while the new list receives managed
                // versions.
                value = new RealmList<CMS_Caracteristicas>();
                for (CMS_Caracteristicas item : original) {
                    // Null items and already managed items are added unchanged, and every other
                    // item is copied into the realm with copyToRealm, keeping the original order.
                    // Example: [managed A, unmanaged B, null] becomes [A, copy of B, null].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases end here. The realm is validated, and the stored list is fetched fresh from
        // the row rather than taken from the cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cms_caracteristicasIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        // The stored list's size is a long and is narrowed to int for the comparison with the
        // input size.
        int existing = (int) links.size();
        // Example: if the stored list has 3 links and the input has 3 items, each slot is
        // overwritten in place with setRow. With 2 or 4 input items, the stored list is emptied
        // and rebuilt with addRow. With null input, objects is 0, the equal-size branch is
        // skipped, the list is emptied and the method returns.
        if (value != null && objects == existing) {
            for (int i = 0; i < objects; i++) {
                CMS_Caracteristicas linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so passing null clears the stored list rather
            // than leaving it unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CMS_Caracteristicas linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The cache lives in a field of this proxy, so a second proxy for the same row builds its own
     * clusters wrapper on its first call.
     */
    @SuppressWarnings("cast")
    public RealmList<Clusters> realmGet$clusters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (clustersRealmList != null) {
            return clustersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.clustersIndex);
            clustersRealmList = new RealmList<Clusters>(Clusters.class, osList, proxyState.getRealm$realm());
            return clustersRealmList;
        }
    }

    /**
     * Same rules as realmSet$cms_caracteristicas. checkValidObject runs for each item just before
     * that item's index is written, so if it rejects an item part-way through, the items before it
     * have already been written.
     */
    public void realmSet$clusters(RealmList<Clusters> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clusters")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Clusters> original = value;
                value = new RealmList<Clusters>();
                for (Clusters item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.clustersIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) links.size();
        if (value != null && objects == existing) {
            for (int i = 0; i < objects; i++) {
                Clusters linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Clusters linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The wrapper is created only after checkIfValid has returned, so a failed check leaves the
     * cms_planos cache field null and a later call tries again.
     */
    @SuppressWarnings("cast")
    public RealmList<CMS_Planos> realmGet$cms_planos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cms_planosRealmList != null) {
            return cms_planosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cms_planosIndex);
            cms_planosRealmList = new RealmList<CMS_Planos>(CMS_Planos.class, osList, proxyState.getRealm$realm());
            return cms_planosRealmList;
        }
    }

    /**
     * A mixed input list of managed, unmanaged and null items is converted only while under
     * construction. After construction every item goes straight to checkValidObject without
     * copying.
     */
    public void realmSet$cms_planos(RealmList<CMS_Planos> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cms_planos")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CMS_Planos> original = value;
                value = new RealmList<CMS_Planos>();
                for (CMS_Planos item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cms_planosIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) links.size();
        if (value != null && objects == existing) {
            for (int i = 0; i < objects; i++) {
                CMS_Planos linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CMS_Planos linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Wraps the list column that the builder links to the class name "Extra"; the wrapper is built
     * lazily and reused like the others.
     */
    @SuppressWarnings("cast")
    public RealmList<Extra> realmGet$extras() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (extrasRealmList != null) {
            return extrasRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.extrasIndex);
            extrasRealmList = new RealmList<Extra>(Extra.class, osList, proxyState.getRealm$realm());
            return extrasRealmList;
        }
    }

    /**
     * An input that is already a managed RealmList skips the copying step even during
     * construction, because value.isManaged() is true for it.
     */
    public void realmSet$extras(RealmList<Extra> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("extras")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Extra> original = value;
                value = new RealmList<Extra>();
                for (Extra item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.extrasIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) links.size();
        if (value != null && objects == existing) {
            for (int i = 0; i < objects; i++) {
                Extra linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Extra linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The wrapper is typed with CMS_Ubicaciones.class, the same name the builder gives as this
     * list's link target.
     */
    @SuppressWarnings("cast")
    public RealmList<CMS_Ubicaciones> realmGet$cms_ubicaciones() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cms_ubicacionesRealmList != null) {
            return cms_ubicacionesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cms_ubicacionesIndex);
            cms_ubicacionesRealmList = new RealmList<CMS_Ubicaciones>(CMS_Ubicaciones.class, osList, proxyState.getRealm$realm());
            return cms_ubicacionesRealmList;
        }
    }

    /**
     * Example of the equal-size path: with stored links [row 4, row 7] and input [object at row 7,
     * object at row 4], the calls are setRow(0, 7) and setRow(1, 4), which swaps the order without
     * clearing the list.
     */
    public void realmSet$cms_ubicaciones(RealmList<CMS_Ubicaciones> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cms_ubicaciones")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CMS_Ubicaciones> original = value;
                value = new RealmList<CMS_Ubicaciones>();
                for (CMS_Ubicaciones item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cms_ubicacionesIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) links.size();
        if (value != null && objects == existing) {
            for (int i = 0; i < objects; i++) {
                CMS_Ubicaciones linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CMS_Ubicaciones linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * toString calls this getter and the other five list getters, so printing a proxy creates any
     * wrapper that was not built yet.
     */
    @SuppressWarnings("cast")
    public RealmList<CMS_Imagen> realmGet$cms_imagenes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cms_imagenesRealmList != null) {
            return cms_imagenesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cms_imagenesIndex);
            cms_imagenesRealmList = new RealmList<CMS_Imagen>(CMS_Imagen.class, osList, proxyState.getRealm$realm());
            return cms_imagenesRealmList;
        }
    }

    /**
     * Example of the rebuild path: with 5 stored links and an input of 2 items, all 5 are removed
     * and then the 2 are appended in input order.
     */
    public void realmSet$cms_imagenes(RealmList<CMS_Imagen> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cms_imagenes")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CMS_Imagen> original = value;
                value = new RealmList<CMS_Imagen>();
                for (CMS_Imagen item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cms_imagenesIndex);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) links.size();
        if (value != null && objects == existing) {
            for (int i = 0; i < objects; i++) {
                CMS_Imagen linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CMS_Imagen linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table as this class expects it: the name "Desarrollo" and 24 persisted
     * properties, added in the same order as FIELD_NAMES. It is called once, from the static field
     * initializer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Desarrollo", 24, 0);
        // The three true flags mark id as primary key, indexed and required. This matches the
        // primary key lookups on idIndex in the helpers and the refusal in realmSet$id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Only the last flag is true, so empresa_id is required but is neither a key nor indexed.
        // The JSON helpers therefore reject a null for it, while the string columns below, whose
        // last flag is false, accept null.
        builder.addPersistedProperty("empresa_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("en_comercial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("referencia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nombre", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("titular", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("banco", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cuenta", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("clabe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cie", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("calle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("colonia", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ciudad", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("estado", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("archivado", RealmFieldType.STRING, false, false, false);
        // The single object link targets the table named "CMS_Desarrollo"; this string must match
        // that class's table name for the link to resolve.
        builder.addPersistedLinkProperty("cms_desarrollo", RealmFieldType.OBJECT, "CMS_Desarrollo");
        // Six LIST links follow, one per RealmList field. Each target name pairs with the class
        // given to the matching RealmList constructor in the getters.
        builder.addPersistedLinkProperty("cms_caracteristicas", RealmFieldType.LIST, "CMS_Caracteristicas");
        builder.addPersistedLinkProperty("clusters", RealmFieldType.LIST, "Clusters");
        builder.addPersistedLinkProperty("cms_planos", RealmFieldType.LIST, "CMS_Planos");
        builder.addPersistedLinkProperty("extras", RealmFieldType.LIST, "Extra");
        builder.addPersistedLinkProperty("cms_ubicaciones", RealmFieldType.LIST, "CMS_Ubicaciones");
        builder.addPersistedLinkProperty("cms_imagenes", RealmFieldType.LIST, "CMS_Imagen");
        return builder.build();
    }

    /**
     * Returns the schema description built once at class load; every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index table against the given schema, resolving the 24 columns again on every
     * call.
     */
    public static DesarrolloColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DesarrolloColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared read-only name list, whose order matches the column info and the builder.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Table name for this class, identical to the name used in the builder and in the schema
     * lookup of DesarrolloColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Desarrollo";
    }

    /**
     * Creates or updates one Desarrollo from a JSONObject. With update true it first looks for a
     * stored row whose id equals the JSON id and wraps that row. Otherwise, or when no row
     * matches, it creates a new object and requires an "id" key. It then writes each property
     * present in the JSON, leaves absent keys untouched, and recurses into the linked types' JSON
     * helpers with the same update flag. Example: {"id":5,"nombre":null} with update true and a
     * stored row 5 sets only nombre to null.
     */
    public static Desarrollo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7, one slot per link property that may be excluded. The list starts empty and
        // gains names only when a new object must be created.
        final List<String> excludeFields = new ArrayList<String>(7);
        Desarrollo obj = null;
        if (update) {
            Table table = realm.getTable(Desarrollo.class);
            DesarrolloColumnInfo columnInfo = (DesarrolloColumnInfo) realm.getSchema().getColumnInfo(Desarrollo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for both a null value and a missing key, so either leaves
            // rowIndex at NO_MATCH and sends control to the creation branch. getLong reads the id
            // for the lookup, while creation later reads it with getInt.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // For a found row, a proxy is constructed over it with defaults refused and no
            // excluded fields. Construction-time setters therefore write nothing, and the stored
            // values remain until the JSON overwrites them below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Desarrollo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DesarrolloRealmProxy();
                } finally {
                    // clear runs in finally so that a failure while constructing the proxy does
                    // not leave this row in the shared context for the next construction.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no stored row matched. Each link key present in the
        // JSON is added to the exclusions, because those links are filled from the JSON further
        // down.
        if (obj == null) {
            // The test uses has, not isNull, so a link key present with a JSON null is also
            // excluded, and the link handling below then clears it.
            if (json.has("cms_desarrollo")) {
                excludeFields.add("cms_desarrollo");
            }
            if (json.has("cms_caracteristicas")) {
                excludeFields.add("cms_caracteristicas");
            }
            if (json.has("clusters")) {
                excludeFields.add("clusters");
            }
            if (json.has("cms_planos")) {
                excludeFields.add("cms_planos");
            }
            if (json.has("extras")) {
                excludeFields.add("extras");
            }
            if (json.has("cms_ubicaciones")) {
                excludeFields.add("cms_ubicaciones");
            }
            if (json.has("cms_imagenes")) {
                excludeFields.add("cms_imagenes");
            }
            // "id" is mandatory for creation. An explicit JSON null passes null as the key to
            // createObjectInternal, and any other value is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts default values, unlike copy, which passes false.
                    // Construction-time setters may therefore write, except for the link names
                    // collected above.
                    obj = (io.realm.DesarrolloRealmProxy) realm.createObjectInternal(Desarrollo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DesarrolloRealmProxy) realm.createObjectInternal(Desarrollo.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A JSON object without "id" fails here, before any property is written, even when
                // update is true, because the lookup above found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is either the wrapped stored row or the new object. Every write below
        // goes through the interface setters after construction has finished, so each setter takes
        // its normal branch.
        final DesarrolloRealmProxyInterface objProxy = (DesarrolloRealmProxyInterface) obj;
        // A present JSON null for empresa_id throws IllegalArgumentException; the object found or
        // created above is not removed. A missing key leaves the column as it is.
        if (json.has("empresa_id")) {
            if (json.isNull("empresa_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'empresa_id' to null.");
            } else {
                objProxy.realmSet$empresa_id((int) json.getInt("empresa_id"));
            }
        }
        // Pattern for the string keys: present and null clears the column, present with a value
        // writes the text from getString, and absent does nothing.
        if (json.has("en_comercial")) {
            if (json.isNull("en_comercial")) {
                objProxy.realmSet$en_comercial(null);
            } else {
                objProxy.realmSet$en_comercial((String) json.getString("en_comercial"));
            }
        }
        if (json.has("referencia")) {
            if (json.isNull("referencia")) {
                objProxy.realmSet$referencia(null);
            } else {
                objProxy.realmSet$referencia((String) json.getString("referencia"));
            }
        }
        if (json.has("nombre")) {
            if (json.isNull("nombre")) {
                objProxy.realmSet$nombre(null);
            } else {
                objProxy.realmSet$nombre((String) json.getString("nombre"));
            }
        }
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                objProxy.realmSet$alias(null);
            } else {
                objProxy.realmSet$alias((String) json.getString("alias"));
            }
        }
        if (json.has("titular")) {
            if (json.isNull("titular")) {
                objProxy.realmSet$titular(null);
            } else {
                objProxy.realmSet$titular((String) json.getString("titular"));
            }
        }
        if (json.has("banco")) {
            if (json.isNull("banco")) {
                objProxy.realmSet$banco(null);
            } else {
                objProxy.realmSet$banco((String) json.getString("banco"));
            }
        }
        if (json.has("cuenta")) {
            if (json.isNull("cuenta")) {
                objProxy.realmSet$cuenta(null);
            } else {
                objProxy.realmSet$cuenta((String) json.getString("cuenta"));
            }
        }
        if (json.has("clabe")) {
            if (json.isNull("clabe")) {
                objProxy.realmSet$clabe(null);
            } else {
                objProxy.realmSet$clabe((String) json.getString("clabe"));
            }
        }
        if (json.has("cie")) {
            if (json.isNull("cie")) {
                objProxy.realmSet$cie(null);
            } else {
                objProxy.realmSet$cie((String) json.getString("cie"));
            }
        }
        if (json.has("calle")) {
            if (json.isNull("calle")) {
                objProxy.realmSet$calle(null);
            } else {
                objProxy.realmSet$calle((String) json.getString("calle"));
            }
        }
        if (json.has("colonia")) {
            if (json.isNull("colonia")) {
                objProxy.realmSet$colonia(null);
            } else {
                objProxy.realmSet$colonia((String) json.getString("colonia"));
            }
        }
        if (json.has("ciudad")) {
            if (json.isNull("ciudad")) {
                objProxy.realmSet$ciudad(null);
            } else {
                objProxy.realmSet$ciudad((String) json.getString("ciudad"));
            }
        }
        if (json.has("estado")) {
            if (json.isNull("estado")) {
                objProxy.realmSet$estado(null);
            } else {
                objProxy.realmSet$estado((String) json.getString("estado"));
            }
        }
        if (json.has("cp")) {
            if (json.isNull("cp")) {
                objProxy.realmSet$cp(null);
            } else {
                objProxy.realmSet$cp((String) json.getString("cp"));
            }
        }
        if (json.has("archivado")) {
            if (json.isNull("archivado")) {
                objProxy.realmSet$archivado(null);
            } else {
                objProxy.realmSet$archivado((String) json.getString("archivado"));
            }
        }
        // A JSON null clears the object link. Otherwise the nested object goes to
        // CMS_DesarrolloRealmProxy's JSON helper with the same update flag, and the returned
        // object is stored through the setter.
        if (json.has("cms_desarrollo")) {
            if (json.isNull("cms_desarrollo")) {
                objProxy.realmSet$cms_desarrollo(null);
            } else {
                CMS_Desarrollo cms_desarrolloObj = CMS_DesarrolloRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cms_desarrollo"), update);
                objProxy.realmSet$cms_desarrollo(cms_desarrolloObj);
            }
        }
        // For each list key, a JSON null clears the list through the setter. An array first
        // empties the stored list, then appends each element as created or updated by the linked
        // type's helper, so the array replaces the stored links rather than merging with them.
        if (json.has("cms_caracteristicas")) {
            if (json.isNull("cms_caracteristicas")) {
                objProxy.realmSet$cms_caracteristicas(null);
            } else {
                // clear runs on the stored list before the loop, so an empty JSON array leaves the
                // list empty.
                objProxy.realmGet$cms_caracteristicas().clear();
                JSONArray array = json.getJSONArray("cms_caracteristicas");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // getJSONObject(i) requires every array element to be an object; a primitive
                    // or null element raises JSONException from that call.
                    CMS_Caracteristicas cms_caracteristicasObj = CMS_CaracteristicasRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    // The getter returns the cached wrapper, so each add goes to the same managed
                    // list, in JSON array order.
                    objProxy.realmGet$cms_caracteristicas().add(cms_caracteristicasObj);
                }
            }
        }
        // clusters: the array replaces the stored list, and each element is built by
        // ClustersRealmProxy with the caller's update flag.
        if (json.has("clusters")) {
            if (json.isNull("clusters")) {
                objProxy.realmSet$clusters(null);
            } else {
                objProxy.realmGet$clusters().clear();
                JSONArray array = json.getJSONArray("clusters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Clusters clustersObj = ClustersRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$clusters().add(clustersObj);
                }
            }
        }
        // cms_planos: same replace-by-array rule, with elements from CMS_PlanosRealmProxy. A
        // failing element throws after the earlier elements have already been added.
        if (json.has("cms_planos")) {
            if (json.isNull("cms_planos")) {
                objProxy.realmSet$cms_planos(null);
            } else {
                objProxy.realmGet$cms_planos().clear();
                JSONArray array = json.getJSONArray("cms_planos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CMS_Planos cms_planosObj = CMS_PlanosRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$cms_planos().add(cms_planosObj);
                }
            }
        }
        // extras: same replace-by-array rule, with elements from ExtraRealmProxy.
        if (json.has("extras")) {
            if (json.isNull("extras")) {
                objProxy.realmSet$extras(null);
            } else {
                objProxy.realmGet$extras().clear();
                JSONArray array = json.getJSONArray("extras");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Extra extrasObj = ExtraRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$extras().add(extrasObj);
                }
            }
        }
        if (json.has("cms_ubicaciones")) {
            if (json.isNull("cms_ubicaciones")) {
                objProxy.realmSet$cms_ubicaciones(null);
            } else {
                objProxy.realmGet$cms_ubicaciones().clear();
                JSONArray array = json.getJSONArray("cms_ubicaciones");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CMS_Ubicaciones cms_ubicacionesObj = CMS_UbicacionesRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$cms_ubicaciones().add(cms_ubicacionesObj);
                }
            }
        }
        // cms_imagenes is the last key handled. Keys are processed in this fixed order, not in the
        // order they appear in the JSON text.
        if (json.has("cms_imagenes")) {
            if (json.isNull("cms_imagenes")) {
                objProxy.realmSet$cms_imagenes(null);
            } else {
                objProxy.realmGet$cms_imagenes().clear();
                JSONArray array = json.getJSONArray("cms_imagenes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CMS_Imagen cms_imagenesObj = CMS_ImagenRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$cms_imagenes().add(cms_imagenesObj);
                }
            }
        }
        // Returns the managed object: either the wrapped stored row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged Desarrollo, and only then copies it
     * into the realm with copyToRealm. Keys are handled in the order they appear, and unknown keys
     * are skipped. An object without an id key fails only after the whole object has been read.
     * Nested objects and list items are read by the linked types' stream helpers as the reader
     * reaches them.
     */
    @SuppressWarnings("cast")
    public static Desarrollo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Desarrollo obj = new Desarrollo();
        final DesarrolloRealmProxyInterface objProxy = (DesarrolloRealmProxyInterface) obj;
        // Tracks whether the primary key was seen, because the stream cannot be searched for the
        // key after the object has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value rather than on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not an int, for
                    // example 1.5. Only a successful read marks the key as seen.
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("empresa_id")) {
                // empresa_id rejects a JSON null in the same way as id, because its column is
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'empresa_id' to null.");
                } else {
                    objProxy.realmSet$empresa_id((int) reader.nextInt());
                }
            } else if (name.equals("en_comercial")) {
                // String keys accept a JSON null, which is stored as null on the unmanaged object.
                // nextString also returns a number token as its text, so 12 in the stream becomes
                // "12".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$en_comercial(null);
                } else {
                    objProxy.realmSet$en_comercial((String) reader.nextString());
                }
            } else if (name.equals("referencia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$referencia(null);
                } else {
                    objProxy.realmSet$referencia((String) reader.nextString());
                }
            } else if (name.equals("nombre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nombre(null);
                } else {
                    objProxy.realmSet$nombre((String) reader.nextString());
                }
            } else if (name.equals("alias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alias(null);
                } else {
                    objProxy.realmSet$alias((String) reader.nextString());
                }
            } else if (name.equals("titular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$titular(null);
                } else {
                    objProxy.realmSet$titular((String) reader.nextString());
                }
            } else if (name.equals("banco")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banco(null);
                } else {
                    objProxy.realmSet$banco((String) reader.nextString());
                }
            } else if (name.equals("cuenta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cuenta(null);
                } else {
                    objProxy.realmSet$cuenta((String) reader.nextString());
                }
            } else if (name.equals("clabe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clabe(null);
                } else {
                    objProxy.realmSet$clabe((String) reader.nextString());
                }
            } else if (name.equals("cie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cie(null);
                } else {
                    objProxy.realmSet$cie((String) reader.nextString());
                }
            } else if (name.equals("calle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$calle(null);
                } else {
                    objProxy.realmSet$calle((String) reader.nextString());
                }
            } else if (name.equals("colonia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$colonia(null);
                } else {
                    objProxy.realmSet$colonia((String) reader.nextString());
                }
            } else if (name.equals("ciudad")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ciudad(null);
                } else {
                    objProxy.realmSet$ciudad((String) reader.nextString());
                }
            } else if (name.equals("estado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$estado(null);
                } else {
                    objProxy.realmSet$estado((String) reader.nextString());
                }
            } else if (name.equals("cp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cp(null);
                } else {
                    objProxy.realmSet$cp((String) reader.nextString());
                }
            } else if (name.equals("archivado")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$archivado(null);
                } else {
                    objProxy.realmSet$archivado((String) reader.nextString());
                }
            } else if (name.equals("cms_desarrollo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cms_desarrollo(null);
                } else {
                    // The nested object is handed to CMS_DesarrolloRealmProxy's stream helper,
                    // which consumes it from the same reader, and the result is set on the
                    // unmanaged object.
                    CMS_Desarrollo cms_desarrolloObj = CMS_DesarrolloRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cms_desarrollo(cms_desarrolloObj);
                }
            } else if (name.equals("cms_caracteristicas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cms_caracteristicas(null);
                } else {
                    // A fresh unmanaged RealmList is installed before reading, so the items are
                    // appended to a list owned by this object and not to any earlier one.
                    objProxy.realmSet$cms_caracteristicas(new RealmList<CMS_Caracteristicas>());
                    // beginArray and endArray bracket the loop, so a value at this key that is not
                    // an array makes beginArray throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CMS_Caracteristicas item = CMS_CaracteristicasRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cms_caracteristicas().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("clusters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clusters(null);
                } else {
                    // clusters: each array element is read by ClustersRealmProxy's stream helper
                    // and appended in stream order.
                    objProxy.realmSet$clusters(new RealmList<Clusters>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Clusters item = ClustersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$clusters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cms_planos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cms_planos(null);
                } else {
                    objProxy.realmSet$cms_planos(new RealmList<CMS_Planos>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CMS_Planos item = CMS_PlanosRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cms_planos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("extras")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$extras(null);
                } else {
                    // extras: the same bracketed loop, with each element read by ExtraRealmProxy.
                    objProxy.realmSet$extras(new RealmList<Extra>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Extra item = ExtraRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$extras().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cms_ubicaciones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cms_ubicaciones(null);
                } else {
                    objProxy.realmSet$cms_ubicaciones(new RealmList<CMS_Ubicaciones>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CMS_Ubicaciones item = CMS_UbicacionesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cms_ubicaciones().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cms_imagenes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cms_imagenes(null);
                } else {
                    objProxy.realmSet$cms_imagenes(new RealmList<CMS_Imagen>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CMS_Imagen item = CMS_ImagenRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cms_imagenes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects and
                // arrays included, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so an object lacking id is read completely, nested items
        // included, before it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The parsed object enters the realm only here. copyToRealm returns the managed copy, and
        // that copy is returned rather than obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a Desarrollo graph into this realm. An object already managed by a
     * realm at the same path on this thread is returned as it is, and one from another thread is
     * rejected. Otherwise, with update true and a stored row with the same id, that row is wrapped
     * and overwritten by update; in every other case copy creates a new row.
     */
    public static Desarrollo copyOrUpdate(Realm realm, Desarrollo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread fails here
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this realm, so no copy is made. An
            // object managed by a different realm file on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy
        // operation. A hit returns the earlier result, which is how a shared or cyclic reference
        // ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Desarrollo) cachedRealmObject;
        }

        Desarrollo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Desarrollo.class);
            DesarrolloColumnInfo columnInfo = (DesarrolloColumnInfo) realm.getSchema().getColumnInfo(Desarrollo.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the source's id in the primary key column. Example: a source with id
            // 12 and a stored row for 12 selects that row; with no such row, canUpdate falls back
            // to false and a new row is made.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The wrapping proxy gets defaults refused and no exclusions, so constructing
                    // it leaves the stored row unchanged before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.DesarrolloRealmProxy();
                    // The mapping is recorded before update runs, so a link that leads back to
                    // this source during the recursive update reuses this proxy instead of
                    // wrapping the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row matched. copy still receives
        // the original update flag, so linked objects can be updated even when this object is new.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed Desarrollo with the source's id and copies every field into it. Each
     * link is resolved through the cache first, and otherwise through the linked type's
     * copyOrUpdate with the same update flag, so a graph with shared objects is copied once per
     * object.
     */
    public static Desarrollo copy(Realm realm, Desarrollo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Desarrollo) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Desarrollo realmObject = realm.createObjectInternal(Desarrollo.class, ((DesarrolloRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new object is registered under its source before any link is followed. A cycle that
        // returns to this source then finds the managed copy in the cache instead of creating a
        // second row with the same id.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        DesarrolloRealmProxyInterface realmObjectSource = (DesarrolloRealmProxyInterface) newObject;
        DesarrolloRealmProxyInterface realmObjectCopy = (DesarrolloRealmProxyInterface) realmObject;

        // Scalar fields are copied through the setters. id is not among them because
        // createObjectInternal already stored it as the primary key.
        realmObjectCopy.realmSet$empresa_id(realmObjectSource.realmGet$empresa_id());
        realmObjectCopy.realmSet$en_comercial(realmObjectSource.realmGet$en_comercial());
        realmObjectCopy.realmSet$referencia(realmObjectSource.realmGet$referencia());
        realmObjectCopy.realmSet$nombre(realmObjectSource.realmGet$nombre());
        realmObjectCopy.realmSet$alias(realmObjectSource.realmGet$alias());
        realmObjectCopy.realmSet$titular(realmObjectSource.realmGet$titular());
        realmObjectCopy.realmSet$banco(realmObjectSource.realmGet$banco());
        realmObjectCopy.realmSet$cuenta(realmObjectSource.realmGet$cuenta());
        realmObjectCopy.realmSet$clabe(realmObjectSource.realmGet$clabe());
        realmObjectCopy.realmSet$cie(realmObjectSource.realmGet$cie());
        realmObjectCopy.realmSet$calle(realmObjectSource.realmGet$calle());
        realmObjectCopy.realmSet$colonia(realmObjectSource.realmGet$colonia());
        realmObjectCopy.realmSet$ciudad(realmObjectSource.realmGet$ciudad());
        realmObjectCopy.realmSet$estado(realmObjectSource.realmGet$estado());
        realmObjectCopy.realmSet$cp(realmObjectSource.realmGet$cp());
        realmObjectCopy.realmSet$archivado(realmObjectSource.realmGet$archivado());

        // The object link has three outcomes: null clears it, a cached source reuses its managed
        // copy, and anything else is copied or updated recursively.
        CMS_Desarrollo cms_desarrolloObj = realmObjectSource.realmGet$cms_desarrollo();
        if (cms_desarrolloObj == null) {
            realmObjectCopy.realmSet$cms_desarrollo(null);
        } else {
            // The cache is keyed by source instance, so this lookup hits only if this exact object
            // was copied earlier in the same operation.
            CMS_Desarrollo cachecms_desarrollo = (CMS_Desarrollo) cache.get(cms_desarrolloObj);
            if (cachecms_desarrollo != null) {
                realmObjectCopy.realmSet$cms_desarrollo(cachecms_desarrollo);
            } else {
                realmObjectCopy.realmSet$cms_desarrollo(CMS_DesarrolloRealmProxy.copyOrUpdate(realm, cms_desarrolloObj, update, cache));
            }
        }

        // A null source list leaves the new object's list as created. Otherwise the managed list
        // is cleared and refilled item by item in source order.
        RealmList<CMS_Caracteristicas> cms_caracteristicasList = realmObjectSource.realmGet$cms_caracteristicas();
        if (cms_caracteristicasList != null) {
            RealmList<CMS_Caracteristicas> cms_caracteristicasRealmList = realmObjectCopy.realmGet$cms_caracteristicas();
            // clear comes before the loop, so the managed list ends with exactly the source's
            // items, whatever it held when created.
            cms_caracteristicasRealmList.clear();
            for (int i = 0; i < cms_caracteristicasList.size(); i++) {
                CMS_Caracteristicas cms_caracteristicasItem = cms_caracteristicasList.get(i);
                // Each item is looked up in the cache before recursing, so an item present twice
                // in the list, or shared with another list, is copied once and linked twice.
                CMS_Caracteristicas cacheCaracteristicas = (CMS_Caracteristicas) cache.get(cms_caracteristicasItem);
                if (cacheCaracteristicas != null) {
                    cms_caracteristicasRealmList.add(cacheCaracteristicas);
                } else {
                    // The recursive copyOrUpdate receives the same cache map and adds every object
                    // it creates to it.
                    cms_caracteristicasRealmList.add(CMS_CaracteristicasRealmProxy.copyOrUpdate(realm, cms_caracteristicasList.get(i), update, cache));
                }
            }
        }

        // clusters: the same clear-and-refill copy, with each item resolved through the cache or
        // ClustersRealmProxy.copyOrUpdate.
        RealmList<Clusters> clustersList = realmObjectSource.realmGet$clusters();
        if (clustersList != null) {
            RealmList<Clusters> clustersRealmList = realmObjectCopy.realmGet$clusters();
            clustersRealmList.clear();
            for (int i = 0; i < clustersList.size(); i++) {
                Clusters clustersItem = clustersList.get(i);
                Clusters cacheClusters = (Clusters) cache.get(clustersItem);
                if (cacheClusters != null) {
                    clustersRealmList.add(cacheClusters);
                } else {
                    clustersRealmList.add(ClustersRealmProxy.copyOrUpdate(realm, clustersList.get(i), update, cache));
                }
            }
        }

        RealmList<CMS_Planos> cms_planosList = realmObjectSource.realmGet$cms_planos();
        if (cms_planosList != null) {
            RealmList<CMS_Planos> cms_planosRealmList = realmObjectCopy.realmGet$cms_planos();
            cms_planosRealmList.clear();
            for (int i = 0; i < cms_planosList.size(); i++) {
                CMS_Planos cms_planosItem = cms_planosList.get(i);
                CMS_Planos cachePlanos = (CMS_Planos) cache.get(cms_planosItem);
                if (cachePlanos != null) {
                    cms_planosRealmList.add(cachePlanos);
                } else {
                    cms_planosRealmList.add(CMS_PlanosRealmProxy.copyOrUpdate(realm, cms_planosList.get(i), update, cache));
                }
            }
        }

        // extras: items come from the cache or from ExtraRealmProxy.copyOrUpdate, in source order.
        RealmList<Extra> extrasList = realmObjectSource.realmGet$extras();
        if (extrasList != null) {
            RealmList<Extra> extrasRealmList = realmObjectCopy.realmGet$extras();
            extrasRealmList.clear();
            for (int i = 0; i < extrasList.size(); i++) {
                Extra extrasItem = extrasList.get(i);
                Extra cacheExtra = (Extra) cache.get(extrasItem);
                if (cacheExtra != null) {
                    extrasRealmList.add(cacheExtra);
                } else {
                    extrasRealmList.add(ExtraRealmProxy.copyOrUpdate(realm, extrasList.get(i), update, cache));
                }
            }
        }

        RealmList<CMS_Ubicaciones> cms_ubicacionesList = realmObjectSource.realmGet$cms_ubicaciones();
        if (cms_ubicacionesList != null) {
            RealmList<CMS_Ubicaciones> cms_ubicacionesRealmList = realmObjectCopy.realmGet$cms_ubicaciones();
            cms_ubicacionesRealmList.clear();
            for (int i = 0; i < cms_ubicacionesList.size(); i++) {
                CMS_Ubicaciones cms_ubicacionesItem = cms_ubicacionesList.get(i);
                CMS_Ubicaciones cacheUbicaciones = (CMS_Ubicaciones) cache.get(cms_ubicacionesItem);
                if (cacheUbicaciones != null) {
                    cms_ubicacionesRealmList.add(cacheUbicaciones);
                } else {
                    cms_ubicacionesRealmList.add(CMS_UbicacionesRealmProxy.copyOrUpdate(realm, cms_ubicacionesList.get(i), update, cache));
                }
            }
        }

        // cms_imagenes is the last list copied; by this point the cache holds every object copied
        // for the earlier fields.
        RealmList<CMS_Imagen> cms_imagenesList = realmObjectSource.realmGet$cms_imagenes();
        if (cms_imagenesList != null) {
            RealmList<CMS_Imagen> cms_imagenesRealmList = realmObjectCopy.realmGet$cms_imagenes();
            cms_imagenesRealmList.clear();
            for (int i = 0; i < cms_imagenesList.size(); i++) {
                CMS_Imagen cms_imagenesItem = cms_imagenesList.get(i);
                CMS_Imagen cacheImagen = (CMS_Imagen) cache.get(cms_imagenesItem);
                if (cacheImagen != null) {
                    cms_imagenesRealmList.add(cacheImagen);
                } else {
                    cms_imagenesRealmList.add(CMS_ImagenRealmProxy.copyOrUpdate(realm, cms_imagenesList.get(i), update, cache));
                }
            }
        }

        // Returns the managed copy; the source object is not changed.
        return realmObject;
    }

    /**
     * Writes one Desarrollo straight to the native table without building a managed proxy, and
     * returns the row index it used. An object already managed in this realm is not written at
     * all. An id that already has a row is handed to Table.throwDuplicatePrimaryKeyException
     * rather than overwritten. Linked objects without a cached row are inserted first, and their
     * row indexes are stored in the links.
     */
    public static long insert(Realm realm, Desarrollo object, Map<RealmModel,Long> cache) {
        // A managed object of the same realm path returns its existing row index, so callers can
        // link to it without a second write.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Desarrollo.class);
        // The native pointer is fetched once and reused for every Table.native call in this
        // method.
        long tableNativePtr = table.getNativePtr();
        DesarrolloColumnInfo columnInfo = (DesarrolloColumnInfo) realm.getSchema().getColumnInfo(Desarrollo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DesarrolloRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
        }
        // A missing id creates a fresh row carrying the key; a found id never reuses the existing
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a cycle back to this object reuses
        // this row instead of inserting the same id again.
        cache.put(object, rowIndex);
        // empresa_id is written unconditionally because it is a primitive. The trailing false is
        // passed on every native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.empresa_idIndex, rowIndex, ((DesarrolloRealmProxyInterface) object).realmGet$empresa_id(), false);
        String realmGet$en_comercial = ((DesarrolloRealmProxyInterface) object).realmGet$en_comercial();
        // A null string is not written at all, so the new row keeps the column's initial content;
        // insertOrUpdate writes nativeSetNull for the same case.
        if (realmGet$en_comercial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.en_comercialIndex, rowIndex, realmGet$en_comercial, false);
        }
        String realmGet$referencia = ((DesarrolloRealmProxyInterface) object).realmGet$referencia();
        if (realmGet$referencia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenciaIndex, rowIndex, realmGet$referencia, false);
        }
        String realmGet$nombre = ((DesarrolloRealmProxyInterface) object).realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
        }
        String realmGet$alias = ((DesarrolloRealmProxyInterface) object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        }
        String realmGet$titular = ((DesarrolloRealmProxyInterface) object).realmGet$titular();
        if (realmGet$titular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titularIndex, rowIndex, realmGet$titular, false);
        }
        String realmGet$banco = ((DesarrolloRealmProxyInterface) object).realmGet$banco();
        if (realmGet$banco != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
        }
        String realmGet$cuenta = ((DesarrolloRealmProxyInterface) object).realmGet$cuenta();
        if (realmGet$cuenta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cuentaIndex, rowIndex, realmGet$cuenta, false);
        }
        String realmGet$clabe = ((DesarrolloRealmProxyInterface) object).realmGet$clabe();
        if (realmGet$clabe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clabeIndex, rowIndex, realmGet$clabe, false);
        }
        String realmGet$cie = ((DesarrolloRealmProxyInterface) object).realmGet$cie();
        if (realmGet$cie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cieIndex, rowIndex, realmGet$cie, false);
        }
        String realmGet$calle = ((DesarrolloRealmProxyInterface) object).realmGet$calle();
        if (realmGet$calle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calleIndex, rowIndex, realmGet$calle, false);
        }
        String realmGet$colonia = ((DesarrolloRealmProxyInterface) object).realmGet$colonia();
        if (realmGet$colonia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coloniaIndex, rowIndex, realmGet$colonia, false);
        }
        String realmGet$ciudad = ((DesarrolloRealmProxyInterface) object).realmGet$ciudad();
        if (realmGet$ciudad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ciudadIndex, rowIndex, realmGet$ciudad, false);
        }
        String realmGet$estado = ((DesarrolloRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoIndex, rowIndex, realmGet$estado, false);
        }
        String realmGet$cp = ((DesarrolloRealmProxyInterface) object).realmGet$cp();
        if (realmGet$cp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpIndex, rowIndex, realmGet$cp, false);
        }
        String realmGet$archivado = ((DesarrolloRealmProxyInterface) object).realmGet$archivado();
        if (realmGet$archivado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.archivadoIndex, rowIndex, realmGet$archivado, false);
        }

        CMS_Desarrollo cms_desarrolloObj = ((DesarrolloRealmProxyInterface) object).realmGet$cms_desarrollo();
        if (cms_desarrolloObj != null) {
            // Here the cache maps objects to row indexes, not to proxies as in copy. On a miss,
            // the linked object is inserted through CMS_DesarrolloRealmProxy.insert and the
            // returned index is used for the link.
            Long cachecms_desarrollo = cache.get(cms_desarrolloObj);
            if (cachecms_desarrollo == null) {
                cachecms_desarrollo = CMS_DesarrolloRealmProxy.insert(realm, cms_desarrolloObj, cache);
            }
            // The link stores the target row index. When cms_desarrollo is null this whole block
            // is skipped and the new row's link stays as it was created.
            Table.nativeSetLink(tableNativePtr, columnInfo.cms_desarrolloIndex, rowIndex, cachecms_desarrollo, false);
        }

        RealmList<CMS_Caracteristicas> cms_caracteristicasList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_caracteristicas();
        if (cms_caracteristicasList != null) {
            // An OsList is opened on the new row's list column only when the source list exists.
            // Items are appended with addRow, so they keep source order.
            OsList cms_caracteristicasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_caracteristicasIndex);
            for (CMS_Caracteristicas cms_caracteristicasItem : cms_caracteristicasList) {
                // Each item reuses a cached row index when there is one and is inserted otherwise,
                // so an item that occurs twice yields two links to one row.
                Long cacheItemIndexcms_caracteristicas = cache.get(cms_caracteristicasItem);
                if (cacheItemIndexcms_caracteristicas == null) {
                    cacheItemIndexcms_caracteristicas = CMS_CaracteristicasRealmProxy.insert(realm, cms_caracteristicasItem, cache);
                }
                cms_caracteristicasOsList.addRow(cacheItemIndexcms_caracteristicas);
            }
        }

        // clusters: the same append-only fill through ClustersRealmProxy.insert; there is no
        // removal step because the row was just created.
        RealmList<Clusters> clustersList = ((DesarrolloRealmProxyInterface) object).realmGet$clusters();
        if (clustersList != null) {
            OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
            for (Clusters clustersItem : clustersList) {
                Long cacheItemIndexclusters = cache.get(clustersItem);
                if (cacheItemIndexclusters == null) {
                    cacheItemIndexclusters = ClustersRealmProxy.insert(realm, clustersItem, cache);
                }
                clustersOsList.addRow(cacheItemIndexclusters);
            }
        }

        RealmList<CMS_Planos> cms_planosList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_planos();
        if (cms_planosList != null) {
            OsList cms_planosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_planosIndex);
            for (CMS_Planos cms_planosItem : cms_planosList) {
                Long cacheItemIndexcms_planos = cache.get(cms_planosItem);
                if (cacheItemIndexcms_planos == null) {
                    cacheItemIndexcms_planos = CMS_PlanosRealmProxy.insert(realm, cms_planosItem, cache);
                }
                cms_planosOsList.addRow(cacheItemIndexcms_planos);
            }
        }

        RealmList<Extra> extrasList = ((DesarrolloRealmProxyInterface) object).realmGet$extras();
        if (extrasList != null) {
            OsList extrasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extrasIndex);
            for (Extra extrasItem : extrasList) {
                Long cacheItemIndexextras = cache.get(extrasItem);
                if (cacheItemIndexextras == null) {
                    cacheItemIndexextras = ExtraRealmProxy.insert(realm, extrasItem, cache);
                }
                extrasOsList.addRow(cacheItemIndexextras);
            }
        }

        RealmList<CMS_Ubicaciones> cms_ubicacionesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_ubicaciones();
        if (cms_ubicacionesList != null) {
            OsList cms_ubicacionesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_ubicacionesIndex);
            for (CMS_Ubicaciones cms_ubicacionesItem : cms_ubicacionesList) {
                Long cacheItemIndexcms_ubicaciones = cache.get(cms_ubicacionesItem);
                if (cacheItemIndexcms_ubicaciones == null) {
                    cacheItemIndexcms_ubicaciones = CMS_UbicacionesRealmProxy.insert(realm, cms_ubicacionesItem, cache);
                }
                cms_ubicacionesOsList.addRow(cacheItemIndexcms_ubicaciones);
            }
        }

        // cms_imagenes: the last list written. Rows inserted for earlier lists are already in the
        // cache and are reused here.
        RealmList<CMS_Imagen> cms_imagenesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_imagenes();
        if (cms_imagenesList != null) {
            OsList cms_imagenesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_imagenesIndex);
            for (CMS_Imagen cms_imagenesItem : cms_imagenesList) {
                Long cacheItemIndexcms_imagenes = cache.get(cms_imagenesItem);
                if (cacheItemIndexcms_imagenes == null) {
                    cacheItemIndexcms_imagenes = CMS_ImagenRealmProxy.insert(realm, cms_imagenesItem, cache);
                }
                cms_imagenesOsList.addRow(cacheItemIndexcms_imagenes);
            }
        }

        // Returns the index of the row just written.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * each object is written as in the single-object insert. Objects already in the cache are
     * skipped, and managed objects of this realm only have their row index recorded. Nothing is
     * returned; the cache carries the results.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Desarrollo.class);
        long tableNativePtr = table.getNativePtr();
        DesarrolloColumnInfo columnInfo = (DesarrolloColumnInfo) realm.getSchema().getColumnInfo(Desarrollo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Desarrollo object = null;
        while (objects.hasNext()) {
            object = (Desarrollo) objects.next();
            // containsKey skips an object already written earlier in the batch or reached as a
            // link of an earlier object, so a repeated instance in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its current row index and
                    // skipped, so later links to it within the batch resolve without an insert.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((DesarrolloRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id, whether within the batch or against stored rows, is handed
                    // to throwDuplicatePrimaryKeyException, and by then the earlier objects of the
                    // batch have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.empresa_idIndex, rowIndex, ((DesarrolloRealmProxyInterface) object).realmGet$empresa_id(), false);
                String realmGet$en_comercial = ((DesarrolloRealmProxyInterface) object).realmGet$en_comercial();
                if (realmGet$en_comercial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.en_comercialIndex, rowIndex, realmGet$en_comercial, false);
                }
                String realmGet$referencia = ((DesarrolloRealmProxyInterface) object).realmGet$referencia();
                if (realmGet$referencia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenciaIndex, rowIndex, realmGet$referencia, false);
                }
                String realmGet$nombre = ((DesarrolloRealmProxyInterface) object).realmGet$nombre();
                if (realmGet$nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
                }
                String realmGet$alias = ((DesarrolloRealmProxyInterface) object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
                }
                String realmGet$titular = ((DesarrolloRealmProxyInterface) object).realmGet$titular();
                if (realmGet$titular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titularIndex, rowIndex, realmGet$titular, false);
                }
                String realmGet$banco = ((DesarrolloRealmProxyInterface) object).realmGet$banco();
                if (realmGet$banco != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
                }
                String realmGet$cuenta = ((DesarrolloRealmProxyInterface) object).realmGet$cuenta();
                if (realmGet$cuenta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cuentaIndex, rowIndex, realmGet$cuenta, false);
                }
                String realmGet$clabe = ((DesarrolloRealmProxyInterface) object).realmGet$clabe();
                if (realmGet$clabe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clabeIndex, rowIndex, realmGet$clabe, false);
                }
                String realmGet$cie = ((DesarrolloRealmProxyInterface) object).realmGet$cie();
                if (realmGet$cie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cieIndex, rowIndex, realmGet$cie, false);
                }
                String realmGet$calle = ((DesarrolloRealmProxyInterface) object).realmGet$calle();
                if (realmGet$calle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calleIndex, rowIndex, realmGet$calle, false);
                }
                String realmGet$colonia = ((DesarrolloRealmProxyInterface) object).realmGet$colonia();
                if (realmGet$colonia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coloniaIndex, rowIndex, realmGet$colonia, false);
                }
                String realmGet$ciudad = ((DesarrolloRealmProxyInterface) object).realmGet$ciudad();
                if (realmGet$ciudad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ciudadIndex, rowIndex, realmGet$ciudad, false);
                }
                String realmGet$estado = ((DesarrolloRealmProxyInterface) object).realmGet$estado();
                if (realmGet$estado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoIndex, rowIndex, realmGet$estado, false);
                }
                String realmGet$cp = ((DesarrolloRealmProxyInterface) object).realmGet$cp();
                if (realmGet$cp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cpIndex, rowIndex, realmGet$cp, false);
                }
                String realmGet$archivado = ((DesarrolloRealmProxyInterface) object).realmGet$archivado();
                if (realmGet$archivado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.archivadoIndex, rowIndex, realmGet$archivado, false);
                }

                // Linked objects go through the single-object insert of their type, which receives
                // this cache and so sees rows already written in this batch.
                CMS_Desarrollo cms_desarrolloObj = ((DesarrolloRealmProxyInterface) object).realmGet$cms_desarrollo();
                if (cms_desarrolloObj != null) {
                    Long cachecms_desarrollo = cache.get(cms_desarrolloObj);
                    if (cachecms_desarrollo == null) {
                        cachecms_desarrollo = CMS_DesarrolloRealmProxy.insert(realm, cms_desarrolloObj, cache);
                    }
                    // This form sets the link through table.setLink instead of
                    // Table.nativeSetLink, with the same column, row, target index and false flag.
                    table.setLink(columnInfo.cms_desarrolloIndex, rowIndex, cachecms_desarrollo, false);
                }

                RealmList<CMS_Caracteristicas> cms_caracteristicasList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_caracteristicas();
                if (cms_caracteristicasList != null) {
                    OsList cms_caracteristicasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_caracteristicasIndex);
                    for (CMS_Caracteristicas cms_caracteristicasItem : cms_caracteristicasList) {
                        Long cacheItemIndexcms_caracteristicas = cache.get(cms_caracteristicasItem);
                        if (cacheItemIndexcms_caracteristicas == null) {
                            cacheItemIndexcms_caracteristicas = CMS_CaracteristicasRealmProxy.insert(realm, cms_caracteristicasItem, cache);
                        }
                        cms_caracteristicasOsList.addRow(cacheItemIndexcms_caracteristicas);
                    }
                }

                RealmList<Clusters> clustersList = ((DesarrolloRealmProxyInterface) object).realmGet$clusters();
                if (clustersList != null) {
                    OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
                    for (Clusters clustersItem : clustersList) {
                        Long cacheItemIndexclusters = cache.get(clustersItem);
                        if (cacheItemIndexclusters == null) {
                            cacheItemIndexclusters = ClustersRealmProxy.insert(realm, clustersItem, cache);
                        }
                        clustersOsList.addRow(cacheItemIndexclusters);
                    }
                }

                RealmList<CMS_Planos> cms_planosList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_planos();
                if (cms_planosList != null) {
                    OsList cms_planosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_planosIndex);
                    for (CMS_Planos cms_planosItem : cms_planosList) {
                        Long cacheItemIndexcms_planos = cache.get(cms_planosItem);
                        if (cacheItemIndexcms_planos == null) {
                            cacheItemIndexcms_planos = CMS_PlanosRealmProxy.insert(realm, cms_planosItem, cache);
                        }
                        cms_planosOsList.addRow(cacheItemIndexcms_planos);
                    }
                }

                RealmList<Extra> extrasList = ((DesarrolloRealmProxyInterface) object).realmGet$extras();
                if (extrasList != null) {
                    OsList extrasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extrasIndex);
                    for (Extra extrasItem : extrasList) {
                        Long cacheItemIndexextras = cache.get(extrasItem);
                        if (cacheItemIndexextras == null) {
                            cacheItemIndexextras = ExtraRealmProxy.insert(realm, extrasItem, cache);
                        }
                        extrasOsList.addRow(cacheItemIndexextras);
                    }
                }

                RealmList<CMS_Ubicaciones> cms_ubicacionesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_ubicaciones();
                if (cms_ubicacionesList != null) {
                    OsList cms_ubicacionesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_ubicacionesIndex);
                    for (CMS_Ubicaciones cms_ubicacionesItem : cms_ubicacionesList) {
                        Long cacheItemIndexcms_ubicaciones = cache.get(cms_ubicacionesItem);
                        if (cacheItemIndexcms_ubicaciones == null) {
                            cacheItemIndexcms_ubicaciones = CMS_UbicacionesRealmProxy.insert(realm, cms_ubicacionesItem, cache);
                        }
                        cms_ubicacionesOsList.addRow(cacheItemIndexcms_ubicaciones);
                    }
                }

                RealmList<CMS_Imagen> cms_imagenesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_imagenes();
                if (cms_imagenesList != null) {
                    OsList cms_imagenesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_imagenesIndex);
                    for (CMS_Imagen cms_imagenesItem : cms_imagenesList) {
                        Long cacheItemIndexcms_imagenes = cache.get(cms_imagenesItem);
                        if (cacheItemIndexcms_imagenes == null) {
                            cacheItemIndexcms_imagenes = CMS_ImagenRealmProxy.insert(realm, cms_imagenesItem, cache);
                        }
                        cms_imagenesOsList.addRow(cacheItemIndexcms_imagenes);
                    }
                }

            }
        }
    }

    /**
     * Upserts one Desarrollo directly on the native table. A stored row with the same id is reused
     * instead of rejected, and every column is written, nulls included, so the row ends up
     * matching the object. Lists are rewritten in place when the sizes match and rebuilt
     * otherwise, and linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Desarrollo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Desarrollo.class);
        long tableNativePtr = table.getNativePtr();
        DesarrolloColumnInfo columnInfo = (DesarrolloColumnInfo) realm.getSchema().getColumnInfo(Desarrollo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((DesarrolloRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when no stored row has this id; a found row is overwritten column
        // by column below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
        }
        // Caching before the link writes lets a cycle back to this object reuse the row instead of
        // calling insertOrUpdate on it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.empresa_idIndex, rowIndex, ((DesarrolloRealmProxyInterface) object).realmGet$empresa_id(), false);
        String realmGet$en_comercial = ((DesarrolloRealmProxyInterface) object).realmGet$en_comercial();
        if (realmGet$en_comercial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.en_comercialIndex, rowIndex, realmGet$en_comercial, false);
        } else {
            // Unlike insert, a null string is written as null, so an update clears any column for
            // which the object has no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.en_comercialIndex, rowIndex, false);
        }
        String realmGet$referencia = ((DesarrolloRealmProxyInterface) object).realmGet$referencia();
        if (realmGet$referencia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenciaIndex, rowIndex, realmGet$referencia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenciaIndex, rowIndex, false);
        }
        String realmGet$nombre = ((DesarrolloRealmProxyInterface) object).realmGet$nombre();
        if (realmGet$nombre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreIndex, rowIndex, false);
        }
        String realmGet$alias = ((DesarrolloRealmProxyInterface) object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        String realmGet$titular = ((DesarrolloRealmProxyInterface) object).realmGet$titular();
        if (realmGet$titular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titularIndex, rowIndex, realmGet$titular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titularIndex, rowIndex, false);
        }
        String realmGet$banco = ((DesarrolloRealmProxyInterface) object).realmGet$banco();
        if (realmGet$banco != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bancoIndex, rowIndex, false);
        }
        String realmGet$cuenta = ((DesarrolloRealmProxyInterface) object).realmGet$cuenta();
        if (realmGet$cuenta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cuentaIndex, rowIndex, realmGet$cuenta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cuentaIndex, rowIndex, false);
        }
        String realmGet$clabe = ((DesarrolloRealmProxyInterface) object).realmGet$clabe();
        if (realmGet$clabe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clabeIndex, rowIndex, realmGet$clabe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clabeIndex, rowIndex, false);
        }
        String realmGet$cie = ((DesarrolloRealmProxyInterface) object).realmGet$cie();
        if (realmGet$cie != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cieIndex, rowIndex, realmGet$cie, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cieIndex, rowIndex, false);
        }
        String realmGet$calle = ((DesarrolloRealmProxyInterface) object).realmGet$calle();
        if (realmGet$calle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calleIndex, rowIndex, realmGet$calle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calleIndex, rowIndex, false);
        }
        String realmGet$colonia = ((DesarrolloRealmProxyInterface) object).realmGet$colonia();
        if (realmGet$colonia != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coloniaIndex, rowIndex, realmGet$colonia, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coloniaIndex, rowIndex, false);
        }
        String realmGet$ciudad = ((DesarrolloRealmProxyInterface) object).realmGet$ciudad();
        if (realmGet$ciudad != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ciudadIndex, rowIndex, realmGet$ciudad, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ciudadIndex, rowIndex, false);
        }
        String realmGet$estado = ((DesarrolloRealmProxyInterface) object).realmGet$estado();
        if (realmGet$estado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estadoIndex, rowIndex, realmGet$estado, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estadoIndex, rowIndex, false);
        }
        String realmGet$cp = ((DesarrolloRealmProxyInterface) object).realmGet$cp();
        if (realmGet$cp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cpIndex, rowIndex, realmGet$cp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cpIndex, rowIndex, false);
        }
        String realmGet$archivado = ((DesarrolloRealmProxyInterface) object).realmGet$archivado();
        if (realmGet$archivado != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.archivadoIndex, rowIndex, realmGet$archivado, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.archivadoIndex, rowIndex, false);
        }

        CMS_Desarrollo cms_desarrolloObj = ((DesarrolloRealmProxyInterface) object).realmGet$cms_desarrollo();
        if (cms_desarrolloObj != null) {
            Long cachecms_desarrollo = cache.get(cms_desarrolloObj);
            if (cachecms_desarrollo == null) {
                cachecms_desarrollo = CMS_DesarrolloRealmProxy.insertOrUpdate(realm, cms_desarrolloObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cms_desarrolloIndex, rowIndex, cachecms_desarrollo, false);
        } else {
            // A null link is cleared explicitly, so an existing row does not keep a stale link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cms_desarrolloIndex, rowIndex);
        }

        // The OsList is opened for every list column, even when the source list is null, because a
        // null source must empty the stored list.
        OsList cms_caracteristicasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_caracteristicasIndex);
        RealmList<CMS_Caracteristicas> cms_caracteristicasList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_caracteristicas();
        // Example: with a stored list of 4 and a source of 4, slots 0 to 3 are overwritten with
        // setRow. A source of 3 removes all 4 and appends the 3; a null source removes all 4 and
        // appends nothing.
        if (cms_caracteristicasList != null && cms_caracteristicasList.size() == cms_caracteristicasOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_caracteristicasList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Caracteristicas cms_caracteristicasItem = cms_caracteristicasList.get(i);
                Long cacheItemIndexcms_caracteristicas = cache.get(cms_caracteristicasItem);
                if (cacheItemIndexcms_caracteristicas == null) {
                    cacheItemIndexcms_caracteristicas = CMS_CaracteristicasRealmProxy.insertOrUpdate(realm, cms_caracteristicasItem, cache);
                }
                cms_caracteristicasOsList.setRow(i, cacheItemIndexcms_caracteristicas);
            }
        } else {
            // The rebuild path starts with removeAll, then appends each resolved index in source
            // order.
            cms_caracteristicasOsList.removeAll();
            if (cms_caracteristicasList != null) {
                for (CMS_Caracteristicas cms_caracteristicasItem : cms_caracteristicasList) {
                    Long cacheItemIndexcms_caracteristicas = cache.get(cms_caracteristicasItem);
                    if (cacheItemIndexcms_caracteristicas == null) {
                        cacheItemIndexcms_caracteristicas = CMS_CaracteristicasRealmProxy.insertOrUpdate(realm, cms_caracteristicasItem, cache);
                    }
                    cms_caracteristicasOsList.addRow(cacheItemIndexcms_caracteristicas);
                }
            }
        }

        // clusters: the same equal-size or rebuild rule, with item rows from the cache or
        // ClustersRealmProxy.insertOrUpdate.
        OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
        RealmList<Clusters> clustersList = ((DesarrolloRealmProxyInterface) object).realmGet$clusters();
        if (clustersList != null && clustersList.size() == clustersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = clustersList.size();
            for (int i = 0; i < objects; i++) {
                Clusters clustersItem = clustersList.get(i);
                Long cacheItemIndexclusters = cache.get(clustersItem);
                if (cacheItemIndexclusters == null) {
                    cacheItemIndexclusters = ClustersRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                }
                clustersOsList.setRow(i, cacheItemIndexclusters);
            }
        } else {
            clustersOsList.removeAll();
            if (clustersList != null) {
                for (Clusters clustersItem : clustersList) {
                    Long cacheItemIndexclusters = cache.get(clustersItem);
                    if (cacheItemIndexclusters == null) {
                        cacheItemIndexclusters = ClustersRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                    }
                    clustersOsList.addRow(cacheItemIndexclusters);
                }
            }
        }

        OsList cms_planosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_planosIndex);
        RealmList<CMS_Planos> cms_planosList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_planos();
        if (cms_planosList != null && cms_planosList.size() == cms_planosOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_planosList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Planos cms_planosItem = cms_planosList.get(i);
                Long cacheItemIndexcms_planos = cache.get(cms_planosItem);
                if (cacheItemIndexcms_planos == null) {
                    cacheItemIndexcms_planos = CMS_PlanosRealmProxy.insertOrUpdate(realm, cms_planosItem, cache);
                }
                cms_planosOsList.setRow(i, cacheItemIndexcms_planos);
            }
        } else {
            cms_planosOsList.removeAll();
            if (cms_planosList != null) {
                for (CMS_Planos cms_planosItem : cms_planosList) {
                    Long cacheItemIndexcms_planos = cache.get(cms_planosItem);
                    if (cacheItemIndexcms_planos == null) {
                        cacheItemIndexcms_planos = CMS_PlanosRealmProxy.insertOrUpdate(realm, cms_planosItem, cache);
                    }
                    cms_planosOsList.addRow(cacheItemIndexcms_planos);
                }
            }
        }

        // extras: the same rule, with item rows from the cache or ExtraRealmProxy.insertOrUpdate.
        OsList extrasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extrasIndex);
        RealmList<Extra> extrasList = ((DesarrolloRealmProxyInterface) object).realmGet$extras();
        if (extrasList != null && extrasList.size() == extrasOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = extrasList.size();
            for (int i = 0; i < objects; i++) {
                Extra extrasItem = extrasList.get(i);
                Long cacheItemIndexextras = cache.get(extrasItem);
                if (cacheItemIndexextras == null) {
                    cacheItemIndexextras = ExtraRealmProxy.insertOrUpdate(realm, extrasItem, cache);
                }
                extrasOsList.setRow(i, cacheItemIndexextras);
            }
        } else {
            extrasOsList.removeAll();
            if (extrasList != null) {
                for (Extra extrasItem : extrasList) {
                    Long cacheItemIndexextras = cache.get(extrasItem);
                    if (cacheItemIndexextras == null) {
                        cacheItemIndexextras = ExtraRealmProxy.insertOrUpdate(realm, extrasItem, cache);
                    }
                    extrasOsList.addRow(cacheItemIndexextras);
                }
            }
        }

        OsList cms_ubicacionesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_ubicacionesIndex);
        RealmList<CMS_Ubicaciones> cms_ubicacionesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_ubicaciones();
        if (cms_ubicacionesList != null && cms_ubicacionesList.size() == cms_ubicacionesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_ubicacionesList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Ubicaciones cms_ubicacionesItem = cms_ubicacionesList.get(i);
                Long cacheItemIndexcms_ubicaciones = cache.get(cms_ubicacionesItem);
                if (cacheItemIndexcms_ubicaciones == null) {
                    cacheItemIndexcms_ubicaciones = CMS_UbicacionesRealmProxy.insertOrUpdate(realm, cms_ubicacionesItem, cache);
                }
                cms_ubicacionesOsList.setRow(i, cacheItemIndexcms_ubicaciones);
            }
        } else {
            cms_ubicacionesOsList.removeAll();
            if (cms_ubicacionesList != null) {
                for (CMS_Ubicaciones cms_ubicacionesItem : cms_ubicacionesList) {
                    Long cacheItemIndexcms_ubicaciones = cache.get(cms_ubicacionesItem);
                    if (cacheItemIndexcms_ubicaciones == null) {
                        cacheItemIndexcms_ubicaciones = CMS_UbicacionesRealmProxy.insertOrUpdate(realm, cms_ubicacionesItem, cache);
                    }
                    cms_ubicacionesOsList.addRow(cacheItemIndexcms_ubicaciones);
                }
            }
        }

        OsList cms_imagenesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_imagenesIndex);
        RealmList<CMS_Imagen> cms_imagenesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_imagenes();
        if (cms_imagenesList != null && cms_imagenesList.size() == cms_imagenesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_imagenesList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Imagen cms_imagenesItem = cms_imagenesList.get(i);
                Long cacheItemIndexcms_imagenes = cache.get(cms_imagenesItem);
                if (cacheItemIndexcms_imagenes == null) {
                    cacheItemIndexcms_imagenes = CMS_ImagenRealmProxy.insertOrUpdate(realm, cms_imagenesItem, cache);
                }
                cms_imagenesOsList.setRow(i, cacheItemIndexcms_imagenes);
            }
        } else {
            cms_imagenesOsList.removeAll();
            if (cms_imagenesList != null) {
                for (CMS_Imagen cms_imagenesItem : cms_imagenesList) {
                    Long cacheItemIndexcms_imagenes = cache.get(cms_imagenesItem);
                    if (cacheItemIndexcms_imagenes == null) {
                        cacheItemIndexcms_imagenes = CMS_ImagenRealmProxy.insertOrUpdate(realm, cms_imagenesItem, cache);
                    }
                    cms_imagenesOsList.addRow(cacheItemIndexcms_imagenes);
                }
            }
        }

        // Returns the row index, whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * Batch upsert. The shared lookups happen once, then each object not yet in the cache is
     * written exactly as by the single-object insertOrUpdate, including null writes and list
     * reconciliation. There is no duplicate-key failure here: a second object with the same id
     * rewrites the same row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Desarrollo.class);
        long tableNativePtr = table.getNativePtr();
        DesarrolloColumnInfo columnInfo = (DesarrolloColumnInfo) realm.getSchema().getColumnInfo(Desarrollo.class);
        long pkColumnIndex = columnInfo.idIndex;
        Desarrollo object = null;
        while (objects.hasNext()) {
            object = (Desarrollo) objects.next();
            // An object already in the cache, whether written earlier in this batch or reached as
            // a link, is skipped rather than written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((DesarrolloRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
                }
                // A found row is reused; a new one is created only when no stored row has this id.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DesarrolloRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                // empresa_id and every later column are written for each object without comparing
                // to the stored value.
                Table.nativeSetLong(tableNativePtr, columnInfo.empresa_idIndex, rowIndex, ((DesarrolloRealmProxyInterface) object).realmGet$empresa_id(), false);
                String realmGet$en_comercial = ((DesarrolloRealmProxyInterface) object).realmGet$en_comercial();
                if (realmGet$en_comercial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.en_comercialIndex, rowIndex, realmGet$en_comercial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.en_comercialIndex, rowIndex, false);
                }
                String realmGet$referencia = ((DesarrolloRealmProxyInterface) object).realmGet$referencia();
                if (realmGet$referencia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referenciaIndex, rowIndex, realmGet$referencia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenciaIndex, rowIndex, false);
                }
                String realmGet$nombre = ((DesarrolloRealmProxyInterface) object).realmGet$nombre();
                if (realmGet$nombre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreIndex, rowIndex, false);
                }
                String realmGet$alias = ((DesarrolloRealmProxyInterface) object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
                }
                String realmGet$titular = ((DesarrolloRealmProxyInterface) object).realmGet$titular();
                if (realmGet$titular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titularIndex, rowIndex, realmGet$titular, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titularIndex, rowIndex, false);
                }
                String realmGet$banco = ((DesarrolloRealmProxyInterface) object).realmGet$banco();
                if (realmGet$banco != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bancoIndex, rowIndex, realmGet$banco, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bancoIndex, rowIndex, false);
                }
                String realmGet$cuenta = ((DesarrolloRealmProxyInterface) object).realmGet$cuenta();
                if (realmGet$cuenta != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cuentaIndex, rowIndex, realmGet$cuenta, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cuentaIndex, rowIndex, false);
                }
                String realmGet$clabe = ((DesarrolloRealmProxyInterface) object).realmGet$clabe();
                if (realmGet$clabe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clabeIndex, rowIndex, realmGet$clabe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clabeIndex, rowIndex, false);
                }
                String realmGet$cie = ((DesarrolloRealmProxyInterface) object).realmGet$cie();
                if (realmGet$cie != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cieIndex, rowIndex, realmGet$cie, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cieIndex, rowIndex, false);
                }
                String realmGet$calle = ((DesarrolloRealmProxyInterface) object).realmGet$calle();
                if (realmGet$calle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calleIndex, rowIndex, realmGet$calle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calleIndex, rowIndex, false);
                }
                String realmGet$colonia = ((DesarrolloRealmProxyInterface) object).realmGet$colonia();
                if (realmGet$colonia != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coloniaIndex, rowIndex, realmGet$colonia, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coloniaIndex, rowIndex, false);
                }
                String realmGet$ciudad = ((DesarrolloRealmProxyInterface) object).realmGet$ciudad();
                if (realmGet$ciudad != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ciudadIndex, rowIndex, realmGet$ciudad, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ciudadIndex, rowIndex, false);
                }
                String realmGet$estado = ((DesarrolloRealmProxyInterface) object).realmGet$estado();
                if (realmGet$estado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.estadoIndex, rowIndex, realmGet$estado, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estadoIndex, rowIndex, false);
                }
                String realmGet$cp = ((DesarrolloRealmProxyInterface) object).realmGet$cp();
                if (realmGet$cp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cpIndex, rowIndex, realmGet$cp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cpIndex, rowIndex, false);
                }
                String realmGet$archivado = ((DesarrolloRealmProxyInterface) object).realmGet$archivado();
                if (realmGet$archivado != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.archivadoIndex, rowIndex, realmGet$archivado, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.archivadoIndex, rowIndex, false);
                }

                CMS_Desarrollo cms_desarrolloObj = ((DesarrolloRealmProxyInterface) object).realmGet$cms_desarrollo();
                if (cms_desarrolloObj != null) {
                    Long cachecms_desarrollo = cache.get(cms_desarrolloObj);
                    if (cachecms_desarrollo == null) {
                        cachecms_desarrollo = CMS_DesarrolloRealmProxy.insertOrUpdate(realm, cms_desarrolloObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cms_desarrolloIndex, rowIndex, cachecms_desarrollo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cms_desarrolloIndex, rowIndex);
                }

                // The equal-size check compares against the row's current list, which an earlier
                // object in the batch with the same id may already have changed.
                OsList cms_caracteristicasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_caracteristicasIndex);
                RealmList<CMS_Caracteristicas> cms_caracteristicasList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_caracteristicas();
                if (cms_caracteristicasList != null && cms_caracteristicasList.size() == cms_caracteristicasOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = cms_caracteristicasList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CMS_Caracteristicas cms_caracteristicasItem = cms_caracteristicasList.get(i);
                        Long cacheItemIndexcms_caracteristicas = cache.get(cms_caracteristicasItem);
                        if (cacheItemIndexcms_caracteristicas == null) {
                            cacheItemIndexcms_caracteristicas = CMS_CaracteristicasRealmProxy.insertOrUpdate(realm, cms_caracteristicasItem, cache);
                        }
                        cms_caracteristicasOsList.setRow(i, cacheItemIndexcms_caracteristicas);
                    }
                } else {
                    cms_caracteristicasOsList.removeAll();
                    if (cms_caracteristicasList != null) {
                        for (CMS_Caracteristicas cms_caracteristicasItem : cms_caracteristicasList) {
                            Long cacheItemIndexcms_caracteristicas = cache.get(cms_caracteristicasItem);
                            if (cacheItemIndexcms_caracteristicas == null) {
                                cacheItemIndexcms_caracteristicas = CMS_CaracteristicasRealmProxy.insertOrUpdate(realm, cms_caracteristicasItem, cache);
                            }
                            cms_caracteristicasOsList.addRow(cacheItemIndexcms_caracteristicas);
                        }
                    }
                }

                OsList clustersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.clustersIndex);
                RealmList<Clusters> clustersList = ((DesarrolloRealmProxyInterface) object).realmGet$clusters();
                if (clustersList != null && clustersList.size() == clustersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = clustersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Clusters clustersItem = clustersList.get(i);
                        Long cacheItemIndexclusters = cache.get(clustersItem);
                        if (cacheItemIndexclusters == null) {
                            cacheItemIndexclusters = ClustersRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                        }
                        clustersOsList.setRow(i, cacheItemIndexclusters);
                    }
                } else {
                    clustersOsList.removeAll();
                    if (clustersList != null) {
                        for (Clusters clustersItem : clustersList) {
                            Long cacheItemIndexclusters = cache.get(clustersItem);
                            if (cacheItemIndexclusters == null) {
                                cacheItemIndexclusters = ClustersRealmProxy.insertOrUpdate(realm, clustersItem, cache);
                            }
                            clustersOsList.addRow(cacheItemIndexclusters);
                        }
                    }
                }

                OsList cms_planosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_planosIndex);
                RealmList<CMS_Planos> cms_planosList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_planos();
                if (cms_planosList != null && cms_planosList.size() == cms_planosOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = cms_planosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CMS_Planos cms_planosItem = cms_planosList.get(i);
                        Long cacheItemIndexcms_planos = cache.get(cms_planosItem);
                        if (cacheItemIndexcms_planos == null) {
                            cacheItemIndexcms_planos = CMS_PlanosRealmProxy.insertOrUpdate(realm, cms_planosItem, cache);
                        }
                        cms_planosOsList.setRow(i, cacheItemIndexcms_planos);
                    }
                } else {
                    cms_planosOsList.removeAll();
                    if (cms_planosList != null) {
                        for (CMS_Planos cms_planosItem : cms_planosList) {
                            Long cacheItemIndexcms_planos = cache.get(cms_planosItem);
                            if (cacheItemIndexcms_planos == null) {
                                cacheItemIndexcms_planos = CMS_PlanosRealmProxy.insertOrUpdate(realm, cms_planosItem, cache);
                            }
                            cms_planosOsList.addRow(cacheItemIndexcms_planos);
                        }
                    }
                }

                OsList extrasOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extrasIndex);
                RealmList<Extra> extrasList = ((DesarrolloRealmProxyInterface) object).realmGet$extras();
                if (extrasList != null && extrasList.size() == extrasOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = extrasList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Extra extrasItem = extrasList.get(i);
                        Long cacheItemIndexextras = cache.get(extrasItem);
                        if (cacheItemIndexextras == null) {
                            cacheItemIndexextras = ExtraRealmProxy.insertOrUpdate(realm, extrasItem, cache);
                        }
                        extrasOsList.setRow(i, cacheItemIndexextras);
                    }
                } else {
                    extrasOsList.removeAll();
                    if (extrasList != null) {
                        for (Extra extrasItem : extrasList) {
                            Long cacheItemIndexextras = cache.get(extrasItem);
                            if (cacheItemIndexextras == null) {
                                cacheItemIndexextras = ExtraRealmProxy.insertOrUpdate(realm, extrasItem, cache);
                            }
                            extrasOsList.addRow(cacheItemIndexextras);
                        }
                    }
                }

                OsList cms_ubicacionesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_ubicacionesIndex);
                RealmList<CMS_Ubicaciones> cms_ubicacionesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_ubicaciones();
                if (cms_ubicacionesList != null && cms_ubicacionesList.size() == cms_ubicacionesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = cms_ubicacionesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CMS_Ubicaciones cms_ubicacionesItem = cms_ubicacionesList.get(i);
                        Long cacheItemIndexcms_ubicaciones = cache.get(cms_ubicacionesItem);
                        if (cacheItemIndexcms_ubicaciones == null) {
                            cacheItemIndexcms_ubicaciones = CMS_UbicacionesRealmProxy.insertOrUpdate(realm, cms_ubicacionesItem, cache);
                        }
                        cms_ubicacionesOsList.setRow(i, cacheItemIndexcms_ubicaciones);
                    }
                } else {
                    cms_ubicacionesOsList.removeAll();
                    if (cms_ubicacionesList != null) {
                        for (CMS_Ubicaciones cms_ubicacionesItem : cms_ubicacionesList) {
                            Long cacheItemIndexcms_ubicaciones = cache.get(cms_ubicacionesItem);
                            if (cacheItemIndexcms_ubicaciones == null) {
                                cacheItemIndexcms_ubicaciones = CMS_UbicacionesRealmProxy.insertOrUpdate(realm, cms_ubicacionesItem, cache);
                            }
                            cms_ubicacionesOsList.addRow(cacheItemIndexcms_ubicaciones);
                        }
                    }
                }

                // cms_imagenes: the last list reconciled for each object before the loop moves on
                // to the next one.
                OsList cms_imagenesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cms_imagenesIndex);
                RealmList<CMS_Imagen> cms_imagenesList = ((DesarrolloRealmProxyInterface) object).realmGet$cms_imagenes();
                if (cms_imagenesList != null && cms_imagenesList.size() == cms_imagenesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = cms_imagenesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CMS_Imagen cms_imagenesItem = cms_imagenesList.get(i);
                        Long cacheItemIndexcms_imagenes = cache.get(cms_imagenesItem);
                        if (cacheItemIndexcms_imagenes == null) {
                            cacheItemIndexcms_imagenes = CMS_ImagenRealmProxy.insertOrUpdate(realm, cms_imagenesItem, cache);
                        }
                        cms_imagenesOsList.setRow(i, cacheItemIndexcms_imagenes);
                    }
                } else {
                    cms_imagenesOsList.removeAll();
                    if (cms_imagenesList != null) {
                        for (CMS_Imagen cms_imagenesItem : cms_imagenesList) {
                            Long cacheItemIndexcms_imagenes = cache.get(cms_imagenesItem);
                            if (cacheItemIndexcms_imagenes == null) {
                                cacheItemIndexcms_imagenes = CMS_ImagenRealmProxy.insertOrUpdate(realm, cms_imagenesItem, cache);
                            }
                            cms_imagenesOsList.addRow(cacheItemIndexcms_imagenes);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged Desarrollo copy of a managed one, following links down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was copied.
     * A visit at an equal or deeper depth reuses that copy, while a visit at a shallower depth
     * refills the same copy further down. Example with maxDepth 1: at depth 0 the six lists are
     * filled with copies requested at depth 1, and a Desarrollo reached at depth 1 gets null
     * lists.
     */
    public static Desarrollo createDetachedCopy(Desarrollo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input and depths past maxDepth both return null. With maxDepth 0 the root is still
        // copied, because currentDepth 0 is not greater than 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Desarrollo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Desarrollo();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // during the recursive calls returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth has no more depth budget than the first
                // visit, so the existing copy is returned without refilling.
                return (Desarrollo)cachedObject.object;
            }
            unmanagedObject = (Desarrollo)cachedObject.object;
            // A visit at a smaller depth lowers minDepth and falls through, overwriting every
            // field of the same copy so that links cut off at the deeper visit are followed
            // further.
            cachedObject.minDepth = currentDepth;
        }
        DesarrolloRealmProxyInterface unmanagedCopy = (DesarrolloRealmProxyInterface) unmanagedObject;
        DesarrolloRealmProxyInterface realmSource = (DesarrolloRealmProxyInterface) realmObject;
        // The target is a plain Desarrollo rather than this proxy, so this class's realmSet$id,
        // which refuses changes, is not the method called here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$empresa_id(realmSource.realmGet$empresa_id());
        unmanagedCopy.realmSet$en_comercial(realmSource.realmGet$en_comercial());
        unmanagedCopy.realmSet$referencia(realmSource.realmGet$referencia());
        unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$titular(realmSource.realmGet$titular());
        unmanagedCopy.realmSet$banco(realmSource.realmGet$banco());
        unmanagedCopy.realmSet$cuenta(realmSource.realmGet$cuenta());
        unmanagedCopy.realmSet$clabe(realmSource.realmGet$clabe());
        unmanagedCopy.realmSet$cie(realmSource.realmGet$cie());
        unmanagedCopy.realmSet$calle(realmSource.realmGet$calle());
        unmanagedCopy.realmSet$colonia(realmSource.realmGet$colonia());
        unmanagedCopy.realmSet$ciudad(realmSource.realmGet$ciudad());
        unmanagedCopy.realmSet$estado(realmSource.realmGet$estado());
        unmanagedCopy.realmSet$cp(realmSource.realmGet$cp());
        unmanagedCopy.realmSet$archivado(realmSource.realmGet$archivado());

        // Deep copy of cms_desarrollo
        unmanagedCopy.realmSet$cms_desarrollo(CMS_DesarrolloRealmProxy.createDetachedCopy(realmSource.realmGet$cms_desarrollo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cms_caracteristicas
        if (currentDepth == maxDepth) {
            // At maxDepth every list is set to null rather than to an empty list, so a list that
            // was cut off can be told apart from one that was empty.
            unmanagedCopy.realmSet$cms_caracteristicas(null);
        } else {
            // Below maxDepth, the managed list is read from the source and a new unmanaged
            // RealmList is attached to the copy before it is filled.
            RealmList<CMS_Caracteristicas> managedcms_caracteristicasList = realmSource.realmGet$cms_caracteristicas();
            RealmList<CMS_Caracteristicas> unmanagedcms_caracteristicasList = new RealmList<CMS_Caracteristicas>();
            unmanagedCopy.realmSet$cms_caracteristicas(unmanagedcms_caracteristicasList);
            // Items are requested one level deeper, and whatever each linked helper returns, null
            // included, is added in source order.
            int nextDepth = currentDepth + 1;
            int size = managedcms_caracteristicasList.size();
            for (int i = 0; i < size; i++) {
                CMS_Caracteristicas item = CMS_CaracteristicasRealmProxy.createDetachedCopy(managedcms_caracteristicasList.get(i), nextDepth, maxDepth, cache);
                unmanagedcms_caracteristicasList.add(item);
            }
        }

        // Deep copy of clusters
        if (currentDepth == maxDepth) {
            // clusters follows the same cut-off rule: null at maxDepth, otherwise copies requested
            // one level deeper.
            unmanagedCopy.realmSet$clusters(null);
        } else {
            RealmList<Clusters> managedclustersList = realmSource.realmGet$clusters();
            RealmList<Clusters> unmanagedclustersList = new RealmList<Clusters>();
            unmanagedCopy.realmSet$clusters(unmanagedclustersList);
            int nextDepth = currentDepth + 1;
            int size = managedclustersList.size();
            for (int i = 0; i < size; i++) {
                Clusters item = ClustersRealmProxy.createDetachedCopy(managedclustersList.get(i), nextDepth, maxDepth, cache);
                unmanagedclustersList.add(item);
            }
        }

        // Deep copy of cms_planos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cms_planos(null);
        } else {
            RealmList<CMS_Planos> managedcms_planosList = realmSource.realmGet$cms_planos();
            RealmList<CMS_Planos> unmanagedcms_planosList = new RealmList<CMS_Planos>();
            unmanagedCopy.realmSet$cms_planos(unmanagedcms_planosList);
            int nextDepth = currentDepth + 1;
            int size = managedcms_planosList.size();
            for (int i = 0; i < size; i++) {
                CMS_Planos item = CMS_PlanosRealmProxy.createDetachedCopy(managedcms_planosList.get(i), nextDepth, maxDepth, cache);
                unmanagedcms_planosList.add(item);
            }
        }

        // Deep copy of extras
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$extras(null);
        } else {
            RealmList<Extra> managedextrasList = realmSource.realmGet$extras();
            RealmList<Extra> unmanagedextrasList = new RealmList<Extra>();
            unmanagedCopy.realmSet$extras(unmanagedextrasList);
            int nextDepth = currentDepth + 1;
            int size = managedextrasList.size();
            for (int i = 0; i < size; i++) {
                Extra item = ExtraRealmProxy.createDetachedCopy(managedextrasList.get(i), nextDepth, maxDepth, cache);
                unmanagedextrasList.add(item);
            }
        }

        // Deep copy of cms_ubicaciones
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cms_ubicaciones(null);
        } else {
            RealmList<CMS_Ubicaciones> managedcms_ubicacionesList = realmSource.realmGet$cms_ubicaciones();
            RealmList<CMS_Ubicaciones> unmanagedcms_ubicacionesList = new RealmList<CMS_Ubicaciones>();
            unmanagedCopy.realmSet$cms_ubicaciones(unmanagedcms_ubicacionesList);
            int nextDepth = currentDepth + 1;
            int size = managedcms_ubicacionesList.size();
            for (int i = 0; i < size; i++) {
                CMS_Ubicaciones item = CMS_UbicacionesRealmProxy.createDetachedCopy(managedcms_ubicacionesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcms_ubicacionesList.add(item);
            }
        }

        // Deep copy of cms_imagenes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cms_imagenes(null);
        } else {
            RealmList<CMS_Imagen> managedcms_imagenesList = realmSource.realmGet$cms_imagenes();
            RealmList<CMS_Imagen> unmanagedcms_imagenesList = new RealmList<CMS_Imagen>();
            unmanagedCopy.realmSet$cms_imagenes(unmanagedcms_imagenesList);
            int nextDepth = currentDepth + 1;
            int size = managedcms_imagenesList.size();
            for (int i = 0; i < size; i++) {
                CMS_Imagen item = CMS_ImagenRealmProxy.createDetachedCopy(managedcms_imagenesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcms_imagenesList.add(item);
            }
        }

        // Returns the cached copy, which several parents in the detached graph may share.
        return unmanagedObject;
    }

    /**
     * Overwrites a managed Desarrollo with the values of another instance; copyOrUpdate calls it
     * once a matching row is found. Every field except id is written, nulls included. Links are
     * resolved through the cache or through the linked type's copyOrUpdate with update forced to
     * true, so linked objects are updated as well.
     */
    static Desarrollo update(Realm realm, Desarrollo realmObject, Desarrollo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DesarrolloRealmProxyInterface realmObjectTarget = (DesarrolloRealmProxyInterface) realmObject;
        DesarrolloRealmProxyInterface realmObjectSource = (DesarrolloRealmProxyInterface) newObject;
        // id is skipped because target and source already share it: the target was found by that
        // id.
        realmObjectTarget.realmSet$empresa_id(realmObjectSource.realmGet$empresa_id());
        realmObjectTarget.realmSet$en_comercial(realmObjectSource.realmGet$en_comercial());
        realmObjectTarget.realmSet$referencia(realmObjectSource.realmGet$referencia());
        realmObjectTarget.realmSet$nombre(realmObjectSource.realmGet$nombre());
        realmObjectTarget.realmSet$alias(realmObjectSource.realmGet$alias());
        realmObjectTarget.realmSet$titular(realmObjectSource.realmGet$titular());
        realmObjectTarget.realmSet$banco(realmObjectSource.realmGet$banco());
        realmObjectTarget.realmSet$cuenta(realmObjectSource.realmGet$cuenta());
        realmObjectTarget.realmSet$clabe(realmObjectSource.realmGet$clabe());
        realmObjectTarget.realmSet$cie(realmObjectSource.realmGet$cie());
        realmObjectTarget.realmSet$calle(realmObjectSource.realmGet$calle());
        realmObjectTarget.realmSet$colonia(realmObjectSource.realmGet$colonia());
        realmObjectTarget.realmSet$ciudad(realmObjectSource.realmGet$ciudad());
        realmObjectTarget.realmSet$estado(realmObjectSource.realmGet$estado());
        realmObjectTarget.realmSet$cp(realmObjectSource.realmGet$cp());
        realmObjectTarget.realmSet$archivado(realmObjectSource.realmGet$archivado());
        // A null source link clears the target's link; otherwise the cached managed copy or the
        // result of a recursive copyOrUpdate is stored.
        CMS_Desarrollo cms_desarrolloObj = realmObjectSource.realmGet$cms_desarrollo();
        if (cms_desarrolloObj == null) {
            realmObjectTarget.realmSet$cms_desarrollo(null);
        } else {
            CMS_Desarrollo cachecms_desarrollo = (CMS_Desarrollo) cache.get(cms_desarrolloObj);
            if (cachecms_desarrollo != null) {
                realmObjectTarget.realmSet$cms_desarrollo(cachecms_desarrollo);
            } else {
                realmObjectTarget.realmSet$cms_desarrollo(CMS_DesarrolloRealmProxy.copyOrUpdate(realm, cms_desarrolloObj, true, cache));
            }
        }
        RealmList<CMS_Caracteristicas> cms_caracteristicasList = realmObjectSource.realmGet$cms_caracteristicas();
        RealmList<CMS_Caracteristicas> cms_caracteristicasRealmList = realmObjectTarget.realmGet$cms_caracteristicas();
        // The target list comes from the target's getter and is the cached managed wrapper. With
        // equal sizes each slot is replaced with set; with different sizes or a null source, the
        // list is cleared first.
        if (cms_caracteristicasList != null && cms_caracteristicasList.size() == cms_caracteristicasRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_caracteristicasList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Caracteristicas cms_caracteristicasItem = cms_caracteristicasList.get(i);
                CMS_Caracteristicas cachecms_caracteristicas = (CMS_Caracteristicas) cache.get(cms_caracteristicasItem);
                if (cachecms_caracteristicas != null) {
                    // set replaces the element at i without shifting the others. Example: target
                    // [A, B] and source [B', A'] end as the managed forms of [B', A'].
                    cms_caracteristicasRealmList.set(i, cachecms_caracteristicas);
                } else {
                    cms_caracteristicasRealmList.set(i, CMS_CaracteristicasRealmProxy.copyOrUpdate(realm, cms_caracteristicasItem, true, cache));
                }
            }
        } else {
            // Mismatched sizes or a null source empty the target list, and with a null source it
            // stays empty.
            cms_caracteristicasRealmList.clear();
            if (cms_caracteristicasList != null) {
                for (int i = 0; i < cms_caracteristicasList.size(); i++) {
                    CMS_Caracteristicas cms_caracteristicasItem = cms_caracteristicasList.get(i);
                    CMS_Caracteristicas cachecms_caracteristicas = (CMS_Caracteristicas) cache.get(cms_caracteristicasItem);
                    if (cachecms_caracteristicas != null) {
                        cms_caracteristicasRealmList.add(cachecms_caracteristicas);
                    } else {
                        cms_caracteristicasRealmList.add(CMS_CaracteristicasRealmProxy.copyOrUpdate(realm, cms_caracteristicasList.get(i), true, cache));
                    }
                }
            }
        }
        RealmList<Clusters> clustersList = realmObjectSource.realmGet$clusters();
        RealmList<Clusters> clustersRealmList = realmObjectTarget.realmGet$clusters();
        // clusters: the same set-or-rebuild rule, with items from the cache or
        // ClustersRealmProxy.copyOrUpdate forced to update.
        if (clustersList != null && clustersList.size() == clustersRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = clustersList.size();
            for (int i = 0; i < objects; i++) {
                Clusters clustersItem = clustersList.get(i);
                Clusters cacheclusters = (Clusters) cache.get(clustersItem);
                if (cacheclusters != null) {
                    clustersRealmList.set(i, cacheclusters);
                } else {
                    clustersRealmList.set(i, ClustersRealmProxy.copyOrUpdate(realm, clustersItem, true, cache));
                }
            }
        } else {
            clustersRealmList.clear();
            if (clustersList != null) {
                for (int i = 0; i < clustersList.size(); i++) {
                    Clusters clustersItem = clustersList.get(i);
                    Clusters cacheclusters = (Clusters) cache.get(clustersItem);
                    if (cacheclusters != null) {
                        clustersRealmList.add(cacheclusters);
                    } else {
                        clustersRealmList.add(ClustersRealmProxy.copyOrUpdate(realm, clustersItem, true, cache));
                    }
                }
            }
        }
        RealmList<CMS_Planos> cms_planosList = realmObjectSource.realmGet$cms_planos();
        RealmList<CMS_Planos> cms_planosRealmList = realmObjectTarget.realmGet$cms_planos();
        if (cms_planosList != null && cms_planosList.size() == cms_planosRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_planosList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Planos cms_planosItem = cms_planosList.get(i);
                CMS_Planos cachecms_planos = (CMS_Planos) cache.get(cms_planosItem);
                if (cachecms_planos != null) {
                    cms_planosRealmList.set(i, cachecms_planos);
                } else {
                    cms_planosRealmList.set(i, CMS_PlanosRealmProxy.copyOrUpdate(realm, cms_planosItem, true, cache));
                }
            }
        } else {
            cms_planosRealmList.clear();
            if (cms_planosList != null) {
                for (int i = 0; i < cms_planosList.size(); i++) {
                    CMS_Planos cms_planosItem = cms_planosList.get(i);
                    CMS_Planos cachecms_planos = (CMS_Planos) cache.get(cms_planosItem);
                    if (cachecms_planos != null) {
                        cms_planosRealmList.add(cachecms_planos);
                    } else {
                        cms_planosRealmList.add(CMS_PlanosRealmProxy.copyOrUpdate(realm, cms_planosItem, true, cache));
                    }
                }
            }
        }
        RealmList<Extra> extrasList = realmObjectSource.realmGet$extras();
        RealmList<Extra> extrasRealmList = realmObjectTarget.realmGet$extras();
        // extras: the same set-or-rebuild rule, with ExtraRealmProxy.copyOrUpdate called with
        // true.
        if (extrasList != null && extrasList.size() == extrasRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = extrasList.size();
            for (int i = 0; i < objects; i++) {
                Extra extrasItem = extrasList.get(i);
                Extra cacheextras = (Extra) cache.get(extrasItem);
                if (cacheextras != null) {
                    extrasRealmList.set(i, cacheextras);
                } else {
                    extrasRealmList.set(i, ExtraRealmProxy.copyOrUpdate(realm, extrasItem, true, cache));
                }
            }
        } else {
            extrasRealmList.clear();
            if (extrasList != null) {
                for (int i = 0; i < extrasList.size(); i++) {
                    Extra extrasItem = extrasList.get(i);
                    Extra cacheextras = (Extra) cache.get(extrasItem);
                    if (cacheextras != null) {
                        extrasRealmList.add(cacheextras);
                    } else {
                        extrasRealmList.add(ExtraRealmProxy.copyOrUpdate(realm, extrasItem, true, cache));
                    }
                }
            }
        }
        RealmList<CMS_Ubicaciones> cms_ubicacionesList = realmObjectSource.realmGet$cms_ubicaciones();
        RealmList<CMS_Ubicaciones> cms_ubicacionesRealmList = realmObjectTarget.realmGet$cms_ubicaciones();
        if (cms_ubicacionesList != null && cms_ubicacionesList.size() == cms_ubicacionesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_ubicacionesList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Ubicaciones cms_ubicacionesItem = cms_ubicacionesList.get(i);
                CMS_Ubicaciones cachecms_ubicaciones = (CMS_Ubicaciones) cache.get(cms_ubicacionesItem);
                if (cachecms_ubicaciones != null) {
                    cms_ubicacionesRealmList.set(i, cachecms_ubicaciones);
                } else {
                    cms_ubicacionesRealmList.set(i, CMS_UbicacionesRealmProxy.copyOrUpdate(realm, cms_ubicacionesItem, true, cache));
                }
            }
        } else {
            cms_ubicacionesRealmList.clear();
            if (cms_ubicacionesList != null) {
                for (int i = 0; i < cms_ubicacionesList.size(); i++) {
                    CMS_Ubicaciones cms_ubicacionesItem = cms_ubicacionesList.get(i);
                    CMS_Ubicaciones cachecms_ubicaciones = (CMS_Ubicaciones) cache.get(cms_ubicacionesItem);
                    if (cachecms_ubicaciones != null) {
                        cms_ubicacionesRealmList.add(cachecms_ubicaciones);
                    } else {
                        cms_ubicacionesRealmList.add(CMS_UbicacionesRealmProxy.copyOrUpdate(realm, cms_ubicacionesItem, true, cache));
                    }
                }
            }
        }
        RealmList<CMS_Imagen> cms_imagenesList = realmObjectSource.realmGet$cms_imagenes();
        RealmList<CMS_Imagen> cms_imagenesRealmList = realmObjectTarget.realmGet$cms_imagenes();
        if (cms_imagenesList != null && cms_imagenesList.size() == cms_imagenesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = cms_imagenesList.size();
            for (int i = 0; i < objects; i++) {
                CMS_Imagen cms_imagenesItem = cms_imagenesList.get(i);
                CMS_Imagen cachecms_imagenes = (CMS_Imagen) cache.get(cms_imagenesItem);
                if (cachecms_imagenes != null) {
                    cms_imagenesRealmList.set(i, cachecms_imagenes);
                } else {
                    cms_imagenesRealmList.set(i, CMS_ImagenRealmProxy.copyOrUpdate(realm, cms_imagenesItem, true, cache));
                }
            }
        } else {
            cms_imagenesRealmList.clear();
            if (cms_imagenesList != null) {
                for (int i = 0; i < cms_imagenesList.size(); i++) {
                    CMS_Imagen cms_imagenesItem = cms_imagenesList.get(i);
                    CMS_Imagen cachecms_imagenes = (CMS_Imagen) cache.get(cms_imagenesItem);
                    if (cachecms_imagenes != null) {
                        cms_imagenesRealmList.add(cachecms_imagenes);
                    } else {
                        cms_imagenesRealmList.add(CMS_ImagenRealmProxy.copyOrUpdate(realm, cms_imagenesItem, true, cache));
                    }
                }
            }
        }
        // Returns the target instance that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Readable dump of this proxy. An invalid proxy prints only "Invalid object", so the getters
     * below, which check validity, are not reached. Example shape: Desarrollo =
     * proxy[{id:5},{empresa_id:2},{en_comercial:null},...,{cms_imagenes:RealmList<CMS_Imagen>[0]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Desarrollo = proxy[");
        stringBuilder.append("{id:");
        // id and empresa_id are primitives and are appended without a null test.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empresa_id:");
        stringBuilder.append(realmGet$empresa_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{en_comercial:");
        // Each nullable string is read twice, once for the null test and once for printing, and a
        // null prints the word null.
        stringBuilder.append(realmGet$en_comercial() != null ? realmGet$en_comercial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencia:");
        stringBuilder.append(realmGet$referencia() != null ? realmGet$referencia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombre:");
        stringBuilder.append(realmGet$nombre() != null ? realmGet$nombre() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titular:");
        stringBuilder.append(realmGet$titular() != null ? realmGet$titular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banco:");
        stringBuilder.append(realmGet$banco() != null ? realmGet$banco() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cuenta:");
        stringBuilder.append(realmGet$cuenta() != null ? realmGet$cuenta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clabe:");
        stringBuilder.append(realmGet$clabe() != null ? realmGet$clabe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cie:");
        stringBuilder.append(realmGet$cie() != null ? realmGet$cie() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calle:");
        stringBuilder.append(realmGet$calle() != null ? realmGet$calle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colonia:");
        stringBuilder.append(realmGet$colonia() != null ? realmGet$colonia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ciudad:");
        stringBuilder.append(realmGet$ciudad() != null ? realmGet$ciudad() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estado:");
        stringBuilder.append(realmGet$estado() != null ? realmGet$estado() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cp:");
        stringBuilder.append(realmGet$cp() != null ? realmGet$cp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archivado:");
        stringBuilder.append(realmGet$archivado() != null ? realmGet$archivado() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cms_desarrollo:");
        // The object link prints only its type name, not its content, so printing does not recurse
        // into linked objects.
        stringBuilder.append(realmGet$cms_desarrollo() != null ? "CMS_Desarrollo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cms_caracteristicas:");
        // Lists print their element type and size. Calling the getter here builds and caches the
        // wrapper if it did not exist yet.
        stringBuilder.append("RealmList<CMS_Caracteristicas>[").append(realmGet$cms_caracteristicas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clusters:");
        stringBuilder.append("RealmList<Clusters>[").append(realmGet$clusters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cms_planos:");
        stringBuilder.append("RealmList<CMS_Planos>[").append(realmGet$cms_planos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extras:");
        stringBuilder.append("RealmList<Extra>[").append(realmGet$extras().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cms_ubicaciones:");
        stringBuilder.append("RealmList<CMS_Ubicaciones>[").append(realmGet$cms_ubicaciones().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cms_imagenes:");
        stringBuilder.append("RealmList<CMS_Imagen>[").append(realmGet$cms_imagenes().size()).append("]");
        stringBuilder.append("}");
        // Closes the bracket opened by the "Desarrollo = proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the helpers can reach this object's realm and row through
     * RealmObjectProxy, as copyOrUpdate, insert and the setters of linking objects do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity: realm path, table name and row index, combined with the usual 17
     * and 31 multipliers. Field values play no part, so the hash does not change when a setter
     * runs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: path hash p, table hash t and row 3 give ((17*31 + p)*31 + t)*31 + 3, with int
        // overflow wrapping at each step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its two halves. Example: index 3
        // contributes 3, and index 2^32 + 3 contributes 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have exactly the same class and point at the same row of the
     * same table in the same realm file. Field values are not compared, so two rows holding
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged Desarrollo is never equal to a proxy,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        DesarrolloRealmProxy aDesarrollo = (DesarrolloRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDesarrollo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: they count as equal when both are null or when the
        // strings are equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDesarrollo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already matched, the same row index means the same row.
        if (proxyState.getRow$realm().getIndex() != aDesarrollo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
