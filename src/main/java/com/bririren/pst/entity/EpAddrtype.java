/*
 * Holds one record of ten values keyed by addrId, including a one-character sysFlg, as a
 * serializable bean that reports setter changes to listeners. Every setter stores the new value
 * and then fires the old and new values through the shared changeSupport under the field's name.
 * Listeners are not serialized; after deserialization readObject supplies a fresh support with no
 * listeners.
 */
package com.bririren.pst.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class EpAddrtype implements Serializable {

    /**
     * A constant version number so instances written before a recompile still match the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Transient so listeners stay in memory only; every event it fires uses this object as its
     * source.
     */
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String addrId;
    private String name;
    private Character sysFlg;
    private String remark;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private BigDecimal recKey;
    private String timeStamp;

    public EpAddrtype() {
    }

    public String getAddrId() {
        return addrId;
    }

    /**
     * The old value is read before the assignment so the event can carry it; the event is
     * suppressed only when both values are equal and non-null, so "a" over "a" is silent while
     * null over null fires.
     */
    public void setAddrId(String addrId) {
        Object old = this.addrId;
        this.addrId = addrId;
        changeSupport.firePropertyChange("addrId", old, addrId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        Object old = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", old, name);
    }

    public Character getSysFlg() {
        return sysFlg;
    }

    /**
     * Boxed Character values compare by char, so assigning the same flag again fires no event.
     */
    public void setSysFlg(Character sysFlg) {
        Object old = this.sysFlg;
        this.sysFlg = sysFlg;
        changeSupport.firePropertyChange("sysFlg", old, sysFlg);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        Object old = this.remark;
        this.remark = remark;
        changeSupport.firePropertyChange("remark", old, remark);
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Date equality is by millisecond value, so two distinct Date objects for the same instant
     * count as no change.
     */
    public void setCreateDate(Date createDate) {
        Object old = this.createDate;
        this.createDate = createDate;
        changeSupport.firePropertyChange("createDate", old, createDate);
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        Object old = this.createUserId;
        this.createUserId = createUserId;
        changeSupport.firePropertyChange("createUserId", old, createUserId);
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        Object old = this.lastupdate;
        this.lastupdate = lastupdate;
        changeSupport.firePropertyChange("lastupdate", old, lastupdate);
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        Object old = this.lastupdateUserId;
        this.lastupdateUserId = lastupdateUserId;
        changeSupport.firePropertyChange("lastupdateUserId", old, lastupdateUserId);
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        Object old = this.recKey;
        this.recKey = recKey;
        changeSupport.firePropertyChange("recKey", old, recKey);
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        Object old = this.timeStamp;
        this.timeStamp = timeStamp;
        changeSupport.firePropertyChange("timeStamp", old, timeStamp);
    }

    /**
     * Each call adds one registration for all properties; the same listener added twice runs twice
     * per event.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * After defaultReadObject restores the fields, changeSupport must be recreated because it is
     * transient and its initializer does not run during deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        changeSupport = new PropertyChangeSupport(this);
    }
}
