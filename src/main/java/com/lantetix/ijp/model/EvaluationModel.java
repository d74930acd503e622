package com.lantetix.ijp.model;

/**
 * One rating row of the evaluation: the criterion's name and the value picked (0 until picked).
 */
public class EvaluationModel {

    private String name;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
