package com.solrolin.epblovext.ui;

import com.bririren.framework.LOVBean;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import javax.swing.AbstractAction;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * A text field (in a form or as a list cell editor) whose F9 opens its list of values filtered by
 * the typed text and fills in the chosen code.
 */
public class GeneralLovTextField extends JTextField {

    private final String lovId;
    private final ApplicationHomeVariable applicationHomeVariable;
    private String paraId;

    public GeneralLovTextField(String lovId, ApplicationHomeVariable applicationHomeVariable) {
        this.lovId = lovId;
        this.applicationHomeVariable = applicationHomeVariable;
        // getInputMap() is the WHEN_FOCUSED map, so F9 works only while this field has focus,
        // including when it is a cell editor.
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0), "showLOV");
        getActionMap().put("showLOV", new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                showLOV();
            }
        });
    }

    /** "SELF": the list's parameter (the org of ORG) is the home org, so only it is listed; none: every org. */
    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    private void showLOV() {
        LOVBean lovBean = LOVBeanMarks.getLOVBean(lovId);
        Object[] parameterValues = new Object[lovBean.getParameterIds().length];
        // Every parameter of the list gets the same value. A list with two parameters and paraId
        // "SELF" gets {homeOrgId, homeOrgId}, and a list with no parameters gets an empty array.
        Arrays.fill(parameterValues, getLovParameterValue());
        Object[] picked = LOVViewBuilder.showLOVDialog(lovBean, null, false, getText(), parameterValues);
        if (picked != null && picked.length == 1 && picked[0] != null) {
            setText(picked[0].toString());
        }
    }

    /**
     * Subclasses override this to take the value from elsewhere. Null is the no-paraId case
     * described at setParaId.
     */
    protected Object getLovParameterValue() {
        return "SELF".equals(paraId) ? applicationHomeVariable.getHomeOrgId() : null;
    }
}
