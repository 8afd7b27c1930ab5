/*
 * Shows one CashflowCode record in a Swing dialog. initComponents builds the widgets, lays them
 * out in two SwingX task panes, and ties each field to a property of the single
 * componentBindingSource entity through one BindingGroup. postInit then registers the editable
 * inputs and finishes the setup. The constructor calls these two in that order, because postInit
 * uses the fields that initComponents creates. The getFactual methods return the shared entity,
 * the editable-flag bean, the binding group and the navigation toolbar. A new record starts with a
 * move flag of 'I', and no send-out columns are supplied.
 */
package com.solrolin.app.cashflowmas.ui;

import com.bririren.pst.entity.CashflowCode;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Every bound widget reads and writes the same CashflowCode held in componentBindingSource, so a
 * value set through one binding is visible to any code that reads that entity. The widget fields
 * are public. The entity, the editable-flag bean and the binding group are private and are reached
 * through the getFactual methods.
 */
public class CashflowmasDetailDialog extends AbstractDetailEpbApplication {

    /**
     * Returns the entity instance that the bindings in initComponents were created against. It is
     * typed as Object, so a caller that needs its properties must cast it to CashflowCode.
     */
    public Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    /**
     * Casts and stores the given object. An argument that is not a CashflowCode throws
     * ClassCastException, while null passes the cast and is stored as is.
     */
    public void setFactualComponentBindingSource(Object source) {
        componentBindingSource = (CashflowCode) source;
    }

