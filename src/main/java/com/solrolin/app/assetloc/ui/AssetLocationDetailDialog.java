/*
 * Builds a Swing detail window that shows one asset location record and edits its id, name and
 * remarks. The constructor runs initComponents, which creates every widget, binds each data field
 * READ_WRITE to a property of the single AssetLocation held in componentBindingSource, and lays
 * everything out, then runs postInit. postInit registers the three editable widgets with the
 * BooleanBean controller, moves the Basic and Log panels into their collapsible task panes, and
 * hands the binding group to a shared utility. The Log pane starts collapsed and holds only
 * non-editable fields for record key, time stamp, creator and last-update data. The getter methods
 * expose the binding source, the editable controller, the binding group and the navigation
 * toolbar, and the send-out methods return empty arrays.
 */
package com.solrolin.app.assetloc.ui;

import com.bririren.pst.entity.AssetLocation;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Generated GUI Class. 
 * Details Dialog for Asset Location.
 *
 */
public class AssetLocationDetailDialog extends AbstractDetailEpbApplication{
    /**
     * Every widget field is public, so code outside the dialog can reach the widgets directly.
     * Each one stays null until initComponents runs in the constructor.
     */
    public JLabel assetLocIdLabel;
    public JTextField assetLocIdTextField;
    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
    /**
     * The one AssetLocation that every data binding in initComponents reads from and writes to. It
     * is created there before any binding, because each binding needs it as its source.
     */
    private AssetLocation componentBindingSource;
    /**
     * Holds the widgets whose availability follows the dialog's editable state. It starts empty,
     * and postInit adds the id field, the name field and the remark area.
     */
    private BooleanBean componentEditable;
    public JXDatePicker creasteDateDatePicker;
    public JLabel createDateLabel;
    public JLabel createUserIdLabel;
    public JTextField createuserIdTextField;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateLabel;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public JLabel nameLabel;
    public JTextField nameTextField;
    public RecordNavigationToolBar recordNavigationToolBar;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JLabel remarkLabel;
    public JScrollPane remarkScrollPane;
    public JTextArea remarkTextArea;
    public JScrollPane scrollPane;
    public JLabel spacelabel;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;
    /**
     * Collects all ten bindings built in initComponents. Nine tie a widget to an AssetLocation
     * property, and one ties the remark area's background to the name field's background.
     */
    private BindingGroup bindingGroup;

