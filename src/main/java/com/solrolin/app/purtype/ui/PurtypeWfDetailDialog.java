/*
 * Builds and runs a Swing detail form that edits one PurtypeWf entity through Beans Binding. The
 * constructor first calls initComponents, which creates every widget, binds the entity's
 * properties to them and lays out two collapsible task panes. It then calls postInit, which
 * configures the lookup button and combo box, registers the editable inputs, assembles the panes
 * and installs lazy binding and input validation. The inherited framework reaches the entity, the
 * binding group, the availability controller and the navigation toolbar through the getFactual
 * accessors. Beyond entity-to-widget links, two widget-to-widget bindings keep the workflow name
 * and the remark background in step with the workflow id field.
 */
package com.solrolin.app.purtype.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Detail form over a single PurtypeWf; the base class calls the getFactual hooks to read its
 * entity, bindings and toolbar, and to create new entities.
 */
public class PurtypeWfDetailDialog extends AbstractDetailEpbApplication {

    public GeneralSystemConstantComboBox appCodeComboBox;
    public JLabel appCodeLabel;
    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
    /**
     * The bindings in initComponents capture this instance as it stands at that moment; the setter
     * can later replace the field with another PurtypeWf.
     */
    private com.bririren.pst.entity.PurtypeWf componentBindingSource;
    /**
     * Collects the four input components registered in postInit; it is handed to the base class as
     * the availability controller.
     */
    private BooleanBean componentEditable;
    public JXDatePicker createDateDatePicker;
    public JLabel createDateLabel;
    public JLabel createUserIdLabel;
    public JTextField createUserIdTextField;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateLabel;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public JLabel preOptNoLabel;
    public RecordNavigationToolBar recordNavigationToolBar;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JLabel remarkLabel;
    public JScrollPane remarkScrollPane;
    public JTextArea remarkTextArea;
    public JScrollPane scrollPane;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;
    public JLabel wfIdLabel;
    public GeneralLovButton wfIdLovButton;
    public JTextField wfIdTextField;
    public JTextField wfNameTextField;
    /**
     * Holds every binding created in initComponents; postInit passes it to
     * applyLazyBindingBehaviour, and getFactualBindingGroup exposes it.
     */
    private BindingGroup bindingGroup;


    /**
     * Returns the entity field as a plain Object, so callers cast it back to PurtypeWf.
     */
    public Object getFactualComponentBindingSource() {
        return this.componentBindingSource;
    }

