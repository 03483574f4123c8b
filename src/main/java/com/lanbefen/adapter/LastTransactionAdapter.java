/*
 * Binds a list of transaction records to rows showing operator, customer number and amount, one
 * row per list entry. Rows are inflated from the item layout, and their views are looked up once
 * in ViewHolder. Each row's Complaint button calls back into the hosting MainActivity with that
 * row's record, so the activity, not the adapter, builds the complaint dialog. The constructor
 * keeps the caller's list reference, so later changes to that list appear only once the caller
 * notifies the adapter.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.MainActivity;
import com.lanbefen.model.TransactionRecord;

import in.brivelix.joymoney.R;

import java.util.ArrayList;

/**
 * Rows of the last-ten dialog. Each row's Complaint button opens the complaint dialog for its
 * transaction.
 */
public class LastTransactionAdapter extends RecyclerView.Adapter<LastTransactionAdapter.ViewHolder> {
    private final Context context;
    private final MainActivity mainActivity;
    private final ArrayList<TransactionRecord> records;

    public LastTransactionAdapter(Context context, MainActivity mainActivity, ArrayList<TransactionRecord> records) {
        this.context = context;
        this.mainActivity = mainActivity;
        this.records = records;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_last_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures this position's record; a recycled holder
        // gets a fresh listener on its next bind.
        final TransactionRecord record = records.get(position);
        holder.txtOperator.setText(record.getOperator());
        holder.txtCustomerNumber.setText(record.getCustomerNumber());
        // Amount is a double, so String.valueOf prints Java's default form, e.g. 150.0 for 150.
        holder.txtAmount.setText(String.valueOf(record.getAmount()));
        holder.btnComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.showComplaintDialog(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows.
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtOperator, txtCustomerNumber, txtAmount;
        Button btnComplaint;

        ViewHolder(View itemView) {
            super(itemView);
            txtOperator = itemView.findViewById(R.id.txtOperator);
            txtCustomerNumber = itemView.findViewById(R.id.txtCustomerNumber);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            btnComplaint = itemView.findViewById(R.id.btnComplaint);
        }
    }
}
