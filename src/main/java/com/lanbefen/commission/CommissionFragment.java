/*
 * Screen where the user picks a from date and a to date, then sees commission totals for that
 * range. Both date fields start at today's date in dd/MM/yyyy form, and each field opens a date
 * picker that writes back the same format. Submit and refresh both ask CommissionPresenter to
 * validate the dates. Only when both dates pass does the presenter call fetchReports, which shows
 * the progress dialog and starts the two report requests. Results return through the
 * CommissionView methods, and each of them except showInvalidDate dismisses the progress dialog
 * before updating the screen.
 */
package com.lanbefen.commission;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.NetworkChecker;
import com.lanbefen.alert.AlertHelper;
import com.lanbefen.commission.model.CommissionSummary;
import com.lanbefen.commission.model.DiscountSummary;
import com.lanbefen.progress.ProgressDialogHelper;

import in.brivelix.joymoney.R;
import in.brivelix.joymoney.databinding.FragmentRofferCommissionBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CommissionFragment extends Fragment implements CommissionView
{
    /**
     * Created in onCreateView with this fragment as its view, so it stays null until the view has
     * been built.
     */
    CommissionPresenter presenter;


    View rootView;
    /**
     * Both helpers are built from the host activity in onCreateView. The loader is shown by
     * fetchReports and dismissed by whichever result method runs first.
     */
    AlertHelper alerter;
    ProgressDialogHelper loader;

    public CommissionFragment()
    {
        new NetworkChecker();
    }


    /**
     * Uses the same dd/MM/yyyy pattern that the picker listeners write, so the fields hold one
     * format however they were filled. Clearing the errors removes any message left on the inputs.
     */
    private void setTodayDates()
    {
        String pattern = "dd/MM/yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String todayAsString = dateFormat.format(new Date());
        binding.fromDateInput.setText(todayAsString);
        binding.toDateInput.setText(todayAsString);
        binding.fromDateInput.setError(null);
        binding.toDateInput.setError(null);
    }


    //region Get datepicker dialog and choose date
    private int pickedYear;
    /**
     * These fields hold only the starting date for the next picker. Both click listeners reset
     * them from the current calendar, so the picker always opens on today, not on the date already
     * in the field.
     */
    private int pickedMonth;
    private int pickedDay;


    //endregion

    private void submitRequest()
    {
        // Shared by the submit and refresh buttons, so both re-read whatever dates are currently
        // in the fields.
        presenter.validateAndFetch();
    }

    /**
     * Right-aligns the text in a field two characters wide, then turns the padding spaces into
     * zeros: "7" becomes " 7" and then "07". "12" is left unchanged, and longer text is not cut.
     */
    private String padTwoDigits(String value)
    {
        return String.format("%2s", value).replace(' ', '0');
    }

    @Override
    public void fetchReports()
    {
        // Dismissed by the first of showSummary, showDiscount, showAlert or showToast to run; the
        // later result dismisses it again.
        loader.show();

    
        // Each request runs on its own thread. The presenter methods only encrypt the payload and
        // enqueue the network call, so the joins below wait just for that setup, and the results
        // arrive later through the view methods.
        Thread thread1 = new Thread()
        {
            @Override
            public void run()
            {
                presenter.fetchSuccessFailCount();
            }
        };

        Thread thread2 = new Thread()
        {
            @Override
            public void run()
            {
                presenter.fetchTotalCommission();
            }
        };

        thread1.start();
        thread2.start();

        try
        {
            // join blocks the calling thread until both setups finish. Only an exception here,
            // such as an interruption, dismisses the loader inside this method.
            thread1.join();
            thread2.join();
        } catch (Exception e)
        {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();

        }
    }


    FragmentRofferCommissionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_roffer_commission, container, false);

        rootView = binding.getRoot();

        alerter = new AlertHelper(requireActivity());
        loader = new ProgressDialogHelper(requireActivity());
        // Created after the helpers and before any listener is attached, because the click
        // handlers and result methods all reach presenter, alerter or loader.
        presenter = new CommissionPresenter(this);


        setTodayDates();


        binding.fromDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                pickedYear = calendar.get(Calendar.YEAR);
                pickedMonth = calendar.get(Calendar.MONTH);
                pickedDay = calendar.get(Calendar.DAY_OF_MONTH);


                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in textbox
                                String paddedDay = padTwoDigits("" + dayOfMonth);
                                // The picker counts monthOfYear from zero, hence the +1. For
                                // example, dayOfMonth 5 and monthOfYear 2 give "05/03/" followed
                                // by the year.
                                String paddedMonth = padTwoDigits("" + (monthOfYear + 1));
                                String date = paddedDay
                                        + "/" + paddedMonth + "/" + year;

                                binding.fromDateInput.setText(date);
                            }
                        }, pickedYear, pickedMonth, pickedDay);
                datePickerDialog.show();

            }
        });

        binding.toDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                final Calendar calendar = Calendar.getInstance();
                pickedYear = calendar.get(Calendar.YEAR);
                pickedMonth = calendar.get(Calendar.MONTH);
                pickedDay = calendar.get(Calendar.DAY_OF_MONTH);


                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in textbox
                                String paddedDay = padTwoDigits("" + dayOfMonth);
                                String paddedMonth = padTwoDigits("" + (monthOfYear + 1));
                                String date = paddedDay
                                        + "/" + paddedMonth + "/" + year;

                                binding.toDateInput.setText(date);
                            }
                        }, pickedYear, pickedMonth, pickedDay);
                datePickerDialog.show();

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                submitRequest();
            }
        });

        // Refresh repeats the submit path, validation included, using the dates currently in the
        // fields.
        binding.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                submitRequest();
            }
        });

        return rootView;
    }

    @Override
    public void showSummary(CommissionSummary body)
    {
        if (loader != null)
            loader.dismiss();

        // Each line shows the amount, then the count in brackets: amount 150.0 with count 3 shows
        // "Rs. 150.0 (3)". The getters return zero for missing fields, so "null" never appears.
        binding.successText.setText("Rs. " + body.getSuccessAmount() + " (" + body.getSuccessCount() + ")");
        binding.processText.setText("Rs. " + body.getProcessAmount() + " (" + body.getProcessCount() + ")");
        binding.failText.setText("Rs. " + body.getFailAmount() + " (" + body.getFailCount() + ")");
    }

    @Override
    public void showDiscount(DiscountSummary body)
    {
        if (loader != null)
            loader.dismiss();


        binding.discountText.setText("Rs. " + body.getDiscountAmount() + " (" + body.getDiscountRechargeCount() + ")");
    }

    @Override
    public void showAlert(String message) {
        if (loader != null)
            loader.dismiss();

        alerter.show(message);
    }

    @Override
    public void showToast(String message) {
        if (loader != null)
            loader.dismiss();

        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getToDate()
    {
        // Trimmed so spaces around the text reach neither validation nor the request payload.
        return binding.toDateInput.getText().toString().trim();
    }

    @Override
    public void showInvalidDate(String field) {
        // field is "From" or "To", giving "Please enter valid From date".
        alerter.show("Please enter valid " + field + " date");
    }

    @Override
    public String getFromDate() {
        return binding.fromDateInput.getText().toString().trim();
    }

}
