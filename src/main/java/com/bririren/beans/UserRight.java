/*
 * A bean of four string properties (location, user, application code and role) that tells
 * registered PropertyChangeListeners about each setter call that changes a value. The change
 * support is transient, so listeners are never serialized, and readObject builds a fresh,
 * listener-less one after default deserialization.
 */
package com.bririren.beans;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class UserRight implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Transient, so deserialization leaves it null until readObject replaces it; until then every
     * setter and listener method would throw NullPointerException.
     */
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String locId;
    private String userId;
    private String appCode;
    private String roleId;

    public UserRight() {
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        // PropertyChangeSupport sends no event when old and new are equal and non-null, so setting
        // the same value twice notifies once.
        Object old = this.locId;
        this.locId = locId;
        changeSupport.firePropertyChange("locId", old, locId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        Object old = this.userId;
        this.userId = userId;
        changeSupport.firePropertyChange("userId", old, userId);
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        Object old = this.appCode;
        this.appCode = appCode;
        changeSupport.firePropertyChange("appCode", old, appCode);
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        Object old = this.roleId;
        this.roleId = roleId;
        changeSupport.firePropertyChange("roleId", old, roleId);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Listeners registered on the serialized instance are not carried over: the copy starts
        // with none.
        changeSupport = new PropertyChangeSupport(this);
    }
}
