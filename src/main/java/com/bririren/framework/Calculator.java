/*
 * Base of the aggregates: a subclass passes a name, the field it works on and a description to the
 * constructor, which stay fixed, and supplies the value as it stands at each call.
 */
package com.bririren.framework;

/**
 * A running aggregate over a block's rows, shown in the aggregation strip.
 */
public abstract class Calculator {

    private final String calculatorName;
    private final String boundFieldName;
    private final String description;

    protected Calculator(String calculatorName, String boundFieldName, String description) {
        this.calculatorName = calculatorName;
        this.boundFieldName = boundFieldName;
        this.description = description;
    }

    public abstract Object getCurrentValue();

    public String getCalculatorName() {
        return calculatorName;
    }

    public String getBoundFieldName() {
        return boundFieldName;
    }

    public String getDescription() {
        return description;
    }
}
