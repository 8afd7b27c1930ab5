/*
 * Builds a single-block enquiry screen over UserRight records and ties it to the shared session
 * context. Field initializers create the application home, the block and the enquiry in
 * declaration order, and then the constructor builds the view from the enquiry and the loaded app
 * config. The view lives for the whole application and is released in close.
 */
package com.solrolin.app.userright;

import com.bririren.beans.UserRight;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class USERRIGHT extends AbstractApplication implements ValueContext {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[] {userRightBlock};
    }

    /**
     * Any Throwable from cleanup, errors included, is logged and swallowed, so the caller gets a
     * cancelled close instead of an exception.
     */
    public int close(int closeCondition) {
        // 0 confirms the close, 1 cancels it
        int output = 1;
        try {
            enquiryView.cleanup();
            output = 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            output = 1;
        }
        return output;
    }

    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" id is answered, and every other id yields null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }

        return null;
    }

    /**
     * A new empty list is returned on each call, so no search criterion is made mandatory.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        return new ArrayList<CriteriaItem>();
    }

    /**
     * The four registered field names get lookup lists, and the block is paired with UserRightDBT
     * as its second constructor argument.
     */
    private Block createUserRightBlock() {
        Block block = new Block(UserRight.class, UserRightDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpApp_AppName());
        block.addTransformSupport(PQMarks.EpRole_Name());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("appCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("roleId", LOVBeanMarks.ROLE());
        return block;
    }

    private static final Log LOG = LogFactory.getLog(USERRIGHT.class);
    private final ApplicationHome applicationHome = new ApplicationHome(USERRIGHT.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Instance fields initialize in textual order, so this must stay above enquiry; otherwise the
     * Enquiry would be built with a null block.
     */
    private final Block userRightBlock = createUserRightBlock();
    private final Enquiry enquiry = new Enquiry(userRightBlock);
    private final View enquiryView;

    public USERRIGHT() {
        // The application home is added as a value context before the view is built from this
        // enquiry.
        enquiry.addValueContext(applicationHome);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
    }
}