    /**
     * The cast throws ClassCastException for any non-PurtypeWf argument; null passes the cast and
     * is stored as is.
     */
    public void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (com.bririren.pst.entity.PurtypeWf) componentBindingSource;
    }

    /**
     * Returns the same BooleanBean that holds the components registered in postInit.
     */
    public BooleanBean getFactualComponentAvailabilityController() {
        return this.componentEditable;
    }

    /**
     * Returns the group whose bindings link the entity to the widgets.
     */
    public BindingGroup getFactualBindingGroup() {
        return this.bindingGroup;
    }

    /**
     * Returns the toolbar that initComponents places at the top of the content pane.
     */
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return this.recordNavigationToolBar;
    }

    /**
     * Returns no column names. Its length of zero matches the zero values from
     * getFactualSendOutColumnValues, so the two arrays stay the same length.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[0];
    }

    /**
     * Returns no values, which keeps this array paired with the empty name array above.
     */
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    /**
     * Each call builds a fresh, unsaved PurtypeWf. No instance is shared between calls.
     */
    protected Object getFactualNewEntityInstance() {
        return new com.bririren.pst.entity.PurtypeWf();
    }

    /**
     * Needs every field set by initComponents first, or the first dereference throws
     * NullPointerException. The lookup settings and component registration run before
     * super.postInit, so by the time the base class runs they are in place. Pane assembly, lazy
     * binding and the verifier follow it.
     */
    @Override
    public void postInit() {
        wfIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        wfIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        wfIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        appCodeComboBox.setCharset(applicationHomeVariable.getHomeCharset());
        // Only these four inputs are registered. The log fields are left out and keep the
        // non-editable state set in initComponents.
        componentEditable.addComponent(wfIdLovButton);
        componentEditable.addComponent(wfIdTextField);
        componentEditable.addComponent(appCodeComboBox);
        componentEditable.addComponent(remarkTextArea);
        super.postInit();
        // Joins each task pane with the panel placed beside it in taskPaneContainer, one call for
        // Basic and one for Log.
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        // Runs after super.postInit and pane assembly, so it sees the finished binding group.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        // Runs last, once the lookup button already has its charset, location and organisation.
        setupInputVerifiers();
    }

    /**
     * Validates wfIdTextField against the list behind wfIdLovButton, which is the WFMAS lookup set
     * in initComponents.
     */
    private void setupInputVerifiers() {
        EpbFunctionProvider.provideValidateFromListFunctionFor(wfIdTextField, wfIdLovButton);
    }

    /** Creates new form PurtypeWfDetailDialog */
    public PurtypeWfDetailDialog() {
        // Must run before postInit, because postInit dereferences the components created here.
        initComponents();
        postInit();
    }

    /**
     * Creates the widgets, the entity, the binding group and the three GroupLayouts. Each binding
     * is added to bindingGroup right after its target widget is configured.
     */
    private void initComponents() {

        // Created first so that each later binding can be added to it.
        bindingGroup = new BindingGroup();

        componentEditable = new BooleanBean();
        // This default entity is the source of every entity binding below, until the setter
        // replaces the field.
        componentBindingSource = new com.bririren.pst.entity.PurtypeWf();
        recordNavigationToolBar = new RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        wfIdLabel = new JLabel();
        wfIdTextField = new JTextField();
        remarkLabel = new JLabel();
        remarkScrollPane = new JScrollPane();
        remarkTextArea = new JTextArea();
        wfNameTextField = new JTextField();
        wfIdLovButton = new GeneralLovButton();
        preOptNoLabel = new JLabel();
        appCodeLabel = new JLabel();
        appCodeComboBox = new GeneralSystemConstantComboBox();
        logInformationPanel = new JPanel();
        createDateLabel = new JLabel();
        createDateDatePicker = new JXDatePicker();
        createUserIdLabel = new JLabel();
        createUserIdTextField = new JTextField();
        lastupdateLabel = new JLabel();
        lastupdateDatePicker = new JXDatePicker();
        lastupdateUserIdLabel = new JLabel();
        lastupdateUserIdTextField = new JTextField();
        redKeyLabel = new JLabel();
        redKeyTextField = new JTextField();
        timeStampLabel = new JLabel();
        timeStampTextField = new JTextField();

        // Closing the window disposes it rather than only hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        basicInformationTaskPane.setTitle("Basic");
        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is Font.BOLD for titles and labels. Style 0, used for input fields, is
        // Font.PLAIN.
        basicInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        logInformationTaskPane.setTitle("Log");
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        wfIdLabel.setFont(new Font("SansSerif", 1, 12));
        wfIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        wfIdLabel.setText("Wf Id:");
        // Matching minimum, maximum and preferred sizes pin the label at 120 by 23 pixels, the
        // width the layout reserves for each label column.
        wfIdLabel.setMaximumSize(new Dimension(120, 23));
        wfIdLabel.setMinimumSize(new Dimension(120, 23));
        wfIdLabel.setName("wfIdLabel"); // NOI18N
        wfIdLabel.setPreferredSize(new Dimension(120, 23));

        wfIdTextField.setFont(new Font("SansSerif", 0, 12));
        wfIdTextField.setName("wfIdTextField"); // NOI18N
        wfIdTextField.setPreferredSize(new Dimension(120, 23));

        // READ_WRITE copies the entity's wfId into the field's text, and the field's text back
        // into the entity.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${wfId}"), wfIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        remarkLabel.setFont(new Font("SansSerif", 1, 12));
        remarkLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new Dimension(120, 23));
        remarkLabel.setMinimumSize(new Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); // NOI18N
        remarkLabel.setPreferredSize(new Dimension(120, 23));

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        remarkTextArea.setColumns(20);
        // Starts read-only. The text area is registered with componentEditable, which is the
        // availability controller given to the base class.
        remarkTextArea.setEditable(false);
        remarkTextArea.setFont(new Font("SansSerif", 0, 12));
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N

        // Links the entity's remark to the text area in both directions, in the same way as the
        // wfId binding.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Binds component to component, not entity to component. The remark area takes its
        // background from wfIdTextField, so the two share the same colour.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, wfIdTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        remarkScrollPane.setViewportView(remarkTextArea);

        wfNameTextField.setEditable(false);
        wfNameTextField.setFont(new Font("SansSerif", 0, 12));
        wfNameTextField.setName("wfNameTextField"); // NOI18N
        // The preferred width of 6 is not the width shown; the horizontal layout gives this field
        // a default of 146 and lets it stretch.
        wfNameTextField.setPreferredSize(new Dimension(6, 23));

        // Each change to wfIdTextField's text passes through the Wfmas_Name post-query converter
        // before it reaches wfNameTextField. The name field therefore follows whatever id is typed
        // or picked.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, wfIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), wfNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryConverter(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Wfmas_Name));
        bindingGroup.addBinding(binding);

        // getResource returns null if the icon is not on the classpath, and the ImageIcon
        // constructor then throws, which stops the form from being built.
        wfIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        // Starts disabled. It is the first component registered with componentEditable in
        // postInit.
        wfIdLovButton.setEnabled(false);
        // Selects the WFMAS lookup list. The same button is the list source for the verifier
        // installed in setupInputVerifiers.
        wfIdLovButton.setSpecifiedLovId("WFMAS");
        wfIdLovButton.setTextFieldForValueAtPosition1(wfIdTextField);

        // This label is given no text. With a default width of 105 and an unbounded maximum, it
        // serves as stretchable space between the app code and the workflow id.
        preOptNoLabel.setFont(new Font("SansSerif", 1, 12));
        preOptNoLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        preOptNoLabel.setMaximumSize(new Dimension(120, 23));
        preOptNoLabel.setMinimumSize(new Dimension(120, 23));
        preOptNoLabel.setName("descriptionLabel"); // NOI18N
        preOptNoLabel.setPreferredSize(new Dimension(120, 23));

        appCodeLabel.setFont(new Font("SansSerif", 1, 12));
        appCodeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        appCodeLabel.setText("App Code:");
        appCodeLabel.setMaximumSize(new Dimension(120, 23));
        appCodeLabel.setMinimumSize(new Dimension(120, 23));
        appCodeLabel.setName("creatDateLabel"); // NOI18N
        appCodeLabel.setPreferredSize(new Dimension(120, 23));

        appCodeComboBox.setFont(new Font("SansSerif", 0, 12));
        // The combo takes its constants for table PURTYPE_WF, column APP_CODE.
        appCodeComboBox.setSpecifiedColName("APP_CODE");
        appCodeComboBox.setSpecifiedTableName("PURTYPE_WF");

        // Links the entity's appCode to the combo's selectedItem, so choosing an item writes the
        // entity and loading an entity selects the item.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${appCode}"), appCodeComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        // Two rows. The first holds app code, spacer, workflow id, name and lookup button; the
        // second holds the remark label and its scroll pane.
        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // In the top row, the fixed parts add up to 120+150+18+120+80+2+2+23 = 515 pixels before
        // the related gaps. Only the spacer label and the name field absorb extra width.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(remarkScrollPane, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE))
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addComponent(appCodeLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(appCodeComboBox, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(preOptNoLabel, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(wfIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(wfIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(wfNameTextField, GroupLayout.DEFAULT_SIZE, 146, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(wfIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );
        // Row heights: 23 for the top row, a gap of 2, then 69 for the remark scroll pane. That is
        // three 23-pixel lines, which matches setRows(3).
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(appCodeLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(appCodeComboBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(preOptNoLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(wfIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(wfIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(wfNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(wfIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)))
        );

        // Added after basicInformationTaskPane, so the panel follows its pane. postInit then pairs
        // the two with assembleTaskPaneAndPanel.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new Dimension(120, 23));
        createDateLabel.setMinimumSize(new Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new Dimension(120, 23));

        // Like the other date picker and the log text fields, it is made non-editable and is never
        // registered with componentEditable.
        createDateDatePicker.setFont(new Font("SansSerif", 0, 12));
        createDateDatePicker.setEditable(false);
        createDateDatePicker.setMaximumSize(new Dimension(150, 23));
        createDateDatePicker.setMinimumSize(new Dimension(150, 23));
        createDateDatePicker.setName("createDateDatePicker"); // NOI18N
        createDateDatePicker.setPreferredSize(new Dimension(150, 23));

        // Links the entity's createDate to the picker's date property, a Date rather than text.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), createDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new Font("SansSerif", 1, 12));
        createUserIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new Dimension(120, 23));

        createUserIdTextField.setEditable(false);
        createUserIdTextField.setFont(new Font("SansSerif", 0, 12));
        createUserIdTextField.setMaximumSize(new Dimension(150, 23));
        createUserIdTextField.setMinimumSize(new Dimension(150, 23));
        createUserIdTextField.setName("createUserIdTextField"); // NOI18N
        createUserIdTextField.setPreferredSize(new Dimension(150, 23));

        // The user id fields are bound READ_WRITE, but the widgets are non-editable, so in
        // practice data flows from the entity to the screen.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new Dimension(120, 23));

        lastupdateDatePicker.setFont(new Font("SansSerif", 0, 12));
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setMaximumSize(new Dimension(150, 23));
        lastupdateDatePicker.setMinimumSize(new Dimension(150, 23));
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new Dimension(150, 23));

        // Links the entity's lastupdate to the second picker's date property.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setMaximumSize(new Dimension(150, 23));
        lastupdateUserIdTextField.setMinimumSize(new Dimension(150, 23));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new Dimension(150, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new Dimension(120, 23));
        redKeyLabel.setMinimumSize(new Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new Dimension(150, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new Dimension(120, 23));
        timeStampLabel.setMinimumSize(new Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new Dimension(150, 23));

        // Shows the entity's timeStamp property as text in a non-editable field.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // A three-row grid: record key and time stamp, then creation date and creator, then last
        // update date and last updater.
        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Four columns: left labels at 120, left values stretching from 243, an 18-pixel gap,
        // right labels at 145, and right values stretching from 244.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
                    .addComponent(createDateDatePicker, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
                    .addComponent(createUserIdTextField, GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
                    .addComponent(timeStampTextField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)))
        );
        // Three rows of 23 pixels with 2-pixel gaps make 23+2+23+2+23 = 73 pixels of content.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );

        // Follows logInformationTaskPane in the container, matching the Log pairing done in
        // postInit.
        taskPaneContainer.add(logInformationPanel);

        // The whole task-pane stack sits in one scroll pane, so a window shorter than its content
        // scrolls instead of clipping.
        scrollPane.setViewportView(taskPaneContainer);

        // The toolbar and the scroll pane share one parallel group, and both span the full width
        // from a default of 800.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // The scroll pane starts 28 pixels down and the toolbar takes its preferred height from
        // the top. The two stack without overlap only while the toolbar is at most 28 pixels tall.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(625, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(28, 28, 28)
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)))
        );

        // Sizes the dialog to the preferred sizes above, about 800 wide and 28 plus 624 pixels
        // tall.
        pack();
    }

}