    /**
     * Returns the BooleanBean that postInit fills with the code, move flag, name and remark
     * inputs. None of the log-panel widgets are registered with it.
     */
    public BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    /**
     * Returns the one BindingGroup that holds every binding created in initComponents, including
     * the background link between nameTextField and remarkTextArea. postInit passes this same
     * group to EpbApplicationUtility.applyLazyBindingBehaviour.
     */
    public BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }

    /**
     * Returns the toolbar that the content-pane layout at the end of initComponents places above
     * the scroll pane.
     */
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    /**
     * Returns a fresh empty array on each call, so no column names are supplied.
     * getFactualSendOutColumnValues likewise returns an empty array, so both lengths are zero.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{};
    }

    /**
     * Returns a fresh empty array on each call, matching the zero length of
     * getFactualSendOutColumnNames.
     */
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }

    /**
     * Builds the entity used for a new record. Only moveFlg is set here; every other property
     * keeps whatever the CashflowCode constructor leaves in it.
     */
    protected Object getFactualNewEntityInstance() {
        CashflowCode cashflowCode = new CashflowCode();
        // 'I' is the only default this method applies. A different starting move flag for new
        // records would be set here.
        cashflowCode.setMoveFlg(new Character('I'));
        return cashflowCode;
    }

    /**
     * Completes the form after initComponents in this order: it registers the four user inputs
     * with componentEditable, applies the lazy binding behaviour to bindingGroup, runs the base
     * postInit, and then moves the two content panels into their task panes. The registration and
     * the lazy-binding call come before super.postInit(), so the base step already sees them.
     * Every field it touches must be non-null, which holds only once initComponents has run.
     */
    @Override
    public void postInit() {
        // Only these four inputs are registered. The log fields, such as createuserIdTextField and
        // timeStampTextField, stay outside this bean and keep the read-only state set in
        // initComponents.
        componentEditable.addComponent(codeTextField);
        componentEditable.addComponent(moveFlgComboBox);
        componentEditable.addComponent(nameTextField);
        componentEditable.addComponent(remarkTextArea);
        // Receives this dialog and the group holding every binding from initComponents. It runs
        // after the four registrations above and before the base postInit.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);

        super.postInit();

        setupInputVerifiers();

        // initComponents added both panels straight to taskPaneContainer. Adding them to the task
        // panes here reparents them, because AWT's Container.add first removes a component from
        // its previous parent. After this, each panel shows inside its collapsible pane.
        basicInformationTaskPane.add(basicInformationPanel);
        logInformationTaskPane.add(logInformationPanel);
        // Copies each task pane's current background onto its panel so the panel blends into the
        // pane. The value is read once, here, so a later change to a pane's background is not
        // followed.
        basicInformationPanel.setBackground(basicInformationTaskPane.getBackground());
        logInformationPanel.setBackground(logInformationTaskPane.getBackground());

    }

    private void setupInputVerifiers() {
    }

    /** Creates new form CashflowmasDetailDialog */
    public CashflowmasDetailDialog() {
        // initComponents must run first. postInit calls addComponent on componentEditable and add
        // on the task panes, and all of these fields are null until initComponents assigns them.
        initComponents();
        postInit();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // The binding group, the editable-flag bean and the entity are created before any widget.
        // Every createAutoBinding call below needs componentBindingSource, and every addBinding
        // call needs bindingGroup.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();
        componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
        // This fresh CashflowCode is the source object passed to every entity binding below.
        componentBindingSource = new com.bririren.pst.entity.CashflowCode();
        recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
        scrollPane = new javax.swing.JScrollPane();
        taskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
        basicInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        logInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        basicInformationPanel = new javax.swing.JPanel();
        moveFlgLabel = new javax.swing.JLabel();
        codeTextField = new javax.swing.JTextField();
        codeLabel = new javax.swing.JLabel();
        moveFlgComboBox = new com.solrolin.epbsct.ui.GeneralSystemConstantComboBox();
        nameLabel = new javax.swing.JLabel();
        nameTextField = new javax.swing.JTextField();
        remarkScrollPane = new javax.swing.JScrollPane();
        remarkTextArea = new javax.swing.JTextArea();
        remarkLabel = new javax.swing.JLabel();
        logInformationPanel = new javax.swing.JPanel();
        createDateLabel = new javax.swing.JLabel();
        creasteDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        createUserIdLabel = new javax.swing.JLabel();
        createuserIdTextField = new javax.swing.JTextField();
        lastupdateLabel = new javax.swing.JLabel();
        lastupdateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        lastupdateUserIdLabel = new javax.swing.JLabel();
        lastupdateUserIdTextField = new javax.swing.JTextField();
        redKeyLabel = new javax.swing.JLabel();
        redKeyTextField = new javax.swing.JTextField();
        timeStampLabel = new javax.swing.JLabel();
        timeStampTextField = new javax.swing.JTextField();
        Label1 = new javax.swing.JLabel();

        // Closing the window disposes the dialog and releases its native window resources, instead
        // of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        // setName gives each component a name that can be looked up at runtime. The NOI18N marker
        // flags the literal as not meant for translation.
        recordNavigationToolBar.setName("recordNavigationToolBar"); // NOI18N

        // An empty 1-pixel border replaces the scroll pane's default border, leaving only a thin
        // margin around the task panes.
        scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        // The Basic pane keeps its default expanded state, unlike the Log pane below.
        basicInformationTaskPane.setTitle("Basic");
        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is Font.BOLD, which all labels also use. The input widgets use style 0,
        // Font.PLAIN.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        logInformationTaskPane.setTitle("Log");
        // The Log pane starts collapsed, so the key, timestamp, creation and update fields stay
        // hidden until the user expands it.
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N
        basicInformationPanel.setRequestFocusEnabled(false);

        moveFlgLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        moveFlgLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        moveFlgLabel.setText("Move Flg:");
        // Each label is fixed at 120 by 23 because its minimum, maximum and preferred sizes are
        // equal. This matches the 120-pixel label columns and 23-pixel rows of both panel layouts.
        moveFlgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        moveFlgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        moveFlgLabel.setName("moveFlgLabel"); // NOI18N
        moveFlgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The code field starts read-only. It is one of the four components that postInit
        // registers with componentEditable.
        codeTextField.setEditable(false);
        codeTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        codeTextField.setName("codeTextField"); // NOI18N
        codeTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // READ_WRITE keeps code and the field's text in step in both directions: a change to the
        // entity's code updates the field, and a text change is written back into the entity. The
        // binding is only added to bindingGroup here, like every binding in this method.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${code}"), codeTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        codeLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        codeLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        codeLabel.setText("Code:");
        codeLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        codeLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        codeLabel.setName("codeLabel"); // NOI18N
        codeLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        moveFlgComboBox.setFont(new java.awt.Font("SansSerif", 0, 12));
        // The combo box is given the table name CASHFLOW_CODE and the column name MOVE_FLG. What
        // it does with these names is up to GeneralSystemConstantComboBox.
        moveFlgComboBox.setSpecifiedColName("MOVE_FLG");
        moveFlgComboBox.setSpecifiedTableName("CASHFLOW_CODE");
        // Unlike the text bindings, this one targets selectedItem, so moveFlg travels as the
        // selected object rather than as text. The 'I' set by getFactualNewEntityInstance reaches
        // the widget through this binding.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${moveFlg}"), moveFlgComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Read-only at start, like the code field and the remark area.
        nameTextField.setEditable(false);
        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${name}"), nameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        // Three rows by 20 columns set the area's own preferred size. The panel layout then fixes
        // the surrounding scroll pane at 69 pixels high.
        remarkTextArea.setColumns(20);
        remarkTextArea.setEditable(false);
        remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        // This binding links two widgets instead of the entity. remarkTextArea's background
        // follows nameTextField's, so whatever background the name field takes on is mirrored on
        // the remark area. Because it is READ_WRITE, a change on the area is also copied back to
        // the field.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, nameTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        // The text area sits inside remarkScrollPane. The layout sizes the scroll pane, not the
        // area.
        remarkScrollPane.setViewportView(remarkTextArea);

        remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        remarkLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); // NOI18N
        remarkLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The basic panel has three rows: code, then name and move flag side by side, then
        // remarks.
        javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // Horizontally, the first two rows share one sequence: a 120-pixel label column, a field
        // column (code at 80, name at 242 and growable), an 18-pixel gap, the move flag label at
        // 120 and the combo at 242. The sum is 120 + 242 + 18 + 120 + 242 = 742 plus two related
        // gaps. The remark row is 120 + 626 = 746 plus one related gap, so both rows start near
        // the same width.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(codeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(codeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(nameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addComponent(moveFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(moveFlgComboBox, javax.swing.GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(remarkScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 626, Short.MAX_VALUE)))
                .addGap(0, 0, 0))
        );
        // Vertically, the rows are: code 23, a 2-pixel gap, name and move flag 23, another 2-pixel
        // gap, then remarks, where the scroll pane is 69 high (three times the 23-pixel row
        // height). The preferred height is 23 + 2 + 23 + 2 + 69 = 119. The move flag label and
        // combo sit only in the middle row.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(codeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(codeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moveFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moveFlgComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE))
                )
        );

        // The panel is placed directly in the container for now. postInit later moves it into
        // basicInformationTaskPane.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        creasteDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        creasteDateDatePicker.setEditable(false);
        creasteDateDatePicker.setName("creasteDateDatePicker"); // NOI18N
        creasteDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
        // Binds through JXDatePicker's date property, so createDate is exchanged as a date object
        // rather than as text. The picker itself starts non-editable.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creasteDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        createUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        createuserIdTextField.setEditable(false);
        createuserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        createuserIdTextField.setName("createuserIdTextField"); // NOI18N
        createuserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // Like every log binding, this one is READ_WRITE even though the field starts read-only,
        // so the field reflects createUserId from the entity.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createuserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setToolTipText("");
        lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        // The label text REC_KEY corresponds to the entity property recKey, which is bound to
        // redKeyTextField below.
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // recKey is shown as text. The field starts read-only and is not registered with
        // componentEditable in postInit.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Label1 is styled like the other labels but gets no text anywhere in this class. The log
        // layout also overrides its 120-pixel preferred width with a fixed 23 pixels.
        Label1.setFont(new java.awt.Font("SansSerif", 1, 12));
        Label1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        Label1.setMaximumSize(new java.awt.Dimension(120, 23));
        Label1.setMinimumSize(new java.awt.Dimension(120, 23));
        Label1.setName("lastupdateLabel"); // NOI18N
        Label1.setPreferredSize(new java.awt.Dimension(120, 23));

        // The log panel has two label-and-field column pairs, each with three rows.
        javax.swing.GroupLayout logInformationPanelLayout = new javax.swing.GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Left pair: rec key, create date and last update labels at 120, with fields at 245. Then
        // come a 2-pixel gap, the fixed 23-pixel Label1 and an 18-pixel gap. Right pair: time
        // stamp, creator and last update by labels at 120, with fields at 242. The preferred width
        // is 120 + 245 + 2 + 23 + 18 + 120 + 242 = 770 plus two related gaps.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                    .addComponent(creasteDateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE))
                .addGap(2, 2, 2)
                .addComponent(Label1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE)
                    .addComponent(createuserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE)))
        );
        // Vertically, there are three 23-pixel rows separated by 2-pixel gaps, 73 pixels in all.
        // Rec key sits beside time stamp, create date beside creator, and last update beside last
        // update by, with Label1 in the last row.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(creasteDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createuserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Label1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                )
        );

        // Like the basic panel, this one is added to the container here and moved into
        // logInformationTaskPane by postInit.
        taskPaneContainer.add(logInformationPanel);

        // The task pane container is the scroll pane's view, so tall content scrolls instead of
        // enlarging the dialog.
        scrollPane.setViewportView(taskPaneContainer);

        // The content pane stacks the navigation toolbar over the scroll pane. Both span the full
        // width, 800 pixels by default and growable.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height, followed by a 2-pixel gap. The scroll pane
        // defaults to 623 pixels high and takes any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 623, Short.MAX_VALUE))
        );

        // pack() sizes the dialog from these preferred sizes, so its content is about 800 pixels
        // wide. It runs before postInit moves the panels into the task panes.
        pack();
    }

    // Variables declaration
    public javax.swing.JLabel Label1;
    /**
     * The widget fields are public, so code outside this class can reach each component directly.
     */
    public javax.swing.JPanel basicInformationPanel;
    public org.jdesktop.swingx.JXTaskPane basicInformationTaskPane;
    public javax.swing.JLabel codeLabel;
    public javax.swing.JTextField codeTextField;
    /**
     * The single CashflowCode that every entity binding reads and writes. It is replaced only
     * through setFactualComponentBindingSource.
     */
    private com.bririren.pst.entity.CashflowCode componentBindingSource;
    /**
     * Holds the four inputs registered in postInit and is returned by
     * getFactualComponentAvailabilityController.
     */
    private com.solrolin.epbbns.bean.BooleanBean componentEditable;
    public org.jdesktop.swingx.JXDatePicker creasteDateDatePicker;
    public javax.swing.JLabel createDateLabel;
    public javax.swing.JLabel createUserIdLabel;
    public javax.swing.JTextField createuserIdTextField;
    public org.jdesktop.swingx.JXDatePicker lastupdateDatePicker;
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    public javax.swing.JPanel logInformationPanel;
    public org.jdesktop.swingx.JXTaskPane logInformationTaskPane;
    /**
     * The only registered input that binds selectedItem rather than text.
     */
    public com.solrolin.epbsct.ui.GeneralSystemConstantComboBox moveFlgComboBox;
    public javax.swing.JLabel moveFlgLabel;
    public javax.swing.JLabel nameLabel;
    public javax.swing.JTextField nameTextField;
    public com.solrolin.epbrnt.ui.RecordNavigationToolBar recordNavigationToolBar;
    public javax.swing.JLabel redKeyLabel;
    public javax.swing.JTextField redKeyTextField;
    public javax.swing.JLabel remarkLabel;
    public javax.swing.JScrollPane remarkScrollPane;
    /**
     * Its text is bound to remark on the entity, and its background to nameTextField's background.
     */
    public javax.swing.JTextArea remarkTextArea;
    public javax.swing.JScrollPane scrollPane;
    public org.jdesktop.swingx.JXTaskPaneContainer taskPaneContainer;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    /**
     * Created first in initComponents and shared by every binding in this class. postInit passes
     * it to EpbApplicationUtility.applyLazyBindingBehaviour.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration
}
