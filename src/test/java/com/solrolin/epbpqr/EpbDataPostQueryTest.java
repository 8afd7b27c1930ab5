/*
 * Checks the lookups that show a description for a code, both as a table cell renderer and as a
 * beans-binding converter. A renderer can add extra WHERE pairs for each row before its lookup
 * runs, so the same code resolves differently by row. The binding test wires an entity, text
 * fields and an organization combo box in one BindingGroup and checks that values flow both ways.
 */
package com.solrolin.epbpqr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.pst.entity.Purtype;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbpqr.core.PostQueryEngine;
import com.solrolin.epbpqr.renderer.PostQueryRenderer;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbrui.SharedOrganizationComboBox;

import java.math.BigDecimal;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.junit.jupiter.api.Test;

class EpbDataPostQueryTest {

    @Test
    void namesAreLookedUpPerRowWithTheRowsOrg() {
        // Both rows hold account 1002 but differ in org, so only the extra org filter can tell
        // their names apart.
        JTable table = new JTable(new DefaultTableModel(new Object[][]{{"1002", "01"}, {"1002", "02"}}, new Object[]{"ACC_ID", "ORG_ID"}));
        // Looks up accName in Accmas by accId. The override runs for each rendered cell and adds
        // orgId equal to column 1 of that row, read from the model.
        PostQueryRenderer renderer = new PostQueryRenderer("Accmas", "accId", "accName", false) {

            @Override
            public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                PostQueryEngine postQueryEngine = getPostQueryEngine();
                postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{table.getModel().getValueAt(row, 1)});
            }
        };
        // Row 0, org 01, is expected to find Bank; row 1, org 02, finds no match and is expected
        // to show the code itself.
        assertEquals("Bank", ((JLabel) renderer.getTableCellRendererComponent(table, "1002", false, false, 0, 0)).getText());
        assertEquals("1002", ((JLabel) renderer.getTableCellRendererComponent(table, "1002", false, false, 1, 0)).getText());
        assertEquals("Standard Approval", ((JLabel) PostQueryFactory.createPostQueryRenderer(PostQueryFactory.SupportedPostQuery.Wfmas_Name)
                .getTableCellRendererComponent(table, "WF01", false, false, 0, 0)).getText());
    }

    @Test
    void boundFieldsShowAndKeepTheEntitysValues() {
        Purtype purtype = new Purtype();
        purtype.setOrgId("02");
        purtype.setSortNum(new BigDecimal("7"));
        purtype.setWfId("WF02");
        JTextField sortNumTextField = new JTextField();
        JTextField wfIdTextField = new JTextField();
        JTextField wfNameTextField = new JTextField();
        SharedOrganizationComboBox orgIdComboBox = new SharedOrganizationComboBox();
        BindingGroup bindingGroup = new BindingGroup();
        // READ_WRITE bindings copy the entity into the fields on bind and copy field edits back;
        // the number converter turns 7 into the text 7 and turns typed text back into a
        // BigDecimal.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, purtype, ELProperty.create("${sortNum}"), sortNumTextField, BeanProperty.create("text"));
        binding.setConverter(new NumberToStringConvertor(sortNumTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
        bindingGroup.addBinding(binding);
        bindingGroup.addBinding(Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, purtype, ELProperty.create("${wfId}"), wfIdTextField, BeanProperty.create("text")));
        // The name field is bound to the id field's text rather than to the entity, so through the
        // Wfmas_Name lookup it follows whatever id is shown there.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, wfIdTextField, ELProperty.create("${text}"), wfNameTextField, BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.Wfmas_Name));
        bindingGroup.addBinding(binding);
        bindingGroup.addBinding(Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, purtype, ELProperty.create("${orgId}"), orgIdComboBox, BeanProperty.create("selectedItem")));
        bindingGroup.bind();

        assertEquals("7", sortNumTextField.getText());
        sortNumTextField.setText("12");
        assertEquals(new BigDecimal("12"), purtype.getSortNum());
        // Text that is not a number is expected to leave sortNum at 12 instead of clearing it.
        sortNumTextField.setText("x");
        assertEquals(new BigDecimal("12"), purtype.getSortNum());

        assertEquals("Two-Level Approval", wfNameTextField.getText());
        wfIdTextField.setText("WF01");
        assertEquals("Standard Approval", wfNameTextField.getText());

        // Three entries are expected at first and two once the box is limited to org 01. Narrowing
        // the list must not write back, so orgId stays 02 until an item is actually selected.
        assertEquals(3, orgIdComboBox.getItemCount());
        orgIdComboBox.setSpecifiedOrgId("01");
        assertEquals(2, orgIdComboBox.getItemCount());
        assertEquals("02", purtype.getOrgId());
        orgIdComboBox.setSelectedItem("");
        assertEquals("", purtype.getOrgId());
    }
}
