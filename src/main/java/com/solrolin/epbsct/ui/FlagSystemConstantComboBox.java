/*
 * Combo box offering only Y and N, because it names no table or column, optionally preceded by a
 * null entry. The charset is stored but does not change these items. main shows two such boxes in
 * a frame.
 */
package com.solrolin.epbsct.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class FlagSystemConstantComboBox extends AbstractSystemConstantComboBox {

    @Override
    protected String getFactualTableName() {
        return null;
    }

    @Override
    protected String getFactualColName() {
        return null;
    }

    @Override
    protected boolean allowNullValue() {
        return allowNullValue;
    }
    /**
     * Assigned only after the superclass constructor's prepare has run, so that first build never
     * has the null entry.
     */
    private boolean allowNullValue = false;

    public FlagSystemConstantComboBox() {
    }

    public FlagSystemConstantComboBox(ApplicationHomeVariable applicationHomeVariable) {
        this(applicationHomeVariable, false);
    }

    /**
     * setCharset reloads once with the flag still false, and the explicit prepare reloads again
     * once the flag is set.
     */
    public FlagSystemConstantComboBox(ApplicationHomeVariable applicationHomeVariable, boolean allowNullValue) {
        this.setCharset(applicationHomeVariable.getHomeCharset());
        this.allowNullValue = allowNullValue;
        prepare();
    }

    public boolean isAllowNullValue() {
        return allowNullValue;
    }

    /**
     * Each change rebuilds the items, so the null entry appears or disappears at once.
     */
    public void setAllowNullValue(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
        prepare();
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        JPanel panel = new JPanel();
        frame.getContentPane().add(panel);
        FlagSystemConstantComboBox flagSystemConstantComboBox1 = new FlagSystemConstantComboBox();
        panel.add(flagSystemConstantComboBox1);
        FlagSystemConstantComboBox flagSystemConstantComboBox2 = new FlagSystemConstantComboBox();
        flagSystemConstantComboBox2.setCharset("zht");
        panel.add(flagSystemConstantComboBox2);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