    /**
     * Returns the current binding source, typed as Object, so callers must cast it to
     * AssetLocation to use its properties.
     */
    public Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    /**
     * The cast throws ClassCastException for any object that is not an AssetLocation, while null
     * passes the cast and is stored. Only the field changes here; the bindings in bindingGroup
     * keep the instance they were created with in initComponents.
     */
    public void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (AssetLocation) componentBindingSource;
    }

    /**
     * Returns the same BooleanBean that postInit fills, so a caller sees the three registered
     * widgets.
     */
    public BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    /**
     * Returns the group holding every binding made in initComponents, the same group that postInit
     * passes to EpbApplicationUtility.
     */
    public BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }

    /**
     * Returns the toolbar that the content-pane layout places above the scroll pane.
     */
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    /**
     * Returns a new empty array on each call. It pairs with getFactualSendOutColumnValues, and
     * both lengths are zero, so the names and values still match one to one.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{};
    }

    /**
     * Returns an empty array whose length matches the empty name array above.
     */
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }

    @Override
    public void postInit() {
        // only these components follow the editable state
        componentEditable.addComponent(this.assetLocIdTextField);
        componentEditable.addComponent(this.nameTextField);
        componentEditable.addComponent(this.remarkTextArea);
        // Runs after the three registrations, so the controller already holds those widgets when
        // the superclass step runs.
        super.postInit();
        // taskpane
        basicInformationTaskPane.add(basicInformationPanel);
        logInformationTaskPane.add(logInformationPanel);
        // Copying each task pane's background onto its panel makes the panel blend with the pane
        // body instead of showing the panel's default colour.
        basicInformationPanel.setBackground(basicInformationTaskPane.getBackground());
        logInformationPanel.setBackground(logInformationTaskPane.getBackground());
        // Runs last, when the binding group holds all ten bindings and the panels sit in their
        // final task panes.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }

    /** 
     * Creates new form AssetLocationDetailDialog
     */
    public AssetLocationDetailDialog() {
        // initComponents has to come first, because postInit dereferences componentEditable, the
        // task panes and the panels. Those fields are null before initComponents, so swapping the
        // two calls would throw a NullPointerException.
        initComponents();
        postInit();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
     @SuppressWarnings("unchecked")
     private void initComponents() {
         // The binding group, the controller and the binding source are created before any widget,
         // because the bindings built further down take the group and the source as arguments.
         bindingGroup = new BindingGroup();
         componentEditable = new BooleanBean();
         componentBindingSource = new AssetLocation();
         recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
         scrollPane = new javax.swing.JScrollPane();
         taskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
         basicInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
         logInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
         basicInformationPanel = new javax.swing.JPanel();
         assetLocIdLabel = new javax.swing.JLabel();
         assetLocIdTextField = new javax.swing.JTextField();
         nameLabel = new javax.swing.JLabel();
         nameTextField = new javax.swing.JTextField();
         remarkLabel = new javax.swing.JLabel();
         remarkScrollPane = new javax.swing.JScrollPane();
         remarkTextArea = new javax.swing.JTextArea();
         spacelabel = new javax.swing.JLabel();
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

         // Closing the window disposes of it and releases its native resources, instead of only
         // hiding it.
         setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
         setTitle("Detail");

         recordNavigationToolBar.setName("recordNavigationToolBar"); // NOI18N

         scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
         scrollPane.setName("scrollPane"); // NOI18N

         taskPaneContainer.setName("taskPaneContainer"); // NOI18N

         // The task pane headers are not focusable, so tabbing skips them and moves straight to
         // the fields.
         basicInformationTaskPane.setFocusable(false);
         basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
         basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
         basicInformationTaskPane.setTitle("Basic");
         taskPaneContainer.add(basicInformationTaskPane);

         // The Log pane starts collapsed, so on opening only the Basic pane shows its fields until
         // the user expands Log.
         logInformationTaskPane.setCollapsed(true);
         logInformationTaskPane.setFocusable(false);
         logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
         logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
         logInformationTaskPane.setTitle("Log ");
         taskPaneContainer.add(logInformationTaskPane);

         basicInformationPanel.setName("basicInformationPanel"); // NOI18N
         basicInformationPanel.setRequestFocusEnabled(false);

         // Each label gets the same 120 by 23 minimum, maximum and preferred size, so the label
         // column holds at 120 pixels and lines up with the widths used in the layouts.
         assetLocIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         assetLocIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         assetLocIdLabel.setText("Asset Loc Id:");
         assetLocIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         assetLocIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         assetLocIdLabel.setName("assetLocIdLabel"); // NOI18N
         assetLocIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

         assetLocIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
         assetLocIdTextField.setName("assetLocIdTextField"); // NOI18N
         // READ_WRITE carries values both ways. Typing into the field writes the text into
         // assetLocId of componentBindingSource, and a change to assetLocId that the bean reports
         // replaces the field text.
         org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${assetLocId}"), assetLocIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
         bindingGroup.addBinding(binding);

         nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         nameLabel.setText("Name:");
         nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         nameLabel.setName("nameLabel"); // NOI18N
         nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));
         nameLabel.setRequestFocusEnabled(false);

         nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
         nameTextField.setName("nameTextField"); // NOI18N
         // Same two-way link as the id field, here between the bean's name and the name field
         // text.
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${name}"), nameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
         bindingGroup.addBinding(binding);

         remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         remarkLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         remarkLabel.setText("Remarks:");
         remarkLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         remarkLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         remarkLabel.setName("remarkLabel"); // NOI18N
         remarkLabel.setPreferredSize(new java.awt.Dimension(120, 23));

         remarkScrollPane.setName("remarkScrollPane"); // NOI18N

         // Twenty columns and three rows set the area's preferred size. The layout later gives its
         // scroll pane a fixed height of 69, about three 23-pixel lines.
         remarkTextArea.setColumns(20);
         remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
         remarkTextArea.setRows(3);
         remarkTextArea.setName("remarkTextArea"); // NOI18N
         // Binds the bean's remark to the text area itself, not to its scroll pane, so the value
         // comes from the area's text.
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
         bindingGroup.addBinding(binding);
         // Links the two widgets' backgrounds, not the bean. When the name field's background
         // changes, the remark area takes the same colour, and READ_WRITE also pushes a change to
         // the remark area's background back onto the name field.
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, nameTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
         bindingGroup.addBinding(binding);

         // The layout places remarkScrollPane rather than the area, so long remarks scroll inside
         // the fixed 69-pixel height.
         remarkScrollPane.setViewportView(remarkTextArea);

         spacelabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         spacelabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         spacelabel.setMaximumSize(new java.awt.Dimension(120, 23));
         spacelabel.setMinimumSize(new java.awt.Dimension(120, 23));
         // Lookups by component name find this label under the string set here, not under its
         // field name.
         spacelabel.setName("orgIdLabel"); // NOI18N
         spacelabel.setPreferredSize(new java.awt.Dimension(120, 23));

         javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
         basicInformationPanel.setLayout(basicInformationPanelLayout);
         // Sets the widths of the two main rows so that they match. The name row is 120 + 253 + 18
         // + 383 = 774 pixels plus one related gap. The remark row is 120 + 654 = 774 pixels plus
         // one related gap. The id field stays fixed at 80, while the name field, the spacer label
         // and the remark pane grow with the panel.
         basicInformationPanelLayout.setHorizontalGroup(
             basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
             .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                 .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                     .addGroup(javax.swing.GroupLayout.Alignment.LEADING, basicInformationPanelLayout.createSequentialGroup()
                         .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                             .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                 .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                 .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(nameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE))
                             .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                 .addComponent(assetLocIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                 .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                 .addComponent(assetLocIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)))
                         .addGap(18, 18, 18)
                         .addComponent(spacelabel, javax.swing.GroupLayout.DEFAULT_SIZE, 383, Short.MAX_VALUE))
                     .addGroup(basicInformationPanelLayout.createSequentialGroup()
                         .addGap(0, 0, 0)
                         .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                         .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                         .addComponent(remarkScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE)))
                 .addGap(0, 0, 0))
         );
         // Sets the vertical layout. The id and name rows are 23 pixels high with their items
         // centred, and a 2-pixel gap separates the rows. The remark row aligns to the top, so its
         // label sits beside the first line of the 69-pixel pane. The panel's preferred height is
         // 23 + 2 + 23 + 2 + 69 = 119.
         basicInformationPanelLayout.setVerticalGroup(
             basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
             .addGroup(basicInformationPanelLayout.createSequentialGroup()
                 .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                     .addComponent(assetLocIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(assetLocIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                 .addGap(2, 2, 2)
                 .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                     .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(spacelabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                 .addGap(2, 2, 2)
                 .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                     .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(remarkScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)))
         );

         // The panel sits directly in the container for now. postInit later moves it into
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

         // All log widgets are made non-editable here, and postInit never registers them with
         // componentEditable. Their READ_WRITE bindings therefore mostly carry values from the
         // bean into the widgets.
         creasteDateDatePicker.setEditable(false);
         creasteDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
         creasteDateDatePicker.setName("creasteDateDatePicker"); // NOI18N
         creasteDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
         // Binds the picker's date property, not its text, to the bean's createDate.
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creasteDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
         bindingGroup.addBinding(binding);

         createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         createUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         createUserIdLabel.setText("Creator:");
         createUserIdLabel.setToolTipText("Create User Id");
         createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         createUserIdLabel.setName("createUserIdLabel"); // NOI18N
         createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

         // The creator field is read-only and bound to createUserId, with the label's tooltip
         // giving the full meaning of the short caption.
         createuserIdTextField.setEditable(false);
         createuserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
         createuserIdTextField.setName("createuserIdTextField"); // NOI18N
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createuserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
         bindingGroup.addBinding(binding);

         lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         lastupdateLabel.setText("Lastupdate:");
         lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         lastupdateLabel.setName("lastupdateLabel"); // NOI18N
         lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

         lastupdateDatePicker.setEditable(false);
         lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
         lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
         lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
         bindingGroup.addBinding(binding);

         lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         lastupdateUserIdLabel.setText("Lastupdate User Id:");
         lastupdateUserIdLabel.setToolTipText("Lastupdate User Id");
         lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
         lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

         lastupdateUserIdTextField.setEditable(false);
         lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
         lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
         bindingGroup.addBinding(binding);

         redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
         redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
         redKeyLabel.setText("REC_KEY:");
         redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
         redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
         // This label's component name is exactly the string given here, so any lookup by name
         // must use it as written.
         redKeyLabel.setName("redKeyLabe"); // NOI18N
         redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

         redKeyTextField.setEditable(false);
         redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
         redKeyTextField.setName("redKeyTextField"); // NOI18N
         redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));
         // The record key is shown as plain text in a read-only field bound to the bean's recKey.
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
         // The time stamp is bound through the text property, so whatever the bean holds in
         // timeStamp shows up as the field's text.
         binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
         bindingGroup.addBinding(binding);

         // Lays out four columns: labels at a fixed 120 width, values starting at 255, an 18-pixel
         // gap, labels at a fixed 120 width, and values starting at 257. Both value columns grow.
         // The preferred width is 120 + 255 + 18 + 120 + 257 = 770 pixels plus two related gaps.
         javax.swing.GroupLayout logInformationPanelLayout = new javax.swing.GroupLayout(logInformationPanel);
         logInformationPanel.setLayout(logInformationPanelLayout);
         logInformationPanelLayout.setHorizontalGroup(
             logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
             .addGroup(logInformationPanelLayout.createSequentialGroup()
                 .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                     .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                 .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                 .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                     .addComponent(redKeyTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
                     .addComponent(creasteDateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
                     .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE))
                 .addGap(18, 18, 18)
                 .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                     .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                     .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                 .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                 .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                     .addComponent(timeStampTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                     .addComponent(createuserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)
                     .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE)))
         );
         // Lays out three centred rows pairing record key with time stamp, create date with
         // creator, and last update with its user. Each row is 23 pixels high with 2-pixel gaps,
         // for 23 + 2 + 23 + 2 + 23 = 73 pixels.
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
                     .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
         );

         // As with the Basic panel, this placement is temporary, because postInit adds the panel
         // to logInformationTaskPane, which removes it from the container.
         taskPaneContainer.add(logInformationPanel);

         // The whole task pane container scrolls as one view, so expanding the Log pane adds
         // scroll height instead of resizing the window.
         scrollPane.setViewportView(taskPaneContainer);

         javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
         getContentPane().setLayout(layout);
         // Both the toolbar and the scroll pane start 800 pixels wide and stretch to the full
         // content width.
         layout.setHorizontalGroup(
             layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
             .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
             .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
         );
         // The toolbar keeps its preferred height, then a 2 pixel gap. The scroll pane starts at
         // 623 high and takes all extra height.
         layout.setVerticalGroup(
             layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
             .addGroup(layout.createSequentialGroup()
                 .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                 .addGap(2, 2, 2)
                 .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 623, Short.MAX_VALUE))
         );

         // pack runs before postInit moves the panels, but the scroll pane's preferred height is
         // fixed at 623 by the layout. The window therefore packs to about 800 wide and to the
         // toolbar's preferred height + 2 + 623 high, whatever the panels contain.
         pack();
     }

}
