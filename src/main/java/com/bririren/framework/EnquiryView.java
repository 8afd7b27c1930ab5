/*
 * Builds the enquiry screen around an Enquiry. A CriteriaPM decides which criteria fields appear,
 * while a table view and an aggregation view of the block fill the result side; all of them share
 * one config. Criteria fields are created on first use and kept by field name, so the panel can be
 * rebuilt after the criteria-config dialog without losing typed text. A query collects the
 * trimmed, non-empty texts of the shown fields and hands them, with the config's column sortings,
 * to the Enquiry. The split orientation and the strip of installed components can be changed after
 * construction.
 */
package com.bririren.framework;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The enquiry screen: a field per visible criteria item (F9 opens the field's look-up, Enter
 * queries), the Query and Criteria buttons, the block grid (its "#" corner opens the column-config
 * dialog), the aggregation strip and the installed components.
 */
class EnquiryView extends View {

    /**
     * Criteria above the results; any other style puts them beside the results.
     */
    static final int SEARCH_STYLE_TOP = 1;
    private static final String CRITERIA_CONFIG_TITLE = "Criteria";
    private static final String ACTION_MAP_KEY_SHOW_LOV = "showLOV";
    /**
     * F9 with no modifiers, bound only on fields whose block field has a look-up bean.
     */
    private static final KeyStroke KEY_STROKE_SHOW_LOV = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0);
    private static final Color BGC_LOV = new Color(128, 255, 128);
    /**
     * Sets the field's preferred width in columns; the grid layout still stretches it to fill its
     * cell.
     */
    private static final int CRITERIA_FIELD_COLUMNS = 10;
    private final Enquiry enquiry;
    private final Properties config;
    private final CriteriaPM criteriaPM;
    private final BlockTableView blockTableView;
    private final BlockAggregationView blockAggregationView;
    /**
     * Holds every field created so far, including those of items now hidden; doQuery relies on
     * each shown item having an entry here.
     */
    private final Map<String, JTextField> criteriaFields = new HashMap<String, JTextField>();

    EnquiryView(Enquiry enquiry, Properties config) {
        this.enquiry = enquiry;
        this.config = config;
        // The PM and both child views must exist before postInit, and initComponents must run
        // before it, because postInit fills the panels it creates.
        criteriaPM = new CriteriaPM(enquiry.getCriteria(), config);
        blockTableView = new BlockTableView(new BlockTablePM(enquiry.getBlock(), config));
        blockAggregationView = new BlockAggregationView(new BlockAggregationPM(enquiry.getBlock(), config));
        initComponents();
        postInit();
    }

    @Override
    public void cleanup() {
        blockTableView.cleanup();
        blockAggregationView.cleanup();
    }

    void setSearchStyle(int style) {
        // Style 1 stacks the criteria over the results; any other value, 0 or negative included,
        // puts them side by side.
        splitPane.setOrientation(style == SEARCH_STYLE_TOP ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
    }

    /**
     * Adds the component to the installed components at the index (-1: at the end).
     */
    void installComponent(int index, Component component) {
        // Container.add treats -1 as append; any other index must lie between 0 and the current
        // component count, or add throws IllegalArgumentException.
        installedPanel.add(component, index);
        installedPanel.revalidate();
    }

    /**
     * Opens the criteria-config dialog (modal); the criteria shown follow the choice.
     */
    void showCriteriaConfigDialog() {
        final CriteriaConfigView criteriaConfigView = new CriteriaConfigView(
                new CriteriaConfigPM(enquiry.getCriteria(), config, criteriaPM));
        JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), CRITERIA_CONFIG_TITLE,
                Dialog.ModalityType.APPLICATION_MODAL);
        // The close box is routed to the view's cancel action instead of hiding the dialog
        // directly, so closing behaves as Cancel.
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                criteriaConfigView.getCancelAction().actionPerformed(
                        new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
            }
        });
        dialog.getContentPane().add(criteriaConfigView);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        // The dialog is modal, so this call blocks until it closes; only then are the fields
        // rebuilt from the new choice.
        dialog.setVisible(true);
        setupCriteriaFields();
    }

    private void postInit() {
        resultPanel.add(blockTableView, BorderLayout.CENTER);
        resultPanel.add(blockAggregationView, BorderLayout.SOUTH);
        setupCriteriaFields();
    }

    /**
     * One labelled field per visible criteria item; a hidden item's field keeps its text.
     */
    private void setupCriteriaFields() {
        // Removes only the components; the text fields stay in criteriaFields and are re-added
        // when their items are shown again.
        criteriaFieldsPanel.removeAll();
        for (CriteriaItem criteriaItem : criteriaPM.getVisibleCriteriaItems()) {
            JTextField criteriaField = criteriaFields.get(criteriaItem.getFieldName());
            if (criteriaField == null) {
                criteriaField = createCriteriaField(criteriaItem.getFieldName());
                criteriaFields.put(criteriaItem.getFieldName(), criteriaField);
            }
            JLabel criteriaLabel = new JLabel(criteriaItem.getDisplayName());
            // Ties the label to its field for accessibility and mnemonics.
            criteriaLabel.setLabelFor(criteriaField);
            criteriaFieldsPanel.add(criteriaLabel);
            criteriaFieldsPanel.add(criteriaField);
        }
        criteriaFieldsPanel.revalidate();
        // Also repaints, since a smaller layout can leave stale pixels after components are
        // removed.
        criteriaFieldsPanel.repaint();
    }

    private JTextField createCriteriaField(final String fieldName) {
        final JTextField criteriaField = new JTextField(CRITERIA_FIELD_COLUMNS);
        criteriaField.setName(fieldName);
        // A JTextField fires its action on Enter, so Enter in any criteria field runs the query.
        criteriaField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                doQuery();
            }
        });
        // green, as in the grid, where F9 offers a look-up
        if (enquiry.getBlock().getLovBean(fieldName) != null) {
            criteriaField.setBackground(BGC_LOV);
            // The binding sits in the WHEN_FOCUSED map, so F9 acts only while this field has
            // focus.
            criteriaField.getInputMap(JComponent.WHEN_FOCUSED).put(KEY_STROKE_SHOW_LOV, ACTION_MAP_KEY_SHOW_LOV);
            criteriaField.getActionMap().put(ACTION_MAP_KEY_SHOW_LOV, new AbstractAction() {

                public void actionPerformed(ActionEvent e) {
                    doShowLOV(fieldName, criteriaField);
                }
            });
        }
        return criteriaField;
    }

    private void doShowLOV(String fieldName, JTextField criteriaField) {
        ValueContext[] valueContexts = enquiry.getBlock().getValueContexts();
        Object[] selectedValues = LOVViewBuilder.showLOVDialog(enquiry.getBlock().getLovBean(fieldName),
                valueContexts, false, criteriaField.getText(), null);
        Arrays.fill(valueContexts, null);
        // The text is replaced only when exactly one non-null value comes back; a null, empty or
        // multi-value result leaves the typed text as it is.
        if (selectedValues != null && selectedValues.length == 1 && selectedValues[0] != null) {
            criteriaField.setText(selectedValues[0].toString());
        }
    }

    /**
     * Queries on the non-empty visible criteria, in the config's column sortings.
     */
    private void doQuery() {
        // A LinkedHashMap keeps the criteria in the order the fields are shown.
        Map<String, Object> criteriaValues = new LinkedHashMap<String, Object>();
        for (CriteriaItem criteriaItem : criteriaPM.getVisibleCriteriaItems()) {
            // Every shown item has a field here because setupCriteriaFields runs after each change
            // of the shown items. Texts are trimmed, so a field holding only spaces is left out.
            String text = criteriaFields.get(criteriaItem.getFieldName()).getText().trim();
            if (text.length() > 0) {
                criteriaValues.put(criteriaItem.getFieldName(), text);
            }
        }
        // Sortings are read from the config at each query, so its current state applies.
        enquiry.query(criteriaValues, PropertyUtility.getColumnSortings(config, enquiry.getBlock().getEffectiveName()));
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        splitPane = new JSplitPane();
        criteriaPanel = new JPanel();
        toolBar = new JToolBar();
        queryButton = new JButton();
        criteriaButton = new JButton();
        criteriaFieldsPanel = new JPanel();
        resultPanel = new JPanel();
        installedPanel = new JPanel();

        splitPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // Starts top over bottom, matching SEARCH_STYLE_TOP until setSearchStyle is called.
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setOpaque(false);

        criteriaPanel.setOpaque(false);

        toolBar.setFloatable(false);
        toolBar.setRollover(true);
        toolBar.setOpaque(false);

        queryButton.setText("Query");
        queryButton.setName("queryButton"); // NOI18N
        // Not focusable, so clicking Query leaves the caret in the criteria field.
        queryButton.setFocusable(false);
        queryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });
        toolBar.add(queryButton);

        criteriaButton.setText("Criteria");
        criteriaButton.setName("criteriaButton"); // NOI18N
        criteriaButton.setFocusable(false);
        criteriaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                criteriaButtonActionPerformed(evt);
            }
        });
        toolBar.add(criteriaButton);

        criteriaFieldsPanel.setOpaque(false);
        // Eight columns hold four label-field pairs per row, and rows grow as needed, e.g. six
        // shown items make twelve cells over two rows.
        criteriaFieldsPanel.setLayout(new GridLayout(0, 8, 4, 2));

        GroupLayout criteriaPanelLayout = new GroupLayout(criteriaPanel);
        criteriaPanel.setLayout(criteriaPanelLayout);
        criteriaPanelLayout.setHorizontalGroup(
            criteriaPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(toolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(criteriaPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(criteriaFieldsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        criteriaPanelLayout.setVerticalGroup(
            criteriaPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(criteriaPanelLayout.createSequentialGroup()
                .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(criteriaFieldsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        splitPane.setTopComponent(criteriaPanel);

        resultPanel.setOpaque(false);
        resultPanel.setLayout(new BorderLayout());
        splitPane.setBottomComponent(resultPanel);

        installedPanel.setOpaque(false);
        installedPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
            .addComponent(installedPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The split pane takes all spare height, with a preferred height of 400, and the installed
        // strip keeps its preferred height below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addComponent(installedPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }// </editor-fold>

    private void queryButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doQuery();
    }

    private void criteriaButtonActionPerformed(java.awt.event.ActionEvent evt) {
        showCriteriaConfigDialog();
    }

    // Variables declaration - do not modify
    private JButton criteriaButton;
    private JPanel criteriaFieldsPanel;
    private JPanel criteriaPanel;
    private JPanel installedPanel;
    private JButton queryButton;
    private JPanel resultPanel;
    private JSplitPane splitPane;
    private JToolBar toolBar;
    // End of variables declaration
}
