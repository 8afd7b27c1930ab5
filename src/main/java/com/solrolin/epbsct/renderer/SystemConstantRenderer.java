/*
 * Table cell renderer that shows each cell's display name instead of its raw value. Names are
 * looked up by the value's string form in a map built once at construction from the cached system
 * constants, and the default text stays when no name is mapped. Unselected cells are drawn on a
 * fresh opaque label with alternating row shading. Any failure is logged and reported, and the
 * stock component is returned instead.
 */
package com.solrolin.epbsct.renderer;

import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbsct.bean.SystemConstant;
import com.solrolin.epbsct.io.SystemConstantReader;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SystemConstantRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component defaultComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        try {
            if (!(defaultComponent instanceof JLabel)) {
                return defaultComponent;
            }
            JLabel label = null;
            // Example: a white background (255,255,255) becomes (235,235,235) on even rows; if any
            // channel is 20 or less, the fixed grey D9D9D9 is used, since subtracting would go
            // below zero.
            if (!isSelected) {
                // even rows get a slightly darker background
                Color defaultColor = defaultComponent.getBackground();
                Color newColor = defaultColor.getRed() > 20 && defaultColor.getGreen() > 20 && defaultColor.getBlue() > 20
                        ? new Color(defaultColor.getRed() - 20, defaultColor.getGreen() - 20, defaultColor.getBlue() - 20)
                        : new Color(0xD9D9D9);
                label = new JLabel(((JLabel) defaultComponent).getText());
                label.setBackground(row % 2 != 0 ? defaultColor : newColor);
                label.setForeground(defaultComponent.getForeground());
                label.setBorder(((JLabel) defaultComponent).getBorder());
                label.setFont(defaultComponent.getFont());
                label.setOpaque(true);
            } else {
                label = (JLabel) defaultComponent;
            }
            // Values are matched as strings, so an Integer 1 finds the entry "1"; a null cell
            // looks up the null key.
            String valueName = valueToValueNameMapping.get(value == null ? value : value.toString());
            label.setText(valueName == null ? label.getText() : valueName);
            return label;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return defaultComponent;
    }
    /**
     * Filled only by the constructor; the getter exposes this same map, so edits to it change
     * later rendering.
     */
    private Map<String, String> valueToValueNameMapping = new HashMap<String, String>();

    public SystemConstantRenderer(String tableName, String colName, String charset) {
        List<SystemConstant> systemConstants = SystemConstantReader.loadSystemConstant(tableName, colName, charset);
        for (SystemConstant systemConstant : systemConstants) {
            valueToValueNameMapping.put(systemConstant.getValue(), systemConstant.getValueName());
        }
    }

    public Map<String, String> getValueToValueNameMapping() {
        return valueToValueNameMapping;
    }
}
