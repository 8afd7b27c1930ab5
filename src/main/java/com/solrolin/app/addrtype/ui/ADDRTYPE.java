/*
 * Shows a window for browsing and maintaining address-type records: a query panel on top, and a
 * table with a toolbar below. The constructor builds the widgets, then postInit swaps in an online
 * or offline EpbTableModel and wires parameters, renderers, toolbar buttons and hot keys. The
 * table model is read back from epAddrtypeTable each time it is needed, so it must be installed
 * before any query or import runs. Each query path shown ends in getQueryString, which builds SQL
 * from the Addr Id, Name and search fields and hands it to the table model. Import opens an
 * importer dialog with not-null and uniqueness validators.
 */
package com.solrolin.app.addrtype.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.EpAddrtype;
import com.solrolin.app.addrtype.importer.EpAddrtypeDefaultsApplier;
import com.solrolin.app.addrtype.internal.EpAddrtypeTrigger;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbsct.ui.FlagSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.framework.DefaultCommittingThread;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Supplies the base application with the record class, the detail dialog class and the sort order
 * through the getFactual overrides; the rest of the behaviour comes from the widgets and the table
 * model set up here.
 */
public class ADDRTYPE extends AbstractMasterEpbApplication {

    /**
     * Returns the same code that initComponents uses as the window title and component name.
     */
    public String getFactualAppCode() {
        return "ADDRTYPE";
    }

    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    public Class getFactualEntityClass() {
        return EpAddrtype.class;
    }

    public List getFactualEntityInstanceList() {
        return null;
    }

