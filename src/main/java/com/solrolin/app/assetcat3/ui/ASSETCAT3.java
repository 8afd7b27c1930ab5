/*
 * A search-and-maintain screen for AssetCat3 records. The constructor builds the widgets, then
 * postInit swaps the table's placeholder model for an EpbTableModel and registers parameters, a
 * trigger, cell convertors, an ORG_ID editor, toolbar buttons and hot keys on it. The query
 * button, the Enter key in the text fields and toggling either wildcard checkbox all call query.
 * query builds SQL in getQueryString from the home org, the Cat3 Id and Name fields and the search
 * box, then hands it to the table model. A separate import path opens an Importer dialog that
 * validates rows before committing them.
 */
package com.solrolin.app.assetcat3.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.AssetCat3;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.app.assetcat3.importer.AssetCat3DefaultsApplier;
import com.solrolin.app.assetcat3.internal.AssetCat3RenderingConvertor;
import com.solrolin.app.assetcat3.internal.AssetCat3Trigger;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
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
 * Master screen whose overrides feed the inherited master-application behaviour. Many of them
 * return null or empty arrays, and the real filtering lives in getQueryString.
 */
public class ASSETCAT3 extends AbstractMasterEpbApplication {

    /**
     * Order matters here. postInit reads assetCat3Table, assetCat3EpbTableToolBar, splitPane,
     * moreButton, queryButton and mainPanel, so initComponents must create them first. preInit is
     * inherited and runs before either.
     */
    public ASSETCAT3() {
        preInit();
        initComponents();
        postInit();
    }

    /**
     * Same code string that postInit registers as APP_CODE comes from the home variable, not from
     * here; this value is returned on its own.
     */
    @Override
    public String getFactualAppCode() {
        return "ASSETCAT3";
    }

    @Override
    public org.jdesktop.beansbinding.BindingGroup getFactualBindingGroup() {
        // Returns no binding group; the screen's widgets are wired by hand listeners instead of
        // bean bindings.
        return null;
    }

    @Override
    public Class getFactualEntityClass() {
        // Entity class also used by doAssetCat3Import and by getBlockConfig when opening the
        // import dialog.
        return AssetCat3.class;
    }

    @Override
    public List getFactualEntityInstanceList() {
        // Returns null; the rows shown live in the EpbTableModel that postInit installs on
        // assetCat3Table.
        return null;
    }

    @Override
    public JXTable getFactualTable() {
        // Returns null even though the screen has a table; assetCat3Table is a plain JTable, not a
        // JXTable, and is reached through getEpbTableModel.
        return null;
    }

    @Override
    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    @Override
    public Class getFactualDetailEpbApplicationClass() {
        // Detail dialog class handed to the inherited code, presumably used by doView, doEdit and
        // doAdd wired to the toolbar buttons.
        return AssetCat3DetailDialog.class;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    @Override
    protected String[] getFactualSendOutColumnNames() {
        // Empty array, so zero columns are sent out; must stay the same length as
        // getFactualSendOutColumnValues.
        return new String[]{
        };
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{
        };
    }

    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // Pairs by index with getFactualOrderByClauseColumnOrderings: cat3Id ascending.
        // getQueryString hard-codes its own ORDER BY CAT3_ID ASC, so changing this does not change
        // that SQL.
        return new String[]{
            "cat3Id"
        };
    }

