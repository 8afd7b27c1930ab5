/*
 * Builds a master-list window for ASSET_CAT2 rows, with a filter area above a toolbar and table.
 * The filter area has free-text search with two wildcard toggles, plus Cat2 Id and Name fields.
 * The constructor lays out the Swing components, then postInit swaps in an EpbTableModel and
 * registers session parameters, a trigger, renderers and an ORG_ID editor on it. postInit also
 * adds import, view, delete, edit and add buttons, which call doAssetCat2Import or the inherited
 * handlers. Every query path goes through getQueryString, which joins an assembled base SELECT,
 * the search clause and an optional extra condition, then hands the SQL to the table model. Errors
 * on these paths are logged and shown to the user, not thrown.
 */
package com.solrolin.app.assetcat2.ui;

import com.bririren.framework.Importer;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.AssetCat2;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.app.assetcat2.importer.AssetCat2DefaultsApplier;
import com.solrolin.app.assetcat2.internal.AssetCat2RenderingConvertor;
import com.solrolin.app.assetcat2.internal.AssetCat2Trigger;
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

public class ASSETCAT2 extends AbstractMasterEpbApplication {

    /**
     * Order matters: initComponents must run before postInit, which reads assetCat2Table, the
     * toolbar, splitPane and the buttons. The two final fields further down are already set by
     * then, because Java runs field initializers before the constructor body.
     */
    public ASSETCAT2() {
        preInit();
        initComponents();
        postInit();
    }

    /**
     * The same text is used as the window title and component name in initComponents.
     */
    @Override
    public String getFactualAppCode() {
        return "ASSETCAT2";
    }

    @Override
    public org.jdesktop.beansbinding.BindingGroup getFactualBindingGroup() {
        return null;
    }

    /**
     * AssetCat2 is also the entity type the importer builds and whose block config it reads from
     * the table model.
     */
    @Override
    public Class getFactualEntityClass() {
        return AssetCat2.class;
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

    /**
     * Names AssetCat2DetailDialog as the detail class handed to the base class.
     */
    @Override
    public Class getFactualDetailEpbApplicationClass() {
        return AssetCat2DetailDialog.class;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /**
     * Both send-out arrays are empty, so their lengths stay paired at zero.
     */
    @Override
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{
        };
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{
        };
    }

    /**
     * Paired by position with the orderings below: cat2Id sorts ascending, matching the ORDER BY
     * CAT2_ID ASC that getQueryString appends.
     */
    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{
            "cat2Id"
        };
    }