    public JXTable getFactualTable() {
        return null;
    }

    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    /**
     * Names the dialog class for a single record; the view, edit and add buttons call doView,
     * doEdit and doAdd, which sit in the base class.
     */
    public Class getFactualDetailEpbApplicationClass() {
        return EpAddrtypeDetailDialog.class;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    protected String[] getFactualSendOutColumnNames() {
        return new String[]{};
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }

    /**
     * Pairs by index with the orderings returned below, so one column name goes with one ASC
     * entry; the two arrays must stay the same length.
     */
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{"addrId"};
    }

    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC};
    }

    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{};
    }

    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{};
    }

    /**
     * Casts the table's current model, so this is only valid after postInit has installed an
     * EpbTableModel; before that the table holds the DefaultTableModel from initComponents and the
     * cast would throw.
     */
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) epAddrtypeTable.getModel();
    }

    /**
     * Reads the search field's text as typed, with no trimming.
     */
    protected String getSearchText() {
        return searchTextField.getText();
    }

    /**
     * Runs after initComponents, because every step dereferences components built there. One try
     * block covers all the wiring, so an early failure skips everything after it. If installing
     * the model throws, for example, no buttons or hot keys are added; the error is only logged
     * and shown.
     */
    public void postInit() {
        try {
            // The online model and the offline model are alternatives; which one is installed
            // decides the model that every later cast in this class sees.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(epAddrtypeTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(epAddrtypeTable);
            }
            // Read back from the table because the intrude calls replace the table's model rather
            // than returning it.
            EpbTableModel epbTableModel = (EpbTableModel) epAddrtypeTable.getModel();
            // These five values come from applicationHomeVariable, which describes the current
            // session; the trigger registered next and the model's queries can then use them.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            epbTableModel.registerTrigger(epAddrtypeTrigger);
            epAddrtypeEpbTableToolBar.registerEpbTableModel(epbTableModel);
            // One date-time convertor instance is shared by both date columns, while REC_KEY gets
            // the line-number convertor.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            ((EpbTableModel) epAddrtypeTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) epAddrtypeTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) epAddrtypeTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            // Gives the SYS_FLG column a combo-box editor built from the same session variable.
            epbTableModel.registerEditorComponent("SYS_FLG", new FlagSystemConstantComboBox(applicationHomeVariable));
            JButton addrtypeImportButton = EpbApplicationUtility.getImportMasterButton();
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            JButton editButton = EpbApplicationUtility.getEditMasterButton();
            JButton addButton = EpbApplicationUtility.getAddMasterButton();
            // Buttons appear in the order they are added: import, a separator, then view, delete,
            // edit and add.
            epAddrtypeEpbTableToolBar.addFunctionButton(addrtypeImportButton);
            epAddrtypeEpbTableToolBar.addSeparator();
            epAddrtypeEpbTableToolBar.addFunctionButton(viewButton);
            epAddrtypeEpbTableToolBar.addFunctionButton(deleteButton);
            epAddrtypeEpbTableToolBar.addFunctionButton(editButton);
            epAddrtypeEpbTableToolBar.addFunctionButton(addButton);
            addrtypeImportButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doEpAddrtypeImport();
                }
            });
            viewButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doView();
                }
            });
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doDelete();
                }
            });
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doEdit();
                }
            });
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doAdd();
                }
            });
            // The base postInit runs only after the model, trigger, toolbar and listeners are in
            // place; the split-pane styling and hot keys follow it.
            super.postInit();
            EpbApplicationUtility.customizeSplitPane(splitPane);
            // Binds a general-search hot key to the model and moreButton. The condition string the
            // executor receives is appended to the normal query by getQueryString, so the search
            // fields still apply.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "EP_ADDRTYPE", moreButton, new GeneralSearchHotKeyExecutor() {
                public void executeGeneralSearch(String conditionString) {
                    try {
                        String queryString = getQueryString(conditionString);
                        // getQueryString returns null only after it has already reported an error,
                        // so returning quietly here avoids a second message.
                        if (queryString == null) {
                            return;
                        }
                        EpbTableModel epbTableModel = (EpbTableModel) epAddrtypeTable.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable throwable) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            // Binds a query hot key on the upper panel and query button; it runs the same query()
            // as the button.
            EpbFunctionProvider.provideQueryHotKey(this, upperPanel, queryButton, new QueryHotKeyExecutor() {
                public void executeQuery() {
                    query();
                }
            });
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Shared entry point for the query button, Enter in the three text fields, both wildcard check
     * boxes and the query hot key. It passes an empty condition so getQueryString adds no extra
     * AND clause.
     */
    public void query() {
        try {
            String queryString = getQueryString("");
            if (queryString == null) {
                return;
            }
            EpbTableModel epbTableModel = (EpbTableModel) epAddrtypeTable.getModel();
            epbTableModel.query(queryString);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the full SQL in three parts. The first is a base select over the ten listed
     * EP_ADDRTYPE columns, filtered by the Addr Id and Name field values. The second is the
     * wildcard search clause, and the third is the caller's condition. conditionString must not be
     * null, since its length is read. On any failure it shows the error and returns null.
     */
    private String getQueryString(String conditionString) {
        try {
            // The three filter arrays line up by index: a "1" = 1 entry, then ADDR_ID and NAME
            // compared with "=" against the current text-field contents, each with a false flag.
            String basicSql = EpbApplicationUtility.getAssembledSql("EP_ADDRTYPE", new String[]{"ADDR_ID", "NAME", "SYS_FLG", "REMARK", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP"}, new String[]{"1", "ADDR_ID", "NAME"}, new String[]{"=", "=", "="}, new Object[]{1, addrIdTextField.getText(), nameTextField.getText()}, new boolean[]{false, false, false}, null, new String[]{}, new boolean[]{});
            // Both check boxes start selected, so by default space is a wildcard and wildcards are
            // wrapped automatically.
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // " AND " is only inserted before a non-empty part. With search clause S and condition
            // C the result is basicSql + " AND S AND C ORDER BY ADDR_ID ASC". With both empty it
            // is basicSql + " ORDER BY ADDR_ID ASC".
            String completeSql = basicSql + (searchClause.length() == 0 ? "" : " AND ") + searchClause +
                    (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY ADDR_ID ASC";
            System.out.println("completeSql: " + completeSql);
            return completeSql;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return null;
    }

    /**
     * Sets up an importer for EpAddrtype rows, with defaults filled from the session variable and
     * commits done through DefaultCommittingThread. This window is added as a value context. Rows
     * need both addrId and name, and addrId must be unique against the database.
     */
    private void doEpAddrtypeImport() {
        try {
            Importer importer = new Importer(EpAddrtype.class, new EpAddrtypeDefaultsApplier(applicationHomeVariable), DefaultCommittingThread.class);
            importer.addValueContext(this);
            importer.addValidator(new NotNullValidator("addrId", 2));
            importer.addValidator(new NotNullValidator("name", 2));
            importer.addValidator(new UniqueDatabaseValidator(EpAddrtype.class, new String[]{"addrId"}, 1));
            // The block configuration comes from the installed table model, so import also depends
            // on postInit having succeeded.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) epAddrtypeTable.getModel()).getBlockConfig(EpAddrtype.class));
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Field initializers run before the constructor body, so this trigger already exists when
     * postInit registers it with the table model.
     */
    private final EpAddrtypeTrigger epAddrtypeTrigger = new EpAddrtypeTrigger(applicationHomeVariable);

    /**
     * The order matters: initComponents must create the fields before postInit uses them. If the
     * order were reversed, postInit would fail on null components and its catch would report the
     * error instead of building the screen.
     */
    public ADDRTYPE() {
        preInit();
        initComponents();
        postInit();
    }

    /**
     * Builds a vertical split. The top half is a scrollable query panel with Search, Addr Id and
     * Name rows. The bottom half holds the toolbar above the table. Every text-field and check-box
     * action runs query().
     */
    private void initComponents() {

        splitPane = new JSplitPane();
        scrollPane = new JScrollPane();
        upperPanel = new JPanel();
        dualLabel1 = new JLabel();
        queryButton = new JButton();
        dualLabel2 = new JLabel();
        searchLabel = new JLabel();
        searchTextField = new JTextField();
        spaceAsWildCardCheckBox = new JCheckBox();
        autoAppendWildCardCheckBox = new JCheckBox();
        addrIdLabel = new JLabel();
        nameLabel = new JLabel();
        addrIdTextField = new JTextField();
        nameTextField = new JTextField();
        moreButton = new JButton();
        lowerPanel = new JPanel();
        epAddrtypeTableScrollPane = new JScrollPane();
        epAddrtypeTable = new JTable();
        epAddrtypeEpbTableToolBar = new EpbTableToolBar();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("ADDRTYPE");
        setName("ADDRTYPE"); // NOI18N
        // pack() at the end sizes the frame from this preferred size of 800 by 650.
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // The query panel's vertical layout needs about 82 px (three 23 px rows plus gaps), so a
        // 37 px divider shows only the top of it at first. The rest appears when the divider is
        // dragged.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // Vertical scrolling is turned off, so the divider position is the only way to reveal more
        // of the query panel.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new Font("Arial", 1, 12));
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/addrtype/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new Dimension(23, 23));
        queryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        searchLabel.setFont(new Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new Dimension(120, 23));
        searchLabel.setMinimumSize(new Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new Dimension(120, 23));

        searchTextField.setFont(new Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new Dimension(6, 23));
        searchTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Toggling this box calls query(), so the table refreshes as soon as the wildcard mode
        // changes.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        // Also reruns the query when toggled; its state is passed as the second argument to
        // getSearchClause.
        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        addrIdLabel.setFont(new Font("SansSerif", 1, 12));
        addrIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        addrIdLabel.setText("Addr Id:");
        addrIdLabel.setMaximumSize(new Dimension(120, 23));
        addrIdLabel.setMinimumSize(new Dimension(120, 23));
        addrIdLabel.setName("addrIdLabel"); // NOI18N
        addrIdLabel.setPreferredSize(new Dimension(120, 23));

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        addrIdTextField.setFont(new Font("SansSerif", 0, 12));
        addrIdTextField.setName("addrIdTextField"); // NOI18N
        addrIdTextField.setPreferredSize(new Dimension(6, 23));
        // A JTextField fires its action on Enter, so pressing Enter in Addr Id reruns the query
        // with the new value.
        addrIdTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addrIdTextFieldActionPerformed(evt);
            }
        });

        nameTextField.setFont(new Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new Dimension(6, 23));
        nameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nameTextFieldActionPerformed(evt);
            }
        });

        moreButton.setFont(new Font("Arial", 1, 12));
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new Dimension(23, 23));
        moreButton.setMinimumSize(new Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new Dimension(23, 23));
        moreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        // Horizontally, a fixed-width label column of 80 px sits 10 px from the left edge. Next to
        // it the search row holds a 280 px field, both check boxes and the two 23 px buttons, and
        // the Addr Id and Name fields are 150 px each. The two dual labels stretch across the full
        // width.
        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(addrIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addComponent(addrIdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 474, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
        );
        // Vertically, the first dual label sits above three 23 px rows that are centre-aligned and
        // spaced 2 px apart, with the second dual label below them.
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(addrIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(addrIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N

        // Placeholder with no rows or columns; postInit installs an EpbTableModel over it, and
        // every later cast depends on that.
        epAddrtypeTable.setModel(new DefaultTableModel(
            new Object[][] {

            },
            new String[] {

            }
        ));
        epAddrtypeTableScrollPane.setViewportView(epAddrtypeTable);

        // The toolbar keeps its preferred height and sits flush on the table's scroll pane, which
        // takes all remaining height.
        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(epAddrtypeEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
            .addComponent(epAddrtypeTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
        );
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(epAddrtypeEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(epAddrtypeTableScrollPane, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE))
        );

        // In a vertical split the right component is placed at the bottom.
        splitPane.setRightComponent(lowerPanel);

        // The split pane fills the content pane with zero gaps on every side.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(splitPane)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }

    /**
     * The button, Enter in the three text fields and both check boxes all end in the same query()
     * path.
     */
    private void queryButtonActionPerformed(ActionEvent evt) {
        query();
    }

    private void searchTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void spaceAsWildCardCheckBoxActionPerformed(ActionEvent evt) {
        query();
    }

    private void autoAppendWildCardCheckBoxActionPerformed(ActionEvent evt) {
        query();
    }

    private void addrIdTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void nameTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void moreButtonActionPerformed(ActionEvent evt) {

    }

    public JLabel addrIdLabel;
    public JTextField addrIdTextField;
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public EpbTableToolBar epAddrtypeEpbTableToolBar;
    public JTable epAddrtypeTable;
    public JScrollPane epAddrtypeTableScrollPane;
    public JPanel lowerPanel;
    public JButton moreButton;
    public JLabel nameLabel;
    public JTextField nameTextField;
    public JButton queryButton;
    public JScrollPane scrollPane;
    public JLabel searchLabel;
    public JTextField searchTextField;
    public JCheckBox spaceAsWildCardCheckBox;
    public JSplitPane splitPane;
    public JPanel upperPanel;

}
