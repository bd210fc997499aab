/*
 * Realm-persisted record with a name, a referencia string, created and modified dates, a
 * desarrollo_id, one linked CMS_Cluster and two linked lists of CMS_Piso and Prototipo objects.
 * Getters return the stored values and links directly, and setters replace them without checks.
 * Nothing here sets created or modified automatically; callers must assign both dates themselves.
 */
package modelo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Clusters extends RealmObject {
    @PrimaryKey
    int id;
    /**
     * desarrollo_id is a plain int, not a Realm link, so Realm does not tie it to any stored
     * object.
     */
    int desarrollo_id;
    String name;
    Date created;
    Date modified;
    String referencia;
    /**
     * A single Realm link that stays null until set, so callers must check it before use.
     */
    CMS_Cluster cms_cluster;
    /**
     * Both lists start empty so an unmanaged object returns a usable list from its getter unless a
     * setter stores null.
     */
    RealmList<CMS_Piso> cms_pisos= new RealmList<>();
    RealmList<Prototipo> prototipos= new RealmList<>();

    public Clusters(){
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDesarrollo_id() {
        return desarrollo_id;
    }

    public void setDesarrollo_id(int desarrollo_id) {
        this.desarrollo_id = desarrollo_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public CMS_Cluster getCms_cluster() {
        return cms_cluster;
    }

    public void setCms_cluster(CMS_Cluster cms_cluster) {
        this.cms_cluster = cms_cluster;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public RealmList<CMS_Piso> getCms_pisos() {
        return cms_pisos;
    }

    public void setCms_pisos(RealmList<CMS_Piso> cms_pisos) {
        this.cms_pisos = cms_pisos;
    }

    public RealmList<Prototipo> getPrototipos() {
        return prototipos;
    }

    public void setPrototipos(RealmList<Prototipo> prototipos) {
        this.prototipos = prototipos;
    }
}
