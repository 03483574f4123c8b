/*
 * Runs the electricity bill payment screen: it builds the form, lets ElectricityPresenterImpl read
 * it through the ElectricityView getters, and shows what the presenter reports back. Fetch Bill
 * and Pay each check the network and then hand validation to the presenter. When the pay checks
 * pass, the presenter calls submitPayment, which starts the PinVerifier; its onLocationReceived
 * stores the result as JSON and opens a confirmation dialog whose Yes button calls sendPayment.
 * Balances arrive in onProfileReceived after loadBalance, which runs on create and after each
 * successful payment. Lifecycle callbacks clear field errors, and onStop also empties the form.
 */
package com.lanbefen.recharge.electricity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.OperatorAdapter;
import com.lanbefen.alert.AlertHelper;
import com.lanbefen.balance.BalanceService;
import com.lanbefen.balance.BalanceServiceImpl;
import com.lanbefen.balance.OperatorLoaderListener;
import com.lanbefen.location.PinVerificationResult;
import com.lanbefen.location.PinVerifier;
import com.lanbefen.location.PinVerifierListener;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.recharge.Operator;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.sim.SimInfo;
import com.lanbefen.sim.SimInfoReader;
import com.lanbefen.progress.ProgressDialogHelper;

import in.brivelix.joymoney.R;
import in.brivelix.joymoney.databinding.ActivityElectricityBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class ElectricityFragment extends Fragment implements ElectricityView, OperatorLoaderListener, PinVerifierListener {
    /**
     * Set to today's date on each due date tap and used only as the picker's starting date.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    ActivityElectricityBinding binding;
    AlertHelper alertHelper;
    Spinner operatorSpinner;
    EditText editConsumerNo;
    EditText edtCustomerMobileNo;
    EditText edtAmount;
    EditText edtMPin;
    Button btnPay;
    Button btnClear;
    ElectricityPresenter presenter;
    /**
     * Operator list from OperatorProvider that backs the spinner; the presenter treats spinner
     * position 0 as no operator chosen.
     */
    ArrayList<Operator> operators = new ArrayList<>();
    ProgressDialogHelper progressHelper;
    BalanceService balanceService;
    View rootView;
    /**
     * JSON of the last PinVerificationResult; it is null until onLocationReceived runs, and until
     * then getLocation sends an empty string.
     */
    String location;
    PinVerifier pinVerifier;
    SimInfoReader simInfoReader;
    /**
     * Reread on each Pay tap and serialized by getSimCardDetails into the payment request.
     */
    ArrayList<SimInfo> simInfoList = new ArrayList<>();
    NetworkChecker networkChecker = new NetworkChecker();
    String simCardJson = "";
    EditText txtBillingUnit, txtDueDate, txtPCycle, txtConsName;
    /**
     * Bill details section, made visible when a bill is fetched, when manual entry is chosen or
     * when any message is shown.
     */
    LinearLayout LayViewdetails;


    @Override
    public void onResume() {
        super.onResume();
        clearErrors();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearErrors();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen also empties the form, so coming back starts with a blank consumer
        // number; clearForm leaves the PIN field as it is.
        clearErrors();
        clearForm();
    }

    @Override
    public void onStart() {
        super.onStart();
        clearErrors();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_electricity, container, false);
        rootView = binding.getRoot();
        alertHelper = new AlertHelper(requireActivity());
        progressHelper = new ProgressDialogHelper(requireActivity());
        balanceService = new BalanceServiceImpl(ElectricityFragment.this);
        pinVerifier = new PinVerifier(requireActivity(), this);
        simInfoReader = new SimInfoReader(requireActivity());
        // The balance is loaded only when a network is available; otherwise just the no-network
        // notice is shown here.
        if (!networkChecker.isNetworkAvailable(requireActivity())) {
            c.a.a.d_2.a(requireActivity(), ErrorMessages.NO_NETWORK_MESSAGE, Toast.LENGTH_SHORT, true).show();
        } else {
            balanceService.loadBalance();
        }
        // The presenter must exist before any button can be tapped, because every listener below
        // calls into it.
        presenter = new ElectricityPresenterImpl(this);
        operators = new OperatorProvider().getOperators();
        editConsumerNo = rootView.findViewById(R.id.editConsumerNo);
        editConsumerNo.requestFocus();
        txtBillingUnit = rootView.findViewById(R.id.txtBillingUnit);
        txtPCycle = rootView.findViewById(R.id.txtPCycle);
        txtDueDate = rootView.findViewById(R.id.txtDueDate);
        edtAmount = rootView.findViewById(R.id.edtAmount);
        edtCustomerMobileNo = rootView.findViewById(R.id.editCustomerMobileNumber);
        edtMPin = rootView.findViewById(R.id.edtMPin);
        txtConsName = rootView.findViewById(R.id.txtConsName);
        btnClear = rootView.findViewById(R.id.btnClear);
        btnPay = rootView.findViewById(R.id.btnPay);
        LayViewdetails = rootView.findViewById(R.id.LayViewdetails);
        // The screen starts with the fetch section shown and the bill details section hidden;
        // showBillDetails reveals the details section.
        binding.layFetchBill.setVisibility(View.VISIBLE);
        binding.layBillDetails.setVisibility(View.GONE);
        operatorSpinner = rootView.findViewById(R.id.spSelectOp);
        OperatorAdapter operatorAdapter = new OperatorAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, operators);
        operatorSpinner.setAdapter(operatorAdapter);
        // The selection listener does nothing, because the presenter reads the selected position
        // and item directly when a button is tapped.
        operatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SIM details are reread on every Pay tap, so the request that sendPayment builds
                // later carries the current list.
                simInfoList = simInfoReader.readSimInfo();
                if (!networkChecker.isNetworkAvailable(getActivity())) {
                    c.a.a.d_2.a(getActivity(), ErrorMessages.NO_NETWORK_MESSAGE, Toast.LENGTH_SHORT, true).show();
                    return;
                }
                // payBill only validates; when the checks pass it calls submitPayment, and the
                // request itself waits for PIN verification and the confirm dialog.
                presenter.payBill();
                hideKeyboard();
            }
        });
        binding.btnFetchBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.NO_NETWORK_MESSAGE, Toast.LENGTH_SHORT).show();
                    return;
                }
                // fetchBill validates operator, mobile and consumer number and then sends the
                // lookup; the reply comes back through showBillDetails or showMessage.
                presenter.fetchBill();
                hideKeyboard();
            }
        });
        txtDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date already in the
                // field.
                final Calendar calendar = Calendar.getInstance();
                pickerYear = calendar.get(Calendar.YEAR);
                pickerMonth = calendar.get(Calendar.MONTH);
                pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1. For example, dayOfMonth
                        // 5 and monthOfYear 2 give "05/03/" followed by the year.
                        String selectedDate = padTwoDigits("" + dayOfMonth)+"/"+padTwoDigits(""+(monthOfYear+1))+"/"+year;
                        txtDueDate.setText(selectedDate);
                    }
                }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });

        return rootView;
    }

    /**
     * Right-aligns the text in a width of two and turns the padding spaces into zeros, so "7"
     * gives "07" and "12" stays "12"; longer strings come back unchanged.
     */
    public String padTwoDigits(String number) {
        return String.format("%2s", number).replace(' ', '0');
    }

    /**
     * Resets the consumer, mobile, amount and bill detail fields, sets the operator spinner to
     * position 0 and returns focus to the consumer number. The PIN field and the section
     * visibility are left as they are.
     */
    private void clearForm() {
        editConsumerNo.setText("");
        edtCustomerMobileNo.setText("");
        operatorSpinner.setSelection(0);
        edtAmount.setText("");
        txtPCycle.setText("");
        txtDueDate.setText("");
        txtConsName.setText("");
        txtBillingUnit.setText("");
        editConsumerNo.requestFocus();
    }

    /**
     * Removes the error markers from each form field except the PIN field.
     */
    private void clearErrors() {
        editConsumerNo.setError(null);
        edtCustomerMobileNo.setError(null);
        txtBillingUnit.setError(null);
        txtConsName.setError(null);
        txtDueDate.setError(null);
        txtPCycle.setError(null);
        edtAmount.setError(null);
    }

    @Override
    public Integer getOperatorPosition() {
        // Position 0 is the value the presenter rejects as no operator selected.
        return operatorSpinner.getSelectedItemPosition();
    }

    @Override
    public String getConsumerNumber() {
        return editConsumerNo.getText().toString();
    }

    @Override
    public String getOperatorId() {
        // Casts the selected spinner item to Operator, the type the adapter was built from in
        // onCreateView.
        return ((Operator) operatorSpinner.getSelectedItem()).getId();
    }

    @Override
    public String getMobileNumber() {
        return edtCustomerMobileNo.getText().toString().trim();
    }

    @Override
    public String getMpin() {
        return edtMPin.getText().toString().trim();
    }


    @Override
    public void showMobileError() {
        edtCustomerMobileNo.setError("Please enter valid mobile number");
        edtCustomerMobileNo.requestFocus();
    }

    /**
     * The presenter calls this once payBill's checks pass. Without permission it only requests it
     * and returns. If the verifier is not enabled, a long toast is shown. Otherwise start() leads
     * on to onLocationReceived.
     */
    @Override
    public void submitPayment() {
        if (!pinVerifier.isPermissionGranted()) {
            pinVerifier.requestPermission();
            return;
        }
        if (!pinVerifier.isEnabled()) {
            Toast.makeText(requireActivity(), ErrorMessages.invalidPin, Toast.LENGTH_LONG).show();
            return;
        }
        pinVerifier.start();
    }

    @Override
    public String getAmount() {
        return edtAmount.getText().toString().trim();
    }

    @Override
    public void showPinError() {
        edtMPin.setError("Please enter valid pin");
        edtMPin.requestFocus();
    }

    @Override
    public void showAmountError() {
        edtAmount.setError(String.format(ErrorMessages.invalidFieldFormat, "amount"));
        edtAmount.requestFocus();
    }

    @Override
    public void showConsumerNumberError() {
        editConsumerNo.setError(String.format(ErrorMessages.invalidFieldFormat, "consumer number"));
        editConsumerNo.requestFocus();
    }

    @Override
    public void showOperatorError() {
        alertHelper.showError("Please select operator");
    }

    /**
     * Shows every presenter message as an error alert. A message that contains the no-bill-due
     * text, compared without regard to case, also clears the form. The details section and Pay
     * button are shown either way, so the user can enter bill details by hand after a failed
     * lookup.
     */
    @Override
    public void showMessage(String message) {
        alertHelper.showError(message);
        if (message.toLowerCase().contains("Payment received for the billing period - no bill due".toLowerCase())) {
            clearForm();
        }
        LayViewdetails.setVisibility(View.VISIBLE);
        btnPay.setVisibility(View.VISIBLE);
    }

    /**
     * Serializes the verification result to JSON for getLocation, then asks for confirmation
     * before any payment is sent.
     */
    @Override
    public void onLocationReceived(PinVerificationResult pinVerificationResult) {
        if (progressHelper != null)
            progressHelper.dismiss();
        location = new Gson().toJson(pinVerificationResult);
        showConfirmDialog();
    }

    /**
     * Clears every field, including the PIN, and reloads the balance so that onProfileReceived can
     * update the displayed figures.
     */
    @Override
    public void onPaymentSuccess(String data) {
        alertHelper.showSuccess(data);
        btnClear.setVisibility(View.VISIBLE);
        btnPay.setVisibility(View.VISIBLE);
        operatorSpinner.setSelection(0);
        edtMPin.setText("");
        txtDueDate.setText("");
        txtBillingUnit.setText("");
        txtPCycle.setText("");
        edtAmount.setText("");
        txtConsName.setText("");
        edtCustomerMobileNo.setText("");
        editConsumerNo.setText("");
        balanceService.loadBalance();
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public void hideProgress() {
        progressHelper.dismiss();
    }

    /**
     * Fixed service identifier, sent as ServiceID with payments and as ServiceId with bill
     * lookups.
     */
    @Override
    public String getServiceId() {
        return "14";
    }

    /**
     * Writes each entry's balances into SessionData, so with several entries the last one wins,
     * and asks MainActivity to redraw them. Any exception, for example when the fragment is not
     * attached to a MainActivity, is printed and the loop goes on.
     */
    @Override
    public void onProfileReceived(ArrayList<BalanceInfo> balanceInfos) {
        for (BalanceInfo balanceInfo : balanceInfos) {
            try {
                SessionData.rchBalance = balanceInfo.getRchBalance();
                SessionData.dmrBalance = balanceInfo.getDmrBalance();
                ((MainActivity) getActivity()).refreshBalanceDisplay();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Shows a non-cancelable summary of consumer number and amount. Yes dismisses it, shows
     * progress and calls sendPayment; No clears the form and closes; the close icon only closes
     * and keeps the entries.
     */
    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(requireActivity(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView txtdialog = dialog.findViewById(R.id.text_dialog);
        txtdialog.setText(String.format("Consumer Number: %s\nAmount: %s", getConsumerNumber(), getAmount()));
        Button btndialog = dialog.findViewById(R.id.btn_dialog);
        Button btndialogNo = dialog.findViewById(R.id.btnNo);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        btndialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgress();
                presenter.sendPayment();
            }
        });
        btndialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
                dialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when the fragment is detached, when the input service is unavailable or when no
     * view has focus, because the window token comes from the focused view.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            View focusedView = getActivity().getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null || focusedView == null)
                return;
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        clearErrors();
        // The home arrow only sets the activity's transition animation here; every item is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            clearErrors();
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getLocation() {
        return location != null ? location : "";
    }

    /**
     * Serializes the list read at the last Pay tap; if Pay was never tapped, this is an empty JSON
     * array.
     */
    @Override
    public String getSimCardDetails() {
        simCardJson = new Gson().toJson(simInfoList);
        return simCardJson;
    }

    @Override
    public String getConsumerName() {
        return txtConsName.getText().toString();
    }

    @Override
    public String getBillingUnit() {
        return txtBillingUnit.getText().toString();
    }

    @Override
    public String getPCycle() {
        return txtPCycle.getText().toString();
    }

    /**
     * An empty amount, which BillResponse also returns when the field is missing, opens a
     * non-cancelable notice whose button reveals the details section for manual entry. Otherwise
     * the amount and due date are filled from the response and both sections are shown, while the
     * consumer name, billing unit and cycle keep what was entered.
     */
    @Override
    public void showBillDetails(BillResponse billResponse) {
        if (progressHelper != null)
            progressHelper.dismiss();
        if (billResponse.getBillAmount().equals("")) {
            final Dialog dialog = new Dialog(getActivity(), R.style.transparentBackground);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            TextView txtdialog = dialog.findViewById(R.id.text_dialog);
            txtdialog.setText("Please check consumer Number or Fill Details Manually");
            Button btndialog = dialog.findViewById(R.id.btn_dialog);
            btndialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayViewdetails.setVisibility(View.VISIBLE);
                    txtConsName.setFocusable(true);
                    txtConsName.setClickable(true);
                    txtBillingUnit.setFocusable(true);
                    txtBillingUnit.setClickable(true);
                    txtDueDate.setFocusable(true);
                    txtDueDate.setClickable(true);
                    txtPCycle.setFocusable(true);
                    txtPCycle.setClickable(true);
                    btnPay.setVisibility(View.VISIBLE);
                    btnClear.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
            dialog.show();


        } else if (!billResponse.getBillAmount().equals("")) {
            LayViewdetails.setVisibility(View.VISIBLE);
            binding.layFetchBill.setVisibility(View.VISIBLE);
            binding.layBillDetails.setVisibility(View.VISIBLE);
            edtAmount.setText(String.valueOf(billResponse.getBillAmount()));
            txtDueDate.setText(billResponse.getDueDate());
            // The details fields are made focusable and clickable in both branches so the user can
            // edit them before paying.
            txtConsName.setFocusable(true);
            txtConsName.setClickable(true);
            txtBillingUnit.setFocusable(true);
            txtBillingUnit.setClickable(true);
            txtDueDate.setFocusable(true);
            txtDueDate.setClickable(true);
            txtPCycle.setFocusable(true);
            txtPCycle.setClickable(true);
            btnPay.setVisibility(View.VISIBLE);
            btnClear.setVisibility(View.VISIBLE);
        } else {
            showMessage(ErrorMessages.GENERIC_ERROR);
        }
    }
}