    @Override
    protected AbstractMasterEpbApplication.Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new AbstractMasterEpbApplication.Ordering[]{
            AbstractMasterEpbApplication.Ordering.ASC
        };
    }

    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // These three default-where arrays are parallel by index: column orgId, value from
        // getFactualDefaultWhereClauseColumnValues, flag from
        // getFactualDefaultWhereClauseColumnNullabilities.
        return new String[]{
            "orgId"
        };
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        // Read on each call, so it follows whatever home org the home variable holds at that
        // moment.
        return new Object[]{
            applicationHomeVariable.getHomeOrgId()
        };
    }

    @Override
    protected boolean[] getFactualDefaultWhereClauseColumnNullabilities() {
        // One flag for the single orgId column; the array length must match the name and value
        // arrays.
        return new boolean[]{
            true
        };
    }

    @Override
    protected EpbTableModel getEpbTableModel() {
        // Cast only holds after postInit has put an EpbTableModel on the table; before that the
        // table carries the DefaultTableModel from initComponents.
        return (EpbTableModel) this.assetCat3Table.getModel();
    }

    @Override
    protected String getSearchText() {
        // Raw text of the search box, returned without trimming.
        return this.searchTextField.getText();
    }

    /**
     * Whole body sits in one try/catch on Throwable, so a failure is logged and shown to the user
     * instead of escaping the constructor; every step after the failing one is skipped.
     */
    @Override
    public void postInit() {
        try {
            // Online or offline model is chosen once here; switching mode later means rebuilding
            // the screen.
            if (this.isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(this.assetCat3Table);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(this.assetCat3Table);
            }
            // Model is read back after the intrude call so the registrations below go to the model
            // that call installed.
            EpbTableModel epbTableModel = (EpbTableModel) this.assetCat3Table.getModel();

            // Five named parameters copied from the home variable at this moment; later changes to
            // the home variable are not pushed here.
            epbTableModel.registerParameter("APP_CODE", this.applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", this.applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", this.applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", this.applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", this.applicationHomeVariable.getHomeUserId());
            // Same trigger instance created as a field, which captured applicationHomeVariable
            // during field initialization.
            epbTableModel.registerTrigger(this.assetCat3Trigger);

            //table model
            this.assetCat3EpbTableToolBar.registerEpbTableModel(epbTableModel);
            ((EpbTableModel) this.assetCat3Table.getModel()).registerRenderingConvertor("ORG_NAME", this.assetCat3RenderingConvertor);

            // Two convertor instances; the date-time one is shared by CREATE_DATE and LASTUPDATE,
            // and REC_KEY is shown through the line-number formatter.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);

            ((EpbTableModel) this.assetCat3Table.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.assetCat3Table.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.assetCat3Table.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            // List-of-values editor for the ORG_ID column, built with "ORG" and para id "SELF" as
            // given.
            GeneralLovTextField orgIdGeneralLovTextField = new GeneralLovTextField("ORG", this.applicationHomeVariable);
            orgIdGeneralLovTextField.setParaId("SELF");

            epbTableModel.registerEditorComponent("ORG_ID", orgIdGeneralLovTextField);

            // Buttons are added in this order: import, a separator, then view, delete, edit and
            // add.
            final javax.swing.JButton assetCat3ImportButton = EpbApplicationUtility.getImportMasterButton();
            final javax.swing.JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final javax.swing.JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final javax.swing.JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final javax.swing.JButton addButton = EpbApplicationUtility.getAddMasterButton();
            this.assetCat3EpbTableToolBar.addFunctionButton(assetCat3ImportButton);
            this.assetCat3EpbTableToolBar.addSeparator();
            this.assetCat3EpbTableToolBar.addFunctionButton(viewButton);
            this.assetCat3EpbTableToolBar.addFunctionButton(deleteButton);
            this.assetCat3EpbTableToolBar.addFunctionButton(editButton);
            this.assetCat3EpbTableToolBar.addFunctionButton(addButton);
            // Each listener only forwards to a method on the outer instance; ASSETCAT3.this is
            // needed because plain this inside the anonymous class is the listener.
            assetCat3ImportButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT3.this.doAssetCat3Import();
                }
            });
            viewButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT3.this.doView();
                }
            });
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT3.this.doDelete();
                }
            });
            editButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT3.this.doEdit();
                }
            });
            addButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT3.this.doAdd();
                }
            });

            // Inherited postInit runs after the model, trigger, convertors, editor and buttons
            // above are registered and before the split pane and hot keys are set up.
            super.postInit();

            //Customize the splitPane
            EpbApplicationUtility.customizeSplitPane(this.splitPane);
            // Hot key tied to moreButton and table "ASSET_CAT3". moreButtonActionPerformed is
            // empty, so any search behaviour on that button comes through this executor, which
            // adds conditionString to the normal query.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "ASSET_CAT3", this.moreButton,
                    new GeneralSearchHotKeyExecutor() {
                public void executeGeneralSearch(String conditionString) {
                    try {
                        String queryString = getQueryString(conditionString);
                        // Null means getQueryString already logged and showed its own error, so
                        // this returns quietly instead of querying with nothing.
                        if (queryString == null) {
                            return;
                        }
                        // Fetches the model again instead of the enclosing local of the same name;
                        // both point at the table's current model.
                        EpbTableModel epbTableModel = (EpbTableModel) assetCat3Table.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable t) {
                        // this here is the anonymous executor, so the logger is named after that
                        // inner class rather than ASSETCAT3.
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            // Query hot key is registered on mainPanel and queryButton and leads to the same query
            // method the button uses.
            EpbFunctionProvider.provideQueryHotKey(this, this.mainPanel, this.queryButton,
                    new QueryHotKeyExecutor() {
                public void executeQuery() {
                    ASSETCAT3.this.query();
                }
            });
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs the standard query with an empty extra condition, so only the filter fields and the
     * search box narrow the result.
     */
    public void query() {

        try {
            String queryString = this.getQueryString("");
            // Same null contract as in the general-search executor: the error has already been
            // shown.
            if (queryString == null) {
                return;
            }
            EpbTableModel epbTableModel = (EpbTableModel) this.assetCat3Table.getModel();
            epbTableModel.query(queryString);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Returns the full SQL or null. Any Throwable, including a NullPointerException when
     * conditionString is null, is logged, shown, and turned into null.
     */
    private String getQueryString(String conditionString) {
        try {
            String completeSql = null;

            // Select list reads ORG_ID twice, once aliased ORG_NAME; that second column is the one
            // the ORG_NAME rendering convertor from postInit formats. The where arrays pair
            // ORG_ID, CAT3_ID and NAME with "=" and with the home org and the two text fields,
            // plus flags true, false, false by index.
            String basicSql = EpbApplicationUtility.getAssembledSql("ASSET_CAT3",
                    new String[]{"CAT3_ID", "NAME", "ORG_ID", "ORG_ID AS ORG_NAME",
                "REMARK","CREATE_DATE","CREATE_USER_ID",
                "LASTUPDATE","LASTUPDATE_USER_ID",
                "REC_KEY","TIME_STAMP"}, new String[]{"ORG_ID", "CAT3_ID", "NAME"}, new String[]{"=", "=", "="},
                    new Object[]{this.applicationHomeVariable.getHomeOrgId(), 
                     cat3IdTextField.getText(), 
                     nameTextField.getText()
                }, new boolean[]{true, false, false}, null,
                    new String[]{}, new boolean[]{});

            // Search clause comes from the inherited getSearchClause, driven by the two wildcard
            // checkboxes; it may be empty.
            String searchClause = this.getSearchClause(this.spaceAsWildCardCheckBox.isSelected(),
                    this.autoAppendWildCardCheckBox.isSelected());

            // Each part gets " AND " only when non-empty. With searchClause "A" and
            // conditionString "" the result is basicSql + " AND A ORDER BY CAT3_ID ASC"; with both
            // empty it is basicSql + " ORDER BY CAT3_ID ASC".
            completeSql = basicSql + ((searchClause.length() == 0) ? "" : " AND ") + searchClause + ((conditionString.length() == 0) ? "" : " AND ") + conditionString + " ORDER BY CAT3_ID ASC";

            // Every built query is echoed to standard output as well as being returned.
            System.out.println("completeSql: " + completeSql);

            return completeSql;
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return null;
        }
    }

    /**
     * Builds an importer for AssetCat3 rows, with a defaults applier tied to the home variable and
     * DefaultCommittingThread as the committing class. It then adds this screen as a value
     * context, an org-name transform, and four validators before showing the dialog.
     */
    private void doAssetCat3Import() {
        try {
            Importer importer = new Importer(AssetCat3.class, new AssetCat3DefaultsApplier(this.applicationHomeVariable), DefaultCommittingThread.class);
            importer.addValueContext(this);
            importer.addTransformSupport(PQMarks.EpOrg_Name());
            // cat3Id and name must be present; the trailing number is passed through to the
            // validator as given.
            importer.addValidator(new NotNullValidator("cat3Id", 2));
            importer.addValidator(new NotNullValidator("name", 2));
            // cat3Id must not already exist in the database for AssetCat3, and orgId must match an
            // existing EpOrg record.
            importer.addValidator(new UniqueDatabaseValidator(AssetCat3.class, new String[]{"cat3Id"}, 1));
            importer.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
            // Column layout for the dialog comes from the installed EpbTableModel, so this must
            // run after postInit.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) this.assetCat3Table.getModel()).getBlockConfig(AssetCat3.class));
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * One convertor instance, registered in postInit for the ORG_NAME column only.
     */
    private final AssetCat3RenderingConvertor assetCat3RenderingConvertor = new AssetCat3RenderingConvertor();
    /**
     * Field initializers run after the superclass constructor and before the ASSETCAT3 constructor
     * body, so the trigger receives whatever applicationHomeVariable holds at that point.
     */
    private final AssetCat3Trigger assetCat3Trigger = new AssetCat3Trigger(this.applicationHomeVariable);

    /**
     * Builds the top filter area and the bottom toolbar-plus-table inside a vertical split pane.
     * No data is loaded here; the table gets an empty placeholder model.
     */
    private void initComponents() {

        mainPanel = new JPanel();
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
        cat3IdLabel = new JLabel();
        nameLabel = new JLabel();
        cat3IdTextField = new JTextField();
        nameTextField = new JTextField();
        moreButton = new JButton();
        lowerPanel = new JPanel();
        assetCat3TableScrollPane = new JScrollPane();
        assetCat3Table = new JTable();
        assetCat3EpbTableToolBar = new EpbTableToolBar();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("ASSETCAT3");
        setName("CRMINDUSTRY"); // NOI18N
        // Preferred size 800 by 650; pack at the end sizes the frame from the layouts below.
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // Divider sits 37 pixels from the top, showing only a thin strip of the filter panel until
        // the user drags it.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // Filter panel never scrolls vertically, though horizontal scrolling is left to the
        // default policy.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new Font("Arial", 1, 12));
        // Icon is loaded from the classpath; if the resource is missing, getResource returns null
        // and the ImageIcon constructor throws, failing the whole constructor.
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/assetcat3/ui/resources/query.gif")));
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
        // JTextField fires its action on Enter, so pressing Enter in the search box reruns the
        // query.
        searchTextField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wildcard checkboxes start selected, and toggling either one reruns the query with
        // the new setting.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        cat3IdLabel.setFont(new Font("SansSerif", 1, 12));
        cat3IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        cat3IdLabel.setText("Cat3 Id:");
        cat3IdLabel.setMaximumSize(new Dimension(120, 23));
        cat3IdLabel.setMinimumSize(new Dimension(120, 23));
        cat3IdLabel.setName("cat3IdLabel"); // NOI18N
        cat3IdLabel.setPreferredSize(new Dimension(120, 23));

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        cat3IdTextField.setFont(new Font("SansSerif", 0, 12));
        cat3IdTextField.setName("cat3IdTextField"); // NOI18N
        cat3IdTextField.setPreferredSize(new Dimension(6, 23));
        // Enter in the Cat3 Id field reruns the query, which matches that text with "=".
        cat3IdTextField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cat3IdTextFieldActionPerformed(evt);
            }
        });

        nameTextField.setFont(new Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new Dimension(6, 23));
        // Enter in the Name field reruns the query with an "=" match on NAME.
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
        // Listener goes to an empty handler; the button's work is set up by
        // provideGeneralSearchHotKey in postInit.
        moreButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        // Horizontal layout: an 80-pixel label column after a 10-pixel gap, then a field column.
        // The search row holds a 300-pixel field, two 23-pixel checkboxes and the query and more
        // buttons, and the Cat3 Id and Name fields are 150 pixels wide. The dual labels stretch
        // across the full width.
        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cat3IdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addComponent(cat3IdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 494, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
        );
        // Vertical layout: dualLabel1, then three 23-pixel rows (search, Cat3 Id, Name) centred on
        // their labels with 4, 2 and 2 pixel gaps, then dualLabel2.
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
                    .addComponent(cat3IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cat3IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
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

        // Placeholder with no rows or columns; postInit replaces it with an EpbTableModel.
        assetCat3Table.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        assetCat3TableScrollPane.setViewportView(assetCat3Table);

        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        // Toolbar and table scroll pane both stretch to the panel width, starting at 1020 pixels.
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(assetCat3EpbTableToolBar, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
            .addComponent(assetCat3TableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
        );
        // Toolbar keeps its preferred height with no gap, and the table takes the rest starting at
        // 554 pixels.
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(assetCat3EpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(assetCat3TableScrollPane, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE))
        );

        // In a vertical split the right component is the bottom one, so the table area goes below
        // the filters.
        splitPane.setRightComponent(lowerPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Split pane fills the main panel with zero gaps; the extra 1024 by 624 gap only sets a
        // minimum size for the group.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1024, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane)
                    .addGap(0, 0, 0)))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 624, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        // Main panel fills the content pane edge to edge in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // Sizes the frame from the preferred sizes set above.
        pack();
    }

    /**
     * Each action handler below only calls query, so all of them behave the same.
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

    private void cat3IdTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void nameTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    /**
     * Deliberately empty; see provideGeneralSearchHotKey in postInit for this button.
     */
    private void moreButtonActionPerformed(ActionEvent evt) {
    }
    // Variables declaration - do not modify
    public EpbTableToolBar assetCat3EpbTableToolBar;
    /**
     * Public component fields; postInit and the query code reach them directly, and the layouts in
     * initComponents depend on them all being created there.
     */
    public JTable assetCat3Table;
    public JScrollPane assetCat3TableScrollPane;
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel cat3IdLabel;
    public JTextField cat3IdTextField;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JPanel lowerPanel;
    public JPanel mainPanel;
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
    // End of variables declaration
}
