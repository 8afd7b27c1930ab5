package com.bririren.framework;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Shows a field's value as another value. When the transformed field name is the bound field's
 * own, the grid shows the label in place of the code and edits it with a combo box of the labels;
 * otherwise the transformed value is an extra read-only column (e.g. a name looked up for an id).
 * This class maps codes to labels; a look-up overrides transform.
 */
public class TransformSupport {

    private final String boundFieldName;
    private final String transformedFieldName;
    private final Map<String, String> mapping;

    /**
     * @param mapping code -> label, in the order they are offered
     */
    public TransformSupport(String boundFieldName, String transformedFieldName, Map<String, String> mapping) {
        this.boundFieldName = boundFieldName;
        this.transformedFieldName = transformedFieldName;
        // Copied, so later changes to the caller's map have no effect; order is the given map's
        // iteration order. A null mapping throws NullPointerException.
        this.mapping = new LinkedHashMap<String, String>(mapping);
    }

    public String getBoundFieldName() {
        return boundFieldName;
    }

    public String getTransformedFieldName() {
        return transformedFieldName;
    }

    /**
     * The shown value of a bound value; an unmapped value shows as it is.
     */
    public Object transform(Object boundValue, Object bean, ValueContext[] valueContexts) {
        if (boundValue == null) {
            return null;
        }
        // Matched by text, so Integer 3 and "3" get the same label.
        String code = boundValue.toString();
        return mapping.containsKey(code) ? mapping.get(code) : boundValue;
    }

    /**
     * The code of a label, or null.
     */
    public Object reverseTransform(Object transformedValue, Object bean, ValueContext[] valueContexts) {
        // When two codes share a label, the first code in mapping order is returned. A null label
        // matches an entry whose label is null.
        for (Map.Entry<String, String> entry : mapping.entrySet()) {
            if (Objects.equals(entry.getValue(), transformedValue)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A copy of the code -> label mapping; the caller may clear it.
     */
    public Map<String, String> peekMapping(ValueContext[] valueContexts) {
        return new LinkedHashMap<String, String>(mapping);
    }
}
