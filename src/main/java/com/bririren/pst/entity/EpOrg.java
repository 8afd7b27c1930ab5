/*
 * Holds an orgId and name pair as a serializable bean whose two setters fire property change
 * events to registered listeners.
 */
package com.bririren.pst.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class EpOrg implements Serializable {

    /**
     * A fixed version number lets earlier serialized copies still match after recompilation.
     */
    private static final long serialVersionUID = 1L;
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String orgId;
    private String name;

    public EpOrg() {
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * The old value is kept so the event reports the change; equal non-null values fire nothing.
     */
    public void setOrgId(String orgId) {
        Object old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        Object old = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", old, name);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Deserialization skips the field initializer, so changeSupport is recreated here to keep
     * setters from throwing NullPointerException; the copy starts with no listeners.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        changeSupport = new PropertyChangeSupport(this);
    }
}
