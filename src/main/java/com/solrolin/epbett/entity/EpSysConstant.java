/*
 * A serializable bean for one system constant: table name, column name, stored value and display
 * name. Each setter writes its field and then notifies registered PropertyChangeListeners with the
 * property name and the old and new value. The listener support is transient, so listeners are not
 * serialized; readObject restores the fields and creates a new, empty support.
 */
package com.solrolin.epbett.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class EpSysConstant implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Deserialization skips field initialisers, so without readObject this field would be null and
     * every setter would throw.
     */
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String tableName;
    private String colName;
    private String value;
    private String valueName;

    public EpSysConstant() {
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        Object old = this.tableName;
        this.tableName = tableName;
        // PropertyChangeSupport fires nothing when the old and new values are equal and non-null,
        // so setting the same value twice notifies once.
        changeSupport.firePropertyChange("tableName", old, tableName);
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        Object old = this.colName;
        this.colName = colName;
        changeSupport.firePropertyChange("colName", old, colName);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        Object old = this.value;
        this.value = value;
        changeSupport.firePropertyChange("value", old, value);
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        Object old = this.valueName;
        this.valueName = valueName;
        changeSupport.firePropertyChange("valueName", old, valueName);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // This must run after defaultReadObject. Listeners registered before serialization are not
        // carried over.
        changeSupport = new PropertyChangeSupport(this);
    }
}
