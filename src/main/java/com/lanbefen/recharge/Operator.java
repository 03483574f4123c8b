package com.lanbefen.recharge;

/**
 * An operator of the selection spinner: the id sent in requests and the name shown.
 */
public class Operator {
    private final String id;
    private final String name;

    public Operator(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
