/*
 * Maps the CMS_Desarrollo model onto a Realm table of 42 columns keyed by the integer id. The
 * nested column-info class resolves each field name to a column index once per schema, and the
 * proxy reads and writes its bound Row through those indexes. The binding comes from
 * realm$injectObjectContext, which takes the Realm, row and column info from a thread-local
 * context that the creating code stages just before construction. Static helpers build the
 * expected schema, create or update rows from an org.json object or a streaming JsonReader, copy
 * unmanaged objects in, bulk-insert with or without overwrite, and make detached unmanaged copies.
 * Proxies compare and hash by Realm path, table name and row index, never by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import modelo.CMS_Desarrollo;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class CMS_DesarrolloRealmProxy extends CMS_Desarrollo
    implements RealmObjectProxy, CMS_DesarrolloRealmProxyInterface {

  /**
   * Holds the column index of each of the 42 persisted fields, looked up by name in the live
   * schema, so accessors do not depend on the physical order of columns. The proxy reads these
   * indexes on every get and set, and the static insert helpers read them for direct native
   * writes.
   */
  static final class CMS_DesarrolloColumnInfo extends ColumnInfo {
    /**
     * Column index of the integer primary key; every lookup by id in this class (findFirstLong,
     * nativeFindFirstInt, createRowWithPrimaryKey) uses this index.
     */
    long idIndex;
    long nombreIndex;
    long nombre_cortoIndex;
    long latIndex;
    long lngIndex;
    long municipioIndex;
    long direccionIndex;
    long unidadesIndex;
    long telefonosIndex;
    long etapaIndex;
    long ordenIndex;
    long descripcionIndex;
    long activoIndex;
    long borradoIndex;
    long colorIndex;
    long emailIndex;
    long esferaIndex;
    long esfera_versionIndex;
    long videoIndex;
    long video_versionIndex;
    long visible_appIndex;
    long visible_webIndex;
    long esfera_urlIndex;
    long video_version_actualIndex;
    long maquetaIndex;
    long maqueta_versionIndex;
    long matterportIndex;
    long logoIndex;
    long logo_versionIndex;
    long croquisIndex;
    long croquis_versionIndex;
    long planta_amenidadesIndex;
    long planta_amenidades_versionIndex;
    long portadaIndex;
    /**
     * Unlike most *_version columns, portada_version and banner_version are STRING columns in the
     * schema below, so their accessors take and return String rather than int.
     */
    long portada_versionIndex;
    long es_testIndex;
    long bannerIndex;
    long banner_versionIndex;
    /**
     * The last four indexes point at BOOLEAN columns, the only boolean fields of the model, all
     * required in the schema.
     */
    long selectedIndex;
    long selectedDownloadIndex;
    long selectedDesarrolloIndex;
    long isJsonDownloadIndex;

    /**
     * Builds the index table from a real schema: it fetches the object schema for CMS_Desarrollo
     * and stores the index addColumnDetails returns for each field name. The 42 passed to super
     * equals the number of addColumnDetails calls below; adding a field means raising it, adding a
     * call here, a line in copy and a property in createExpectedObjectSchemaInfo.
     */
    CMS_DesarrolloColumnInfo(OsSchemaInfo schemaInfo) {
      super(42);
      // This name must equal the one returned by getSimpleClassName and the one given to the
      // schema builder; all three are the literal CMS_Desarrollo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CMS_Desarrollo");
      // Each call resolves a field name to its column index in this schema; the names must match
      // those in createExpectedObjectSchemaInfo and FIELD_NAMES character for character.
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.nombreIndex = addColumnDetails("nombre", objectSchemaInfo);
      this.nombre_cortoIndex = addColumnDetails("nombre_corto", objectSchemaInfo);
      this.latIndex = addColumnDetails("lat", objectSchemaInfo);
      this.lngIndex = addColumnDetails("lng", objectSchemaInfo);
      this.municipioIndex = addColumnDetails("municipio", objectSchemaInfo);
      this.direccionIndex = addColumnDetails("direccion", objectSchemaInfo);
      this.unidadesIndex = addColumnDetails("unidades", objectSchemaInfo);
      this.telefonosIndex = addColumnDetails("telefonos", objectSchemaInfo);
      this.etapaIndex = addColumnDetails("etapa", objectSchemaInfo);
      this.ordenIndex = addColumnDetails("orden", objectSchemaInfo);
      this.descripcionIndex = addColumnDetails("descripcion", objectSchemaInfo);
      this.activoIndex = addColumnDetails("activo", objectSchemaInfo);
      this.borradoIndex = addColumnDetails("borrado", objectSchemaInfo);
      this.colorIndex = addColumnDetails("color", objectSchemaInfo);
      this.emailIndex = addColumnDetails("email", objectSchemaInfo);
      this.esferaIndex = addColumnDetails("esfera", objectSchemaInfo);
      this.esfera_versionIndex = addColumnDetails("esfera_version", objectSchemaInfo);
      this.videoIndex = addColumnDetails("video", objectSchemaInfo);
      this.video_versionIndex = addColumnDetails("video_version", objectSchemaInfo);
      this.visible_appIndex = addColumnDetails("visible_app", objectSchemaInfo);
      this.visible_webIndex = addColumnDetails("visible_web", objectSchemaInfo);
      this.esfera_urlIndex = addColumnDetails("esfera_url", objectSchemaInfo);
      this.video_version_actualIndex = addColumnDetails("video_version_actual", objectSchemaInfo);
      this.maquetaIndex = addColumnDetails("maqueta", objectSchemaInfo);
      this.maqueta_versionIndex = addColumnDetails("maqueta_version", objectSchemaInfo);
      this.matterportIndex = addColumnDetails("matterport", objectSchemaInfo);
      this.logoIndex = addColumnDetails("logo", objectSchemaInfo);
      this.logo_versionIndex = addColumnDetails("logo_version", objectSchemaInfo);
      this.croquisIndex = addColumnDetails("croquis", objectSchemaInfo);
      this.croquis_versionIndex = addColumnDetails("croquis_version", objectSchemaInfo);
      this.planta_amenidadesIndex = addColumnDetails("planta_amenidades", objectSchemaInfo);
      this.planta_amenidades_versionIndex = addColumnDetails("planta_amenidades_version", objectSchemaInfo);
      this.portadaIndex = addColumnDetails("portada", objectSchemaInfo);
      this.portada_versionIndex = addColumnDetails("portada_version", objectSchemaInfo);
      this.es_testIndex = addColumnDetails("es_test", objectSchemaInfo);
      this.bannerIndex = addColumnDetails("banner", objectSchemaInfo);
      this.banner_versionIndex = addColumnDetails("banner_version", objectSchemaInfo);
      this.selectedIndex = addColumnDetails("selected", objectSchemaInfo);
      this.selectedDownloadIndex = addColumnDetails("selectedDownload", objectSchemaInfo);
      this.selectedDesarrolloIndex = addColumnDetails("selectedDesarrollo", objectSchemaInfo);
      this.isJsonDownloadIndex = addColumnDetails("isJsonDownload", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base constructor copies its own state with the requested mutability,
     * then copy(src, this) copies every subclass index field, which the base class cannot see.
     */
    CMS_DesarrolloColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class clone this column info without knowing the subclass; going through the
     * copy constructor makes sure all 42 index fields come along.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CMS_DesarrolloColumnInfo(this, mutable);
    }

    /**
     * Copies each index field from src into dst. Both casts throw ClassCastException if either
     * argument is column info of another model, so only two CMS_DesarrolloColumnInfo instances may
     * be passed.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CMS_DesarrolloColumnInfo src = (CMS_DesarrolloColumnInfo) rawSrc;
      final CMS_DesarrolloColumnInfo dst = (CMS_DesarrolloColumnInfo) rawDst;
      // A new index field has to be copied here as well, or copies made through copy(boolean) keep
      // it at its default of 0 and point at the wrong column.
      dst.idIndex = src.idIndex;
      dst.nombreIndex = src.nombreIndex;
      dst.nombre_cortoIndex = src.nombre_cortoIndex;
      dst.latIndex = src.latIndex;
      dst.lngIndex = src.lngIndex;
      dst.municipioIndex = src.municipioIndex;
      dst.direccionIndex = src.direccionIndex;
      dst.unidadesIndex = src.unidadesIndex;
      dst.telefonosIndex = src.telefonosIndex;
      dst.etapaIndex = src.etapaIndex;
      dst.ordenIndex = src.ordenIndex;
      dst.descripcionIndex = src.descripcionIndex;
      dst.activoIndex = src.activoIndex;
      dst.borradoIndex = src.borradoIndex;
      dst.colorIndex = src.colorIndex;
      dst.emailIndex = src.emailIndex;
      dst.esferaIndex = src.esferaIndex;
      dst.esfera_versionIndex = src.esfera_versionIndex;
      dst.videoIndex = src.videoIndex;
      dst.video_versionIndex = src.video_versionIndex;
      dst.visible_appIndex = src.visible_appIndex;
      dst.visible_webIndex = src.visible_webIndex;
      dst.esfera_urlIndex = src.esfera_urlIndex;
      dst.video_version_actualIndex = src.video_version_actualIndex;
      dst.maquetaIndex = src.maquetaIndex;
      dst.maqueta_versionIndex = src.maqueta_versionIndex;
      dst.matterportIndex = src.matterportIndex;
      dst.logoIndex = src.logoIndex;
      dst.logo_versionIndex = src.logo_versionIndex;
      dst.croquisIndex = src.croquisIndex;
      dst.croquis_versionIndex = src.croquis_versionIndex;
      dst.planta_amenidadesIndex = src.planta_amenidadesIndex;
      dst.planta_amenidades_versionIndex = src.planta_amenidades_versionIndex;
      dst.portadaIndex = src.portadaIndex;
      dst.portada_versionIndex = src.portada_versionIndex;
      dst.es_testIndex = src.es_testIndex;
      dst.bannerIndex = src.bannerIndex;
      dst.banner_versionIndex = src.banner_versionIndex;
      dst.selectedIndex = src.selectedIndex;
      dst.selectedDownloadIndex = src.selectedDownloadIndex;
      dst.selectedDesarrolloIndex = src.selectedDesarrolloIndex;
      dst.isJsonDownloadIndex = src.isJsonDownloadIndex;
    }
  }

  /**
   * Column indexes of the schema this proxy was bound to; assigned only in
   * realm$injectObjectContext and read by every accessor.
   */
  private CMS_DesarrolloColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm, Row and construction flags. It has no initializer and stays
   * null until realm$injectObjectContext runs; that method returns early once it is set, so the
   * binding happens once per object.
   */
  private ProxyState<CMS_Desarrollo> proxyState;

  /**
   * Marks construction as finished, after which every setter takes its post-construction path.
   * Because proxyState is set only in realm$injectObjectContext, that method must already have run
   * when this body starts, which within this class leaves only the superclass constructor; if it
   * has not, this line throws NullPointerException.
   */
  CMS_DesarrolloRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Pulls the Realm, Row, column info, default-value flag and exclude list from the thread-local
   * context the caller staged before new, and wraps them in a fresh ProxyState. The early return
   * turns any second call into a no-op, keeping the first binding.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context is per thread, so the values read here are the ones the code on this same thread
    // staged just before the constructor ran.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Throws ClassCastException if the staged column info belongs to another model.
    this.columnInfo = (CMS_DesarrolloColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CMS_Desarrollo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Validates the owning Realm, then reads the primary key column as a long and narrows it to int;
   * the cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
   */
  @Override
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * Writes nothing in either case: during construction it just returns, and after construction it
   * validates the Realm and then always throws. This is why the managed paths (copy, update,
   * createOrUpdateUsingJsonObject) hand the key to createObjectInternal or a row lookup instead of
   * calling this setter.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Validates the Realm on each call, then reads nombre from the bound row; the schema declares
   * this column optional, so it can hold null.
   */
  @Override
  public String realmGet$nombre() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nombreIndex);
  }

  /**
   * Two paths chosen by proxyState: while under construction the value is written straight to the
   * Table at this row index, and only if the staged context accepted default values, otherwise it
   * is dropped; after construction the Realm is validated and the Row is written. In both paths a
   * null value goes through setNull instead of setString.
   */
  @Override
  public void realmSet$nombre(String value) {
    if (proxyState.isUnderConstruction()) {
      // Setter calls made while the object is still being constructed are ignored unless the
      // context that created it allowed default values, leaving the column with whatever the row
      // already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The under-construction write goes through the row's Table with row.getIndex() and a
      // trailing true, whereas the normal path below uses the Row setters.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nombreIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nombreIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Validation runs before the write, so a Realm that fails the check is never written to.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nombreIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nombreIndex, value);
    }
  }

  /**
   * Reads nombre_corto after the Realm check; the column is optional in the schema, so null is a
   * valid stored value.
   */
  @Override
  public String realmGet$nombre_corto() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nombre_cortoIndex);
  }

  /**
   * Same two-path write as realmSet$nombre: staged construction writes reach the Table only when
   * defaults are accepted, later writes go to the Row, and null becomes setNull.
   */
  @Override
  public void realmSet$nombre_corto(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nombre_cortoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nombre_cortoIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nombre_cortoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nombre_cortoIndex, value);
    }
  }

  /**
   * lat is kept in a STRING column, not a numeric one, so its text comes back exactly as written,
   * with no conversion on either side.
   */
  @Override
  public String realmGet$lat() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.latIndex);
  }

  /**
   * Writes lat as text; a null clears the column, and during construction the write is dropped
   * unless the context accepted defaults.
   */
  @Override
  public void realmSet$lat(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.latIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.latIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.latIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.latIndex, value);
    }
  }

  /**
   * lng is also a STRING column; reads return the stored text unchanged after the Realm check.
   */
  @Override
  public String realmGet$lng() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.lngIndex);
  }

  /**
   * Mirrors realmSet$lat for the lng column, including the null-to-setNull branch and the
   * construction-time guard.
   */
  @Override
  public void realmSet$lng(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lngIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.lngIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lngIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.lngIndex, value);
    }
  }

  /**
   * Optional string read; the Realm check runs first on every call, so the row is never read
   * through a Realm that fails validation.
   */
  @Override
  public String realmGet$municipio() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.municipioIndex);
  }

  /**
   * Writes municipio through the construction or normal path; callers may pass null to clear it.
   */
  @Override
  public void realmSet$municipio(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.municipioIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.municipioIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.municipioIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.municipioIndex, value);
    }
  }

  /**
   * Reads the optional direccion string after the Realm check.
   */
  @Override
  public String realmGet$direccion() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.direccionIndex);
  }

  /**
   * Standard nullable-string setter for direccion: construction writes honour the accept-default
   * flag, later writes validate the Realm first.
   */
  @Override
  public void realmSet$direccion(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.direccionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.direccionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.direccionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.direccionIndex, value);
    }
  }

  /**
   * unidades is a STRING column despite the name, so whatever text was stored is returned as is.
   */
  @Override
  public String realmGet$unidades() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.unidadesIndex);
  }

  /**
   * Writes unidades as text; no numeric validation happens here, and null clears the column.
   */
  @Override
  public void realmSet$unidades(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.unidadesIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.unidadesIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.unidadesIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.unidadesIndex, value);
    }
  }

  /**
   * Returns the stored telefonos text after the Realm check; the schema allows null.
   */
  @Override
  public String realmGet$telefonos() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.telefonosIndex);
  }

  /**
   * Nullable-string setter for telefonos with the same construction guard and setNull branch as
   * the other string setters.
   */
  @Override
  public void realmSet$telefonos(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.telefonosIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.telefonosIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.telefonosIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.telefonosIndex, value);
    }
  }

  /**
   * etapa is a required INTEGER column, so there is no null to return; the stored long is narrowed
   * to int.
   */
  @Override
  public int realmGet$etapa() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.etapaIndex);
  }

  /**
   * Integer setters have no null branch because the column is required; the int argument is
   * widened to long for setLong, so no value is lost on write.
   */
  @Override
  public void realmSet$etapa(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.etapaIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.etapaIndex, value);
  }

  /**
   * Reads the required orden column as a long and narrows it to int.
   */
  @Override
  public int realmGet$orden() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.ordenIndex);
  }

  /**
   * Writes orden through the construction or normal path; as with every int setter, the value is
   * widened to long for storage.
   */
  @Override
  public void realmSet$orden(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ordenIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.ordenIndex, value);
  }

  /**
   * Reads descripcion, an optional string column.
   */
  @Override
  public String realmGet$descripcion() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descripcionIndex);
  }

  /**
   * Nullable-string setter for descripcion; null becomes setNull in both the construction and the
   * normal path.
   */
  @Override
  public void realmSet$descripcion(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descripcionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.descripcionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descripcionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descripcionIndex, value);
    }
  }

  /**
   * activo is an INTEGER column read as int, not a boolean; callers compare the number themselves.
   */
  @Override
  public int realmGet$activo() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.activoIndex);
  }

  /**
   * Writes the int activo value; during construction it is dropped unless defaults are accepted.
   */
  @Override
  public void realmSet$activo(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.activoIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.activoIndex, value);
  }

  /**
   * borrado is likewise an INTEGER column, narrowed from long to int on read.
   */
  @Override
  public int realmGet$borrado() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.borradoIndex);
  }

  /**
   * Writes borrado as a long column value after the usual construction check or Realm validation.
   */
  @Override
  public void realmSet$borrado(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.borradoIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.borradoIndex, value);
  }

  /**
   * Reads the optional color string after the Realm check.
   */
  @Override
  public String realmGet$color() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.colorIndex);
  }

  /**
   * Nullable-string setter for color with the standard two write paths.
   */
  @Override
  public void realmSet$color(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.colorIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
    }
  }

  /**
   * Reads the optional email string; no format check is made here.
   */
  @Override
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.emailIndex);
  }

  /**
   * Writes email as given, without validation; null clears the column.
   */
  @Override
  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emailIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }
  }

  /**
   * Reads the optional esfera string after the Realm check.
   */
  @Override
  public String realmGet$esfera() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.esferaIndex);
  }

  /**
   * Nullable-string setter for esfera, following the same pattern as the other string setters.
   */
  @Override
  public void realmSet$esfera(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.esferaIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.esferaIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.esferaIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.esferaIndex, value);
    }
  }

  /**
   * esfera_version is an INTEGER column, unlike portada_version and banner_version, which are
   * strings.
   */
  @Override
  public int realmGet$esfera_version() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.esfera_versionIndex);
  }

  /**
   * Writes the int esfera_version, widened to long.
   */
  @Override
  public void realmSet$esfera_version(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.esfera_versionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.esfera_versionIndex, value);
  }

  /**
   * Reads the optional video string after the Realm check.
   */
  @Override
  public String realmGet$video() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.videoIndex);
  }

  /**
   * Nullable-string setter for video; during construction the write only happens when defaults are
   * accepted.
   */
  @Override
  public void realmSet$video(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.videoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.videoIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.videoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.videoIndex, value);
    }
  }

  /**
   * Reads the required integer video_version column, narrowed to int.
   */
  @Override
  public int realmGet$video_version() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.video_versionIndex);
  }

  /**
   * Writes video_version, a required integer, through the standard two paths.
   */
  @Override
  public void realmSet$video_version(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.video_versionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.video_versionIndex, value);
  }

  /**
   * visible_app is stored as an INTEGER column and read back as int.
   */
  @Override
  public int realmGet$visible_app() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.visible_appIndex);
  }

  /**
   * Writes visible_app as a long column value; there is no null path because the column is
   * required.
   */
  @Override
  public void realmSet$visible_app(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.visible_appIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.visible_appIndex, value);
  }

  /**
   * visible_web is an INTEGER column read as int after the Realm check.
   */
  @Override
  public int realmGet$visible_web() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.visible_webIndex);
  }

  /**
   * Writes visible_web; the same construction guard applies as for every other non-key setter.
   */
  @Override
  public void realmSet$visible_web(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.visible_webIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.visible_webIndex, value);
  }

  /**
   * Reads esfera_url, an optional STRING column separate from the esfera column.
   */
  @Override
  public String realmGet$esfera_url() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.esfera_urlIndex);
  }

  /**
   * Nullable-string setter for esfera_url; null clears the column in both paths.
   */
  @Override
  public void realmSet$esfera_url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.esfera_urlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.esfera_urlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.esfera_urlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.esfera_urlIndex, value);
    }
  }

  /**
   * Reads the required integer video_version_actual, a column distinct from video_version.
   */
  @Override
  public int realmGet$video_version_actual() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.video_version_actualIndex);
  }

  /**
   * Writes video_version_actual as a long, after the construction check or Realm validation.
   */
  @Override
  public void realmSet$video_version_actual(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.video_version_actualIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.video_version_actualIndex, value);
  }

  /**
   * Reads the optional maqueta string.
   */
  @Override
  public String realmGet$maqueta() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.maquetaIndex);
  }

  /**
   * Nullable-string setter for maqueta using the standard construction and normal write paths.
   */
  @Override
  public void realmSet$maqueta(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maquetaIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.maquetaIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.maquetaIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.maquetaIndex, value);
    }
  }

  /**
   * Reads the required integer maqueta_version, narrowed from long to int.
   */
  @Override
  public int realmGet$maqueta_version() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.maqueta_versionIndex);
  }

  /**
   * Writes maqueta_version; the column is required, so only numeric values can be stored.
   */
  @Override
  public void realmSet$maqueta_version(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.maqueta_versionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.maqueta_versionIndex, value);
  }

  /**
   * Reads the optional matterport string after the Realm check.
   */
  @Override
  public String realmGet$matterport() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.matterportIndex);
  }

  /**
   * Nullable-string setter for matterport; setNull is used for null rather than passing null to
   * setString.
   */
  @Override
  public void realmSet$matterport(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matterportIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.matterportIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matterportIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.matterportIndex, value);
    }
  }

  /**
   * Reads the optional logo string.
   */
  @Override
  public String realmGet$logo() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.logoIndex);
  }

  /**
   * Nullable-string setter for logo with the usual construction guard.
   */
  @Override
  public void realmSet$logo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.logoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.logoIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.logoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.logoIndex, value);
    }
  }

  /**
   * Reads the integer logo_version column, narrowed to int.
   */
  @Override
  public int realmGet$logo_version() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.logo_versionIndex);
  }

  /**
   * Writes logo_version as a long column value.
   */
  @Override
  public void realmSet$logo_version(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.logo_versionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.logo_versionIndex, value);
  }

  /**
   * Reads the optional croquis string after the Realm check.
   */
  @Override
  public String realmGet$croquis() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.croquisIndex);
  }

  /**
   * Nullable-string setter for croquis following the shared pattern.
   */
  @Override
  public void realmSet$croquis(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.croquisIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.croquisIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.croquisIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.croquisIndex, value);
    }
  }

  /**
   * Reads the integer croquis_version column.
   */
  @Override
  public int realmGet$croquis_version() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.croquis_versionIndex);
  }

  /**
   * Writes croquis_version; no null branch because the column is required.
   */
  @Override
  public void realmSet$croquis_version(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.croquis_versionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.croquis_versionIndex, value);
  }

  /**
   * Reads the optional planta_amenidades string.
   */
  @Override
  public String realmGet$planta_amenidades() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.planta_amenidadesIndex);
  }

  /**
   * Nullable-string setter for planta_amenidades with the two write paths.
   */
  @Override
  public void realmSet$planta_amenidades(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.planta_amenidadesIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.planta_amenidadesIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.planta_amenidadesIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.planta_amenidadesIndex, value);
    }
  }

  /**
   * Reads the integer planta_amenidades_version, narrowed to int.
   */
  @Override
  public int realmGet$planta_amenidades_version() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.planta_amenidades_versionIndex);
  }

  /**
   * Writes planta_amenidades_version after the construction check or Realm validation.
   */
  @Override
  public void realmSet$planta_amenidades_version(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.planta_amenidades_versionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.planta_amenidades_versionIndex, value);
  }

  /**
   * Reads the optional portada string.
   */
  @Override
  public String realmGet$portada() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.portadaIndex);
  }

  /**
   * Nullable-string setter for portada.
   */
  @Override
  public void realmSet$portada(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.portadaIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.portadaIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.portadaIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.portadaIndex, value);
    }
  }

  /**
   * Unlike the integer version fields, portada_version is read with getString and may be null.
   */
  @Override
  public String realmGet$portada_version() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.portada_versionIndex);
  }

  /**
   * String setter for portada_version: null clears the column, and any text is stored without
   * numeric checks.
   */
  @Override
  public void realmSet$portada_version(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.portada_versionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.portada_versionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.portada_versionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.portada_versionIndex, value);
    }
  }

  /**
   * es_test is an INTEGER column read as int.
   */
  @Override
  public int realmGet$es_test() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.es_testIndex);
  }

  /**
   * Writes es_test as a long column value through the standard paths.
   */
  @Override
  public void realmSet$es_test(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.es_testIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.es_testIndex, value);
  }

  /**
   * Reads the optional banner string.
   */
  @Override
  public String realmGet$banner() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bannerIndex);
  }

  /**
   * Nullable-string setter for banner.
   */
  @Override
  public void realmSet$banner(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bannerIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.bannerIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bannerIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.bannerIndex, value);
    }
  }

  /**
   * banner_version is a STRING column, read with getString and possibly null, like
   * portada_version.
   */
  @Override
  public String realmGet$banner_version() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.banner_versionIndex);
  }

  /**
   * String setter for banner_version; null becomes setNull in both the construction and the normal
   * path.
   */
  @Override
  public void realmSet$banner_version(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.banner_versionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.banner_versionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.banner_versionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.banner_versionIndex, value);
    }
  }

  /**
   * Reads the required BOOLEAN column selected; the cast to boolean has no effect on a boolean
   * value.
   */
  @Override
  public boolean realmGet$selected() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedIndex);
  }

  /**
   * Boolean setters use setBoolean and have no null branch, since all four boolean columns are
   * required.
   */
  @Override
  public void realmSet$selected(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.selectedIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.selectedIndex, value);
  }

  /**
   * Reads the required boolean selectedDownload after the Realm check.
   */
  @Override
  public boolean realmGet$selectedDownload() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedDownloadIndex);
  }

  /**
   * Writes selectedDownload through the construction or normal path.
   */
  @Override
  public void realmSet$selectedDownload(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.selectedDownloadIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.selectedDownloadIndex, value);
  }

  /**
   * Reads the required boolean selectedDesarrollo.
   */
  @Override
  public boolean realmGet$selectedDesarrollo() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedDesarrolloIndex);
  }

  /**
   * Writes selectedDesarrollo; during construction the write is dropped unless defaults are
   * accepted.
   */
  @Override
  public void realmSet$selectedDesarrollo(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.selectedDesarrolloIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.selectedDesarrolloIndex, value);
  }

  /**
   * Reads the required boolean isJsonDownload.
   */
  @Override
  public boolean realmGet$isJsonDownload() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isJsonDownloadIndex);
  }

  /**
   * Writes isJsonDownload, the last of the 42 columns, with the same two-path rule as the other
   * setters.
   */
  @Override
  public void realmSet$isJsonDownload(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isJsonDownloadIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isJsonDownloadIndex, value);
  }

  /**
   * Describes the table this code expects: 42 persisted properties in the same order as
   * FIELD_NAMES and the column-info constructor. The three flags per property are primary key,
   * indexed and required: only id sets the first two, STRING properties are optional, and INTEGER
   * and BOOLEAN ones are required, which is why the JSON readers accept null only for string
   * fields.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 42 here equals the number of addPersistedProperty calls below and has to change with
    // them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CMS_Desarrollo", 42, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("nombre", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nombre_corto", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lat", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lng", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("municipio", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("direccion", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("unidades", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("telefonos", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("etapa", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("orden", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("descripcion", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("activo", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("borrado", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("esfera", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("esfera_version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("video", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("video_version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("visible_app", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("visible_web", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("esfera_url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("video_version_actual", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("maqueta", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("maqueta_version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("matterport", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("logo_version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("croquis", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("croquis_version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("planta_amenidades", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("planta_amenidades_version", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("portada", RealmFieldType.STRING, false, false, false);
    // portada_version and, two lines down, banner_version are declared STRING here, while every
    // other *_version property is INTEGER.
    builder.addPersistedProperty("portada_version", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("es_test", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("banner", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("banner_version", RealmFieldType.STRING, false, false, false);
    // The four BOOLEAN properties are required, matching the JSON readers that throw on null for
    // them.
    builder.addPersistedProperty("selected", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("selectedDownload", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("selectedDesarrollo", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isJsonDownload", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the schema built once during class initialization; every caller gets that same
   * instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info from the given schema, which must contain CMS_Desarrollo for the name
   * lookups in the constructor to resolve.
   */
  public static CMS_DesarrolloColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CMS_DesarrolloColumnInfo(schemaInfo);
  }

  /**
   * The returned list is unmodifiable, so a caller that tries to add or remove a name gets
   * UnsupportedOperationException.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Must match the name used by the schema builder and by the column-info lookup, since all three
   * refer to the same table.
   */
  public static String getSimpleClassName() {
    return "CMS_Desarrollo";
  }

  /**
   * Static initializers run in textual order, so this schema is built before the FIELD_NAMES block
   * below; neither depends on the other.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private static final List<String> FIELD_NAMES;

  static {
    // Same order as the schema properties; a capacity of 42 fits the names exactly.
    List<String> fieldNames = new ArrayList<String>(42);
    fieldNames.add("id");
    fieldNames.add("nombre");
    fieldNames.add("nombre_corto");
    fieldNames.add("lat");
    fieldNames.add("lng");
    fieldNames.add("municipio");
    fieldNames.add("direccion");
    fieldNames.add("unidades");
    fieldNames.add("telefonos");
    fieldNames.add("etapa");
    fieldNames.add("orden");
    fieldNames.add("descripcion");
    fieldNames.add("activo");
    fieldNames.add("borrado");
    fieldNames.add("color");
    fieldNames.add("email");
    fieldNames.add("esfera");
    fieldNames.add("esfera_version");
    fieldNames.add("video");
    fieldNames.add("video_version");
    fieldNames.add("visible_app");
    fieldNames.add("visible_web");
    fieldNames.add("esfera_url");
    fieldNames.add("video_version_actual");
    fieldNames.add("maqueta");
    fieldNames.add("maqueta_version");
    fieldNames.add("matterport");
    fieldNames.add("logo");
    fieldNames.add("logo_version");
    fieldNames.add("croquis");
    fieldNames.add("croquis_version");
    fieldNames.add("planta_amenidades");
    fieldNames.add("planta_amenidades_version");
    fieldNames.add("portada");
    fieldNames.add("portada_version");
    fieldNames.add("es_test");
    fieldNames.add("banner");
    fieldNames.add("banner_version");
    fieldNames.add("selected");
    fieldNames.add("selectedDownload");
    fieldNames.add("selectedDesarrollo");
    fieldNames.add("isJsonDownload");
    // Wrapping makes the shared list read-only; the local fieldNames list is not used afterwards,
    // so nothing can change it.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Applies a JSON object to a managed object. With update true it first looks up a row by id and
   * binds a proxy to it; otherwise, or if no row matched, it creates a row with the JSON id. Each
   * present key is then written through the proxy setters: missing keys leave the field as it was,
   * and a null for any int or boolean key throws IllegalArgumentException after the earlier keys
   * have already been written.
   */
  public static CMS_Desarrollo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Nothing is excluded when a new object is created here.
    final List<String> excludeFields = Collections.<String> emptyList();
    CMS_Desarrollo obj = null;
    if (update) {
      Table table = realm.getTable(CMS_Desarrollo.class);
      CMS_DesarrolloColumnInfo columnInfo = (CMS_DesarrolloColumnInfo) realm.getSchema().getColumnInfo(CMS_Desarrollo.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Starts at NO_MATCH, so a JSON null id skips the search and falls through to the creation
      // branch.
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull("id")) {
        // Looks for an existing row whose primary key equals the JSON id, read with getLong.
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy constructor takes its row from this thread-local context, so the context is
        // set immediately before new and cleared in finally; otherwise a later construction on
        // this thread could pick up this stale row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Binds the existing row with false as the default-value flag, so setter calls made
          // during construction do not overwrite the stored values.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CMS_Desarrollo.class), false, Collections.<String> emptyList());
          obj = new io.realm.CMS_DesarrolloRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Creation needs the key: without an id key the object is refused. This check is not reached
      // when update is true and a matching row was found.
      if (json.has("id")) {
        if (json.isNull("id")) {
          // A JSON null id is passed on as a null primary key; what happens to it for this
          // required integer column is decided by createObjectInternal.
          obj = (CMS_DesarrolloRealmProxy) realm.createObjectInternal(CMS_Desarrollo.class, null, true, excludeFields);
        } else {
          // For creation the key is read with getInt, so it is an int by the time it reaches the
          // table.
          obj = (CMS_DesarrolloRealmProxy) realm.createObjectInternal(CMS_Desarrollo.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Both the bound proxy and the newly created object are used through the accessor interface,
    // so every write below goes to the managed row.
    final CMS_DesarrolloRealmProxyInterface objProxy = (CMS_DesarrolloRealmProxyInterface) obj;
    // Every string key follows this rule: a missing key leaves the field unchanged, a JSON null
    // clears it, and anything else is written via getString. Example: with update true,
    // {"id":7,"nombre":null} clears nombre on row 7 and keeps every other field of that row.
    if (json.has("nombre")) {
      if (json.isNull("nombre")) {
        objProxy.realmSet$nombre(null);
      } else {
        objProxy.realmSet$nombre((String) json.getString("nombre"));
      }
    }
    if (json.has("nombre_corto")) {
      if (json.isNull("nombre_corto")) {
        objProxy.realmSet$nombre_corto(null);
      } else {
        objProxy.realmSet$nombre_corto((String) json.getString("nombre_corto"));
      }
    }
    if (json.has("lat")) {
      if (json.isNull("lat")) {
        objProxy.realmSet$lat(null);
      } else {
        objProxy.realmSet$lat((String) json.getString("lat"));
      }
    }
    if (json.has("lng")) {
      if (json.isNull("lng")) {
        objProxy.realmSet$lng(null);
      } else {
        objProxy.realmSet$lng((String) json.getString("lng"));
      }
    }
    if (json.has("municipio")) {
      if (json.isNull("municipio")) {
        objProxy.realmSet$municipio(null);
      } else {
        objProxy.realmSet$municipio((String) json.getString("municipio"));
      }
    }
    if (json.has("direccion")) {
      if (json.isNull("direccion")) {
        objProxy.realmSet$direccion(null);
      } else {
        objProxy.realmSet$direccion((String) json.getString("direccion"));
      }
    }
    if (json.has("unidades")) {
      if (json.isNull("unidades")) {
        objProxy.realmSet$unidades(null);
      } else {
        objProxy.realmSet$unidades((String) json.getString("unidades"));
      }
    }
    if (json.has("telefonos")) {
      if (json.isNull("telefonos")) {
        objProxy.realmSet$telefonos(null);
      } else {
        objProxy.realmSet$telefonos((String) json.getString("telefonos"));
      }
    }
    // Integer keys cannot be cleared: a JSON null throws. Because keys are applied in order, a
    // null etapa leaves nombre through telefonos already written to the managed object.
    if (json.has("etapa")) {
      if (json.isNull("etapa")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'etapa' to null.");
      } else {
        // getInt fails with JSONException when the value is neither a number nor a numeric string.
        objProxy.realmSet$etapa((int) json.getInt("etapa"));
      }
    }
    if (json.has("orden")) {
      if (json.isNull("orden")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orden' to null.");
      } else {
        objProxy.realmSet$orden((int) json.getInt("orden"));
      }
    }
    if (json.has("descripcion")) {
      if (json.isNull("descripcion")) {
        objProxy.realmSet$descripcion(null);
      } else {
        objProxy.realmSet$descripcion((String) json.getString("descripcion"));
      }
    }
    if (json.has("activo")) {
      if (json.isNull("activo")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'activo' to null.");
      } else {
        objProxy.realmSet$activo((int) json.getInt("activo"));
      }
    }
    if (json.has("borrado")) {
      if (json.isNull("borrado")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'borrado' to null.");
      } else {
        objProxy.realmSet$borrado((int) json.getInt("borrado"));
      }
    }
    if (json.has("color")) {
      if (json.isNull("color")) {
        objProxy.realmSet$color(null);
      } else {
        objProxy.realmSet$color((String) json.getString("color"));
      }
    }
    if (json.has("email")) {
      if (json.isNull("email")) {
        objProxy.realmSet$email(null);
      } else {
        objProxy.realmSet$email((String) json.getString("email"));
      }
    }
    if (json.has("esfera")) {
      if (json.isNull("esfera")) {
        objProxy.realmSet$esfera(null);
      } else {
        objProxy.realmSet$esfera((String) json.getString("esfera"));
      }
    }
    if (json.has("esfera_version")) {
      if (json.isNull("esfera_version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'esfera_version' to null.");
      } else {
        objProxy.realmSet$esfera_version((int) json.getInt("esfera_version"));
      }
    }
    if (json.has("video")) {
      if (json.isNull("video")) {
        objProxy.realmSet$video(null);
      } else {
        objProxy.realmSet$video((String) json.getString("video"));
      }
    }
    if (json.has("video_version")) {
      if (json.isNull("video_version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'video_version' to null.");
      } else {
        objProxy.realmSet$video_version((int) json.getInt("video_version"));
      }
    }
    if (json.has("visible_app")) {
      if (json.isNull("visible_app")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'visible_app' to null.");
      } else {
        objProxy.realmSet$visible_app((int) json.getInt("visible_app"));
      }
    }
    if (json.has("visible_web")) {
      if (json.isNull("visible_web")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'visible_web' to null.");
      } else {
        objProxy.realmSet$visible_web((int) json.getInt("visible_web"));
      }
    }
    if (json.has("esfera_url")) {
      if (json.isNull("esfera_url")) {
        objProxy.realmSet$esfera_url(null);
      } else {
        objProxy.realmSet$esfera_url((String) json.getString("esfera_url"));
      }
    }
    if (json.has("video_version_actual")) {
      if (json.isNull("video_version_actual")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'video_version_actual' to null.");
      } else {
        objProxy.realmSet$video_version_actual((int) json.getInt("video_version_actual"));
      }
    }
    if (json.has("maqueta")) {
      if (json.isNull("maqueta")) {
        objProxy.realmSet$maqueta(null);
      } else {
        objProxy.realmSet$maqueta((String) json.getString("maqueta"));
      }
    }
    if (json.has("maqueta_version")) {
      if (json.isNull("maqueta_version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'maqueta_version' to null.");
      } else {
        objProxy.realmSet$maqueta_version((int) json.getInt("maqueta_version"));
      }
    }
    if (json.has("matterport")) {
      if (json.isNull("matterport")) {
        objProxy.realmSet$matterport(null);
      } else {
        objProxy.realmSet$matterport((String) json.getString("matterport"));
      }
    }
    if (json.has("logo")) {
      if (json.isNull("logo")) {
        objProxy.realmSet$logo(null);
      } else {
        objProxy.realmSet$logo((String) json.getString("logo"));
      }
    }
    if (json.has("logo_version")) {
      if (json.isNull("logo_version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'logo_version' to null.");
      } else {
        objProxy.realmSet$logo_version((int) json.getInt("logo_version"));
      }
    }
    if (json.has("croquis")) {
      if (json.isNull("croquis")) {
        objProxy.realmSet$croquis(null);
      } else {
        objProxy.realmSet$croquis((String) json.getString("croquis"));
      }
    }
    if (json.has("croquis_version")) {
      if (json.isNull("croquis_version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'croquis_version' to null.");
      } else {
        objProxy.realmSet$croquis_version((int) json.getInt("croquis_version"));
      }
    }
    if (json.has("planta_amenidades")) {
      if (json.isNull("planta_amenidades")) {
        objProxy.realmSet$planta_amenidades(null);
      } else {
        objProxy.realmSet$planta_amenidades((String) json.getString("planta_amenidades"));
      }
    }
    if (json.has("planta_amenidades_version")) {
      if (json.isNull("planta_amenidades_version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'planta_amenidades_version' to null.");
      } else {
        objProxy.realmSet$planta_amenidades_version((int) json.getInt("planta_amenidades_version"));
      }
    }
    if (json.has("portada")) {
      if (json.isNull("portada")) {
        objProxy.realmSet$portada(null);
      } else {
        objProxy.realmSet$portada((String) json.getString("portada"));
      }
    }
    // portada_version is a string key, so a JSON null clears it instead of throwing as the integer
    // version keys do.
    if (json.has("portada_version")) {
      if (json.isNull("portada_version")) {
        objProxy.realmSet$portada_version(null);
      } else {
        objProxy.realmSet$portada_version((String) json.getString("portada_version"));
      }
    }
    if (json.has("es_test")) {
      if (json.isNull("es_test")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'es_test' to null.");
      } else {
        objProxy.realmSet$es_test((int) json.getInt("es_test"));
      }
    }
    if (json.has("banner")) {
      if (json.isNull("banner")) {
        objProxy.realmSet$banner(null);
      } else {
        objProxy.realmSet$banner((String) json.getString("banner"));
      }
    }
    // banner_version, also a string key, accepts null in the same way.
    if (json.has("banner_version")) {
      if (json.isNull("banner_version")) {
        objProxy.realmSet$banner_version(null);
      } else {
        objProxy.realmSet$banner_version((String) json.getString("banner_version"));
      }
    }
    // Boolean keys, like integer keys, reject null; getBoolean throws JSONException for values it
    // cannot read as a boolean.
    if (json.has("selected")) {
      if (json.isNull("selected")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
      } else {
        objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
      }
    }
    if (json.has("selectedDownload")) {
      if (json.isNull("selectedDownload")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDownload' to null.");
      } else {
        objProxy.realmSet$selectedDownload((boolean) json.getBoolean("selectedDownload"));
      }
    }
    if (json.has("selectedDesarrollo")) {
      if (json.isNull("selectedDesarrollo")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDesarrollo' to null.");
      } else {
        objProxy.realmSet$selectedDesarrollo((boolean) json.getBoolean("selectedDesarrollo"));
      }
    }
    if (json.has("isJsonDownload")) {
      if (json.isNull("isJsonDownload")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isJsonDownload' to null.");
      } else {
        objProxy.realmSet$isJsonDownload((boolean) json.getBoolean("isJsonDownload"));
      }
    }
    // Returns the managed object, either the proxy bound to the existing row or the one
    // createObjectInternal produced.
    return obj;
  }

  /**
   * Reads one JSON object token by token into a new unmanaged CMS_Desarrollo, then persists it in
   * one step with copyToRealm. Unknown names are skipped, string fields accept null, and id, the
   * int fields and the boolean fields reject it. An object without id is refused only after the
   * whole object has been consumed.
   */
  public static CMS_Desarrollo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain model instance, not a proxy, so the realmSet$ calls below use the model class's own
    // accessors and write to no database row before copyToRealm.
    CMS_Desarrollo obj = new CMS_Desarrollo();
    final CMS_DesarrolloRealmProxyInterface objProxy = (CMS_DesarrolloRealmProxyInterface) obj;
    reader.beginObject();
    // Records whether id appeared, since a missing key can only be known once the object has been
    // fully read.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, but the exception still aborts the whole
          // read.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          // nextInt throws if the token cannot be read as an int, so a fractional id such as 1.5
          // fails here.
          objProxy.realmSet$id((int) reader.nextInt());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("nombre")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nombre(null);
        } else {
          objProxy.realmSet$nombre((String) reader.nextString());
        }
      } else if (name.equals("nombre_corto")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nombre_corto(null);
        } else {
          objProxy.realmSet$nombre_corto((String) reader.nextString());
        }
      } else if (name.equals("lat")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lat(null);
        } else {
          objProxy.realmSet$lat((String) reader.nextString());
        }
      } else if (name.equals("lng")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lng(null);
        } else {
          objProxy.realmSet$lng((String) reader.nextString());
        }
      } else if (name.equals("municipio")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$municipio(null);
        } else {
          objProxy.realmSet$municipio((String) reader.nextString());
        }
      } else if (name.equals("direccion")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$direccion(null);
        } else {
          objProxy.realmSet$direccion((String) reader.nextString());
        }
      } else if (name.equals("unidades")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$unidades(null);
        } else {
          objProxy.realmSet$unidades((String) reader.nextString());
        }
      } else if (name.equals("telefonos")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$telefonos(null);
        } else {
          objProxy.realmSet$telefonos((String) reader.nextString());
        }
      } else if (name.equals("etapa")) {
        // Integer fields reject null the same way id does. Values set on earlier fields live only
        // in the unmanaged object, so nothing reaches the Realm when this throws.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'etapa' to null.");
        } else {
          objProxy.realmSet$etapa((int) reader.nextInt());
        }
      } else if (name.equals("orden")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'orden' to null.");
        } else {
          objProxy.realmSet$orden((int) reader.nextInt());
        }
      } else if (name.equals("descripcion")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$descripcion(null);
        } else {
          objProxy.realmSet$descripcion((String) reader.nextString());
        }
      } else if (name.equals("activo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'activo' to null.");
        } else {
          objProxy.realmSet$activo((int) reader.nextInt());
        }
      } else if (name.equals("borrado")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'borrado' to null.");
        } else {
          objProxy.realmSet$borrado((int) reader.nextInt());
        }
      } else if (name.equals("color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$color(null);
        } else {
          objProxy.realmSet$color((String) reader.nextString());
        }
      } else if (name.equals("email")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$email(null);
        } else {
          objProxy.realmSet$email((String) reader.nextString());
        }
      } else if (name.equals("esfera")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$esfera(null);
        } else {
          objProxy.realmSet$esfera((String) reader.nextString());
        }
      } else if (name.equals("esfera_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'esfera_version' to null.");
        } else {
          objProxy.realmSet$esfera_version((int) reader.nextInt());
        }
      } else if (name.equals("video")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$video(null);
        } else {
          objProxy.realmSet$video((String) reader.nextString());
        }
      } else if (name.equals("video_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'video_version' to null.");
        } else {
          objProxy.realmSet$video_version((int) reader.nextInt());
        }
      } else if (name.equals("visible_app")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'visible_app' to null.");
        } else {
          objProxy.realmSet$visible_app((int) reader.nextInt());
        }
      } else if (name.equals("visible_web")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'visible_web' to null.");
        } else {
          objProxy.realmSet$visible_web((int) reader.nextInt());
        }
      } else if (name.equals("esfera_url")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$esfera_url(null);
        } else {
          objProxy.realmSet$esfera_url((String) reader.nextString());
        }
      } else if (name.equals("video_version_actual")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'video_version_actual' to null.");
        } else {
          objProxy.realmSet$video_version_actual((int) reader.nextInt());
        }
      } else if (name.equals("maqueta")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$maqueta(null);
        } else {
          objProxy.realmSet$maqueta((String) reader.nextString());
        }
      } else if (name.equals("maqueta_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'maqueta_version' to null.");
        } else {
          objProxy.realmSet$maqueta_version((int) reader.nextInt());
        }
      } else if (name.equals("matterport")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$matterport(null);
        } else {
          objProxy.realmSet$matterport((String) reader.nextString());
        }
      } else if (name.equals("logo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$logo(null);
        } else {
          objProxy.realmSet$logo((String) reader.nextString());
        }
      } else if (name.equals("logo_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'logo_version' to null.");
        } else {
          objProxy.realmSet$logo_version((int) reader.nextInt());
        }
      } else if (name.equals("croquis")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$croquis(null);
        } else {
          objProxy.realmSet$croquis((String) reader.nextString());
        }
      } else if (name.equals("croquis_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'croquis_version' to null.");
        } else {
          objProxy.realmSet$croquis_version((int) reader.nextInt());
        }
      } else if (name.equals("planta_amenidades")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$planta_amenidades(null);
        } else {
          objProxy.realmSet$planta_amenidades((String) reader.nextString());
        }
      } else if (name.equals("planta_amenidades_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'planta_amenidades_version' to null.");
        } else {
          objProxy.realmSet$planta_amenidades_version((int) reader.nextInt());
        }
      } else if (name.equals("portada")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$portada(null);
        } else {
          objProxy.realmSet$portada((String) reader.nextString());
        }
      } else if (name.equals("portada_version")) {
        // portada_version is read with nextString and may be null, unlike the integer version
        // fields handled with nextInt.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$portada_version(null);
        } else {
          objProxy.realmSet$portada_version((String) reader.nextString());
        }
      } else if (name.equals("es_test")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'es_test' to null.");
        } else {
          objProxy.realmSet$es_test((int) reader.nextInt());
        }
      } else if (name.equals("banner")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$banner(null);
        } else {
          objProxy.realmSet$banner((String) reader.nextString());
        }
      } else if (name.equals("banner_version")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$banner_version(null);
        } else {
          objProxy.realmSet$banner_version((String) reader.nextString());
        }
      } else if (name.equals("selected")) {
        // Boolean fields read with nextBoolean, which throws if the token is not a boolean; null
        // is rejected as for the int fields.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
        } else {
          objProxy.realmSet$selected((boolean) reader.nextBoolean());
        }
      } else if (name.equals("selectedDownload")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDownload' to null.");
        } else {
          objProxy.realmSet$selectedDownload((boolean) reader.nextBoolean());
        }
      } else if (name.equals("selectedDesarrollo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'selectedDesarrollo' to null.");
        } else {
          objProxy.realmSet$selectedDesarrollo((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isJsonDownload")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isJsonDownload' to null.");
        } else {
          objProxy.realmSet$isJsonDownload((boolean) reader.nextBoolean());
        }
      } else {
        // Any other name has its value skipped, including a nested object or array, so extra keys
        // in the input do not stop parsing.
        reader.skipValue();
      }
    }
    // Closes the object so the reader is positioned after it for the caller.
    reader.endObject();
    // Checked only after endObject, so an input lacking id is read completely and then refused.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Persists the filled object through copyToRealm and returns what that call returns.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed object for the given one. A proxy already in this Realm file comes back
   * unchanged, and one bound to a Realm on another thread is refused. Otherwise the cache is
   * checked, and with update true an existing row with the same id is bound and overwritten by
   * update; in every other case copy creates a new row.
   */
  public static CMS_Desarrollo copyOrUpdate(Realm realm, CMS_Desarrollo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      BaseRealm previousState = objectProxy.realmGet$proxyState().getRealm$realm();
      // A proxy whose Realm reference is null skips both checks and is copied like an unmanaged
      // object.
      if (previousState != null) {
        // Comparing thread ids refuses objects from another thread even when they point at the
        // same file.
        if (previousState.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread: nothing to copy. A proxy from a different file on this
        // thread falls through and is copied into this Realm.
        if (previousState.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result within one copy operation, so a
    // source reached twice is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CMS_Desarrollo) cachedRealmObject;
    }

    CMS_Desarrollo realmObject = null;
    // Stays true only if a row with this id exists; a missed lookup turns it false, so the object
    // goes to copy instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(CMS_Desarrollo.class);
      long pkColumnIndex = ((CMS_DesarrolloColumnInfo) realm.getSchema().getColumnInfo(CMS_Desarrollo.class)).idIndex;
      // realmGet$id resolves to the model's own getter for a plain object and to a row read for a
      // proxy from another file.
      long rowIndex = table.findFirstLong(pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Same stage, construct and clear sequence as in createOrUpdateUsingJsonObject; the new
          // proxy is cached before update runs.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CMS_Desarrollo.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.CMS_DesarrolloRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // copy still receives the caller's update flag even when no matching row was found.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new row keyed by the source id and copies every other field through the managed
   * setters. The id is given only at creation because realmSet$id throws on a finished proxy.
   */
  public static CMS_Desarrollo copy(Realm realm, CMS_Desarrollo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A source already copied in this operation returns the earlier result instead of creating a
    // second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CMS_Desarrollo) cachedRealmObject;
    }

    CMS_Desarrollo realmObject = realm.createObjectInternal(CMS_Desarrollo.class, ((CMS_DesarrolloRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    // Caches the new managed object as soon as the row exists, before any field is copied.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    CMS_DesarrolloRealmProxyInterface realmObjectSource = (CMS_DesarrolloRealmProxyInterface) newObject;
    CMS_DesarrolloRealmProxyInterface realmObjectCopy = (CMS_DesarrolloRealmProxyInterface) realmObject;

    // No field depends on another, so the order of these copies does not matter; null strings pass
    // through and the setters turn them into setNull.
    realmObjectCopy.realmSet$nombre(realmObjectSource.realmGet$nombre());
    realmObjectCopy.realmSet$nombre_corto(realmObjectSource.realmGet$nombre_corto());
    realmObjectCopy.realmSet$lat(realmObjectSource.realmGet$lat());
    realmObjectCopy.realmSet$lng(realmObjectSource.realmGet$lng());
    realmObjectCopy.realmSet$municipio(realmObjectSource.realmGet$municipio());
    realmObjectCopy.realmSet$direccion(realmObjectSource.realmGet$direccion());
    realmObjectCopy.realmSet$unidades(realmObjectSource.realmGet$unidades());
    realmObjectCopy.realmSet$telefonos(realmObjectSource.realmGet$telefonos());
    realmObjectCopy.realmSet$etapa(realmObjectSource.realmGet$etapa());
    realmObjectCopy.realmSet$orden(realmObjectSource.realmGet$orden());
    realmObjectCopy.realmSet$descripcion(realmObjectSource.realmGet$descripcion());
    realmObjectCopy.realmSet$activo(realmObjectSource.realmGet$activo());
    realmObjectCopy.realmSet$borrado(realmObjectSource.realmGet$borrado());
    realmObjectCopy.realmSet$color(realmObjectSource.realmGet$color());
    realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
    realmObjectCopy.realmSet$esfera(realmObjectSource.realmGet$esfera());
    realmObjectCopy.realmSet$esfera_version(realmObjectSource.realmGet$esfera_version());
    realmObjectCopy.realmSet$video(realmObjectSource.realmGet$video());
    realmObjectCopy.realmSet$video_version(realmObjectSource.realmGet$video_version());
    realmObjectCopy.realmSet$visible_app(realmObjectSource.realmGet$visible_app());
    realmObjectCopy.realmSet$visible_web(realmObjectSource.realmGet$visible_web());
    realmObjectCopy.realmSet$esfera_url(realmObjectSource.realmGet$esfera_url());
    realmObjectCopy.realmSet$video_version_actual(realmObjectSource.realmGet$video_version_actual());
    realmObjectCopy.realmSet$maqueta(realmObjectSource.realmGet$maqueta());
    realmObjectCopy.realmSet$maqueta_version(realmObjectSource.realmGet$maqueta_version());
    realmObjectCopy.realmSet$matterport(realmObjectSource.realmGet$matterport());
    realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());
    realmObjectCopy.realmSet$logo_version(realmObjectSource.realmGet$logo_version());
    realmObjectCopy.realmSet$croquis(realmObjectSource.realmGet$croquis());
    realmObjectCopy.realmSet$croquis_version(realmObjectSource.realmGet$croquis_version());
    realmObjectCopy.realmSet$planta_amenidades(realmObjectSource.realmGet$planta_amenidades());
    realmObjectCopy.realmSet$planta_amenidades_version(realmObjectSource.realmGet$planta_amenidades_version());
    realmObjectCopy.realmSet$portada(realmObjectSource.realmGet$portada());
    realmObjectCopy.realmSet$portada_version(realmObjectSource.realmGet$portada_version());
    realmObjectCopy.realmSet$es_test(realmObjectSource.realmGet$es_test());
    realmObjectCopy.realmSet$banner(realmObjectSource.realmGet$banner());
    realmObjectCopy.realmSet$banner_version(realmObjectSource.realmGet$banner_version());
    realmObjectCopy.realmSet$selected(realmObjectSource.realmGet$selected());
    realmObjectCopy.realmSet$selectedDownload(realmObjectSource.realmGet$selectedDownload());
    realmObjectCopy.realmSet$selectedDesarrollo(realmObjectSource.realmGet$selectedDesarrollo());
    realmObjectCopy.realmSet$isJsonDownload(realmObjectSource.realmGet$isJsonDownload());
    return realmObject;
  }

  /**
   * Writes one object to a new row directly through the native table and returns the row index,
   * without building a proxy. A proxy already in this Realm file just returns its own row index.
   * Unlike insertOrUpdate, an object whose id is already in the table goes to
   * Table.throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, CMS_Desarrollo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      BaseRealm previousState = objectProxy.realmGet$proxyState().getRealm$realm();
      // There is no thread check here, unlike copyOrUpdate; a proxy of another file is read
      // through its accessors and inserted like a plain object.
      if (previousState != null && previousState.getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(CMS_Desarrollo.class);
    long tableNativePtr = table.getNativePtr();
    CMS_DesarrolloColumnInfo columnInfo = (CMS_DesarrolloColumnInfo) realm.getSchema().getColumnInfo(CMS_Desarrollo.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      // Searches the primary key column for the object's id; NO_MATCH means the id is free and a
      // row can be created.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
    }
    // Example: inserting id 5 when a row with id 5 already exists finds that row and goes to the
    // throwing branch instead of creating a second row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the fields are written, keyed by the source object.
    cache.put(object, rowIndex);
    String realmGet$nombre = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre();
    // Null strings are skipped, leaving the column as the new row was created; insertOrUpdate
    // clears them explicitly instead, because its row may hold older data.
    if (realmGet$nombre != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
    }
    String realmGet$nombre_corto = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre_corto();
    if (realmGet$nombre_corto != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombre_cortoIndex, rowIndex, realmGet$nombre_corto, false);
    }
    String realmGet$lat = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lat();
    if (realmGet$lat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
    }
    String realmGet$lng = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lng();
    if (realmGet$lng != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
    }
    String realmGet$municipio = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$municipio();
    if (realmGet$municipio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.municipioIndex, rowIndex, realmGet$municipio, false);
    }
    String realmGet$direccion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$direccion();
    if (realmGet$direccion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.direccionIndex, rowIndex, realmGet$direccion, false);
    }
    String realmGet$unidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$unidades();
    if (realmGet$unidades != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
    }
    String realmGet$telefonos = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$telefonos();
    if (realmGet$telefonos != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.telefonosIndex, rowIndex, realmGet$telefonos, false);
    }
    // Required integers are always written, each int widened to long; booleans further down are
    // always written too.
    Table.nativeSetLong(tableNativePtr, columnInfo.etapaIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$etapa(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ordenIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$orden(), false);
    String realmGet$descripcion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$descripcion();
    if (realmGet$descripcion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.activoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$activo(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.borradoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$borrado(), false);
    String realmGet$color = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
    }
    String realmGet$email = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
    }
    String realmGet$esfera = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera();
    if (realmGet$esfera != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.esferaIndex, rowIndex, realmGet$esfera, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.esfera_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_version(), false);
    String realmGet$video = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video();
    if (realmGet$video != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.video_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.visible_appIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_app(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.visible_webIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_web(), false);
    String realmGet$esfera_url = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_url();
    if (realmGet$esfera_url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.esfera_urlIndex, rowIndex, realmGet$esfera_url, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.video_version_actualIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version_actual(), false);
    String realmGet$maqueta = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta();
    if (realmGet$maqueta != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.maquetaIndex, rowIndex, realmGet$maqueta, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.maqueta_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta_version(), false);
    String realmGet$matterport = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$matterport();
    if (realmGet$matterport != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterportIndex, rowIndex, realmGet$matterport, false);
    }
    String realmGet$logo = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo();
    if (realmGet$logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.logo_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo_version(), false);
    String realmGet$croquis = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis();
    if (realmGet$croquis != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.croquisIndex, rowIndex, realmGet$croquis, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.croquis_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis_version(), false);
    String realmGet$planta_amenidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades();
    if (realmGet$planta_amenidades != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.planta_amenidadesIndex, rowIndex, realmGet$planta_amenidades, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.planta_amenidades_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades_version(), false);
    String realmGet$portada = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada();
    if (realmGet$portada != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.portadaIndex, rowIndex, realmGet$portada, false);
    }
    String realmGet$portada_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada_version();
    if (realmGet$portada_version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.portada_versionIndex, rowIndex, realmGet$portada_version, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.es_testIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$es_test(), false);
    String realmGet$banner = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner();
    if (realmGet$banner != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
    }
    String realmGet$banner_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner_version();
    if (realmGet$banner_version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.banner_versionIndex, rowIndex, realmGet$banner_version, false);
    }
    // The four required booleans are written unconditionally, with false as the last argument like
    // every native write in this method.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selected(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDownload(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDesarrolloIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDesarrollo(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isJsonDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$isJsonDownload(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert: resolves the table, its native pointer and column info once, then
   * handles each object as the single insert does. Objects already in the cache are skipped,
   * proxies of this Realm file are cached with their own row index, and a repeated id, such as two
   * objects both with id 9, finds the first object's row and throws on the second.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CMS_Desarrollo.class);
    long tableNativePtr = table.getNativePtr();
    CMS_DesarrolloColumnInfo columnInfo = (CMS_DesarrolloColumnInfo) realm.getSchema().getColumnInfo(CMS_Desarrollo.class);
    long pkColumnIndex = columnInfo.idIndex;
    CMS_Desarrollo object = null;
    while (objects.hasNext()) {
      object = (CMS_Desarrollo) objects.next();
      // A cache hit means this object was already handled earlier in this batch or by the caller,
      // so it is not written twice; the single-object insert has no such check.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        BaseRealm previousState = objectProxy.realmGet$proxyState().getRealm$realm();
        // A proxy of this file needs no write, but it is still cached so callers can map it to its
        // row index.
        if (previousState != null && previousState.getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached before the field writes, as in the single insert.
      cache.put(object, rowIndex);
      // As in the single insert, a null string is left unwritten on the fresh row.
      String realmGet$nombre = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre();
      if (realmGet$nombre != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
      }
      String realmGet$nombre_corto = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre_corto();
      if (realmGet$nombre_corto != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombre_cortoIndex, rowIndex, realmGet$nombre_corto, false);
      }
      String realmGet$lat = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lat();
      if (realmGet$lat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
      }
      String realmGet$lng = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lng();
      if (realmGet$lng != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
      }
      String realmGet$municipio = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$municipio();
      if (realmGet$municipio != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.municipioIndex, rowIndex, realmGet$municipio, false);
      }
      String realmGet$direccion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$direccion();
      if (realmGet$direccion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.direccionIndex, rowIndex, realmGet$direccion, false);
      }
      String realmGet$unidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$unidades();
      if (realmGet$unidades != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
      }
      String realmGet$telefonos = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$telefonos();
      if (realmGet$telefonos != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.telefonosIndex, rowIndex, realmGet$telefonos, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.etapaIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$etapa(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.ordenIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$orden(), false);
      String realmGet$descripcion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$descripcion();
      if (realmGet$descripcion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.activoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$activo(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.borradoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$borrado(), false);
      String realmGet$color = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$color();
      if (realmGet$color != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
      }
      String realmGet$email = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
      }
      String realmGet$esfera = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera();
      if (realmGet$esfera != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.esferaIndex, rowIndex, realmGet$esfera, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.esfera_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_version(), false);
      String realmGet$video = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video();
      if (realmGet$video != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.video_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.visible_appIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_app(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.visible_webIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_web(), false);
      String realmGet$esfera_url = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_url();
      if (realmGet$esfera_url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.esfera_urlIndex, rowIndex, realmGet$esfera_url, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.video_version_actualIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version_actual(), false);
      String realmGet$maqueta = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta();
      if (realmGet$maqueta != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.maquetaIndex, rowIndex, realmGet$maqueta, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.maqueta_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta_version(), false);
      String realmGet$matterport = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$matterport();
      if (realmGet$matterport != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterportIndex, rowIndex, realmGet$matterport, false);
      }
      String realmGet$logo = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo();
      if (realmGet$logo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.logo_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo_version(), false);
      String realmGet$croquis = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis();
      if (realmGet$croquis != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.croquisIndex, rowIndex, realmGet$croquis, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.croquis_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis_version(), false);
      String realmGet$planta_amenidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades();
      if (realmGet$planta_amenidades != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.planta_amenidadesIndex, rowIndex, realmGet$planta_amenidades, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.planta_amenidades_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades_version(), false);
      String realmGet$portada = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada();
      if (realmGet$portada != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.portadaIndex, rowIndex, realmGet$portada, false);
      }
      String realmGet$portada_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada_version();
      if (realmGet$portada_version != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.portada_versionIndex, rowIndex, realmGet$portada_version, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.es_testIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$es_test(), false);
      String realmGet$banner = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner();
      if (realmGet$banner != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
      }
      String realmGet$banner_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner_version();
      if (realmGet$banner_version != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.banner_versionIndex, rowIndex, realmGet$banner_version, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selected(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDownload(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDesarrolloIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDesarrollo(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isJsonDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$isJsonDownload(), false);
    }
  }

  /**
   * Like insert but overwriting: a matching id reuses that row instead of throwing, and every
   * column is written, with null strings set to null so no value from the previous row survives.
   * Example: a row with id 3 and color "red" updated from an object with id 3 and a null color
   * ends with color null.
   */
  public static long insertOrUpdate(Realm realm, CMS_Desarrollo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      BaseRealm previousState = objectProxy.realmGet$proxyState().getRealm$realm();
      if (previousState != null && previousState.getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(CMS_Desarrollo.class);
    long tableNativePtr = table.getNativePtr();
    CMS_DesarrolloColumnInfo columnInfo = (CMS_DesarrolloColumnInfo) realm.getSchema().getColumnInfo(CMS_Desarrollo.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
    }
    // Only a missing id creates a row; an existing row is reused and fully overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
    }
    // The reused or new row index is cached for the caller.
    cache.put(object, rowIndex);
    String realmGet$nombre = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre();
    if (realmGet$nombre != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
    } else {
      // Explicit clear, needed because a reused row may still hold an older string in this column.
      Table.nativeSetNull(tableNativePtr, columnInfo.nombreIndex, rowIndex, false);
    }
    String realmGet$nombre_corto = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre_corto();
    if (realmGet$nombre_corto != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nombre_cortoIndex, rowIndex, realmGet$nombre_corto, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nombre_cortoIndex, rowIndex, false);
    }
    String realmGet$lat = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lat();
    if (realmGet$lat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
    }
    String realmGet$lng = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lng();
    if (realmGet$lng != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
    }
    String realmGet$municipio = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$municipio();
    if (realmGet$municipio != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.municipioIndex, rowIndex, realmGet$municipio, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.municipioIndex, rowIndex, false);
    }
    String realmGet$direccion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$direccion();
    if (realmGet$direccion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.direccionIndex, rowIndex, realmGet$direccion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.direccionIndex, rowIndex, false);
    }
    String realmGet$unidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$unidades();
    if (realmGet$unidades != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unidadesIndex, rowIndex, false);
    }
    String realmGet$telefonos = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$telefonos();
    if (realmGet$telefonos != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.telefonosIndex, rowIndex, realmGet$telefonos, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.telefonosIndex, rowIndex, false);
    }
    // Required integer columns are overwritten unconditionally, so the source values replace
    // whatever the row held.
    Table.nativeSetLong(tableNativePtr, columnInfo.etapaIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$etapa(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ordenIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$orden(), false);
    String realmGet$descripcion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$descripcion();
    if (realmGet$descripcion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descripcionIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.activoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$activo(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.borradoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$borrado(), false);
    String realmGet$color = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
    }
    String realmGet$email = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
    }
    String realmGet$esfera = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera();
    if (realmGet$esfera != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.esferaIndex, rowIndex, realmGet$esfera, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.esferaIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.esfera_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_version(), false);
    String realmGet$video = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video();
    if (realmGet$video != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.videoIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.video_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.visible_appIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_app(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.visible_webIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_web(), false);
    String realmGet$esfera_url = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_url();
    if (realmGet$esfera_url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.esfera_urlIndex, rowIndex, realmGet$esfera_url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.esfera_urlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.video_version_actualIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version_actual(), false);
    String realmGet$maqueta = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta();
    if (realmGet$maqueta != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.maquetaIndex, rowIndex, realmGet$maqueta, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maquetaIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.maqueta_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta_version(), false);
    String realmGet$matterport = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$matterport();
    if (realmGet$matterport != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matterportIndex, rowIndex, realmGet$matterport, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matterportIndex, rowIndex, false);
    }
    String realmGet$logo = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo();
    if (realmGet$logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.logo_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo_version(), false);
    String realmGet$croquis = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis();
    if (realmGet$croquis != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.croquisIndex, rowIndex, realmGet$croquis, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.croquisIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.croquis_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis_version(), false);
    String realmGet$planta_amenidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades();
    if (realmGet$planta_amenidades != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.planta_amenidadesIndex, rowIndex, realmGet$planta_amenidades, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.planta_amenidadesIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.planta_amenidades_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades_version(), false);
    String realmGet$portada = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada();
    if (realmGet$portada != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.portadaIndex, rowIndex, realmGet$portada, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.portadaIndex, rowIndex, false);
    }
    String realmGet$portada_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada_version();
    if (realmGet$portada_version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.portada_versionIndex, rowIndex, realmGet$portada_version, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.portada_versionIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.es_testIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$es_test(), false);
    String realmGet$banner = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner();
    if (realmGet$banner != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
    }
    String realmGet$banner_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner_version();
    if (realmGet$banner_version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.banner_versionIndex, rowIndex, realmGet$banner_version, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.banner_versionIndex, rowIndex, false);
    }
    // Booleans are overwritten unconditionally as well, so after this method the row reflects
    // every field of the source object.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selected(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDownload(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDesarrolloIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDesarrollo(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isJsonDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$isJsonDownload(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: table, pointer and column info are resolved once, cached objects
   * are skipped, proxies of this file are cached with their own row index, and every other object
   * creates or overwrites the row for its id. Two objects with the same id in one batch both write
   * to one row, and the later one's values remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CMS_Desarrollo.class);
    long tableNativePtr = table.getNativePtr();
    CMS_DesarrolloColumnInfo columnInfo = (CMS_DesarrolloColumnInfo) realm.getSchema().getColumnInfo(CMS_Desarrollo.class);
    long pkColumnIndex = columnInfo.idIndex;
    CMS_Desarrollo object = null;
    while (objects.hasNext()) {
      object = (CMS_Desarrollo) objects.next();
      // Skips objects already handled in this batch or by the caller.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        BaseRealm previousState = objectProxy.realmGet$proxyState().getRealm$realm();
        if (previousState != null && previousState.getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        // Creates a row only when the id is new; otherwise the found row is overwritten.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CMS_DesarrolloRealmProxyInterface) object).realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$nombre = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre();
      if (realmGet$nombre != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombreIndex, rowIndex, realmGet$nombre, false);
      } else {
        // Clears the column so a reused row keeps no stale string from an earlier write.
        Table.nativeSetNull(tableNativePtr, columnInfo.nombreIndex, rowIndex, false);
      }
      String realmGet$nombre_corto = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$nombre_corto();
      if (realmGet$nombre_corto != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nombre_cortoIndex, rowIndex, realmGet$nombre_corto, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nombre_cortoIndex, rowIndex, false);
      }
      String realmGet$lat = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lat();
      if (realmGet$lat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
      }
      String realmGet$lng = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$lng();
      if (realmGet$lng != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
      }
      String realmGet$municipio = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$municipio();
      if (realmGet$municipio != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.municipioIndex, rowIndex, realmGet$municipio, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.municipioIndex, rowIndex, false);
      }
      String realmGet$direccion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$direccion();
      if (realmGet$direccion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.direccionIndex, rowIndex, realmGet$direccion, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.direccionIndex, rowIndex, false);
      }
      String realmGet$unidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$unidades();
      if (realmGet$unidades != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unidadesIndex, rowIndex, realmGet$unidades, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unidadesIndex, rowIndex, false);
      }
      String realmGet$telefonos = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$telefonos();
      if (realmGet$telefonos != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.telefonosIndex, rowIndex, realmGet$telefonos, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.telefonosIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.etapaIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$etapa(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.ordenIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$orden(), false);
      String realmGet$descripcion = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$descripcion();
      if (realmGet$descripcion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descripcionIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.activoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$activo(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.borradoIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$borrado(), false);
      String realmGet$color = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$color();
      if (realmGet$color != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
      }
      String realmGet$email = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
      }
      String realmGet$esfera = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera();
      if (realmGet$esfera != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.esferaIndex, rowIndex, realmGet$esfera, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.esferaIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.esfera_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_version(), false);
      String realmGet$video = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video();
      if (realmGet$video != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.videoIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.video_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.visible_appIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_app(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.visible_webIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$visible_web(), false);
      String realmGet$esfera_url = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$esfera_url();
      if (realmGet$esfera_url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.esfera_urlIndex, rowIndex, realmGet$esfera_url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.esfera_urlIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.video_version_actualIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$video_version_actual(), false);
      String realmGet$maqueta = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta();
      if (realmGet$maqueta != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.maquetaIndex, rowIndex, realmGet$maqueta, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.maquetaIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.maqueta_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$maqueta_version(), false);
      String realmGet$matterport = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$matterport();
      if (realmGet$matterport != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matterportIndex, rowIndex, realmGet$matterport, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matterportIndex, rowIndex, false);
      }
      String realmGet$logo = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo();
      if (realmGet$logo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.logo_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$logo_version(), false);
      String realmGet$croquis = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis();
      if (realmGet$croquis != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.croquisIndex, rowIndex, realmGet$croquis, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.croquisIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.croquis_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$croquis_version(), false);
      String realmGet$planta_amenidades = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades();
      if (realmGet$planta_amenidades != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.planta_amenidadesIndex, rowIndex, realmGet$planta_amenidades, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.planta_amenidadesIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.planta_amenidades_versionIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$planta_amenidades_version(), false);
      String realmGet$portada = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada();
      if (realmGet$portada != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.portadaIndex, rowIndex, realmGet$portada, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.portadaIndex, rowIndex, false);
      }
      String realmGet$portada_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$portada_version();
      if (realmGet$portada_version != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.portada_versionIndex, rowIndex, realmGet$portada_version, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.portada_versionIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.es_testIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$es_test(), false);
      String realmGet$banner = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner();
      if (realmGet$banner != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
      }
      String realmGet$banner_version = ((CMS_DesarrolloRealmProxyInterface)object).realmGet$banner_version();
      if (realmGet$banner_version != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.banner_versionIndex, rowIndex, realmGet$banner_version, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.banner_versionIndex, rowIndex, false);
      }
      // Boolean columns are always written for each object in the batch.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selected(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDownload(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedDesarrolloIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$selectedDesarrollo(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isJsonDownloadIndex, rowIndex, ((CMS_DesarrolloRealmProxyInterface)object).realmGet$isJsonDownload(), false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, returning null past maxDepth or for a null
   * source. Example with maxDepth 0: depth 0 returns a full copy, depth 1 returns null. The cache
   * records the lowest depth each source was copied at, so one unmanaged instance is shared per
   * source.
   */
  public static CMS_Desarrollo createDetachedCopy(CMS_Desarrollo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CMS_Desarrollo unmanagedObject;
    // First visit: create the unmanaged object and record it with this depth before filling it.
    if (cachedObject == null) {
      unmanagedObject = new CMS_Desarrollo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CMS_Desarrollo)cachedObject.object;
      }
      // Reached at a shallower depth than before, for example depth 1 after depth 2: the same
      // instance is refilled and its recorded minimum depth lowered to 1.
      unmanagedObject = (CMS_Desarrollo) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    CMS_DesarrolloRealmProxyInterface unmanagedCopy = (CMS_DesarrolloRealmProxyInterface) unmanagedObject;
    CMS_DesarrolloRealmProxyInterface realmSource = (CMS_DesarrolloRealmProxyInterface) realmObject;
    // Setting id works here because the target is a plain model object; on a finished proxy
    // realmSet$id would throw.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$nombre(realmSource.realmGet$nombre());
    unmanagedCopy.realmSet$nombre_corto(realmSource.realmGet$nombre_corto());
    unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
    unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());
    unmanagedCopy.realmSet$municipio(realmSource.realmGet$municipio());
    unmanagedCopy.realmSet$direccion(realmSource.realmGet$direccion());
    unmanagedCopy.realmSet$unidades(realmSource.realmGet$unidades());
    unmanagedCopy.realmSet$telefonos(realmSource.realmGet$telefonos());
    unmanagedCopy.realmSet$etapa(realmSource.realmGet$etapa());
    unmanagedCopy.realmSet$orden(realmSource.realmGet$orden());
    unmanagedCopy.realmSet$descripcion(realmSource.realmGet$descripcion());
    unmanagedCopy.realmSet$activo(realmSource.realmGet$activo());
    unmanagedCopy.realmSet$borrado(realmSource.realmGet$borrado());
    unmanagedCopy.realmSet$color(realmSource.realmGet$color());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$esfera(realmSource.realmGet$esfera());
    unmanagedCopy.realmSet$esfera_version(realmSource.realmGet$esfera_version());
    unmanagedCopy.realmSet$video(realmSource.realmGet$video());
    unmanagedCopy.realmSet$video_version(realmSource.realmGet$video_version());
    unmanagedCopy.realmSet$visible_app(realmSource.realmGet$visible_app());
    unmanagedCopy.realmSet$visible_web(realmSource.realmGet$visible_web());
    unmanagedCopy.realmSet$esfera_url(realmSource.realmGet$esfera_url());
    unmanagedCopy.realmSet$video_version_actual(realmSource.realmGet$video_version_actual());
    unmanagedCopy.realmSet$maqueta(realmSource.realmGet$maqueta());
    unmanagedCopy.realmSet$maqueta_version(realmSource.realmGet$maqueta_version());
    unmanagedCopy.realmSet$matterport(realmSource.realmGet$matterport());
    unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
    unmanagedCopy.realmSet$logo_version(realmSource.realmGet$logo_version());
    unmanagedCopy.realmSet$croquis(realmSource.realmGet$croquis());
    unmanagedCopy.realmSet$croquis_version(realmSource.realmGet$croquis_version());
    unmanagedCopy.realmSet$planta_amenidades(realmSource.realmGet$planta_amenidades());
    unmanagedCopy.realmSet$planta_amenidades_version(realmSource.realmGet$planta_amenidades_version());
    unmanagedCopy.realmSet$portada(realmSource.realmGet$portada());
    unmanagedCopy.realmSet$portada_version(realmSource.realmGet$portada_version());
    unmanagedCopy.realmSet$es_test(realmSource.realmGet$es_test());
    unmanagedCopy.realmSet$banner(realmSource.realmGet$banner());
    unmanagedCopy.realmSet$banner_version(realmSource.realmGet$banner_version());
    unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
    unmanagedCopy.realmSet$selectedDownload(realmSource.realmGet$selectedDownload());
    unmanagedCopy.realmSet$selectedDesarrollo(realmSource.realmGet$selectedDesarrollo());
    unmanagedCopy.realmSet$isJsonDownload(realmSource.realmGet$isJsonDownload());
    // The returned object is the same instance stored in the cache, so later lookups for this
    // source get it.
    return unmanagedObject;
  }

  /**
   * Overwrites every field of the managed realmObject with newObject's values through the managed
   * setters, except id, which already matches because copyOrUpdate found the row by it. Returns
   * the managed object it was given.
   */
  static CMS_Desarrollo update(Realm realm, CMS_Desarrollo realmObject, CMS_Desarrollo newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    CMS_DesarrolloRealmProxyInterface realmObjectTarget = (CMS_DesarrolloRealmProxyInterface) realmObject;
    CMS_DesarrolloRealmProxyInterface realmObjectSource = (CMS_DesarrolloRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$nombre(realmObjectSource.realmGet$nombre());
    realmObjectTarget.realmSet$nombre_corto(realmObjectSource.realmGet$nombre_corto());
    realmObjectTarget.realmSet$lat(realmObjectSource.realmGet$lat());
    realmObjectTarget.realmSet$lng(realmObjectSource.realmGet$lng());
    realmObjectTarget.realmSet$municipio(realmObjectSource.realmGet$municipio());
    realmObjectTarget.realmSet$direccion(realmObjectSource.realmGet$direccion());
    realmObjectTarget.realmSet$unidades(realmObjectSource.realmGet$unidades());
    realmObjectTarget.realmSet$telefonos(realmObjectSource.realmGet$telefonos());
    realmObjectTarget.realmSet$etapa(realmObjectSource.realmGet$etapa());
    realmObjectTarget.realmSet$orden(realmObjectSource.realmGet$orden());
    realmObjectTarget.realmSet$descripcion(realmObjectSource.realmGet$descripcion());
    realmObjectTarget.realmSet$activo(realmObjectSource.realmGet$activo());
    realmObjectTarget.realmSet$borrado(realmObjectSource.realmGet$borrado());
    realmObjectTarget.realmSet$color(realmObjectSource.realmGet$color());
    realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
    realmObjectTarget.realmSet$esfera(realmObjectSource.realmGet$esfera());
    realmObjectTarget.realmSet$esfera_version(realmObjectSource.realmGet$esfera_version());
    realmObjectTarget.realmSet$video(realmObjectSource.realmGet$video());
    realmObjectTarget.realmSet$video_version(realmObjectSource.realmGet$video_version());
    realmObjectTarget.realmSet$visible_app(realmObjectSource.realmGet$visible_app());
    realmObjectTarget.realmSet$visible_web(realmObjectSource.realmGet$visible_web());
    realmObjectTarget.realmSet$esfera_url(realmObjectSource.realmGet$esfera_url());
    realmObjectTarget.realmSet$video_version_actual(realmObjectSource.realmGet$video_version_actual());
    realmObjectTarget.realmSet$maqueta(realmObjectSource.realmGet$maqueta());
    realmObjectTarget.realmSet$maqueta_version(realmObjectSource.realmGet$maqueta_version());
    realmObjectTarget.realmSet$matterport(realmObjectSource.realmGet$matterport());
    realmObjectTarget.realmSet$logo(realmObjectSource.realmGet$logo());
    realmObjectTarget.realmSet$logo_version(realmObjectSource.realmGet$logo_version());
    realmObjectTarget.realmSet$croquis(realmObjectSource.realmGet$croquis());
    realmObjectTarget.realmSet$croquis_version(realmObjectSource.realmGet$croquis_version());
    realmObjectTarget.realmSet$planta_amenidades(realmObjectSource.realmGet$planta_amenidades());
    realmObjectTarget.realmSet$planta_amenidades_version(realmObjectSource.realmGet$planta_amenidades_version());
    realmObjectTarget.realmSet$portada(realmObjectSource.realmGet$portada());
    realmObjectTarget.realmSet$portada_version(realmObjectSource.realmGet$portada_version());
    realmObjectTarget.realmSet$es_test(realmObjectSource.realmGet$es_test());
    realmObjectTarget.realmSet$banner(realmObjectSource.realmGet$banner());
    realmObjectTarget.realmSet$banner_version(realmObjectSource.realmGet$banner_version());
    realmObjectTarget.realmSet$selected(realmObjectSource.realmGet$selected());
    realmObjectTarget.realmSet$selectedDownload(realmObjectSource.realmGet$selectedDownload());
    realmObjectTarget.realmSet$selectedDesarrollo(realmObjectSource.realmGet$selectedDesarrollo());
    realmObjectTarget.realmSet$isJsonDownload(realmObjectSource.realmGet$isJsonDownload());
    return realmObject;
  }

  /**
   * Exposes the binding so the static helpers can read a proxy's Realm and Row, as copyOrUpdate
   * and insert do.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes where the row lives, not its contents: Realm path, table name and row index combined
   * with the 17 and 31 scheme, so changing a field does not change the hash. The row index folds
   * its upper 32 bits into the lower ones: index 5 contributes 5 and index 4294967296 contributes
   * 1.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    // A null path or table name contributes 0 instead of throwing.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they are of the same class and point at the same Realm path, table
   * name and row index; field values are not compared, and a plain CMS_Desarrollo never equals a
   * proxy because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CMS_DesarrolloRealmProxy aCMS_Desarrollo = (CMS_DesarrolloRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCMS_Desarrollo.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, and a null against a non-null path does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCMS_Desarrollo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after path and table name match.
    if (proxyState.getRow$realm().getIndex() != aCMS_Desarrollo.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
