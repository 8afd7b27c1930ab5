/*
 * Builds a Swing master-file screen: an upper PURTYPE table, with two dependent detail tables (org
 * rows and workflow rows) in tabs beneath it. The constructor runs preInit, then initComponents to
 * create and lay out every widget, then postInit, which replaces each JTable model with an
 * EpbTableModel and wires parameters, renderers, LOV editors, triggers and toolbar buttons. A
 * query assembles SQL from the home org, the id and name fields and the search box, then hands it
 * to the upper model. Selecting exactly one upper row clears both detail models and reloads them
 * filtered by that row's PURTYPE_ID. Each import button opens an importer dialog with its own
 * transforms and validators.
 */
package com.solrolin.app.purtype.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.Purtype;
import com.bririren.pst.entity.PurtypeOrg;
import com.bririren.pst.entity.PurtypeWf;
import com.bririren.pst.entity.Wfmas;
import com.solrolin.app.purtype.importer.PurtypeDefaultsApplier;
import com.solrolin.app.purtype.internal.PurtypeOrgTrigger;
import com.solrolin.app.purtype.internal.PurtypeRenderingConvertor;
import com.solrolin.app.purtype.internal.PurtypeTrigger;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epblovext.ui.TableModelRowParameterLovTextField;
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
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Purtype master file application.
 *
 */
public class PURTYPE extends AbstractMasterEpbApplication {

    /**
     * Trigger registered on the upper table model in postInit. Field initializers run right after
     * the superclass constructor returns, so this reads applicationHomeVariable as that
     * constructor leaves it.
     */
    private final PurtypeTrigger purtypeTrigger = new PurtypeTrigger(applicationHomeVariable);
    /**
     * Trigger registered on the org detail model in postInit, built from the same home variable as
     * the upper trigger.
     */
    private final PurtypeOrgTrigger purtypeOrgTrigger = new PurtypeOrgTrigger(applicationHomeVariable);
    /**
     * One shared convertor instance serves every name column in all three tables: ORG_NAME,
     * WF_NAME and the eight account name columns.
     */
    private final PurtypeRenderingConvertor purtypeRenderingConvertor = new PurtypeRenderingConvertor();

    /**
     * Message id for error talking to web service.
     */
    public static final String MSG_ID_1 = "Error talking to web service";
    /**
     * Message id for success.
     */
    public static final String MSG_ID_2 = "Success";

    /**
     * Creates an epb application instance.
     */
    public PURTYPE() {
        // The three fields above are initialized between this call and preInit, so they exist
        // before any widget does.
        super();

        // The widget fields are still null here, because initComponents has not yet run.
        this.preInit();
        // Must precede postInit, which dereferences purtypeTable, the other tables and the
        // toolbars that this call creates.
        initComponents();
        // postInit catches every Throwable itself, so a failure there shows a message and the
        // constructor still finishes.
        this.postInit();
        // Turns column selection off so a click selects whole rows. The selection listener from
        // setupListeners reads only selected rows.
        this.purtypeTable.setColumnSelectionAllowed(false);
    }

    /**
     * The same literal is used as the table name in getQueryString and as the key passed to
     * provideGeneralSearchHotKey.
     */
    @Override
    public String getFactualAppCode() {
        return "PURTYPE";
    }

    /**
     * Returns null. This screen fills its tables through EpbTableModel queries, not through a
     * BindingGroup.
     */
    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    /**
     * Purtype is also the class given to the upper importer and to getBlockConfig in
     * doPurtypeImport.
     */
    @Override
    public Class getFactualEntityClass() {
        return Purtype.class;
    }

    /**
     * Returns null. The upper rows live in the EpbTableModel returned by getEpbTableModel, not in
     * an entity list.
     */
    @Override
    public List getFactualEntityInstanceList() {
        return null;
    }

    /**
     * Returns null. purtypeTable is declared as a plain JTable, not a JXTable.
     */
    @Override
    public JXTable getFactualTable() {
        return null;
    }

    /**
     * Returns null. This screen's toolbars are EpbTableToolBar instances, and postInit adds their
     * buttons.
     */
    @Override
    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    /**
     * Names the detail dialog class. The view, edit and add buttons call the inherited doView,
     * doEdit and doAdd.
     */
    @Override
    public Class getFactualDetailEpbApplicationClass() {
        return PurtypeDetailDialog.class;
    }

