/*
 * Combo box whose constants come from a table and column given by the caller, falling back to Y
 * and N until both are set; an optional null entry can lead the list. Every setter stores its
 * value and rebuilds the items, so a full setup reloads several times. Each reload reads through
 * the cached reader under a key of table, column and charset. main shows the same column in the
 * default charset and in "zht".
 */
package com.solrolin.epbsct.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class GeneralSystemConstantComboBox extends AbstractSystemConstantComboBox {

    private String specifiedTableName;
    private String specifiedColName;

    @Override
    protected String getFactualTableName() {
        return specifiedTableName;
    }

    @Override
    protected String getFactualColName() {
        return specifiedColName;
    }

    @Override
    protected boolean allowNullValue() {
        return allowNullValue;
    }
    /**
     * Assigned after the superclass constructor has run prepare, so that initial Y and N build
     * never includes the null entry.
     */
    private boolean allowNullValue = false;

    public GeneralSystemConstantComboBox() {
    }

    public GeneralSystemConstantComboBox(String tableName, String colName, ApplicationHomeVariable applicationHomeVariable) {
        this(tableName, colName, applicationHomeVariable, false);
    }

    public GeneralSystemConstantComboBox(String tableName, String colName, ApplicationHomeVariable applicationHomeVariable, boolean allowNullValue) {
        // Each setter reloads, so setting the table first shows Y and N once until the column is
        // set too; the flag is set first so that every reload honours it.
        this.allowNullValue = allowNullValue;
        this.setSpecifiedTableName(tableName);
        this.setSpecifiedColName(colName);
        // Until here the lookup used the shared default charset; this last reload fetches the
        // names for the home charset, or takes them from the cache.
        this.setCharset(applicationHomeVariable.getHomeCharset());
    }

    public String getSpecifiedColName() {
        return specifiedColName;
    }

    /**
     * Reloads at once with the current table and charset; when the table is already set, this is
     * the read that loads its constants.
     */
    public void setSpecifiedColName(String specifiedColName) {
        this.specifiedColName = specifiedColName;
        prepare();
    }

    public String getSpecifiedTableName() {
        return specifiedTableName;
    }

    /**
     * A null table name returns the box to Y and N on this reload.
     */
    public void setSpecifiedTableName(String specifiedTableName) {
        this.specifiedTableName = specifiedTableName;
        prepare();
    }

    public boolean isAllowNullValue() {
        return allowNullValue;
    }

    public void setAllowNullValue(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
        prepare();
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        JPanel panel = new JPanel();
        frame.getContentPane().add(panel);
        GeneralSystemConstantComboBox generalSystemConstantComboBox1 = new GeneralSystemConstantComboBox();
        generalSystemConstantComboBox1.setSpecifiedTableName("ACCMAS");
        generalSystemConstantComboBox1.setSpecifiedColName("ACC_TYPE");
        panel.add(generalSystemConstantComboBox1);
        GeneralSystemConstantComboBox generalSystemConstantComboBox2 = new GeneralSystemConstantComboBox();
        generalSystemConstantComboBox2.setSpecifiedTableName("ACCMAS");
        generalSystemConstantComboBox2.setSpecifiedColName("ACC_TYPE");
        generalSystemConstantComboBox2.setCharset("zht");
        panel.add(generalSystemConstantComboBox2);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
