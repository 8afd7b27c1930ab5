/*
 * Edits one PurtypeOrg row: an organisation id plus eight account ids (5 to 8 and 5c to 8c), each
 * shown beside a read-only name looked up in the database. initComponents creates the fields and a
 * binding group, and records each account-name binding in accNameBindings. postInit then registers
 * the inputs with componentEditable, hands the binding group to applyLazyBindingBehaviour, and
 * reruns orgIdChanged on every edit of the org id, so the account LOV lists and account names
 * follow the org. The getFactual accessors give the base class the bound entity, binding group,
 * toolbar and editability controller. Input verifiers are added last and check each typed id
 * against its LOV list.
 */
package com.solrolin.app.purtype.ui;

import com.bririren.persistence.Database;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.Converter;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Detail form for one PurtypeOrg record: the organisation and its eight accounts, each account
 * listed from (and checked against) ACCMAS of that organisation. The purtypeId is transferred
 * from the purchase type, not edited here.
 */
public class PurtypeOrgDetailDialog extends AbstractDetailEpbApplication {

    /**
     * Returns the PurtypeOrg that the READ_WRITE bindings in initComponents were created on.
     */
    public Object getFactualComponentBindingSource() {
        return this.componentBindingSource;
    }

    /**
     * The cast makes any object other than a PurtypeOrg fail here with a ClassCastException; null
     * passes the cast.
     */
    public void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (com.bririren.pst.entity.PurtypeOrg) componentBindingSource;
    }

    /**
     * The BooleanBean that postInit registers the id fields, their LOV buttons and the remark area
     * with.
     */
    public BooleanBean getFactualComponentAvailabilityController() {
        return this.componentEditable;
    }

    public BindingGroup getFactualBindingGroup() {
        return this.bindingGroup;
    }

    /**
     * The toolbar sits above the scroll pane in the content layout, outside the scrolling task
     * panes.
     */
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return this.recordNavigationToolBar;
    }

    /**
     * No columns are sent out, and getFactualSendOutColumnValues also returns an empty array, so
     * names and values stay paired at length zero.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[0];
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    /**
     * A fresh PurtypeOrg with nothing set by this form; no field here edits purtypeId.
     */
    protected Object getFactualNewEntityInstance() {
        return new com.bririren.pst.entity.PurtypeOrg();
    }

    @Override
    public void postInit() {
        // The org LOV lists every organisation; the account LOVs list those of the org typed in
        // orgIdTextField (orgIdChanged).
        orgIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        orgIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        // The eight account buttons get the same home charset and location as the org button.
        // Their org filter is set separately, by orgIdChanged, because it changes whenever the org
        // id text changes.
        accId5LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId5LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId6LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId6LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId7LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId7LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId8LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId8LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId5cLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId5cLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId6cLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId6cLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId7cLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId7cLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        accId8cLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        accId8cLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        // Only the id fields, their LOV buttons and the remark area are registered. The name
        // fields and the log fields are left out because they are display-only in this form.
        componentEditable.addComponent(orgIdTextField);
        componentEditable.addComponent(orgIdLovButton);
        componentEditable.addComponent(accId5TextField);
        componentEditable.addComponent(accId5LovButton);
        componentEditable.addComponent(accId6TextField);
        componentEditable.addComponent(accId6LovButton);
        componentEditable.addComponent(accId7TextField);
        componentEditable.addComponent(accId7LovButton);
        componentEditable.addComponent(accId8TextField);
        componentEditable.addComponent(accId8LovButton);
        componentEditable.addComponent(accId5cTextField);
        componentEditable.addComponent(accId5cLovButton);
        componentEditable.addComponent(accId6cTextField);
        componentEditable.addComponent(accId6cLovButton);
        componentEditable.addComponent(accId7cTextField);
        componentEditable.addComponent(accId7cLovButton);
        componentEditable.addComponent(accId8cTextField);
        componentEditable.addComponent(accId8cLovButton);
        componentEditable.addComponent(remarkTextArea);
        // Runs after every registration above, so the components are already registered with
        // componentEditable when the base class's postInit runs.
        super.postInit();
        // Each task pane is paired with its panel here; initComponents only added both to
        // taskPaneContainer side by side.
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        // bindingGroup is never bound in initComponents, so binding is left to this call. Until it
        // happens, orgIdChanged skips the name refresh because the bindings are not yet bound.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        // Insert, remove and attribute changes all rerun orgIdChanged. Typing "02" one character
        // at a time therefore re-filters the account LOVs and re-reads the account names twice:
        // once for "0" and once for "02".
        orgIdTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                orgIdChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                orgIdChanged();
            }

            public void changedUpdate(DocumentEvent e) {
                orgIdChanged();
            }
        });
        // Called once by hand because the listener only sees later edits. The account LOVs then
        // start filtered by whatever org id the field holds at this point.
        orgIdChanged();
        // Added last, after the account buttons know their org, because each account id is checked
        // against the list of the current org.
        setupInputVerifiers();
    }

    /**
     * The accounts belong to the organisation: the account LOVs list that org's accounts and the
     * account names are read again.
     */
    private void orgIdChanged() {
        // Every account button gets the current org text, including "" when the field is empty.
        // The org button itself is never filtered by org.
        accId5LovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId6LovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId7LovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId8LovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId5cLovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId6cLovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId7cLovButton.setSpecifiedOrgId(orgIdTextField.getText());
        accId8cLovButton.setSpecifiedOrgId(orgIdTextField.getText());
        // Account names are looked up with the org text read at conversion time, so each name
        // binding must be converted again after the org changes. For example, if the org goes from
        // "01" to "02" and accId5 holds "1000", the name is re-read from the Accmas row "1000" of
        // org "02", and shows "" if that org has none. Unbound bindings are skipped, as
        // Binding.refresh needs a bound binding.
        for (Binding accNameBinding : accNameBindings) {
            if (accNameBinding.isBound()) {
                accNameBinding.refresh();
            }
        }
    }

    /**
     * Each typed id must be one its LOV button lists (for the accounts: of the dialog's org).
     */
    private void setupInputVerifiers() {
        // The org id is checked against the list of orgIdLovButton, which uses the "ORG" LOV and
        // carries no org filter.
        EpbFunctionProvider.provideValidateFromListFunctionFor(orgIdTextField, orgIdLovButton);
        // Each account id field is paired with its own button. All eight use the "ACCMAS_ORG" LOV,
        // narrowed by orgIdChanged, so an id that is valid for one org can fail after the org id
        // is changed.
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId5TextField, accId5LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId6TextField, accId6LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId7TextField, accId7LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId8TextField, accId8LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId5cTextField, accId5cLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId6cTextField, accId6cLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId7cTextField, accId7cLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(accId8cTextField, accId8cLovButton);
    }

    /**
     * The name of the id in a bound text field: the EP_ORG name, or the ACCMAS account name in the
     * dialog's organisation; "" when there is none.
     */
    private class NameConverter extends Converter<String, String> {

        /**
         * True for the eight account-name bindings and false for the org-name binding; fixed when
         * the converter is created.
         */
        private final boolean account;

        /**
         * Runs a database lookup on every conversion, with no caching. An account lookup adds
         * orgId as an extra key, taken from the org field's current text, so the same id can give
         * a different name after an org change. That is why orgIdChanged refreshes these bindings.
         * A lookup that finds nothing gives "".
         */
        public String convertForward(String id) {
            try {
                Object name = account
                        ? Database.lookup("Accmas", "accId", id, "accName", new String[]{"orgId"}, new Object[]{orgIdTextField.getText()})
                        : Database.lookup("EpOrg", "orgId", id, "name", null, null);
                return name == null ? "" : name.toString();
            } catch (Throwable throwable) {
                Logger.getLogger(PurtypeOrgDetailDialog.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
                return "";
            }
        }

        /**
         * The name bindings are READ only and never write target to source, so this is not reached
         * through them; calling it directly throws.
         */
        public String convertReverse(String name) {
            throw new UnsupportedOperationException();
        }

        NameConverter(boolean account) {
            this.account = account;
        }
    }

    /** Creates new form PurtypeOrgDetailDialog */
    public PurtypeOrgDetailDialog() {
        // initComponents must come first, since postInit uses the fields it creates. postInit is
        // called here, so a caller gets a fully wired form from the constructor.
        initComponents();
        postInit();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Every binding created below is added to this group, and none is bound inside this
        // method.
        bindingGroup = new BindingGroup();

        componentEditable = new BooleanBean();
        // The form starts on an empty PurtypeOrg; the READ_WRITE bindings below read from and
        // write into this one instance.
        componentBindingSource = new com.bririren.pst.entity.PurtypeOrg();
        recordNavigationToolBar = new RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        orgIdLabel = new JLabel();
        orgIdTextField = new JTextField();
        orgNameTextField = new JTextField();
        orgIdLovButton = new GeneralLovButton();
        accId5Label = new JLabel();
        accId5TextField = new JTextField();
        accName5TextField = new JTextField();
        accId5LovButton = new GeneralLovButton();
        accId6Label = new JLabel();
        accId6TextField = new JTextField();
        accName6TextField = new JTextField();
        accId6LovButton = new GeneralLovButton();
        accId7Label = new JLabel();
        accId7TextField = new JTextField();
        accName7TextField = new JTextField();
        accId7LovButton = new GeneralLovButton();
        accId8Label = new JLabel();
        accId8TextField = new JTextField();
        accName8TextField = new JTextField();
        accId8LovButton = new GeneralLovButton();
        accId5cLabel = new JLabel();
        accId5cTextField = new JTextField();
        acc5cNameTextField = new JTextField();
        accId5cLovButton = new GeneralLovButton();
        accId6cLabel = new JLabel();
        accId6cTextField = new JTextField();
        acc6cNameTextField = new JTextField();
        accId6cLovButton = new GeneralLovButton();
        accId7cLabel = new JLabel();
        accId7cTextField = new JTextField();
        acc7cNameTextField = new JTextField();
        accId7cLovButton = new GeneralLovButton();
        accId8cLabel = new JLabel();
        accId8cTextField = new JTextField();
        acc8cNameTextField = new JTextField();
        accId8cLovButton = new GeneralLovButton();
        remarkLabel = new JLabel();
        remarkScrollPane = new JScrollPane();
        remarkTextArea = new JTextArea();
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

        // Closing the form disposes the window instead of only hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        basicInformationTaskPane.setTitle("Basic");
        basicInformationTaskPane.setFocusable(false);
        basicInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        logInformationTaskPane.setTitle("Log");
        // The Log pane starts collapsed, so only the Basic pane is open at first.
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        orgIdLabel.setFont(new Font("SansSerif", 1, 12));
        orgIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        orgIdLabel.setText("Org Id:");
        // Every label is fixed at 120 by 23 through equal minimum, maximum and preferred sizes,
        // matching the 120 width the layouts give the label columns.
        orgIdLabel.setMaximumSize(new Dimension(120, 23));
        orgIdLabel.setMinimumSize(new Dimension(120, 23));
        orgIdLabel.setName("orgIdLabel"); // NOI18N
        orgIdLabel.setPreferredSize(new Dimension(120, 23));

        orgIdTextField.setFont(new Font("SansSerif", 0, 12));
        orgIdTextField.setName("orgIdTextField"); // NOI18N
        orgIdTextField.setPreferredSize(new Dimension(80, 23));

        // Two-way: typing writes PurtypeOrg.orgId, and a loaded record's orgId fills the field,
        // which also fires the document listener that postInit adds.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${orgId}"), orgIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        orgNameTextField.setEditable(false);
        orgNameTextField.setFont(new Font("SansSerif", 0, 12));
        orgNameTextField.setName("orgNameTextField"); // NOI18N
        // The 6-pixel preferred width does not limit this field: the layout gives the name columns
        // a preferred width of 120 and a maximum of Short.MAX_VALUE, so they take the spare width.
        orgNameTextField.setPreferredSize(new Dimension(6, 23));

        // One-way from the org id field's text, not from the entity, into the read-only name
        // field, so the org name follows each keystroke through NameConverter(false). This binding
        // is not added to accNameBindings, because its lookup does not depend on the org.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, orgIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), orgNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(false));
        bindingGroup.addBinding(binding);

        orgIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        // Starts disabled; postInit registers it with componentEditable next to its text field.
        orgIdLovButton.setEnabled(false);
        // Lists from the "ORG" LOV, and orgIdTextField is set as its field for the value at
        // position 1.
        orgIdLovButton.setSpecifiedLovId("ORG");
        orgIdLovButton.setTextFieldForValueAtPosition1(orgIdTextField);

        accId5Label.setFont(new Font("SansSerif", 1, 12));
        accId5Label.setHorizontalAlignment(SwingConstants.TRAILING);
        accId5Label.setText("Acc Id5:");
        accId5Label.setMaximumSize(new Dimension(120, 23));
        accId5Label.setMinimumSize(new Dimension(120, 23));
        accId5Label.setName("accId5Label"); // NOI18N
        accId5Label.setPreferredSize(new Dimension(120, 23));

        accId5TextField.setFont(new Font("SansSerif", 0, 12));
        accId5TextField.setName("accId5TextField"); // NOI18N
        accId5TextField.setPreferredSize(new Dimension(80, 23));

        // Two-way binding between the entity's accId5 and the field, as for the org id.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId5}"), accId5TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        accName5TextField.setEditable(false);
        accName5TextField.setFont(new Font("SansSerif", 0, 12));
        accName5TextField.setName("accName5TextField"); // NOI18N
        accName5TextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId5TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), accName5TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        // Recorded so that orgIdChanged can refresh this name after an org change; the same three
        // steps are repeated for each of the other seven accounts.
        accNameBindings.add(binding);

        accId5LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId5LovButton.setEnabled(false);
        // Each account button uses "ACCMAS_ORG". postInit and orgIdChanged add the location,
        // charset and org that narrow that list.
        accId5LovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId5LovButton.setTextFieldForValueAtPosition1(accId5TextField);

        accId6Label.setFont(new Font("SansSerif", 1, 12));
        accId6Label.setHorizontalAlignment(SwingConstants.TRAILING);
        accId6Label.setText("Acc Id6:");
        accId6Label.setMaximumSize(new Dimension(120, 23));
        accId6Label.setMinimumSize(new Dimension(120, 23));
        accId6Label.setName("accId6Label"); // NOI18N
        accId6Label.setPreferredSize(new Dimension(120, 23));

        accId6TextField.setFont(new Font("SansSerif", 0, 12));
        accId6TextField.setName("accId6TextField"); // NOI18N
        accId6TextField.setPreferredSize(new Dimension(80, 23));

        // Account 6 follows the account 5 pattern: a two-way id binding, then a one-way name
        // binding converted with the current org.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId6}"), accId6TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        accName6TextField.setEditable(false);
        accName6TextField.setFont(new Font("SansSerif", 0, 12));
        accName6TextField.setName("accName6TextField"); // NOI18N
        accName6TextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId6TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), accName6TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId6LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId6LovButton.setEnabled(false);
        accId6LovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId6LovButton.setTextFieldForValueAtPosition1(accId6TextField);

        accId7Label.setFont(new Font("SansSerif", 1, 12));
        accId7Label.setHorizontalAlignment(SwingConstants.TRAILING);
        accId7Label.setText("Acc Id7:");
        accId7Label.setMaximumSize(new Dimension(120, 23));
        accId7Label.setMinimumSize(new Dimension(120, 23));
        accId7Label.setName("accId7Label"); // NOI18N
        accId7Label.setPreferredSize(new Dimension(120, 23));

        accId7TextField.setFont(new Font("SansSerif", 0, 12));
        accId7TextField.setName("accId7TextField"); // NOI18N
        accId7TextField.setPreferredSize(new Dimension(80, 23));

        // Account 7 binds accId7 in the same way.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId7}"), accId7TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        accName7TextField.setEditable(false);
        accName7TextField.setFont(new Font("SansSerif", 0, 12));
        accName7TextField.setName("accName7TextField"); // NOI18N
        accName7TextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId7TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), accName7TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId7LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId7LovButton.setEnabled(false);
        accId7LovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId7LovButton.setTextFieldForValueAtPosition1(accId7TextField);

        accId8Label.setFont(new Font("SansSerif", 1, 12));
        accId8Label.setHorizontalAlignment(SwingConstants.TRAILING);
        accId8Label.setText("Acc Id8:");
        accId8Label.setMaximumSize(new Dimension(120, 23));
        accId8Label.setMinimumSize(new Dimension(120, 23));
        accId8Label.setName("accId8Label"); // NOI18N
        accId8Label.setPreferredSize(new Dimension(120, 23));

        accId8TextField.setFont(new Font("SansSerif", 0, 12));
        accId8TextField.setName("accId8TextField"); // NOI18N
        accId8TextField.setPreferredSize(new Dimension(80, 23));

        // Account 8 binds accId8 in the same way.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId8}"), accId8TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        accName8TextField.setEditable(false);
        accName8TextField.setFont(new Font("SansSerif", 0, 12));
        accName8TextField.setName("accName8TextField"); // NOI18N
        accName8TextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId8TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), accName8TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId8LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId8LovButton.setEnabled(false);
        accId8LovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId8LovButton.setTextFieldForValueAtPosition1(accId8TextField);

        accId5cLabel.setFont(new Font("SansSerif", 1, 12));
        accId5cLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        accId5cLabel.setText("Acc Id5c:");
        accId5cLabel.setMaximumSize(new Dimension(120, 23));
        accId5cLabel.setMinimumSize(new Dimension(120, 23));
        accId5cLabel.setName("accId5cLabel"); // NOI18N
        accId5cLabel.setPreferredSize(new Dimension(120, 23));

        accId5cTextField.setFont(new Font("SansSerif", 0, 12));
        accId5cTextField.setName("accId5cTextField"); // NOI18N
        accId5cTextField.setPreferredSize(new Dimension(80, 23));

        // The c accounts bind the entity properties accId5c to accId8c, and their name fields are
        // named accNcName rather than accNameN. They follow the same lookup and refresh rules as
        // accounts 5 to 8.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId5c}"), accId5cTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        acc5cNameTextField.setEditable(false);
        acc5cNameTextField.setFont(new Font("SansSerif", 0, 12));
        acc5cNameTextField.setName("acc5cNameTextField"); // NOI18N
        acc5cNameTextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId5cTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), acc5cNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId5cLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId5cLovButton.setEnabled(false);
        accId5cLovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId5cLovButton.setTextFieldForValueAtPosition1(accId5cTextField);

        accId6cLabel.setFont(new Font("SansSerif", 1, 12));
        accId6cLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        accId6cLabel.setText("Acc Id6c:");
        accId6cLabel.setMaximumSize(new Dimension(120, 23));
        accId6cLabel.setMinimumSize(new Dimension(120, 23));
        accId6cLabel.setName("accId6cLabel"); // NOI18N
        accId6cLabel.setPreferredSize(new Dimension(120, 23));

        accId6cTextField.setFont(new Font("SansSerif", 0, 12));
        accId6cTextField.setName("accId6cTextField"); // NOI18N
        accId6cTextField.setPreferredSize(new Dimension(80, 23));

        // Same pattern for accId6c.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId6c}"), accId6cTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        acc6cNameTextField.setEditable(false);
        acc6cNameTextField.setFont(new Font("SansSerif", 0, 12));
        acc6cNameTextField.setName("acc6cNameTextField"); // NOI18N
        acc6cNameTextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId6cTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), acc6cNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId6cLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId6cLovButton.setEnabled(false);
        accId6cLovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId6cLovButton.setTextFieldForValueAtPosition1(accId6cTextField);

        accId7cLabel.setFont(new Font("SansSerif", 1, 12));
        accId7cLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        accId7cLabel.setText("Acc Id7c:");
        accId7cLabel.setMaximumSize(new Dimension(120, 23));
        accId7cLabel.setMinimumSize(new Dimension(120, 23));
        accId7cLabel.setName("accId7cLabel"); // NOI18N
        accId7cLabel.setPreferredSize(new Dimension(120, 23));

        accId7cTextField.setFont(new Font("SansSerif", 0, 12));
        accId7cTextField.setName("accId7cTextField"); // NOI18N
        accId7cTextField.setPreferredSize(new Dimension(80, 23));

        // Same pattern for accId7c.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId7c}"), accId7cTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        acc7cNameTextField.setEditable(false);
        acc7cNameTextField.setFont(new Font("SansSerif", 0, 12));
        acc7cNameTextField.setName("acc7cNameTextField"); // NOI18N
        acc7cNameTextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId7cTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), acc7cNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId7cLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId7cLovButton.setEnabled(false);
        accId7cLovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId7cLovButton.setTextFieldForValueAtPosition1(accId7cTextField);

        accId8cLabel.setFont(new Font("SansSerif", 1, 12));
        accId8cLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        accId8cLabel.setText("Acc Id8c:");
        accId8cLabel.setMaximumSize(new Dimension(120, 23));
        accId8cLabel.setMinimumSize(new Dimension(120, 23));
        accId8cLabel.setName("accId8cLabel"); // NOI18N
        accId8cLabel.setPreferredSize(new Dimension(120, 23));

        accId8cTextField.setFont(new Font("SansSerif", 0, 12));
        accId8cTextField.setName("accId8cTextField"); // NOI18N
        accId8cTextField.setPreferredSize(new Dimension(80, 23));

        // Same pattern for accId8c, the eighth and last binding recorded in accNameBindings.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${accId8c}"), accId8cTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        acc8cNameTextField.setEditable(false);
        acc8cNameTextField.setFont(new Font("SansSerif", 0, 12));
        acc8cNameTextField.setName("acc8cNameTextField"); // NOI18N
        acc8cNameTextField.setPreferredSize(new Dimension(6, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, accId8cTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), acc8cNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NameConverter(true));
        bindingGroup.addBinding(binding);
        accNameBindings.add(binding);

        accId8cLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/purtype/ui/resources/zoom.png"))); // NOI18N
        accId8cLovButton.setEnabled(false);
        accId8cLovButton.setSpecifiedLovId("ACCMAS_ORG");
        accId8cLovButton.setTextFieldForValueAtPosition1(accId8cTextField);

        remarkLabel.setFont(new Font("SansSerif", 1, 12));
        remarkLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new Dimension(120, 23));
        remarkLabel.setMinimumSize(new Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); // NOI18N
        remarkLabel.setPreferredSize(new Dimension(120, 23));

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        remarkTextArea.setColumns(20);
        // Starts non-editable, although postInit registers it with componentEditable next to the
        // id fields.
        remarkTextArea.setEditable(false);
        remarkTextArea.setFont(new Font("SansSerif", 0, 12));
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N

        // Two-way binding to the entity's remark, as for the id fields.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        // The remark area's background is bound to the org id field's background, so the two share
        // one colour.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, orgIdTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        remarkScrollPane.setViewportView(remarkTextArea);

        // Horizontally: remarks take a full row of their own. The other rows hold a left block of
        // label (120), id (80), stretchable name (120 preferred) and 23-wide LOV button for the
        // org and accounts 5 to 8. After an 18-pixel gap comes the same four-column block for
        // accounts 5c to 8c, which has no org row.
        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(remarkScrollPane, GroupLayout.DEFAULT_SIZE, 654, Short.MAX_VALUE))
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(orgIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(orgIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(orgNameTextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(accName5TextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(accName6TextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(accName7TextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(accName8TextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(orgIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(accId5cLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6cLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7cLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8cLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(accId5cTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6cTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7cTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8cTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(acc5cNameTextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(acc6cNameTextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(acc7cNameTextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                    .addComponent(acc8cNameTextField, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(accId5cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );
        // Vertically: the org row, then four rows that each pair account n with account nc (5 with
        // 5c, through 8 with 8c), all 23 high with 2-pixel gaps, then the 69-high remark area. The
        // org row's right half stays empty because the c columns start at the account 5 row.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(orgIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(orgIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(orgNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(orgIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(accId5Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accName5TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5cLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5cTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(acc5cNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId5cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(accId6Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accName6TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6cLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6cTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(acc6cNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId6cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(accId7Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accName7TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7cLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7cTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(acc7cNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId7cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(accId8Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accName8TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8cLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8cTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(acc8cNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(accId8cLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)))
        );

        // The panel is added to the container after its task pane; postInit later joins the two.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new Dimension(120, 23));
        createDateLabel.setMinimumSize(new Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new Dimension(120, 23));

        createDateDatePicker.setFont(new Font("SansSerif", 0, 12));
        // The log fields cannot be typed into, but they are bound READ_WRITE, so a loaded record's
        // audit values show in them.
        createDateDatePicker.setEditable(false);
        createDateDatePicker.setMaximumSize(new Dimension(150, 23));
        createDateDatePicker.setMinimumSize(new Dimension(150, 23));
        createDateDatePicker.setName("createDateDatePicker"); // NOI18N
        createDateDatePicker.setPreferredSize(new Dimension(150, 23));

        // Shows the entity's createDate in the date picker.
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
        // This label heads the field bound to the entity's recKey.
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new Dimension(120, 23));
        redKeyLabel.setMinimumSize(new Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new Dimension(150, 23));

        // Shows the entity's recKey as text.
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

        // Shows the entity's timeStamp as text.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Two label and value column pairs: REC_KEY, create date and last update date on the left,
        // then time stamp, creator and last updater on the right. The right-hand labels are 145
        // wide against 120 on the left.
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
        // Three 23-high rows with 2-pixel gaps. Each row pairs a left item with a right one:
        // REC_KEY with time stamp, create date with creator, and last update date with last
        // updater.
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

        taskPaneContainer.add(logInformationPanel);

        // Only the task-pane container scrolls; the record navigation toolbar stays outside the
        // scroll pane.
        scrollPane.setViewportView(taskPaneContainer);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // The toolbar and the scroll pane sit in two overlapping parallel groups. The toolbar is
        // at the top, and the scroll pane starts 28 pixels down, so a toolbar taller than 28
        // pixels would overlap the panes.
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

        // Sizes the window from the preferred sizes above: 800 wide by default, from the content
        // layout.
        pack();
    }// </editor-fold>

    // Variables declaration - do not modify
    public JTextField acc5cNameTextField;
    /**
     * The c account name fields, filled only through NameConverter(true).
     */
    public JTextField acc6cNameTextField;
    public JTextField acc7cNameTextField;
    public JTextField acc8cNameTextField;
    public JLabel accId5cLabel;
    /**
     * Starts disabled and filtered by org in orgIdChanged, like the other account buttons.
     */
    public GeneralLovButton accId5cLovButton;
    public JTextField accId5cTextField;
    public JLabel accId5Label;
    public GeneralLovButton accId5LovButton;
    public JTextField accId5TextField;
    public JLabel accId6cLabel;
    public GeneralLovButton accId6cLovButton;
    public JTextField accId6cTextField;
    public JLabel accId6Label;
    public GeneralLovButton accId6LovButton;
    public JTextField accId6TextField;
    public JLabel accId7cLabel;
    public GeneralLovButton accId7cLovButton;
    public JTextField accId7cTextField;
    public JLabel accId7Label;
    public GeneralLovButton accId7LovButton;
    public JTextField accId7TextField;
    public JLabel accId8cLabel;
    public GeneralLovButton accId8cLovButton;
    public JTextField accId8cTextField;
    public JLabel accId8Label;
    public GeneralLovButton accId8LovButton;
    public JTextField accId8TextField;
    public JTextField accName5TextField;
    public JTextField accName6TextField;
    public JTextField accName7TextField;
    public JTextField accName8TextField;
    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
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
    public JLabel orgIdLabel;
    /**
     * The one LOV button that is never given an org filter.
     */
    public GeneralLovButton orgIdLovButton;
    /**
     * Each change to its text reruns orgIdChanged through the listener added in postInit.
     */
    public JTextField orgIdTextField;
    public JTextField orgNameTextField;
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
    /**
     * Holds every binding of the form and is handed to the base class by getFactualBindingGroup.
     */
    private BindingGroup bindingGroup;
    /**
     * Replaced through setFactualComponentBindingSource, which casts to this type.
     */
    private com.bririren.pst.entity.PurtypeOrg componentBindingSource;
    /**
     * Governs the components registered in postInit.
     */
    private BooleanBean componentEditable;
    /**
     * Final and initialised at declaration, so the list exists when the constructor calls
     * initComponents. It holds the eight account-name bindings in the order 5, 6, 7, 8, 5c, 6c,
     * 7c, 8c.
     */
    private final List<Binding> accNameBindings = new ArrayList<Binding>();
    // End of variables declaration
}
