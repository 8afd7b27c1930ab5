/*
 * Holds one record of seventeen values that pairs a purtypeId with an orgId and carries eight
 * further ids, accId5 to accId8 and accId5c to accId8c, as a serializable bean with change
 * notification. Every setter works alone: it saves the prior value, stores the new one and fires
 * one event under the field's name through the shared changeSupport. Setting all eight ids
 * therefore produces up to eight separate events, one per field that actually changes. The
 * listener list is transient, and readObject gives a deserialized copy an empty one.
 */
package com.bririren.pst.entity;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PurtypeOrg implements Serializable {

    /**
     * A fixed version number lets streams written by one build be read by another while the stored
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Excluded from serialization; every event it fires carries this instance as its source.
     */
    private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private String purtypeId;
    private String orgId;
    private String accId5;
    private String accId6;
    private String accId7;
    private String accId8;
    private String accId5c;
    private String accId6c;
    private String accId7c;
    private String accId8c;
    private String remark;
    private Date createDate;
    private String createUserId;
    private Date lastupdate;
    private String lastupdateUserId;
    private BigDecimal recKey;
    private String timeStamp;

    public PurtypeOrg() {
    }

    public String getPurtypeId() {
        return purtypeId;
    }

    /**
     * Each setter reads the old value before the assignment so the event carries it, then fires
     * after the assignment so a listener calling the getter sees the new value.
     */
    public void setPurtypeId(String purtypeId) {
        Object old = this.purtypeId;
        this.purtypeId = purtypeId;
        changeSupport.firePropertyChange("purtypeId", old, purtypeId);
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        Object old = this.orgId;
        this.orgId = orgId;
        changeSupport.firePropertyChange("orgId", old, orgId);
    }

    public String getAccId5() {
        return accId5;
    }

    /**
     * No event fires when the old and new strings are equal and non-null, such as "10" over "10";
     * null over null and either value over null both fire.
     */
    public void setAccId5(String accId5) {
        Object old = this.accId5;
        this.accId5 = accId5;
        changeSupport.firePropertyChange("accId5", old, accId5);
    }

    public String getAccId6() {
        return accId6;
    }

    public void setAccId6(String accId6) {
        Object old = this.accId6;
        this.accId6 = accId6;
        changeSupport.firePropertyChange("accId6", old, accId6);
    }

    public String getAccId7() {
        return accId7;
    }

    public void setAccId7(String accId7) {
        Object old = this.accId7;
        this.accId7 = accId7;
        changeSupport.firePropertyChange("accId7", old, accId7);
    }

    public String getAccId8() {
        return accId8;
    }

    public void setAccId8(String accId8) {
        Object old = this.accId8;
        this.accId8 = accId8;
        changeSupport.firePropertyChange("accId8", old, accId8);
    }

    public String getAccId5c() {
        return accId5c;
    }

    /**
     * The property name passed to the event must match the field, here accId5c, so a listener
     * filtering by name can tell it apart from accId5.
     */
    public void setAccId5c(String accId5c) {
        Object old = this.accId5c;
        this.accId5c = accId5c;
        changeSupport.firePropertyChange("accId5c", old, accId5c);
    }

    public String getAccId6c() {
        return accId6c;
    }

    public void setAccId6c(String accId6c) {
        Object old = this.accId6c;
        this.accId6c = accId6c;
        changeSupport.firePropertyChange("accId6c", old, accId6c);
    }

    public String getAccId7c() {
        return accId7c;
    }

    public void setAccId7c(String accId7c) {
        Object old = this.accId7c;
        this.accId7c = accId7c;
        changeSupport.firePropertyChange("accId7c", old, accId7c);
    }

    public String getAccId8c() {
        return accId8c;
    }

    public void setAccId8c(String accId8c) {
        Object old = this.accId8c;
        this.accId8c = accId8c;
        changeSupport.firePropertyChange("accId8c", old, accId8c);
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
     * Date equality compares milliseconds, so an equal instant in a different Date object fires
     * nothing.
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

    /**
     * BigDecimal equality counts scale, so 7.0 replacing 7.00 fires an event although the amounts
     * are the same.
     */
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
     * Listeners added here receive events for all seventeen properties; the same listener added
     * twice is called twice, and null is ignored.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes one registration of the listener; removing one that was never added, or null, does
     * nothing.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Field initializers do not run during deserialization, so changeSupport is rebuilt after the
     * stored fields are restored; otherwise it would be null and the first setter call would throw
     * NullPointerException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        changeSupport = new PropertyChangeSupport(this);
    }
}
