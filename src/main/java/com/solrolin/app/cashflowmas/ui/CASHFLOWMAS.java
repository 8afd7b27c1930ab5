/*
 * Builds a window that lists cash-flow code records of the home organization, with search fields
 * above a table and a toolbar below it. The constructor must run preInit, initComponents and then
 * postInit, because postInit uses the table, buttons and split pane that initComponents creates.
 * postInit replaces the placeholder table model with an online or offline EpbTableModel and
 * registers session parameters, cell renderers, editors, the trigger, toolbar buttons and hot keys
 * on it. Plain queries and the general-search hot key both pass through getQueryString, which
 * joins the org, code and name filters, the search-box clause and an optional extra condition into
 * one SQL string ordered by code. The import button opens an importer for CashflowCode that checks
 * each row with required-field, uniqueness and foreign-key validators.
 */
package com.solrolin.app.cashflowmas.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.CashflowCode;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.app.cashflowmas.importer.CashflowCodeDefaultsApplier;
import com.solrolin.app.cashflowmas.internal.CashflowCodeTrigger;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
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
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Master window for CashflowCode records; several getFactual hooks return null here, and the table
 * and toolbar are instead wired up directly in postInit.
 */
public class CASHFLOWMAS extends AbstractMasterEpbApplication {

    @Override
    public String getFactualAppCode() {
        return "CASHFLOWMAS";
    }

    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    @Override
    public Class getFactualEntityClass() {
        // Entity class for this master, also used as the importer's target and as the key for the
        // table model's block configuration.
        return CashflowCode.class;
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
        // Supplied as a class rather than an instance, so the dialog is not created here.
        return CashflowmasDetailDialog.class;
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
        // Names and values in the two send-out arrays pair up by index, so orgId goes with the
        // home org id returned below.
        return new String[]{
                    "orgId"
                };
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        // Read on every call, so it reflects the home org id at that moment rather than at
        // construction.
        return new Object[]{
                    applicationHomeVariable.getHomeOrgId()
                };
    }

    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // Parallel with the orderings array below: index 0 sorts the code column ascending.
        return new String[]{
                    "code"
                };
    }

    @Override
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{
                    Ordering.ASC
                };
    }

    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // Default filter column; pairs by index with the home org id returned by the values method
        // below.
        return new String[]{
                    "orgId"
                };
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{
                    applicationHomeVariable.getHomeOrgId()
                };
    }

    @Override
    protected EpbTableModel getEpbTableModel() {
        // Relies on postInit having installed an EpbTableModel; initComponents sets a plain
        // DefaultTableModel, and this cast would fail if called before that replacement.
        return (EpbTableModel) cashflowCodeTable.getModel();
    }

    protected String getSearchText() {
        // Returns the raw search-box text, untrimmed and with its case unchanged.
        return searchTextField.getText();
    }

    @Override
    public void postInit() {
        try {
            // Picks which kind of EpbTableModel is placed on the table; every later step works the
            // same way with either kind.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(cashflowCodeTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(cashflowCodeTable);
            }

            // The model is read back only after the intrude call, since that call is what puts the
            // EpbTableModel on the table.
            EpbTableModel epbTableModel = (EpbTableModel) cashflowCodeTable.getModel();
            // Session values from applicationHomeVariable, each registered under a fixed key name,
            // so the model gets the same app, charset, location, org and user as the rest of the
            // window.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());

            // Binds the toolbar to the same model instance the table uses, so toolbar actions act
            // on the rows shown.
            cashflowCodeEpbTableToolBar.registerEpbTableModel(epbTableModel);

            // One date-time convertor instance is shared by CREATE_DATE and LASTUPDATE; REC_KEY is
            // shown through the line-number formatter.
            final FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            final FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);

            ((EpbTableModel) cashflowCodeTable.getModel()).registerRenderingConvertor("MOVE_FLG", new SystemConstantRenderingConvertor("CASHFLOW_CODE", "MOVE_FLG"));
            ((EpbTableModel) cashflowCodeTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) cashflowCodeTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) cashflowCodeTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);

            // Editors are registered per column: ORG_ID edits through a lookup field on ORG, and
            // MOVE_FLG through a combo box of the CASHFLOW_CODE/MOVE_FLG system constants, the
            // same pair its renderer uses.
            epbTableModel.registerEditorComponent("ORG_ID", new GeneralLovTextField("ORG", applicationHomeVariable));
            epbTableModel.registerEditorComponent("MOVE_FLG", new GeneralSystemConstantComboBox("CASHFLOW_CODE", "MOVE_FLG", applicationHomeVariable));
            // The trigger field is set in the constructor before postInit runs, so it is never
            // null here.
            epbTableModel.registerTrigger(cashflowCodeTrigger);

            // Buttons appear on the toolbar in the order they are added: import, a separator, then
            // view, delete, edit and add.
            JButton cashflowCodeImportButton = EpbApplicationUtility.getImportMasterButton();
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            JButton editButton = EpbApplicationUtility.getEditMasterButton();
            JButton addButton = EpbApplicationUtility.getAddMasterButton();

            cashflowCodeEpbTableToolBar.addFunctionButton(cashflowCodeImportButton);
            cashflowCodeEpbTableToolBar.addSeparator();
            cashflowCodeEpbTableToolBar.addFunctionButton(viewButton);
            cashflowCodeEpbTableToolBar.addFunctionButton(deleteButton);
            cashflowCodeEpbTableToolBar.addFunctionButton(editButton);
            cashflowCodeEpbTableToolBar.addFunctionButton(addButton);

            // Import is handled in this class; view, delete, edit and add call inherited do*
            // methods.
            cashflowCodeImportButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    doCashflowCodeImport();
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

            // The superclass postInit runs only after the model, renderers, editors, trigger and
            // buttons above are registered.
            super.postInit();

            EpbApplicationUtility.customizeSplitPane(splitPane);

            // The general search passes its condition text into getQueryString, which appends it
            // with AND after the regular filters; the more button is handed to the provider along
            // with the model.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "CASHFLOW_CODE", moreButton, new GeneralSearchHotKeyExecutor() {

                @Override
                public void executeGeneralSearch(String conditionString) {
                    try {
                        String queryString = getQueryString(conditionString);
                        // A null query string means getQueryString has already logged and shown
                        // the error, so the query is skipped.
                        if (queryString == null) {
                            return;
                        }
                        EpbTableModel epbTableModel = (EpbTableModel) cashflowCodeTable.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable t) {
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            // Binds the query hot key on mainPanel and queryButton to the same query() that the
            // button and Enter keys use.
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {

                @Override
                public void executeQuery() {
                    query();
                }
            });
        } catch (Throwable t) {
            // Any Throwable during setup is logged and shown; steps after the one that failed do
            // not run, so the window may be only partly wired.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Shared by the query button, Enter in the text fields, the two checkboxes and the query hot
     * key.
     */
    public void query() {
        try {
            // An empty condition adds nothing, because getQueryString only adds the extra AND when
            // the condition has length above zero.
            String queryString = getQueryString("");
            if (queryString == null) {
                return;
            }
            EpbTableModel epbTableModel = (EpbTableModel) cashflowCodeTable.getModel();
            epbTableModel.query(queryString);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Assembles SELECT text for CASHFLOW_CODE over the listed columns; the three filter arrays
     * pair by index as column expression, operator and value, so ORG_ID is matched to the home org
     * and UPPER(CODE) and UPPER(NAME) to the upper-cased field texts. For example, typing "ab" in
     * the code field compares UPPER(CODE) with "AB", so matching ignores case. conditionString
     * must not be null, since its length is read.
     */
    private String getQueryString(String conditionString) {
        try {
            String sql = EpbApplicationUtility.getAssembledSql("CASHFLOW_CODE", new String[]{
                        "ORG_ID",
                        "CODE",
                        "NAME",
                        "MOVE_FLG",
                        "REMARK",
                        "CREATE_DATE",
                        "CREATE_USER_ID",
                        "LASTUPDATE",
                        "LASTUPDATE_USER_ID",
                        "REC_KEY",
                        "TIME_STAMP",}, new String[]{
                        "ORG_ID",
                        "UPPER(CODE)",
                        "UPPER(NAME)"
                    }, new String[]{
                        "=",
                        "=",
                        "=",},
                    new Object[]{
                        applicationHomeVariable.getHomeOrgId(),
                        codeTextField.getText().toUpperCase(),
                        nameTextField.getText().toUpperCase(),
                    }, new boolean[]{
                        false,
                        false,
                        false,}, null, new String[]{}, new boolean[]{});
            // Clause built from the search box; the two checkboxes decide whether spaces act as
            // wild cards and whether wild cards are added automatically.
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // Joins the parts with AND only where they are non-empty. With assembled sql S, an
            // empty search clause and an empty condition, the result is "S ORDER BY CODE ASC";
            // with clause X and condition C it is "S AND X AND C ORDER BY CODE ASC".
            String completeSql = sql + (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY CODE ASC";
            System.out.println("completeSql: " + completeSql);
            return completeSql;
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        // Reached only after an exception has been logged and shown; both callers treat null as
        // "do not query".
        return null;
    }

    private void doCashflowCodeImport() {
        try {

            // Builds the importer for CashflowCode; the defaults applier gets the session
            // variables, and commits go through the DefaultCommittingThread class.
            Importer importer = new Importer(CashflowCode.class, new CashflowCodeDefaultsApplier(applicationHomeVariable), DefaultCommittingThread.class);
            importer.addValueContext(this);
            //prepare the validators
            importer.addValidator(new NotNullValidator("code", 2));
            importer.addValidator(new NotNullValidator("orgId", 2));
            importer.addValidator(new NotNullValidator("name", 2));
            importer.addValidator(new UniqueDatabaseValidator(CashflowCode.class, new String[]{"code","orgId"}, 1));
            importer.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));

            EpbTableModel epbTableModel = (EpbTableModel) cashflowCodeTable.getModel();
            // The importer dialog uses the table model's block configuration for CashflowCode, so
            // the table must already have its EpbTableModel.
            ImporterViewBuilder.showImporterDialog(importer, epbTableModel.getBlockConfig(CashflowCode.class));
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Trigger component
     */
    private final CashflowCodeTrigger cashflowCodeTrigger;

    /** Creates new form CASHFLOWMAS */
    public CASHFLOWMAS() {
        // The trigger is created first because postInit registers it with the table model, and it
        // is final so it is set exactly once.
        this.cashflowCodeTrigger = new CashflowCodeTrigger(applicationHomeVariable);
        // Order matters: initComponents creates the components that postInit wires, so postInit
        // has to come last.
        this.preInit();
        this.initComponents();
        this.postInit();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Creates every component before any properties or layout are set on them.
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
        codeIdLabel = new JLabel();
        nameLabel = new JLabel();
        codeTextField = new JTextField();
        nameTextField = new JTextField();
        moreButton = new JButton();
        lowerPanel = new JPanel();
        cashflowCodeTableScrollPane = new JScrollPane();
        cashflowCodeTable = new JTable();
        cashflowCodeEpbTableToolBar = new EpbTableToolBar();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("CASHFLOWMAS");
        setName("CUSTOMERCAT");
        setPreferredSize(new Dimension(800, 650));
        splitPane.setBorder(null);
        // Vertical split: the top holds the scrollable search panel, the bottom the toolbar and
        // table; the divider starts 37 pixels from the top.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        scrollPane.setBorder(null);
        // The search panel never shows a vertical scroll bar; moving the divider reveals more of
        // it.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N
        dualLabel1.setName("dualLabel1"); // NOI18N

        // Font style 1 is bold; 0, used for the text fields, is plain.
        queryButton.setFont(new Font("Arial", 1, 12));
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/cashflowmas/ui/resources/query.gif")));
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new Dimension(23, 23));
        // Clicking the button reruns the query with the current filters.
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
        // Pressing Enter in the search box runs the query.
        searchTextField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wild-card options start on, and toggling either one reruns the query right away so
        // the list matches the new setting.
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

        codeIdLabel.setFont(new Font("SansSerif", 1, 12));
        codeIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        codeIdLabel.setText("Code:");
        codeIdLabel.setMaximumSize(new Dimension(120, 23));
        codeIdLabel.setMinimumSize(new Dimension(120, 23));
        codeIdLabel.setName("codeIdLabel"); // NOI18N
        codeIdLabel.setPreferredSize(new Dimension(120, 23));
        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));
        codeTextField.setFont(new Font("SansSerif", 0, 12));
        codeTextField.setName("codeTextField"); // NOI18N
        codeTextField.setPreferredSize(new Dimension(6, 23));
        // Enter in the code or name field runs the query, as in the search box.
        codeTextField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                codeTextFieldActionPerformed(evt);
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
        // The more button is also given to provideGeneralSearchHotKey in postInit.
        moreButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        // Horizontally there is one search row (80-pixel label, 300-pixel field, two 23-pixel
        // check boxes and two 23-pixel buttons) and below it code and name rows, each an 80-pixel
        // label and a 150-pixel field; dualLabel1 and dualLabel2 span the full width.
        upperPanelLayout.setHorizontalGroup(upperPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(upperPanelLayout.createSequentialGroup().addGap(10, 10, 10).addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addContainerGap(70, Short.MAX_VALUE)).addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE).addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 564, Short.MAX_VALUE).addGroup(upperPanelLayout.createSequentialGroup().addContainerGap().addGroup(upperPanelLayout.createParallelGroup(Alignment.LEADING).addComponent(codeIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(upperPanelLayout.createParallelGroup(Alignment.LEADING).addComponent(codeTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE).addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)).addContainerGap(320, Short.MAX_VALUE)));

        // Vertically: dualLabel1, a 4-pixel gap, the 23-pixel search row, then the code and name
        // rows 2 pixels apart, a 5-pixel gap and dualLabel2.
        upperPanelLayout.setVerticalGroup(upperPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(upperPanelLayout.createSequentialGroup().addComponent(dualLabel1).addGap(4, 4, 4).addGroup(upperPanelLayout.createParallelGroup(Alignment.CENTER).addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(2, 2, 2).addGroup(upperPanelLayout.createParallelGroup(Alignment.CENTER).addComponent(codeIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(codeTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(2, 2, 2).addGroup(upperPanelLayout.createParallelGroup(Alignment.CENTER).addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5).addComponent(dualLabel2).addGap(0, 0, 0)));

        // The search panel sits inside scrollPane, which becomes the split pane's top.
        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N
        // Empty placeholder model; postInit replaces it with an EpbTableModel.
        cashflowCodeTable.setModel(new DefaultTableModel(new Object[][]{}, new String[]{}));
        cashflowCodeTableScrollPane.setViewportView(cashflowCodeTable);

        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        // Toolbar and table both stretch to the full width of the lower panel.
        lowerPanelLayout.setHorizontalGroup(lowerPanelLayout.createParallelGroup(Alignment.LEADING).addComponent(cashflowCodeEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE).addComponent(cashflowCodeTableScrollPane, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE));

        // Toolbar keeps its preferred height and the table scroll pane takes the rest, with no gap
        // between them.
        lowerPanelLayout.setVerticalGroup(lowerPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(lowerPanelLayout.createSequentialGroup().addComponent(cashflowCodeEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(cashflowCodeTableScrollPane, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE)));

        // In a vertical split the right component is the bottom one.
        splitPane.setRightComponent(lowerPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // mainPanel holds only the split pane, with zero gaps on every side.
        mainPanelLayout.setHorizontalGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING).addGap(0, 794, Short.MAX_VALUE).addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(mainPanelLayout.createSequentialGroup().addGap(0, 0, 0).addComponent(splitPane).addGap(0, 0, 0))));

        mainPanelLayout.setVerticalGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING).addGap(0, 624, Short.MAX_VALUE).addGroup(mainPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(mainPanelLayout.createSequentialGroup().addGap(0, 0, 0).addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE).addGap(0, 0, 0))));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The content pane is filled by mainPanel, again with zero gaps, so the split pane covers
        // the whole window.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(0, 0, 0).addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(0, 0, 0)));

        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(0, 0, 0).addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(0, 0, 0)));

        // Sizes the window from the preferred size of 800 by 650 set above.
        pack();
    }//GEN-END:initComponents

    /**
     * Every event handler in this block except the more button's calls query().
     */
    private void queryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        query();
    }//GEN-LAST:event_queryButtonActionPerformed

    private void searchTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_searchTextFieldActionPerformed
        query();
    }//GEN-LAST:event_searchTextFieldActionPerformed

    private void spaceAsWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_spaceAsWildCardCheckBoxActionPerformed
        query();
    }//GEN-LAST:event_spaceAsWildCardCheckBoxActionPerformed

    private void autoAppendWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoAppendWildCardCheckBoxActionPerformed
        query();
    }//GEN-LAST:event_autoAppendWildCardCheckBoxActionPerformed

    private void codeTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_codeTextFieldActionPerformed
        query();
    }//GEN-LAST:event_codeTextFieldActionPerformed

    private void nameTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nameTextFieldActionPerformed
        query();
    }//GEN-LAST:event_nameTextFieldActionPerformed

    private void moreButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_moreButtonActionPerformed
    }//GEN-LAST:event_moreButtonActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JCheckBox autoAppendWildCardCheckBox;
    /**
     * Public fields from the form editor; the table field's model is read by casting in several
     * methods, so it must not be replaced with a non-EpbTableModel after postInit.
     */
    public EpbTableToolBar cashflowCodeEpbTableToolBar;
    public JTable cashflowCodeTable;
    public JScrollPane cashflowCodeTableScrollPane;
    public JLabel codeIdLabel;
    public JTextField codeTextField;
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
    // End of variables declaration//GEN-END:variables
}