    @Override
    protected AbstractMasterEpbApplication.Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new AbstractMasterEpbApplication.Ordering[]{
            AbstractMasterEpbApplication.Ordering.ASC
        };
    }

    /**
     * The three default-where methods return parallel one-entry arrays: column orgId, the home org
     * id as its value, and true as its nullability flag.
     */
    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{
            "orgId"
        };
    }

    /**
     * Evaluated on each call, so the value is the home org id at that moment rather than one
     * cached at construction.
     */
    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{
            applicationHomeVariable.getHomeOrgId()
        };
    }

    @Override
    protected boolean[] getFactualDefaultWhereClauseColumnNullabilities() {
        return new boolean[]{
            true
        };
    }

    /**
     * The cast relies on postInit having put an EpbTableModel on the table; until then the table
     * holds the DefaultTableModel from initComponents and the cast would throw ClassCastException.
     */
    @Override
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) this.assetCat2Table.getModel();
    }

    /**
     * Returns the search field text exactly as typed, untrimmed.
     */
    @Override
    protected String getSearchText() {
        return this.searchTextField.getText();
    }

    /**
     * The whole body is one try block, so an exception at any step skips every later step
     * (buttons, super.postInit, hot keys) and is only logged and shown.
     */
    @Override
    public void postInit() {
        try {
            // The online or offline data model is chosen once here, and either call must leave an
            // EpbTableModel on assetCat2Table, since every cast below depends on it.
            if (this.isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(this.assetCat2Table);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(this.assetCat2Table);
            }
            EpbTableModel epbTableModel = (EpbTableModel) this.assetCat2Table.getModel();

            // Five session values are taken from the home variable at this point and registered on
            // the model under fixed keys.
            epbTableModel.registerParameter("APP_CODE", this.applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", this.applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", this.applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", this.applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", this.applicationHomeVariable.getHomeUserId());
            // The trigger was built from the same home variable when this object's fields were
            // initialised.
            epbTableModel.registerTrigger(this.assetCat2Trigger);

            //table model
            this.assetCat2EpbTableToolBar.registerEpbTableModel(epbTableModel);
            ((EpbTableModel) this.assetCat2Table.getModel()).registerRenderingConvertor("ORG_NAME", this.assetCat2RenderingConvertor);

            // ORG_NAME, which getQueryString selects as a second copy of ORG_ID, is rendered
            // through assetCat2RenderingConvertor while ORG_ID itself is not. One date-time
            // convertor instance is shared by CREATE_DATE and LASTUPDATE, and REC_KEY gets the
            // line-number convertor.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);

            ((EpbTableModel) this.assetCat2Table.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.assetCat2Table.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.assetCat2Table.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            // ORG_ID cells are edited with a list-of-values field on "ORG" with para id "SELF",
            // registered on the model by column name.
            GeneralLovTextField orgIdGeneralLovTextField = new GeneralLovTextField("ORG", this.applicationHomeVariable);
            orgIdGeneralLovTextField.setParaId("SELF");

            epbTableModel.registerEditorComponent("ORG_ID", orgIdGeneralLovTextField);

            // Buttons come from the shared utility and are added in this order: import, a
            // separator, then view, delete, edit and add.
            final javax.swing.JButton assetCat2ImportButton = EpbApplicationUtility.getImportMasterButton();
            final javax.swing.JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final javax.swing.JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final javax.swing.JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final javax.swing.JButton addButton = EpbApplicationUtility.getAddMasterButton();
            this.assetCat2EpbTableToolBar.addFunctionButton(assetCat2ImportButton);
            this.assetCat2EpbTableToolBar.addSeparator();
            this.assetCat2EpbTableToolBar.addFunctionButton(viewButton);
            this.assetCat2EpbTableToolBar.addFunctionButton(deleteButton);
            this.assetCat2EpbTableToolBar.addFunctionButton(editButton);
            this.assetCat2EpbTableToolBar.addFunctionButton(addButton);
            // Each listener calls through ASSETCAT2.this because a plain this inside the anonymous
            // class is the listener. Import goes to doAssetCat2Import, and the other four go to
            // inherited handlers.
            assetCat2ImportButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT2.this.doAssetCat2Import();
                }
            });
            viewButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT2.this.doView();
                }
            });
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT2.this.doDelete();
                }
            });
            editButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT2.this.doEdit();
                }
            });
            addButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    ASSETCAT2.this.doAdd();
                }
            });

            // Called after the local wiring, not first; moving it earlier would change what is
            // already registered when the base class's setup runs.
            super.postInit();

            //Customize the splitPane
            EpbApplicationUtility.customizeSplitPane(this.splitPane);
            // The general-search hot key is bound to the model, the ASSET_CAT2 table name and
            // moreButton. Its executor receives a condition string and reruns the full query with
            // that condition ANDed after the search clause.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "ASSET_CAT2", this.moreButton,
                    new GeneralSearchHotKeyExecutor() {
                public void executeGeneralSearch(String conditionString) {
                    try {
                        // A null query string means getQueryString has already logged and shown an
                        // error, so nothing is queried.
                        String queryString = getQueryString(conditionString);
                        if (queryString == null) {
                            return;
                        }
                        // Reads the table's current model at the moment the search runs.
                        EpbTableModel epbTableModel = (EpbTableModel) assetCat2Table.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable t) {
                        // Inside the anonymous class, this.getClass() is the executor's class, so
                        // the log record is filed under that class name, not ASSETCAT2.
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            // The query hot key is bound on mainPanel with queryButton and runs query(), the same
            // path as pressing the button.
            EpbFunctionProvider.provideQueryHotKey(this, this.mainPanel, this.queryButton,
                    new QueryHotKeyExecutor() {
                public void executeQuery() {
                    ASSETCAT2.this.query();
                }
            });
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs the filter with no extra condition, since getQueryString("") appends nothing after the
     * search clause. Exceptions from the model's query are logged and shown, not rethrown, so
     * callers such as the action listeners never see them.
     */
    public void query() {

        try {
            String queryString = this.getQueryString("");
            if (queryString == null) {
                return;
            }
            EpbTableModel epbTableModel = (EpbTableModel) this.assetCat2Table.getModel();
            epbTableModel.query(queryString);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Builds the full SELECT for the current filter state, or returns null after logging and
     * showing an error if any step throws.
     */
    private String getQueryString(String conditionString) {
        try {
            String completeSql = null;

            // The where-part arrays for column, operator, value and flag are matched by position
            // and must stay the same length. They pair ORG_ID with the home org, CAT2_ID with
            // cat2IdTextField and NAME with nameTextField, all with "=" and flags true, false,
            // false. ORG_ID is selected twice, the second time as ORG_NAME, the column postInit
            // gives the rendering convertor.
            String basicSql = EpbApplicationUtility.getAssembledSql("ASSET_CAT2",
                    new String[]{"CAT2_ID", "NAME", "ORG_ID", "ORG_ID AS ORG_NAME",
                "REMARK","CREATE_DATE","CREATE_USER_ID",
                "LASTUPDATE","LASTUPDATE_USER_ID",
                "REC_KEY","TIME_STAMP"}, new String[]{"ORG_ID", "CAT2_ID", "NAME"}, new String[]{"=", "=", "="},
                    new Object[]{this.applicationHomeVariable.getHomeOrgId(), 
                     cat2IdTextField.getText(), 
                     nameTextField.getText()
                }, new boolean[]{true, false, false}, null,
                    new String[]{}, new boolean[]{});

            // Both checkbox states are read at call time, so toggling either changes the search
            // clause of the very next query. Both start selected.
            String searchClause = this.getSearchClause(this.spaceAsWildCardCheckBox.isSelected(),
                    this.autoAppendWildCardCheckBox.isSelected());

            // The " AND " joins assume basicSql already ends inside a WHERE clause. With an empty
            // search clause and empty condition the result is basicSql + " ORDER BY CAT2_ID ASC".
            // With search clause S and condition C it becomes basicSql + " AND S AND C ORDER BY
            // CAT2_ID ASC". A null conditionString or searchClause throws on length(), which leads
            // to the null return.
            completeSql = basicSql + ((searchClause.length() == 0) ? "" : " AND ") + searchClause + ((conditionString.length() == 0) ? "" : " AND ") + conditionString + " ORDER BY CAT2_ID ASC";

            System.out.println("completeSql: " + completeSql);

            return completeSql;
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return null;
        }
    }

    /**
     * Sets up an importer for AssetCat2 rows and opens its dialog. Defaults come from
     * AssetCat2DefaultsApplier built with the home variable, and commits use
     * DefaultCommittingThread.
     */
    private void doAssetCat2Import() {
        try {
            Importer importer = new Importer(AssetCat2.class, new AssetCat2DefaultsApplier(this.applicationHomeVariable), DefaultCommittingThread.class);
            importer.addValueContext(this);
            importer.addTransformSupport(PQMarks.EpOrg_Name());
            // Registers a NotNullValidator each for cat2Id and name, a UniqueDatabaseValidator on
            // cat2Id for AssetCat2, and a ForeignDatabaseValidator linking orgId to EpOrg. Each
            // takes its trailing integer as given.
            importer.addValidator(new NotNullValidator("cat2Id", 2));
            importer.addValidator(new NotNullValidator("name", 2));
            importer.addValidator(new UniqueDatabaseValidator(AssetCat2.class, new String[]{"cat2Id"}, 1));
            importer.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
            // The dialog receives the table model's block config for AssetCat2, so importing also
            // depends on postInit having installed the EpbTableModel.
            ImporterViewBuilder.showImporterDialog(importer, ((EpbTableModel) this.assetCat2Table.getModel()).getBlockConfig(AssetCat2.class));
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Shared with postInit, which registers it for the ORG_NAME column.
     */
    private final AssetCat2RenderingConvertor assetCat2RenderingConvertor = new AssetCat2RenderingConvertor();
    /**
     * Built during field initialisation, after the superclass constructor and before preInit, so
     * it captures whatever applicationHomeVariable holds at that point.
     */
    private final AssetCat2Trigger assetCat2Trigger = new AssetCat2Trigger(this.applicationHomeVariable);

    /**
     * Creates and lays out every Swing component and sets the window flags and title. The filter
     * panel sits on top of a vertical split, with the toolbar and table below, and the window is
     * packed at the end. Data wiring is left to postInit.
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
        cat2IdLabel = new JLabel();
        nameLabel = new JLabel();
        cat2IdTextField = new JTextField();
        nameTextField = new JTextField();
        moreButton = new JButton();
        lowerPanel = new JPanel();
        assetCat2TableScrollPane = new JScrollPane();
        assetCat2Table = new JTable();
        assetCat2EpbTableToolBar = new EpbTableToolBar();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setTitle("ASSETCAT2");
        setName("ASSETCAT2"); // NOI18N
        // pack() at the end sizes the window from this 800x650 preferred size, even though the
        // inner layouts ask for up to 1024 wide.
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // The upper pane opens 37 pixels tall, but the three 23-pixel filter rows plus gaps need
        // over 80. The lower rows therefore start hidden, and scrollPane never shows a vertical
        // bar for them.
        splitPane.setDividerLocation(37);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new Font("Arial", 1, 12));
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/assetcat2/ui/resources/query.gif")));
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

        // Both wildcard options start selected, so the first query passes true and true to
        // getSearchClause.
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

        cat2IdLabel.setFont(new Font("SansSerif", 1, 12));
        cat2IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        cat2IdLabel.setText("Cat2 Id:");
        cat2IdLabel.setMaximumSize(new Dimension(120, 23));
        cat2IdLabel.setMinimumSize(new Dimension(120, 23));
        cat2IdLabel.setName("cat2IdLabel"); // NOI18N
        cat2IdLabel.setPreferredSize(new Dimension(120, 23));

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        cat2IdTextField.setFont(new Font("SansSerif", 0, 12));
        cat2IdTextField.setName("cat2IdTextField"); // NOI18N
        cat2IdTextField.setPreferredSize(new Dimension(6, 23));
        // Pressing Enter in cat2IdTextField or nameTextField reruns the query, whose where part
        // reads both fields' current text.
        cat2IdTextField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cat2IdTextFieldActionPerformed(evt);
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

        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        // Horizontal layout: a 10-pixel indent, then a column of labels squeezed to 80 pixels
        // despite their 120-pixel preferred size. Beside it sits the search row (300-pixel field,
        // two 23-pixel checkboxes, query and more buttons), above 150-pixel Cat2 Id and Name
        // fields. dualLabel1 and dualLabel2 stretch across the width.
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cat2IdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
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
                    .addComponent(cat2IdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 494, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
        );
        // Vertical layout stacks dualLabel1, the search row, the Cat2 Id row, the Name row and
        // dualLabel2, with gaps of 4, 2, 2 and 5 pixels. Each row is 23 pixels and centre-aligned.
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
                    .addComponent(cat2IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cat2IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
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

        // An empty DefaultTableModel with no rows or columns; postInit replaces it.
        assetCat2Table.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        assetCat2TableScrollPane.setViewportView(assetCat2Table);

        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(assetCat2EpbTableToolBar, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
            .addComponent(assetCat2TableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1020, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height with no gap, and the table scroll pane takes all
        // extra height.
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(assetCat2EpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(assetCat2TableScrollPane, GroupLayout.DEFAULT_SIZE, 554, Short.MAX_VALUE))
        );

        // On a vertical split, setRightComponent puts lowerPanel in the bottom pane.
        splitPane.setRightComponent(lowerPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The 0-to-1024 and 0-to-624 gaps give mainPanel a preferred size of 1024 by 624, while
        // the split pane fills it edge to edge.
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

        // Sizes the window from the preferred size set above and lays out the component tree.
        pack();
    }

    /**
     * Each filter handler below calls query(), so the query button, Enter in any of the three text
     * fields, and either checkbox toggle all run the same full query.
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

    private void cat2IdTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void nameTextFieldActionPerformed(ActionEvent evt) {
        query();
    }

    private void moreButtonActionPerformed(ActionEvent evt) {
    }
    // Variables declaration - do not modify
    public EpbTableToolBar assetCat2EpbTableToolBar;
    /**
     * postInit replaces this table's model, and every reader of getModel() in this class casts the
     * result to EpbTableModel.
     */
    public JTable assetCat2Table;
    public JScrollPane assetCat2TableScrollPane;
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel cat2IdLabel;
    public JTextField cat2IdTextField;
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
