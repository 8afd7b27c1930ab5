/*
 * Builds the master-file screen for ASSET_LOCATION rows and answers the getFactual hooks that
 * AbstractMasterEpbApplication calls, naming AssetLocation as the entity,
 * AssetLocationDetailDialog as the detail class and assetLocId ascending as the ordering. The
 * constructor runs preInit, then initComponents to build the filter panel and table, then
 * postInit. postInit swaps an EpbTableModel into the table, registers session parameters, a
 * trigger and renderers on it, and wires toolbar buttons and hot keys. The query button, ENTER in
 * any filter field and either wildcard check box all call query(). query() builds SQL in
 * getQueryString from the id and name fields, the search clause and an optional extra condition,
 * then hands it to the table model. The import button opens an Importer for AssetLocation with
 * not-null and uniqueness validators.
 */
package com.solrolin.app.assetloc.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.AssetLocation;
import com.solrolin.app.assetloc.internal.AssetlocTrigger;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.framework.DefaultCommittingThread;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Master-file screen whose base class drives it through the hooks below, and through
 * getEpbTableModel and getSearchText for the table and the typed search text.
 */
public class ASSETLOC extends AbstractMasterEpbApplication {
    
    @Override
    public String getFactualAppCode() {
        // Same code that initComponents uses for the window title and component name.
        return "ASSETLOC";
    }
    
    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }
    
    @Override
    public Class getFactualEntityClass() {
        // AssetLocation is also the entity that doAssetLocationImport imports and whose block
        // config it reads from the table model.
        return AssetLocation.class;
    }
    
    @Override
    public List getFactualEntityInstanceList() {
        return null;
    }
    
    @Override
    public JXTable getFactualTable() {
        return null;
    }
    
    @Override
    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    @Override
    public Class getFactualDetailEpbApplicationClass() {
        // doView, doDelete, doEdit and doAdd come from the base class and are bound to toolbar
        // buttons in postInit; this hook tells the base class which detail class belongs to this
        // screen.
        return AssetLocationDetailDialog.class;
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
        // Paired by position with getFactualSendOutColumnValues below; both are empty, so no
        // column values are sent out.
        return new String[] {};
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[] {};
    }
        
    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // Paired by position with getFactualOrderByClauseColumnOrderings, one entry each.
        // getQueryString separately hard-codes ORDER BY ASSET_LOC_ID ASC, so a change here needs
        // the same change there.
        return new String[] {
            "assetLocId"
        };
    }

    @Override
    protected AbstractMasterEpbApplication.Ordering[] getFactualOrderByClauseColumnOrderings() {
        // One ordering for the single order-by column above; the two arrays must stay the same
        // length.
        return new AbstractMasterEpbApplication.Ordering[] {
            AbstractMasterEpbApplication.Ordering.ASC
        };
    }
       
    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // Paired with getFactualDefaultWhereClauseColumnValues; both empty, so no default filter
        // is supplied.
        return new String[] {};
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[] {};
    }
    
    @Override
    protected EpbTableModel getEpbTableModel() {
        // The cast holds only after postInit has installed an EpbTableModel. Before that, the
        // table still holds the DefaultTableModel from initComponents, and this cast would throw
        // ClassCastException.
        return (EpbTableModel) this.assetLocationTable.getModel();
    }
    
    @Override
    protected String getSearchText() {
        // Raw text of the search field, read each time it is called, so it reflects whatever the
        // user has typed at that moment.
        return this.searchTextField.getText();
    }
    
    /**
     * Runs from the constructor after initComponents, because every step reads components created
     * there. The assetlocTrigger field is already set, since field initializers run before the
     * constructor body. Any Throwable stops the remaining steps, is logged, and is shown to the
     * user.
     */
    @Override
    public void postInit() {
        try {
            // set Online/Offline data model.
            if (this.isOnlineQueryEnabled()) {
                // This choice must come first. Every later getModel() cast in this method expects
                // the EpbTableModel installed by one of these two calls.
                EpbTableModel.intrudeTableWithOnlineDataModel(this.assetLocationTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(this.assetLocationTable);
            }

            // register table model with common parameters.
            EpbTableModel epbTableModel = (EpbTableModel) this.assetLocationTable.getModel();
            // Session values from applicationHomeVariable are registered on the model under fixed
            // names, so the model and its trigger can look them up by those names.
            epbTableModel.registerParameter("APP_CODE",  this.applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET",   this.applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID",    this.applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID",    this.applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID",   this.applicationHomeVariable.getHomeUserId());
            // The trigger was built with the same applicationHomeVariable whose values were just
            // registered as parameters.
            epbTableModel.registerTrigger(assetlocTrigger);
            
            // The toolbar is bound to the model before any function buttons are added to it.
            this.assetLocationEpbTableToolBar.registerEpbTableModel(epbTableModel);

            // One converter per format is created and shared. CREATE_DATE and LASTUPDATE both use
            // the date-time converter, and REC_KEY uses the line-number converter.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            
            ((EpbTableModel) this.assetLocationTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.assetLocationTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.assetLocationTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);

            // The buttons are added below in this order, giving import, a separator, then view,
            // delete, edit and add.
            final JButton assetLocImportButton = EpbApplicationUtility.getImportMasterButton();
            final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final JButton addButton = EpbApplicationUtility.getAddMasterButton();

            this.assetLocationEpbTableToolBar.addFunctionButton(assetLocImportButton);
            this.assetLocationEpbTableToolBar.addSeparator();
            this.assetLocationEpbTableToolBar.addFunctionButton(viewButton);
            this.assetLocationEpbTableToolBar.addFunctionButton(deleteButton);
            this.assetLocationEpbTableToolBar.addFunctionButton(editButton);
            this.assetLocationEpbTableToolBar.addFunctionButton(addButton);
            
            // Each listener only delegates. Import is handled here, and view, delete, edit and add
            // go to base-class methods.
            assetLocImportButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doAssetLocationImport();
                }
            });
            viewButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doView();
                }
            });
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doDelete();
                }
            });
            editButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doEdit();
                }
            });
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    doAdd();
                }
            });

            
            // Runs after the model, trigger, renderers and toolbar buttons are registered, so the
            // base setup sees them in place.
            super.postInit();
            
            
            // Applies the shared split-pane styling to the vertical split between the filter panel
            // and the table.
            EpbApplicationUtility.customizeSplitPane(this.splitPane);
            
            
            // for General Search to include more constraints as needed.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "ASSET_LOCATION", this.moreButton, new GeneralSearchHotKeyExecutor() {
                // Gets a condition string from the general search set up for ASSET_LOCATION with
                // moreButton. getQueryString ANDs it after the form's own filters. An empty string
                // adds nothing.
                @Override
                public void executeGeneralSearch(String conditionString) {
                    try {
                        String queryString = getQueryString(conditionString);
                        // Null means getQueryString already caught and reported an error, so no
                        // query is run.
                        if (queryString == null) {
                            return;
                        }

                        // perform query.
                        EpbTableModel epbTableModel = (EpbTableModel) assetLocationTable.getModel();

                        epbTableModel.query(queryString);

                    } catch (Throwable t) {
                        // Inside the anonymous executor, this.getClass() is the anonymous class,
                        // so the logger is named after it rather than after ASSETLOC.
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            
            // for Pressing ENTER to search.
            EpbFunctionProvider.provideQueryHotKey(ASSETLOC.this, this.mainPanel, this.queryButton, new QueryHotKeyExecutor() {
                // ENTER within mainPanel, tied to queryButton, runs the same query() as the
                // buttons and check boxes.
                @Override
                public void executeQuery() {
                    query();
                }
            });
            
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        
    }

    /**
     * The common entry point for every query trigger on the form. It passes an empty condition, so
     * only the id, name and search filters apply. On failure, the table keeps its current rows.
     */
    public void query() {
        try {
            
            // The empty string is needed because getQueryString calls length() on the condition,
            // and null would throw there.
            String queryString = this.getQueryString("");
            if (queryString == null) {
                return;
            }
            
            // perform query.
            EpbTableModel epbTableModel = (EpbTableModel) this.assetLocationTable.getModel();
            // Runs the statement through the model installed in postInit. Online or offline
            // behaviour depends on which model was chosen there.
            epbTableModel.query(queryString);
            
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        
    }

    /**
     * Returns the complete SELECT statement, or null after logging and showing any Throwable. In
     * the call below, the arrays after the column list line up by position: condition column,
     * operator, value and a boolean flag, three each. The id and name values are the text fields'
     * contents at call time.
     */
    private String getQueryString(String conditionString) {
        try {
            
            // assemble query string.
            String basicSql = EpbApplicationUtility.getAssembledSql(
                "ASSET_LOCATION",
                new String[] {
                    "ASSET_LOC_ID",
                    "NAME",
                    "REMARK",
                    "CREATE_DATE",
                    "CREATE_USER_ID",
                    "LASTUPDATE",
                    "LASTUPDATE_USER_ID",
                    "REC_KEY",
                    "TIME_STAMP"
                },
                new String[] {
                    "1",
                    "ASSET_LOC_ID",
                    "NAME"
                },
                new String[] {
                    "=",
                    "=",
                    "="
                },
                new Object[] {
                    "1",
                    this.assetLocIdTextField.getText(),
                    this.nameTextField.getText()
                },
                new boolean[] {
                    false,
                    false,
                    false
                },
                null,
                new String[] {
                },
                new boolean[] {
                }
            );

            // Comes from the inherited getSearchClause, with the two check box states passed as
            // flags. It must not be null, because its length is read below.
            String searchClause = this.getSearchClause(this.spaceAsWildCardCheckBox.isSelected(), this.autoAppendWildCardCheckBox.isSelected());
            
            // Each optional part gets " AND " only when it is non-empty. This relies on basicSql
            // already holding a WHERE clause from the three conditions above. With an empty search
            // clause and an empty condition, the result is basicSql + " ORDER BY ASSET_LOC_ID
            // ASC". With a condition c and no search clause, it is basicSql + " AND " + c + "
            // ORDER BY ASSET_LOC_ID ASC".
            String completeSql = basicSql
                                 + (searchClause.length() == 0 ? "": " AND ") + searchClause
                                 + (conditionString.length() == 0 ? "" : " AND ") + conditionString
                                 + " ORDER BY ASSET_LOC_ID ASC";
            
            // Each assembled statement is also written to standard output.
            System.out.println("completeSql: " + completeSql);
            
            return completeSql;
            
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        
        // Reached only after an exception was caught above. Both callers treat null as a signal to
        // skip the query.
        return null;
    }
    
    
    /**
     * Builds an Importer for AssetLocation that uses DefaultCommittingThread, with this screen as
     * a value context. It requires assetLocId and name to be present and assetLocId to be unique
     * in the database, then opens the import dialog with the table model's block config for
     * AssetLocation. Errors are logged and shown.
     */
    private void doAssetLocationImport() {
        try {
            
            Importer importer = new Importer(AssetLocation.class, null, DefaultCommittingThread.class);
            importer.addValueContext(this);
            importer.addValidator(new NotNullValidator("assetLocId", 2));
            importer.addValidator(new NotNullValidator("name", 2));
            importer.addValidator(new UniqueDatabaseValidator(AssetLocation.class, new String[] {"assetLocId"}, 1));

            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) this.assetLocationTable.getModel()).getBlockConfig(AssetLocation.class));
            
            
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    
    /**
     * This initializer runs after the superclass constructor but before the preInit call below. It
     * therefore captures applicationHomeVariable as it stands at that point.
     */
    private final AssetlocTrigger assetlocTrigger = new AssetlocTrigger(this.applicationHomeVariable);
    
    /**
     * The order is required. initComponents creates the components that postInit and the query
     * methods read, so running postInit first would hit null fields.
     */
    public ASSETLOC() {
        this.preInit();
        this.initComponents();
        this.postInit();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // Assigns every component field. Nothing may read these fields before this method runs.
        mainPanel = new javax.swing.JPanel();
        splitPane = new javax.swing.JSplitPane();
        scrollPane = new javax.swing.JScrollPane();
        upperPanel = new javax.swing.JPanel();
        dualLabel1 = new javax.swing.JLabel();
        queryButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();
        searchLabel = new javax.swing.JLabel();
        searchTextField = new javax.swing.JTextField();
        spaceAsWildCardCheckBox = new javax.swing.JCheckBox();
        autoAppendWildCardCheckBox = new javax.swing.JCheckBox();
        assetLocIdLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        assetLocIdTextField = new javax.swing.JTextField();
        nameTextField = new javax.swing.JTextField();
        moreButton = new javax.swing.JButton();
        lowerPanel = new javax.swing.JPanel();
        assetLocationTableScrollPane = new javax.swing.JScrollPane();
        assetLocationTable = new javax.swing.JTable();
        assetLocationEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();

        // The window can be closed, iconified and maximized. Its title and name match the app
        // code, and pack() at the end sizes it from the preferred sizes set here.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("ASSETLOC");
        setName("ASSETLOC"); // NOI18N
        setPreferredSize(new java.awt.Dimension(800, 650));

        splitPane.setBorder(null);
        // A vertical split puts the filter panel on top, inside a scroll pane, and the table panel
        // below. The divider starts 37 pixels down.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // The filter area's scroll pane never shows a vertical scroll bar.
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The icon loads from the classpath. If the resource is missing, getResource returns null
        // and ImageIcon's constructor throws, which aborts building the window.
        queryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/assetloc/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new java.awt.Dimension(23, 23));
        queryButton.setMinimumSize(new java.awt.Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new java.awt.Dimension(23, 23));
        // Clicking the query button reruns query().
        queryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        searchLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        searchLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // Pressing ENTER in the search field fires this listener and reruns query().
        searchTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wildcard check boxes start selected, so getSearchClause gets true for both flags by
        // default. Toggling either one reruns the query at once.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        assetLocIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        assetLocIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        assetLocIdLabel.setText("Asset Loc Id:");
        assetLocIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        assetLocIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        assetLocIdLabel.setName("assetLocIdLabel"); // NOI18N
        assetLocIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        assetLocIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        assetLocIdTextField.setName("assetLocIdTextField"); // NOI18N
        assetLocIdTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // ENTER in the id field reruns the query. The field's text is the value for the
        // ASSET_LOC_ID condition in getQueryString.
        assetLocIdTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                assetLocIdTextFieldActionPerformed(evt);
            }
        });

        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // ENTER in the name field reruns the query. The field's text is the value for the NAME
        // condition in getQueryString.
        nameTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nameTextFieldActionPerformed(evt);
            }
        });

        moreButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new java.awt.Dimension(23, 23));
        moreButton.setMinimumSize(new java.awt.Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new java.awt.Dimension(23, 23));
        // The handler it calls is empty. moreButton is also passed to provideGeneralSearchHotKey
        // in postInit.
        moreButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout upperPanelLayout = new javax.swing.GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        // Columns: labels 80 pixels wide, then either a row holding the 300-pixel search field,
        // both check boxes, the query button and the more button, or a 150-pixel id or name field.
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(assetLocIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(moreButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(assetLocIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 494, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
        );
        // Three rows of 23-pixel controls, 2 pixels apart, between the two spacer labels.
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(spaceAsWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(autoAppendWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moreButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(assetLocIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(assetLocIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N

        // An empty placeholder model. postInit replaces it with an EpbTableModel before any cast
        // in this class is made.
        assetLocationTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        assetLocationTableScrollPane.setViewportView(assetLocationTable);

        javax.swing.GroupLayout lowerPanelLayout = new javax.swing.GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        // The toolbar sits directly above the table's scroll pane, and both stretch to the panel
        // width.
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(assetLocationEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
            .addComponent(assetLocationTableScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height, and the table's scroll pane takes the remaining
        // vertical space.
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(assetLocationEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(assetLocationTableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE))
        );

        splitPane.setRightComponent(lowerPanel);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The split pane fills mainPanel with no gaps. mainPanel is also the component given to
        // the ENTER hot key.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1024, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane)
                    .addGap(0, 0, 0)))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 624, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // Packs to preferred sizes, including the 800 by 650 preferred size set at the top.
        pack();
    }// </editor-fold>                        

    /**
     * This and the handlers that follow route ENTER or toggle events to query().
     */
    private void queryButtonActionPerformed(java.awt.event.ActionEvent evt) {                                            
        this.query();
    }                                           

    private void searchTextFieldActionPerformed(java.awt.event.ActionEvent evt) {                                                
        this.query();
    }                                               

    private void spaceAsWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        this.query();
    }                                                       

    private void autoAppendWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {                                                           
        this.query();
    }                                                          

    private void assetLocIdTextFieldActionPerformed(java.awt.event.ActionEvent evt) {                                                    
        this.query();
    }                                                   

    private void nameTextFieldActionPerformed(java.awt.event.ActionEvent evt) {                                              
        this.query();
    }                                             

    private void moreButtonActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          


    // Variables declaration - do not modify                     
    public javax.swing.JLabel assetLocIdLabel;
    /**
     * Each field in this block is assigned once in initComponents. The ones read elsewhere are the
     * table, toolbar, text fields, check boxes, buttons, mainPanel and splitPane.
     */
    public javax.swing.JTextField assetLocIdTextField;
    public com.solrolin.epbdtm.util.EpbTableToolBar assetLocationEpbTableToolBar;
    /**
     * Its model starts as a DefaultTableModel and is swapped for an EpbTableModel in postInit.
     */
    public javax.swing.JTable assetLocationTable;
    public javax.swing.JScrollPane assetLocationTableScrollPane;
    public javax.swing.JCheckBox autoAppendWildCardCheckBox;
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JPanel lowerPanel;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JButton moreButton;
    public javax.swing.JLabel nameLabel;
    public javax.swing.JTextField nameTextField;
    public javax.swing.JButton queryButton;
    public javax.swing.JScrollPane scrollPane;
    public javax.swing.JLabel searchLabel;
    public javax.swing.JTextField searchTextField;
    public javax.swing.JCheckBox spaceAsWildCardCheckBox;
    public javax.swing.JSplitPane splitPane;
    public javax.swing.JPanel upperPanel;
    // End of variables declaration                   
    
            
}
