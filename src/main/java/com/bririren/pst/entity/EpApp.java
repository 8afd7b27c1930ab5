/*
 * Holds an appCode and appName pair as a serializable bean whose two setters fire property change
 * events to registered listeners.
 */
package com.bririren.pst.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class EpApp implements Serializable {

    /**
     * Fixed so that recompiling the class does not break reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String appCode;
    private String appName;

    public EpApp() {
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Fires after the assignment with the prior value; no event when both values are equal and
     * non-null.
     */
    public void setAppCode(String appCode) {
        Object old = this.appCode;
        this.appCode = appCode;
        changeSupport.firePropertyChange("appCode", old, appCode);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        Object old = this.appName;
        this.appName = appName;
        changeSupport.firePropertyChange("appName", old, appName);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Rebuilds the transient changeSupport, which is otherwise null after deserialization, so
     * setters keep working; earlier listeners are not restored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        changeSupport = new PropertyChangeSupport(this);
    }
}
