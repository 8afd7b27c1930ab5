/*
 * Pairs a calculator with the field it reads and the label it shows. Only the value changes after
 * construction; it stays null until setValue is called.
 */
package com.bririren.framework;

/**
 * One (label, value) cell pair of the aggregation strip, fed by a calculator.
 */
class Aggregation {

    private final String calculatorName;
    private final String boundFieldName;
    private final String displayName;
    private Object value;

    Aggregation(String calculatorName, String boundFieldName, String displayName) {
        this.calculatorName = calculatorName;
        this.boundFieldName = boundFieldName;
        this.displayName = displayName;
    }

    public String getCalculatorName() {
        return calculatorName;
    }

    public String getBoundFieldName() {
        return boundFieldName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
