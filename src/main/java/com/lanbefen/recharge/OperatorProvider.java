package com.lanbefen.recharge;

import java.util.ArrayList;

/**
 * The electricity boards offered, after the "Select Operator" entry at position 0.
 */
public class OperatorProvider {
    public ArrayList<Operator> getOperators() {
        ArrayList<Operator> operators = new ArrayList<>();
        operators.add(new Operator("0", "Select Operator"));
        operators.add(new Operator("101", "BSES Rajdhani"));
        operators.add(new Operator("102", "Tata Power Delhi"));
        operators.add(new Operator("103", "MSEDCL Maharashtra"));
        return operators;
    }
}
