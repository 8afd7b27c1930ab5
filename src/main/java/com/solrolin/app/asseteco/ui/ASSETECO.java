/*
 * Builds a master screen that lists ASSET_ECO_CAT rows in a grid, filters them by eco id, name and
 * a free-text search, and imports AssetEcoCat records. The constructor runs preInit,
 * initComponents and postInit in that order. postInit puts an EpbTableModel on the plain table,
 * then registers session parameters, a trigger, renderers and toolbar buttons before it hands over
 * to the base class. Every query path ends in getQueryString, which joins the assembled SQL, the
 * search clause and an optional extra condition before the model runs it: the query button, Enter
 * in a text field, a wild-card check box and both hot keys.
 */
package com.solrolin.app.asseteco.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.AssetEcoCat;
import com.solrolin.app.asseteco.internal.AssetEcoCatTrigger;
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
 * Supplies the base class with this screen's app code, entity class, detail dialog class and
 * ordering through the getFactual methods, and owns the Swing form whose fields are declared at
 * the end.
 */
public class ASSETECO extends AbstractMasterEpbApplication {

    // EPBACCGEN MARK ALPHA
    public String getFactualAppCode() {
        // The same code is used as the frame title set in initComponents.
        return "ASSETECO";
    }

    public BindingGroup getFactualBindingGroup() {
        // Returns null, as do the entity list, table, toolbar and both assembled where-clause
        // getters below; this class reaches its grid only through assetEcoCatTable and the model
        // cast from it.
        return null;
    }

