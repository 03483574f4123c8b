package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.recharge.Operator;

import java.util.ArrayList;

/**
 * Spinner adapter showing each operator's name in the given text view.
 */
public class OperatorAdapter extends ArrayAdapter<Operator> {
    public OperatorAdapter(Context context, int resource, int textViewResourceId, ArrayList<Operator> operators) {
        super(context, resource, textViewResourceId, operators);
    }
}
