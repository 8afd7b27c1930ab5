package com.bririren.pst.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Serializable bean with change notification for a wfId and its name.
 */
public class Wfmas implements Serializable {

    private static final long serialVersionUID = 1L;
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String wfId;
    private String name;

    public Wfmas() {
    }

    public String getWfId() {
        return wfId;
    }

    public void setWfId(String wfId) {
        Object old = this.wfId;
        this.wfId = wfId;
        changeSupport.firePropertyChange("wfId", old, wfId);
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
     * Rebuilds the transient change support after deserialisation. Without it, the setters throw
     * NullPointerException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        changeSupport = new PropertyChangeSupport(this);
    }
}