    public Class getFactualEntityClass() {
        // AssetEcoCat is also the entity class given to the importer and used to look up the block
        // config in doAssetEcoCatImport.
        return AssetEcoCat.class;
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

    public Class getFactualDetailEpbApplicationClass() {
        // The detail dialog class is in this package, so it needs no import.
        return AssetEcoCatDetailDialog.class;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    protected String[] getFactualSendOutColumnNames() {
        // Returns empty arrays rather than null, so no columns are sent out; the send-out values
        // below are empty to match.
        return new String[]{};
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }

    protected String[] getFactualOrderByClauseColumnNames() {
        // The entity property ecoId pairs by position with the single ASC entry returned below;
        // the SQL built in getQueryString orders the same way with ORDER BY ECO_ID ASC.
        return new String[]{"ecoId"};
    }

    protected AbstractMasterEpbApplication.Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new AbstractMasterEpbApplication.Ordering[]{AbstractMasterEpbApplication.Ordering.ASC};
    }

    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // No default filter: both default where-clause arrays are empty, not null.
        return new String[]{};
    }

    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{};
    }

    protected EpbTableModel getEpbTableModel() {
        // This cast relies on postInit having put an EpbTableModel on the table; the model created
        // in initComponents is a plain DefaultTableModel.
        return (EpbTableModel) assetEcoCatTable.getModel();
    }

    protected String getSearchText() {
        // Reads the search field's text each time it is called; the text is not cached.
        return searchTextField.getText();
    }

    // EPBACCGEN END ALPHA
    private final AssetEcoCatTrigger assetEcoCatTrigger = new AssetEcoCatTrigger(applicationHomeVariable);

    // EPBACCGEN MARK BETA
    /**
     * Initialization method after initComponents()
     */
    @Override
    public void postInit() {
        // A single try block covers all setup. Any failure is logged at the global logging level
        // and shown to the user, and the steps after it are skipped, including super.postInit and
        // the hot keys.
        try {
            // The online or offline data model is chosen once, here. This call must come first,
            // because every later step casts assetEcoCatTable's model to EpbTableModel.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(assetEcoCatTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(assetEcoCatTable);
            }

            // register parameter
            final EpbTableModel epbTableModel = (EpbTableModel) assetEcoCatTable.getModel();
            // Session values from applicationHomeVariable are registered under fixed keys on the
            // model. The trigger registered after them was built from the same
            // applicationHomeVariable when the field was initialised.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            epbTableModel.registerTrigger(assetEcoCatTrigger);

            // The toolbar is bound to the same model instance that holds the parameters and the
            // trigger.
            assetEcoCatEpbTableToolBar.registerEpbTableModel(epbTableModel);

            // format datetime scale 
            final FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            // One DateTime convertor instance serves both CREATE_DATE and LASTUPDATE, and REC_KEY
            // is shown through a LineNumber convertor. These keys match column names selected in
            // getQueryString.
            final FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            ((EpbTableModel) assetEcoCatTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) assetEcoCatTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) assetEcoCatTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);

            // The buttons come from shared factory methods and are added to the toolbar in this
            // order: import, a separator, then view, delete, edit and add.
            final JButton assetEcoCatImportButton = EpbApplicationUtility.getImportMasterButton();
            final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final JButton addButton = EpbApplicationUtility.getAddMasterButton();

            assetEcoCatEpbTableToolBar.addFunctionButton(assetEcoCatImportButton);
            assetEcoCatEpbTableToolBar.addSeparator();
            assetEcoCatEpbTableToolBar.addFunctionButton(viewButton);
            assetEcoCatEpbTableToolBar.addFunctionButton(deleteButton);
            assetEcoCatEpbTableToolBar.addFunctionButton(editButton);
            assetEcoCatEpbTableToolBar.addFunctionButton(addButton);

            // Import is handled in this class. The view, delete, edit and add listeners call
            // doView, doDelete, doEdit and doAdd, which are not declared here and so come from the
            // superclass.
            assetEcoCatImportButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    doAssetEcoCatImport();
                }
            });

            viewButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    doView();
                }
            });

            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    doDelete();
                }
            });

            editButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    doEdit();
                }
            });

            // The add button is wired last. Only after all buttons are wired does super.postInit
            // run, followed by split-pane tuning and the two hot keys.
            addButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    doAdd();
                }
            });

            // invoke super post init
            super.postInit();

            // tune up split pane
            EpbApplicationUtility.customizeSplitPane(splitPane);


            // EPBACCGEN MARK GAMMA
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "ASSET_ECO_CAT", moreButton, new GeneralSearchHotKeyExecutor() {

                // Receives a condition string from the general search set up for ASSET_ECO_CAT
                // with moreButton. The condition is appended to the usual field and search filters
                // by getQueryString; it is never run on its own.
                public void executeGeneralSearch(final String conditionString) {
                    try {
                        final String queryString = getQueryString(conditionString);
                        // A null means getQueryString has already logged and shown its own error,
                        // so the search stops here and no second message appears.
                        if (queryString == null) {
                            return;
                        }

                        // The model is read again at call time. This local shadows the postInit
                        // local of the same name.
                        final EpbTableModel epbTableModel = (EpbTableModel) assetEcoCatTable.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable t) {
                        // Errors from the query itself are caught here, so a failed search is
                        // reported to the user instead of propagating out of the callback.
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });

            // The query hot key is bound on mainPanel together with queryButton, and runs the same
            // query() as the button.
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {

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
     * Query table
     */
    public void query() {
        try {
            // An empty condition string means getQueryString adds no extra AND clause beyond the
            // field filters and the search text.
            final String queryString = getQueryString("");
            // Null signals that getQueryString has already reported a failure.
            if (queryString == null) {
                return;
            }

            final EpbTableModel epbTableModel = (EpbTableModel) assetEcoCatTable.getModel();
            // The model runs the finished SQL. Its parameters, trigger and renderers were
            // registered in postInit.
            epbTableModel.query(queryString);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Return query string, null for fail
     */
    private String getQueryString(String conditionString) {
        try {
            // Three parallel arrays give the expression, operator and value for each filter,
            // position by position. The values are upper-cased so they compare against
            // UPPER(ECO_ID) and UPPER(NAME); for example, typing ab in the eco id field gives the
            // pair UPPER(ECO_ID) = AB. The first triple pairs the expression 1 with the value "1".
            // The selected columns include the keys that postInit gave renderers.
            String queryString = EpbApplicationUtility.getAssembledSql(
                    "ASSET_ECO_CAT",
                    new String[]{
                        "ECO_ID",
                        "NAME",
                        "REMARK",
                        "CREATE_DATE",
                        "CREATE_USER_ID",
                        "LASTUPDATE",
                        "LASTUPDATE_USER_ID",
                        "REC_KEY",
                        "TIME_STAMP"
                    },
                    new String[]{
                        "1",
                        "UPPER(ECO_ID)",
                        "UPPER(NAME)"
                    },
                    new String[]{
                        "=",
                        "=",
                        "="
                    },
                    new Object[]{
                        "1",
                        ecoIdTextField.getText().toUpperCase(),
                        nameTextField.getText().toUpperCase()
                    },
                    new boolean[]{
                        false,
                        false,
                        false
                    },
                    null, new String[]{}, new boolean[]{});

            // make assembled SQL
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // Each extra part gets its own AND only when it is non-empty, and ORDER BY always
            // comes last. With search clause X and condition C the tail is " AND X AND C ORDER BY
            // ECO_ID ASC"; with both empty it is only " ORDER BY ECO_ID ASC". The search clause
            // comes from getSearchClause, which receives the states of the two wild-card check
            // boxes.
            queryString = queryString + (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY ECO_ID ASC";

            // debug
            System.out.println("completeSql: " + queryString);

            // return 
            return queryString;
        } catch (Throwable t) {
            // Failures are reported here, so callers only need to check for null and never show a
            // message themselves.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return null;
        }
    }

    /**
     * Do asset eco category import
     */
    private void doAssetEcoCatImport() {
        try {
            // The importer is built for AssetEcoCat with DefaultCommittingThread.class, and this
            // screen is added as a value context before the validators are attached.
            final Importer importer = new Importer(AssetEcoCat.class, null, DefaultCommittingThread.class);
            importer.addValueContext(this);
            // ecoId and name each get a not-null check, and ecoId also gets a uniqueness check
            // against existing AssetEcoCat rows in the database.
            importer.addValidator(new NotNullValidator("ecoId", 2));
            importer.addValidator(new NotNullValidator("name", 2));
            importer.addValidator(new UniqueDatabaseValidator(AssetEcoCat.class, new String[]{"ecoId"}, 1));

            // The dialog takes the table model's block config for AssetEcoCat, so import works
            // only after postInit has put the EpbTableModel in place.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) assetEcoCatTable.getModel()).getBlockConfig(AssetEcoCat.class));
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    // EPBACCGEN END BETA


    /**
     * Creates new form ASSETECO
     */
    public ASSETECO() {
        // Order matters here. preInit runs before any components exist, initComponents creates
        // them, and postInit then needs assetEcoCatTable, the toolbar, the buttons and the text
        // fields to be non-null. The assetEcoCatTrigger field has already been built before this
        // body runs, because field initialisers run first.
        preInit();
        initComponents();
        postInit();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        mainPanel = new javax.swing.JPanel();
        splitPane = new javax.swing.JSplitPane();
        scrollPane = new javax.swing.JScrollPane();
        upperPanel = new javax.swing.JPanel();
        dualLabel1 = new javax.swing.JLabel();
        queryButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();
        searchTextField = new javax.swing.JTextField();
        spaceAsWildCardCheckBox = new javax.swing.JCheckBox();
        autoAppendWildCardCheckBox = new javax.swing.JCheckBox();
        searchLabel = new javax.swing.JLabel();
        ecoIdLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        ecoIdTextField = new javax.swing.JTextField();
        nameTextField = new javax.swing.JTextField();
        moreButton = new javax.swing.JButton();
        lowerPanel = new javax.swing.JPanel();
        assetEcoCatTableScrollPane = new javax.swing.JScrollPane();
        assetEcoCatTable = new javax.swing.JTable();
        assetEcoCatEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();

        // The frame can be closed, iconified and maximised. Its preferred size of 800 by 650 is
        // set before pack.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("ASSETECO");
        setName("CRMINDUSTRY"); // NOI18N
        setPreferredSize(new java.awt.Dimension(800, 650));

        splitPane.setBorder(null);
        // Vertical split: the filter area is on top, the grid is below, the initial divider
        // location is 37 and the divider is 4 pixels thick.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // The filter area never shows a vertical scroll bar, so any part of it taller than the top
        // pane is clipped rather than scrolled.
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        queryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/asseteco/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new java.awt.Dimension(23, 23));
        queryButton.setMinimumSize(new java.awt.Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new java.awt.Dimension(23, 23));
        // The query button runs query() through queryButtonActionPerformed.
        queryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        searchTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wild-card boxes start selected. getQueryString passes their current states to
        // getSearchClause each time a query is built.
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

        searchLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        searchLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        ecoIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        ecoIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        ecoIdLabel.setText("Eco Id:");
        ecoIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        ecoIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        ecoIdLabel.setName("ecoIdLabel"); // NOI18N
        ecoIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        ecoIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ecoIdTextField.setName("ecoIdTextField"); // NOI18N
        ecoIdTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // Pressing Enter in the eco id field fires this listener, which re-runs the query.
        ecoIdTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ecoIdTextFieldActionPerformed(evt);
            }
        });

        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new java.awt.Dimension(6, 23));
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
        // The click handler reached through this listener has an empty body; the button is also
        // passed to provideGeneralSearchHotKey in postInit.
        moreButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        // Horizontal layout: the search row holds a label of 80, a field of 280, two 23-pixel
        // boxes and the query and more buttons. Under it, a label column of 80 sits beside the eco
        // id and name fields of 150, and dualLabel1 and dualLabel2 span the full width.
        javax.swing.GroupLayout upperPanelLayout = new javax.swing.GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(spaceAsWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(autoAppendWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(moreButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(ecoIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(ecoIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(240, Short.MAX_VALUE))
        );
        // Vertical layout: dualLabel1, a 4-pixel gap, the search row, then the eco id and name
        // rows 2 pixels apart, then dualLabel2 after 5 pixels. The three 23-pixel rows and their
        // gaps add up to 69 + 13 = 82 pixels, plus the two labels.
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
                    .addComponent(ecoIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ecoIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        // The upper panel is wrapped in the scroll pane, and the scroll pane becomes the split's
        // top component.
        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N

        // An empty DefaultTableModel with no rows and no columns. The intrude call and the casts
        // in postInit expect an EpbTableModel in its place.
        assetEcoCatTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        assetEcoCatTableScrollPane.setViewportView(assetEcoCatTable);

        javax.swing.GroupLayout lowerPanelLayout = new javax.swing.GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        // The toolbar sits above the grid with no gap between them. Both stretch to the full
        // width, and the grid takes the remaining height.
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(assetEcoCatEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
            .addComponent(assetEcoCatTableScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
        );
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(assetEcoCatEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(assetEcoCatTableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE))
        );

        // On a vertical split, setRightComponent places the lower panel at the bottom.
        splitPane.setRightComponent(lowerPanel);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The split pane fills mainPanel with zero gaps on every side, from a base width of 794
        // and height of 624.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 794, Short.MAX_VALUE)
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

        // The content pane holds only mainPanel, with no margins.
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

        // pack sizes the frame from preferred sizes, including the 800 by 650 set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Clicking query re-runs query() with the current field, search and check box values.
     */
    private void queryButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        query();
}//GEN-LAST:event_queryButtonActionPerformed

    /**
     * Enter in the search field re-runs the query, so its text goes into the search clause
     * straight away.
     */
    private void searchTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_searchTextFieldActionPerformed
        query();
}//GEN-LAST:event_searchTextFieldActionPerformed

    /**
     * Toggling either wild-card box re-runs query() at once, so the grid refreshes with the new
     * wild-card setting.
     */
    private void spaceAsWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_spaceAsWildCardCheckBoxActionPerformed
        query();
}//GEN-LAST:event_spaceAsWildCardCheckBoxActionPerformed

    private void autoAppendWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoAppendWildCardCheckBoxActionPerformed
        query();
}//GEN-LAST:event_autoAppendWildCardCheckBoxActionPerformed

    /**
     * Enter in the eco id field re-runs the query with the upper-cased eco id as a filter.
     */
    private void ecoIdTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ecoIdTextFieldActionPerformed
        query();
    }//GEN-LAST:event_ecoIdTextFieldActionPerformed

    /**
     * Enter in the name field re-runs the query with the upper-cased name as a filter.
     */
    private void nameTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nameTextFieldActionPerformed
        query();
    }//GEN-LAST:event_nameTextFieldActionPerformed

    private void moreButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_moreButtonActionPerformed
    }//GEN-LAST:event_moreButtonActionPerformed


    // EPBACCGEN MARK EPSILON
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public com.solrolin.epbdtm.util.EpbTableToolBar assetEcoCatEpbTableToolBar;
    /**
     * Grid whose model postInit replaces with an EpbTableModel; getEpbTableModel, query, the
     * general search and the import all read it through a cast.
     */
    public javax.swing.JTable assetEcoCatTable;
    public javax.swing.JScrollPane assetEcoCatTableScrollPane;
    /**
     * Its state is read on every query and passed to getSearchClause.
     */
    public javax.swing.JCheckBox autoAppendWildCardCheckBox;
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JLabel ecoIdLabel;
    /**
     * Its text is upper-cased and compared with UPPER(ECO_ID) in getQueryString.
     */
    public javax.swing.JTextField ecoIdTextField;
    public javax.swing.JPanel lowerPanel;
    /**
     * Target panel for the query hot key bound in postInit.
     */
    public javax.swing.JPanel mainPanel;
    /**
     * Passed to provideGeneralSearchHotKey in postInit.
     */
    public javax.swing.JButton moreButton;
    public javax.swing.JLabel nameLabel;
    /**
     * Its text is upper-cased and compared with UPPER(NAME) in getQueryString.
     */
    public javax.swing.JTextField nameTextField;
    /**
     * Bound to the query hot key in postInit, and also runs query() on click.
     */
    public javax.swing.JButton queryButton;
    public javax.swing.JScrollPane scrollPane;
    public javax.swing.JLabel searchLabel;
    /**
     * Read by getSearchText; pressing Enter in it runs query().
     */
    public javax.swing.JTextField searchTextField;
    /**
     * Its state is read on every query and passed to getSearchClause.
     */
    public javax.swing.JCheckBox spaceAsWildCardCheckBox;
    /**
     * Handed to customizeSplitPane after super.postInit has run.
     */
    public javax.swing.JSplitPane splitPane;
    public javax.swing.JPanel upperPanel;
    // End of variables declaration//GEN-END:variables
}
