package com.solrolin.epbbns.bean;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * One boolean pushed to the registered components: text components become editable or read-only,
 * the others (combo boxes, buttons) enabled or disabled.
 */
public class BooleanBean {

    private final List<JComponent> components = new ArrayList<JComponent>();

    /**
     * Components keep the order they were added in; a component added twice is simply set twice.
     */
    public void addComponent(JComponent component) {
        components.add(component);
    }

    public void setValue(boolean value) {
        for (JComponent component : components) {
            // Text components stay enabled and are only made read-only, so their text can still be
            // seen and selected.
            if (component instanceof JTextComponent) {
                ((JTextComponent) component).setEditable(value);
            } else {
                component.setEnabled(value);
            }
        }
    }
}
