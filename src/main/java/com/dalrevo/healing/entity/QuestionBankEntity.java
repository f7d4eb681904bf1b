/*
 * Read-only record for one question bank: its id, the id of the order it belongs to, a simulation
 * test count, and the name shown on its tab.
 */
package com.dalrevo.healing.entity;

/**
 * A question bank the member bought.
 */
public class QuestionBankEntity {
    private int id;
    private int orderId;
    private int simulationTestCount;
    private String name;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSimulationTestCount() {
        return simulationTestCount;
    }

    public String getName() {
        return name;
    }
}