    /**
     * Always returns null.
     *
     * @return null
     */
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    /**
     * Always returns null.
     *
     * @return null
     */
    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    @Override
    protected String[] getFactualSendOutColumnNames() {
        // Returns an empty array rather than null, so a caller that iterates over it sees zero
        // columns. If names are ever added, the values array below must gain matching entries at
        // the same indexes.
        return new String[]{};
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        // Kept the same length as the names array above; both are empty.
        return new Object[]{};
    }

    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        // Sorts by sortNum, then by purtypeId. For example, rows (sortNum 1, id B), (1, A) and (2,
        // C) come out as A, B, C.
        return new String[]{"sortNum", "purtypeId"};
    }

    @Override
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        // One ordering per name above, matched by index, so both arrays must stay the same length.
        return new Ordering[]{Ordering.ASC, Ordering.ASC};
    }

    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        // The default filter is a single column. Its value and nullability flag come from the two
        // methods below at the same index.
        return new String[]{"orgId"};
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        // Filters on the current home org, the same value that getQueryString places first in its
        // where values.
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    @Override
    protected boolean[] getFactualDefaultWhereClauseColumnNullabilities() {
        // The same true flag accompanies ORG_ID in getQueryString's boolean array.
        return new boolean[]{true};
    }

    @Override
    protected EpbTableModel getEpbTableModel() {
        // Relies on postInit having installed an EpbTableModel. While the table still holds the
        // DefaultTableModel set in initComponents, this cast throws ClassCastException.
        return (EpbTableModel) this.purtypeTable.getModel();
    }

    @Override
    protected String getSearchText() {
        // Returns the raw, untrimmed text of the search box. The wildcard check boxes are read
        // separately in getQueryString.
        return this.searchTextField.getText();
    }

    @Override
    public void postInit() {
        // A single try covers all of postInit. If any step throws, the remaining steps are skipped
        // and the error is logged and shown.
        try {
            // One line-number formatter and one date-time formatter are created here and shared by
            // the REC_KEY, SORT_NUM, CREATE_DATE and LASTUPDATE columns of all three tables.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            // purtypeTable
            // purtypeTable: Basic definition
            if(isOnlineQueryEnabled()) {
                // Each of the three tables makes this online or offline choice separately, each by
                // its own isOnlineQueryEnabled call, once at startup.
                EpbTableModel.intrudeTableWithOnlineDataModel(this.purtypeTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(this.purtypeTable);
            }

            // The upper model is kept in this local for registration and for the general-search
            // hot key set up near the end of postInit.
            EpbTableModel epbTableModel = (EpbTableModel) this.purtypeTable.getModel();
            // The same five home values are registered on all three models by separate calls, so
            // each model has its own parameter set.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            // Links the upper toolbar to this model before the function buttons are added further
            // down.
            this.purtypeEpbTableToolBar.registerEpbTableModel(epbTableModel);

            // purtypeTable: Column behaviour
            epbTableModel.registerRenderingConvertor("ORG_NAME", this.purtypeRenderingConvertor);
            // ORG_NAME and WF_NAME come from the aliases "ORG_ID AS ORG_NAME" and "WF_ID AS
            // WF_NAME" in getQueryString, so each holds the same id as its source column. The
            // registered convertor decides what is displayed.
            epbTableModel.registerRenderingConvertor("WF_NAME", this.purtypeRenderingConvertor);
            // The date columns in all three tables use the same date-time formatter.
            epbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            epbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            // REC_KEY and SORT_NUM share the line-number formatter.
            epbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            epbTableModel.registerRenderingConvertor("SORT_NUM", lineNumberFormattingRenderingConvertor);
            // purtypeTable: Column editor
            epbTableModel.registerEditorComponent("WF_ID", new GeneralLovTextField("WFMAS", applicationHomeVariable));
            // The trigger is registered after renderers and the WF_ID editor. WF_ID is the only
            // upper column given an editor component.
            epbTableModel.registerTrigger(purtypeTrigger);

            // purtypeOrgTable
            // purtypeOrgTable: Basic definition
            if(isOnlineQueryEnabled()) {
                // The org detail table gets the same online or offline model choice as the upper
                // table.
                EpbTableModel.intrudeTableWithOnlineDataModel(this.purtypeOrgTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(this.purtypeOrgTable);
            }

            // After the cast above succeeds, the org table has its own EpbTableModel, independent
            // of the upper one.
            EpbTableModel purtypeOrgEpbTableModel = (EpbTableModel) this.purtypeOrgTable.getModel();
            purtypeOrgEpbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            purtypeOrgEpbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            purtypeOrgEpbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            purtypeOrgEpbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            purtypeOrgEpbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            // The org tab's toolbar is bound to the org model. Its only function button is the
            // import button added later in postInit.
            this.subEpbTableToolBar.registerEpbTableModel(purtypeOrgEpbTableModel);

            // purtypeOrgTable: Column behaviour
            purtypeOrgEpbTableModel.registerRenderingConvertor("ORG_NAME", this.purtypeRenderingConvertor);
            // The keys here must match the aliases in refreshOrgDetails exactly. The plain
            // accounts use ACC_NAMEn, while the C variants use ACCnC_NAME, for example ACC_ID5C AS
            // ACC5C_NAME.
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC_NAME5", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC_NAME6", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC_NAME7", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC_NAME8", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC5C_NAME", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC6C_NAME", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC7C_NAME", this.purtypeRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("ACC8C_NAME", this.purtypeRenderingConvertor);
            // Same date and line-number formatting as the upper table.
            purtypeOrgEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            purtypeOrgEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);

            // purtypeOrgTable: Column editor
            purtypeOrgEpbTableModel.registerEditorComponent("PURTYPE_ID", new GeneralLovTextField("PURTYPE", applicationHomeVariable));
            // PURTYPE_ID and ORG_ID get GeneralLovTextField editors keyed "PURTYPE" and "ORG".
            purtypeOrgEpbTableModel.registerEditorComponent("ORG_ID", new GeneralLovTextField("ORG", applicationHomeVariable));
            // Each of the eight account columns gets its own editor instance, and all are built
            // with the "ACCMAS_ORG" key and the "ORG_ID" column name.
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID5", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID6", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID7", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID8", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID5C", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID6C", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID7C", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            purtypeOrgEpbTableModel.registerEditorComponent("ACC_ID8C", new TableModelRowParameterLovTextField("ACCMAS_ORG", this.applicationHomeVariable, "ORG_ID"));
            // The org trigger is attached last, after parameters, renderers and editors.
            purtypeOrgEpbTableModel.registerTrigger(purtypeOrgTrigger);

            // purtypeWfTable
            // purtypeWfTable: Basic definition
            if(isOnlineQueryEnabled()) {
                // The workflow table gets the same online or offline model choice.
                EpbTableModel.intrudeTableWithOnlineDataModel(this.purtypeWfTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(this.purtypeWfTable);
            }

            // The workflow model gets the same five home parameters and is bound to its own
            // toolbar.
            EpbTableModel purtypeWfEpbTableModel = (EpbTableModel) this.purtypeWfTable.getModel();
            purtypeWfEpbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            purtypeWfEpbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            purtypeWfEpbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            purtypeWfEpbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            purtypeWfEpbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            this.purtypeWfEpbTableToolBar.registerEpbTableModel(purtypeWfEpbTableModel);

            // purtypeWfTable: Column behaviour
            purtypeWfEpbTableModel.registerRenderingConvertor("APP_CODE", new SystemConstantRenderingConvertor("PURTYPE_WF", "APP_CODE"));
            // APP_CODE uses a SystemConstantRenderingConvertor keyed by the PURTYPE_WF table and
            // the APP_CODE column. WF_NAME uses the shared convertor. No editors are registered on
            // this model.
            purtypeWfEpbTableModel.registerRenderingConvertor("WF_NAME", this.purtypeRenderingConvertor);
            purtypeWfEpbTableModel.registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            purtypeWfEpbTableModel.registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            // REC_KEY is the only line-number column in the workflow table.
            purtypeWfEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            
            
            // The upper toolbar receives its buttons in this order: import, a separator, then
            // view, delete, edit and add.
            JButton purtypeImportButton = EpbApplicationUtility.getImportMasterButton();
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            JButton editButton = EpbApplicationUtility.getEditMasterButton();
            JButton addButton = EpbApplicationUtility.getAddMasterButton();
            this.purtypeEpbTableToolBar.addFunctionButton(purtypeImportButton);
            this.purtypeEpbTableToolBar.addSeparator();
            this.purtypeEpbTableToolBar.addFunctionButton(viewButton);
            this.purtypeEpbTableToolBar.addFunctionButton(deleteButton);
            this.purtypeEpbTableToolBar.addFunctionButton(editButton);
            this.purtypeEpbTableToolBar.addFunctionButton(addButton);
            // The upper import button opens the Purtype importer dialog.
            purtypeImportButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    doPurtypeImport();
                }
            });
            // View, delete, edit and add each delegate to the inherited handler of the same name.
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
            
            // The org tab's import button opens the PurtypeOrg importer.
            JButton purtypeOrgImportButton = EpbApplicationUtility.getImportMasterButton();
            this.subEpbTableToolBar.addFunctionButton(purtypeOrgImportButton);
            purtypeOrgImportButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    doPurtypeOrgImport();
                }
            });
            // The workflow tab's import button opens the PurtypeWf importer.
            JButton purtypeWfImportButton = EpbApplicationUtility.getImportMasterButton();
            this.purtypeWfEpbTableToolBar.addFunctionButton(purtypeWfImportButton);
            purtypeWfImportButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    doPurtypeWfImport();
                }
            });
            // The superclass postInit runs only after all three models, renderers and buttons are
            // in place. The constructor calls this override, so this line is where the inherited
            // setup happens.
            super.postInit();

            // Must run after the models are replaced, because the listener casts both detail
            // models to EpbTableModel.
            this.setupListeners();
            // Applies the shared split-pane styling to both the outer and the inner split.
            EpbApplicationUtility.customizeSplitPane(this.splitPane);
            EpbApplicationUtility.customizeSplitPane(this.subSplitPane);
            // Binds the general search to the upper model, the "PURTYPE" key and moreButton. The
            // executor receives an extra condition and runs it through the same SQL assembly as a
            // normal query.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "PURTYPE", this.moreButton, new GeneralSearchHotKeyExecutor() {

                public void executeGeneralSearch(String conditionString) {
                    try {
                        // The condition is joined with AND after any search clause. A null result
                        // means getQueryString has already reported an error.
                        String queryString = getQueryString(conditionString);
                        if (queryString == null) {
                            return;
                        }

                        // Reads the table's model again here. This local shadows the outer
                        // epbTableModel of the same name.
                        EpbTableModel epbTableModel = (EpbTableModel) purtypeTable.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable throwable) {
                        // Errors from the search are logged and shown here, so they never
                        // propagate to the hot-key caller.
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });

            // The query hot key is bound to mainPanel and queryButton and runs the same query as
            // the button.
            EpbFunctionProvider.provideQueryHotKey(this, this.mainPanel, this.queryButton, new QueryHotKeyExecutor() {

                public void executeQuery() {
                    query();
                }
            });

        } catch (Throwable throwable) {
            // Catches anything thrown during setup. Steps after the failing one never run.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Every Enter press, check-box toggle, query-button click and query hot key ends up here. It
     * passes an empty condition, so no extra AND clause is added.
     */
    public void query() {
        try {
            // An empty string, not null, is required, because getQueryString calls length() on the
            // condition.
            String queryString = getQueryString("");
            if (queryString == null) {
                return;
            }

            EpbTableModel epbTableModel = (EpbTableModel) this.purtypeTable.getModel();
            // Runs the assembled SQL against the upper model. Any throwable is logged and shown
            // below.
            epbTableModel.query(queryString);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Returns the complete SELECT for the upper table, or null after reporting any exception. The
     * conditionString argument must not be null.
     */
    private String getQueryString(String conditionString) {
        try {
            // The where arrays are matched by index: column, operator, value and flag. ORG_ID is
            // compared to the home org, and UPPER(PURTYPE_ID) and UPPER(NAME) to the upper-cased
            // field text. Typing "ab" sends "AB", which matches stored ids "ab" or "Ab". The
            // aliases ORG_NAME and WF_NAME give the renderers their columns.
            String basicSql = EpbApplicationUtility.getAssembledSql(
                    "PURTYPE",
                    new String[]{
                        "PURTYPE_ID",
                        "NAME",
                        "ORG_ID",
                        "ORG_ID AS ORG_NAME",
                        "SORT_NUM",
                        "REMARK",
                        "CREATE_DATE",
                        "CREATE_USER_ID",
                        "LASTUPDATE",
                        "LASTUPDATE_USER_ID",
                        "REC_KEY",
                        "TIME_STAMP",
                        "WF_ID",
                        "WF_ID AS WF_NAME"
                    },
                    new String[]{
                        "ORG_ID",
                        "UPPER(PURTYPE_ID)",
                        "UPPER(NAME)"
                    },
                    new String[]{
                        "=",
                        "=",
                        "="
                    },
                    new Object[]{
                        applicationHomeVariable.getHomeOrgId(),
                        this.purtypeIdTextField.getText().toUpperCase(),
                        this.nameTextField.getText().toUpperCase()
                    },
                    new boolean[]{
                        true,
                        false,
                        false
                    },
                    null,
                    new String[]{},
                    new boolean[]{});
            // Both check boxes start selected in initComponents, and their current state is passed
            // on each call. An empty clause adds no condition.
            String searchClause = this.getSearchClause(this.spaceAsWildCardCheckBox.isSelected(), this.autoAppendWildCardCheckBox.isSelected());
            // With search clause S and condition C, the result is base + " AND " + S + " AND " + C
            // + " ORDER BY SORT_NUM ASC". An empty S or C drops that AND part, so base + "" + ""
            // gives base ORDER BY SORT_NUM ASC. Only SORT_NUM is used for ordering here.
            String completeSql = basicSql + (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY SORT_NUM ASC";
            // Each assembled statement is written to standard output before it is returned.
            System.out.println("completeSql: " + completeSql);

            return completeSql;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        // This line is reached only when an exception was caught above.
        return null;
    }

    /**
     * Only the upper table gets a selection listener. The detail tables react only through it.
     */
    private void setupListeners() {
        this.purtypeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events during a drag are skipped, so a drag selection reloads the
                // details once at the end instead of once per step.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                ((EpbTableModel) purtypeOrgTable.getModel()).cleanUp();
                ((EpbTableModel) purtypeWfTable.getModel()).cleanUp();

                // Both detail models are cleaned up before the refreshes. With zero or several
                // rows selected, the refreshes return early and the tabs stay empty instead of
                // keeping the previous row's data.
                refreshOrgDetails();
                refreshWfDetails();
            }
        });
    }

    /**
     * Reloads the org tab for the single selected upper row. It needs exactly one selected row.
     */
    private void refreshOrgDetails() {
        try {
            // With no rows selected or two or more selected, this returns without querying,
            // leaving the org model as cleaned up by the listener.
            if (this.purtypeTable.getSelectedRows() == null || this.purtypeTable.getSelectedRows().length != 1) {
                return;
            }

            int viewIndex = this.purtypeTable.getSelectedRows()[0];
            // The view index and the model index differ once the table is sorted or filtered. For
            // example, view row 0 may be model row 3.
            int modelIndex = this.purtypeTable.convertRowIndexToModel(viewIndex);
            Map<String, Object> columnToValueMapping = ((EpbTableModel) this.purtypeTable.getModel()).getColumnToValueMapping(modelIndex);
            // The selected row's PURTYPE_ID is the only filter value for the detail query.
            String purtypeId = columnToValueMapping.get("PURTYPE_ID").toString();

            // The select list pairs each id with a name alias that matches a renderer key in
            // postInit. The filter is PURTYPE_ID = the selected id, and REC_KEY is the ordering
            // column, with flag true.
            String sql = EpbApplicationUtility.getAssembledSqlForOracle(
                    "PURTYPE_ORG",
                    new String[]{
                        "PURTYPE_ID",
                        "ORG_ID",
                        "ORG_ID AS ORG_NAME",
                        "ACC_ID5",
                        "ACC_ID5 AS ACC_NAME5",
                        "ACC_ID6",
                        "ACC_ID6 AS ACC_NAME6",
                        "ACC_ID7",
                        "ACC_ID7 AS ACC_NAME7",
                        "ACC_ID8",
                        "ACC_ID8 AS ACC_NAME8",
                        "ACC_ID5C",
                        "ACC_ID5C AS ACC5C_NAME",
                        "ACC_ID6C",
                        "ACC_ID6C AS ACC6C_NAME",
                        "ACC_ID7C",
                        "ACC_ID7C AS ACC7C_NAME",
                        "ACC_ID8C",
                        "ACC_ID8C AS ACC8C_NAME",
                        "REMARK",
                        "CREATE_DATE",
                        "CREATE_USER_ID",
                        "LASTUPDATE",
                        "LASTUPDATE_USER_ID",
                        "REC_KEY",
                        "TIME_STAMP"
                    },
                    new String[]{
                        "PURTYPE_ID"
                    },
                    new String[]{
                        "="
                    },
                    new Object[]{
                        purtypeId
                    },
                    null,
                    null,
                    new String[]{
                        "REC_KEY"
                    },
                    new boolean[]{
                        true
                    });
            EpbTableModel epbTableModel = (EpbTableModel) this.purtypeOrgTable.getModel();
            // The org rows for the selected type are loaded into the org tab's model.
            epbTableModel.query(sql);

        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Mirrors refreshOrgDetails for the workflow tab, with the same single-row precondition and
     * the same early return.
     */
    private void refreshWfDetails() {
        try {
            // With no rows selected or two or more selected, this returns without querying, so the
            // cleaned-up workflow model stays empty.
            if (this.purtypeTable.getSelectedRows() == null || this.purtypeTable.getSelectedRows().length != 1) {
                return;
            }

            int viewIndex = this.purtypeTable.getSelectedRows()[0];
            int modelIndex = this.purtypeTable.convertRowIndexToModel(viewIndex);
            Map<String, Object> columnToValueMapping = ((EpbTableModel) this.purtypeTable.getModel()).getColumnToValueMapping(modelIndex);
            // Reads the key through the model index, as refreshOrgDetails does, so sorting the
            // upper table does not pick the wrong row.
            String purtypeId = columnToValueMapping.get("PURTYPE_ID").toString();

            // Selects APP_CODE, WF_ID and the WF_NAME alias, which match the renderers registered
            // for this table. The rows are filtered by the selected PURTYPE_ID and ordered by
            // REC_KEY.
            String sql = EpbApplicationUtility.getAssembledSqlForOracle(
                    "PURTYPE_WF",
                    new String[]{
                        "PURTYPE_ID",
                        "APP_CODE",
                        "WF_ID",
                        "WF_ID AS WF_NAME",
                        "REMARK",
                        "CREATE_DATE",
                        "CREATE_USER_ID",
                        "LASTUPDATE",
                        "LASTUPDATE_USER_ID",
                        "REC_KEY",
                        "TIME_STAMP"
                    },
                    new String[]{
                        "PURTYPE_ID"
                    },
                    new String[]{
                        "="
                    },
                    new Object[]{
                        purtypeId
                    },
                    null,
                    null,
                    new String[]{
                        "REC_KEY"
                    },
                    new boolean[]{
                        true
                    });
            EpbTableModel epbTableModel = (EpbTableModel) this.purtypeWfTable.getModel();
            // The workflow rows for the selected type are loaded into the workflow tab's model.
            epbTableModel.query(sql);

        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * This is the only importer built with a defaults applier. The org and workflow importers pass
     * null.
     */
    private void doPurtypeImport() {
        try {
            Importer importer = new Importer(Purtype.class, new PurtypeDefaultsApplier(applicationHomeVariable), DefaultCommittingThread.class);
            // Adds this screen as a value context for the importer.
            importer.addValueContext(this);
            // The EpOrg name and Wfmas name transforms match the ORG_NAME and WF_NAME columns
            // shown in the upper table.
            importer.addTransformSupport(PQMarks.EpOrg_Name());
            importer.addTransformSupport(PQMarks.Wfmas_Name());
            // purtypeId must be non-null and unique in Purtype, while orgId and wfId must exist in
            // EpOrg and Wfmas. The trailing number is 2 on the not-null and foreign-key checks and
            // 1 on the uniqueness check.
            importer.addValidator(new NotNullValidator("purtypeId", 2));
            importer.addValidator(new UniqueDatabaseValidator(Purtype.class, new String[]{"purtypeId"}, 1));
            importer.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
            importer.addValidator(new ForeignDatabaseValidator(Wfmas.class, "wfId", 2));
            // The dialog takes its block config from the upper model, so it needs the
            // EpbTableModel installed by postInit.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) this.purtypeTable.getModel()).getBlockConfig(Purtype.class));
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the PurtypeOrg importer. Its uniqueness is the pair (purtypeId, orgId), so one type
     * may appear once per org.
     */
    private void doPurtypeOrgImport() {
        try {
            // Passes null for defaults, unlike the Purtype importer.
            Importer importer = new Importer(PurtypeOrg.class, null, DefaultCommittingThread.class);
            importer.addValueContext(this);
            importer.addTransformSupport(PQMarks.EpOrg_Name());
            // Eight account-name transforms, one for each account field from 5 to 8 and 5c to 8c,
            // matching the eight editors and renderers in postInit.
            importer.addTransformSupport(PQMarks.Accmas_AccName5());
            importer.addTransformSupport(PQMarks.Accmas_AccName6());
            importer.addTransformSupport(PQMarks.Accmas_AccName7());
            importer.addTransformSupport(PQMarks.Accmas_AccName8());
            importer.addTransformSupport(PQMarks.Accmas_AccName5c());
            importer.addTransformSupport(PQMarks.Accmas_AccName6c());
            importer.addTransformSupport(PQMarks.Accmas_AccName7c());
            importer.addTransformSupport(PQMarks.Accmas_AccName8c());
            importer.addValidator(new NotNullValidator("purtypeId", 2));
            importer.addValidator(new NotNullValidator("orgId", 2));
            importer.addValidator(new UniqueDatabaseValidator(PurtypeOrg.class, new String[]{"purtypeId", "orgId"}, 1));
            // purtypeId must already exist in Purtype, and orgId must exist in EpOrg.
            importer.addValidator(new ForeignDatabaseValidator(Purtype.class, "purtypeId", 2));
            importer.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
            // The four-argument form checks each account field, from accId5 to accId8c, against
            // the accId column of Accmas. That gives eight checks, one per field.
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId5", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId6", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId7", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId8", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId5c", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId6c", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId7c", 2));
            importer.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "accId8c", 2));
            // The block config comes from the org model.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) this.purtypeOrgTable.getModel()).getBlockConfig(PurtypeOrg.class));
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the PurtypeWf importer with no defaults applier. Only the Wfmas name transform is
     * added.
     */
    private void doPurtypeWfImport() {
        try {
            Importer importer = new Importer(PurtypeWf.class, null, DefaultCommittingThread.class);
            importer.addValueContext(this);
            importer.addTransformSupport(PQMarks.Wfmas_Name());
            // All three key fields are required, and the unique key is the triple (purtypeId,
            // appCode, wfId).
            importer.addValidator(new NotNullValidator("purtypeId", 2));
            importer.addValidator(new NotNullValidator("appCode", 2));
            importer.addValidator(new NotNullValidator("wfId", 2));
            importer.addValidator(new UniqueDatabaseValidator(PurtypeWf.class, new String[]{"purtypeId", "appCode", "wfId"}, 1));
            // Each key field must exist in its master: Purtype, Wfmas and EpApp.
            importer.addValidator(new ForeignDatabaseValidator(Purtype.class, "purtypeId", 2));
            importer.addValidator(new ForeignDatabaseValidator(Wfmas.class, "wfId", 2));
            importer.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
            // The block config comes from the workflow model.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) this.purtypeWfTable.getModel()).getBlockConfig(PurtypeWf.class));
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every widget field. Until this runs, all of the fields declared at the end of
        // the class are null.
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
        purtypeIdLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        purtypeIdTextField = new javax.swing.JTextField();
        nameTextField = new javax.swing.JTextField();
        moreButton = new javax.swing.JButton();
        subSplitPane = new javax.swing.JSplitPane();
        upperPanel1 = new javax.swing.JPanel();
        purtypeTableScrollPane = new javax.swing.JScrollPane();
        purtypeTable = new javax.swing.JTable();
        purtypeEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();
        tabbedPane = new javax.swing.JTabbedPane();
        orgPanel = new javax.swing.JPanel();
        subEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();
        subScrollPane = new javax.swing.JScrollPane();
        purtypeOrgTable = new javax.swing.JTable();
        wfPanel = new javax.swing.JPanel();
        purtypeWfScrollPane = new javax.swing.JScrollPane();
        purtypeWfTable = new javax.swing.JTable();
        purtypeWfEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();

        // The window can be closed, iconified and maximized.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("PURTYPE");
        setName("PURTYPE"); // NOI18N
        // The preferred size of 800 by 650 is what pack at the end of this method sizes the window
        // from.
        setPreferredSize(new java.awt.Dimension(800, 650));

        splitPane.setBorder(null);
        // The upper split is vertical with its divider at 37 px. The search panel needs at least
        // 4+23+2+23+2+23+5 = 82 px plus its two labels and border, so only the first row shows at
        // first.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // The vertical scroll bar is disabled, so the id and name rows are hidden rather than
        // scrollable until the divider is dragged down.
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // The search panel gets a raised etched border.
        upperPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        // The query button is fixed at 23 by 23 px through its minimum, maximum and preferred
        // sizes.
        queryButton.setFont(new java.awt.Font("Arial", 1, 12));
        // getResource returns null for a missing resource, and ImageIcon then throws
        // NullPointerException, so the GIF must be on the classpath at this path.
        queryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new java.awt.Dimension(23, 23));
        queryButton.setMinimumSize(new java.awt.Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new java.awt.Dimension(23, 23));
        // A click runs the same query() as the Enter key and the query hot key.
        queryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        // The labels are right-aligned in a column 80 px wide, as set in the layout below.
        searchLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        searchLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        // The preferred width of 6 is overridden by the fixed width of 280 in the layout.
        searchTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // Pressing Enter in the search box runs query().
        searchTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Starts selected. Toggling it re-runs query() with the new state read in getQueryString.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        // Also starts selected and re-queries on toggle. Both flags are passed to getSearchClause.
        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        // The id label lines up with the search label in the same 80 px column.
        purtypeIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        purtypeIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        purtypeIdLabel.setText("Purtype Id:");
        purtypeIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        purtypeIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        purtypeIdLabel.setName("purtypeIdLabel"); // NOI18N
        purtypeIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Pressing Enter runs query(). This field's text is upper-cased in getQueryString before
        // comparison.
        purtypeIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        purtypeIdTextField.setName("purtypeIdTextField"); // NOI18N
        purtypeIdTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        purtypeIdTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                purtypeIdTextFieldActionPerformed(evt);
            }
        });

        // Pressing Enter runs query(). The name text is upper-cased the same way as the id.
        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        nameTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nameTextFieldActionPerformed(evt);
            }
        });

        // The more button has no icon or text set here. It is sized like the query button and
        // passed to provideGeneralSearchHotKey in postInit.
        moreButton.setFont(new java.awt.Font("Arial", 1, 12));
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new java.awt.Dimension(23, 23));
        moreButton.setMinimumSize(new java.awt.Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new java.awt.Dimension(23, 23));
        moreButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        // Horizontally, the first row needs 10 + 80 + 2 + 280 + 23 + 2 + 23 + 23 + 2 + 23 = 468 px
        // plus two related gaps. The id and name fields are 151 px wide.
        javax.swing.GroupLayout upperPanelLayout = new javax.swing.GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(purtypeIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 280, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(moreButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(purtypeIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
        );
        // Vertically there are three 23 px rows, centered on each line and separated by 2 px gaps.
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
                    .addComponent(purtypeIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(purtypeIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        // The search panel sits inside the scroll pane, which forms the top of the outer split.
        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        subSplitPane.setBorder(null);
        // The inner split puts its divider 400 px down, giving the upper table that height above
        // the tabs.
        subSplitPane.setDividerLocation(400);
        subSplitPane.setDividerSize(4);
        subSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        // The preferred size of 790 by 502 feeds the overall pack.
        subSplitPane.setPreferredSize(new java.awt.Dimension(790, 502));

        upperPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        upperPanel1.setName("upperPanel"); // NOI18N

        // An empty placeholder model. postInit replaces it, and the casts to EpbTableModel fail
        // until it does.
        purtypeTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        purtypeTableScrollPane.setViewportView(purtypeTable);

        // The upper table panel stacks the toolbar directly above the table scroll pane with no
        // gap.
        javax.swing.GroupLayout upperPanel1Layout = new javax.swing.GroupLayout(upperPanel1);
        upperPanel1.setLayout(upperPanel1Layout);
        upperPanel1Layout.setHorizontalGroup(
            upperPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(purtypeEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
            .addComponent(purtypeTableScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
        );
        upperPanel1Layout.setVerticalGroup(
            upperPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanel1Layout.createSequentialGroup()
                .addComponent(purtypeEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(purtypeTableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE))
        );

        // On a vertical split, the left component is the top one, so the upper table sits above
        // the tabs.
        subSplitPane.setLeftComponent(upperPanel1);

        // The detail area is a tabbed pane with a raised etched border and a bold font.
        tabbedPane.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        tabbedPane.setFont(new java.awt.Font("SansSerif", 1, 12));

        orgPanel.setPreferredSize(new java.awt.Dimension(14, 100));

        // An empty placeholder for the org table, replaced in postInit.
        purtypeOrgTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        subScrollPane.setViewportView(purtypeOrgTable);

        // In the org tab, the toolbar sits directly above the org table.
        javax.swing.GroupLayout orgPanelLayout = new javax.swing.GroupLayout(orgPanel);
        orgPanel.setLayout(orgPanelLayout);
        orgPanelLayout.setHorizontalGroup(
            orgPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 785, Short.MAX_VALUE)
            .addGroup(orgPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(orgPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(orgPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(orgPanelLayout.createSequentialGroup()
                            .addGap(0, 0, 0)
                            .addComponent(subEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 785, Short.MAX_VALUE))
                        .addComponent(subScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 785, Short.MAX_VALUE))
                    .addGap(0, 0, 0)))
        );
        orgPanelLayout.setVerticalGroup(
            orgPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 489, Short.MAX_VALUE)
            .addGroup(orgPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, orgPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(subEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, 0)
                    .addComponent(subScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        // Org is the first tab.
        tabbedPane.addTab("Org", orgPanel);

        wfPanel.setPreferredSize(new java.awt.Dimension(14, 100));

        // An empty placeholder for the workflow table, replaced in postInit.
        purtypeWfTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        purtypeWfScrollPane.setViewportView(purtypeWfTable);

        javax.swing.GroupLayout wfPanelLayout = new javax.swing.GroupLayout(wfPanel);
        wfPanel.setLayout(wfPanelLayout);
        wfPanelLayout.setHorizontalGroup(
            wfPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(wfPanelLayout.createSequentialGroup()
                .addGroup(wfPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(purtypeWfEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 785, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, wfPanelLayout.createSequentialGroup()
                        .addGap(0, 0, 0)
                        .addComponent(purtypeWfScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 785, Short.MAX_VALUE)))
                .addGap(0, 0, 0))
        );
        // The workflow toolbar is fixed at 24 px tall, and the table takes the rest of the height.
        wfPanelLayout.setVerticalGroup(
            wfPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(wfPanelLayout.createSequentialGroup()
                .addComponent(purtypeWfEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(purtypeWfScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 465, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // The workflow tab is the second tab.
        tabbedPane.addTab("Wfmas", wfPanel);

        // On a vertical split, the right component is the bottom one, so the tabs sit below the
        // upper table.
        subSplitPane.setRightComponent(tabbedPane);

        // The inner split fills the bottom of the outer split, below the search panel.
        splitPane.setRightComponent(subSplitPane);

        // mainPanel holds only the outer split. It is also the component passed to
        // provideQueryHotKey.
        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 794, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 794, Short.MAX_VALUE)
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

        // The content pane holds mainPanel with zero gaps on every side.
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

        // Sizes the window from the preferred sizes set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void queryButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        // Clicking the query button runs the query.
        query();
    }//GEN-LAST:event_queryButtonActionPerformed

    private void searchTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_searchTextFieldActionPerformed
        // Pressing Enter in the search field runs the query.
        query();
    }//GEN-LAST:event_searchTextFieldActionPerformed

    private void spaceAsWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_spaceAsWildCardCheckBoxActionPerformed
        // Toggling this check box re-runs the query with its new state.
        query();
    }//GEN-LAST:event_spaceAsWildCardCheckBoxActionPerformed

    private void autoAppendWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoAppendWildCardCheckBoxActionPerformed
        // Toggling this check box re-runs the query with its new state.
        query();
    }//GEN-LAST:event_autoAppendWildCardCheckBoxActionPerformed

    private void purtypeIdTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_purtypeIdTextFieldActionPerformed
        // Pressing Enter in the id field runs the query.
        query();
    }//GEN-LAST:event_purtypeIdTextFieldActionPerformed

    private void nameTextFieldActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nameTextFieldActionPerformed
        // Pressing Enter in the name field runs the query.
        query();
    }//GEN-LAST:event_nameTextFieldActionPerformed

    /**
     * This handler does nothing itself. The same button is also registered with
     * provideGeneralSearchHotKey in postInit.
     */
    private void moreButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_moreButtonActionPerformed
    }//GEN-LAST:event_moreButtonActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JCheckBox autoAppendWildCardCheckBox;
    /**
     * dualLabel1 and dualLabel2 have no text set. They border the search rows at the top and
     * bottom of the layout.
     */
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JButton moreButton;
    public javax.swing.JLabel nameLabel;
    public javax.swing.JTextField nameTextField;
    public javax.swing.JPanel orgPanel;
    /**
     * The upper toolbar, bound to the upper model, holds the import, view, delete, edit and add
     * buttons.
     */
    public com.solrolin.epbdtm.util.EpbTableToolBar purtypeEpbTableToolBar;
    public javax.swing.JLabel purtypeIdLabel;
    public javax.swing.JTextField purtypeIdTextField;
    /**
     * The org detail table, reloaded on each single-row selection of the upper table.
     */
    public javax.swing.JTable purtypeOrgTable;
    /**
     * The upper table. Its row selection drives both detail tabs, and its model is read by
     * getEpbTableModel.
     */
    public javax.swing.JTable purtypeTable;
    public javax.swing.JScrollPane purtypeTableScrollPane;
    /**
     * The workflow toolbar, which holds only the workflow import button.
     */
    public com.solrolin.epbdtm.util.EpbTableToolBar purtypeWfEpbTableToolBar;
    public javax.swing.JScrollPane purtypeWfScrollPane;
    /**
     * The workflow detail table, reloaded alongside the org table.
     */
    public javax.swing.JTable purtypeWfTable;
    public javax.swing.JButton queryButton;
    public javax.swing.JScrollPane scrollPane;
    public javax.swing.JLabel searchLabel;
    /**
     * Its text is returned by getSearchText, and pressing Enter in it triggers a query.
     */
    public javax.swing.JTextField searchTextField;
    public javax.swing.JCheckBox spaceAsWildCardCheckBox;
    /**
     * The outer split, with the search area on top and the inner split below.
     */
    public javax.swing.JSplitPane splitPane;
    /**
     * The org tab's toolbar, bound to the org model in postInit.
     */
    public com.solrolin.epbdtm.util.EpbTableToolBar subEpbTableToolBar;
    public javax.swing.JScrollPane subScrollPane;
    /**
     * The inner split, with the upper table on top and the detail tabs below.
     */
    public javax.swing.JSplitPane subSplitPane;
    public javax.swing.JTabbedPane tabbedPane;
    public javax.swing.JPanel upperPanel;
    public javax.swing.JPanel upperPanel1;
    public javax.swing.JPanel wfPanel;
    // End of variables declaration//GEN-END:variables

}
