/*
 * Runs the main screen after login. It shows a tabbed pager whose pages depend on the session's
 * user type, plus a navigation drawer, the two balance displays, a scrolling notification line,
 * and dialogs for logout, the last transactions and complaints. onCreate finds the views, builds
 * the pager and tabs, and starts the balance, transaction and complaint services. Those services
 * report back through showBalances, showRecentTransactions, showNotifications and
 * showPopupMessage. Balances also arrive as a local broadcast on the "BalanceReceive" action. Both
 * balance paths write SessionData.rchBalance and dmrBalance, which refreshBalanceDisplay reads
 * back.
 */
package com.lanbefen;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.balance.BalanceService;
import com.lanbefen.balance.BalanceServiceImpl;
import com.lanbefen.balance.OperatorLoaderListener;
import com.lanbefen.bankDetails.BankDetails;
import com.lanbefen.changePassword.ChangePasswordActivity;
import com.lanbefen.changePassword.ChangePinActivity;
import com.lanbefen.commission.CommissionFragment;
import com.lanbefen.complaint.ComplaintService;
import com.lanbefen.complaint.ComplaintServiceImpl;
import com.lanbefen.complaint.MessageCallback;
import com.lanbefen.progress.ProgressDialogHelper;
import com.lanbefen.dmt.fragment.DmtFragment;
import com.lanbefen.fragment.BalanceTxExtrasFragment;
import com.lanbefen.fragment.BalanceTxFragment;
import com.lanbefen.fragment.DefaultFragment;
import com.lanbefen.fragment.ExtrasFragment;
import com.lanbefen.fragment.HomeFragment;
import com.lanbefen.fragment.ExtrasFragmentAlt;
import com.lanbefen.fragment.MobileFragment;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.TransactionRecord;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.recharge.electricity.ElectricityFragment;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.CustomerCareActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserType;
import com.lanbefen.userProfile.UserProfileActivity;

import in.brivelix.joymoney.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements MessageCallback, OperatorLoaderListener, LastTransactionView, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set by the first back press and cleared by a runnable posted 2000 ms later. A second press
     * while it is true leaves the app.
     */
    boolean backPressedOnce = false;
    /**
     * Assigned when the field is initialised, so it always refers to this activity. Dialogs,
     * toasts, intents and the network check all use it.
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    NavigationView navigationView;
    ImageView refreshButton;
    ImageView last10Button;
    TextView accountBalance, dmrBalance, headerRchBalance, headerDmrBalance;
    TextView userTypeText, userNameText,headerUsername;
    TextView mobileNoText,headerMobileNo;
    ViewPager viewPager;
    ProgressDialogHelper popupHelper;
    Animation rotateAnimation;
    TextView notificationText;
    LastTransactionPresenter lastTransactionPresenter;
    RecyclerView recyclerView;
    /**
     * True only while the last-ten dialog is open. showRecentTransactions drops any result that
     * arrives while it is false, so a late reply never touches a closed dialog's list.
     */
    Boolean lastTenVisible = false;
    /**
     * Copies of the most recent values handled by showBalances. They are mirrored into SessionData
     * at the same time.
     */
    Double rchBalanceValue;
    Double dmrBalanceValue;
    LastTransactionAdapter transactionAdapter;
    BalanceService balanceService;
    ComplaintService complaintService;
    /**
     * Loaded in onCreate before setupTabs runs, because setupTabs applies it to every custom tab
     * label.
     */
    Typeface typeface;
    private TabLayout tabLayout;

    /**
     * Dismisses any progress popup first so the message is not left behind it. Then it shows the
     * message in a dialog that cannot be cancelled, which the close icon or the button dismisses.
     */
    @Override
    public void showPopupMessage(String message) {
        if (popupHelper != null) {
            popupHelper.dismiss();
        }

        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With cancelling turned off, the back key and touches outside the dialog are ignored,
            // so only the two buttons below close it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custome_pops);
            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(message);
            ImageView imgClose = dialog.findViewById(R.id.btnClose);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }


    /**
     * Chooses the pages for the session's user type, comparing the type without regard to case.
     * The branches add 5, 3, 3, 3 and 2 pages in turn. A type that matches no branch leaves the
     * adapter empty. setupTabs customises tabs by index, so the order and count here must stay in
     * step with its branches.
     */
    private void setupViewPager(ViewPager viewPager) {
        final MainActivity.ViewPagerAdapter adapter = new MainActivity.ViewPagerAdapter(getSupportFragmentManager());
        if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_F)) {
            adapter.addFragment(new CommissionFragment(), "Commission");
            adapter.addFragment(new MobileFragment(), "Mobile");
            adapter.addFragment(new ElectricityFragment(), "Electricity");
            adapter.addFragment(new DmtFragment(), "DMT");
            adapter.addFragment(new ExtrasFragment(), "Extras");
        } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_A) ||
                SessionData.userType.equalsIgnoreCase(UserType.TYPE_C)) {
            adapter.addFragment(new CommissionFragment(), "Commission");
            adapter.addFragment(new BalanceTxFragment(), "Balance Tx.");
            adapter.addFragment(new DefaultFragment(), "Extras");

        } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_E)) {
            adapter.addFragment(new CommissionFragment(), "Commission");
            adapter.addFragment(new BalanceTxFragment(), "Balance Tx.");
            adapter.addFragment(new ExtrasFragmentAlt(), "Extras");
        } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_G) ||
                SessionData.userType.equalsIgnoreCase(UserType.TYPE_H) ||
                SessionData.userType.equalsIgnoreCase(UserType.TYPE_I)) {
            adapter.addFragment(new CommissionFragment(), "Commission");
            adapter.addFragment(new BalanceTxFragment(), "Balance Tx.");
            adapter.addFragment(new BalanceTxExtrasFragment(), "Extras");

        } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_D)) {
            adapter.addFragment(new CommissionFragment(), "Commission");
            adapter.addFragment(new ExtrasFragment(), "Extras");
        }
        // Stops the pager from saving and restoring its own view state along with the activity
        // hierarchy. After recreation it starts from the adapter built here rather than a saved
        // page.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    /**
     * Reloads the font from the app's assets on each call, so every menu item triggers a separate
     * load. The format call yields "font/sf_pro_display_regular.otf", the same path onCreate uses.
     */
    private void applyFontToMenuItem(MenuItem mi) {

        Typeface font = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format(Locale.US, "font/%s", "sf_pro_display_regular.otf"));
        SpannableString spannableString = new SpannableString(mi.getTitle());
        // The span covers the whole title from 0 to its length. INCLUSIVE_INCLUSIVE makes text
        // inserted at either end take the font as well.
        spannableString.setSpan(new TypefaceSpan("", font), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(spannableString);
    }

    /**
     * Asks for confirmation before leaving. "Yes" clears the stored session id, sends the user to
     * the device's home screen and finishes this activity. "No" only closes the dialog.
     */
    private void showLogoutDialog() {
        final Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text = dialog.findViewById(R.id.text_dialog);
        TextView headerText = dialog.findViewById(R.id.a);
        headerText.setText("Please confirm");
        text.setText("                    Are you sure to logout?                    ");
        Button dialogButtonOK = dialog.findViewById(R.id.btn_dialog);
        Button dialogButtonCancel = dialog.findViewById(R.id.btncancel);
        dialogButtonOK.setText("Yes");
        dialogButtonCancel.setText("No");
        dialogButtonOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The session id is emptied before anything else happens, so nothing that runs
                // afterwards sees the old value.
                SessionData.sessionId = "";
                // ACTION_MAIN with CATEGORY_HOME opens the launcher. NEW_TASK is set because the
                // launcher runs in its own task, and finish() then removes this screen from the
                // back stack.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
            }
        });
        dialogButtonCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Replaces each tab's default title view with an inflated custom_tab TextView. Each view gets
     * a label, the shared typeface, white text and an icon above the text. The indices passed to
     * getTabAt assume setupViewPager added the same number of pages for the same user type.
     * getTabAt returns null for an index with no tab, and the resulting exception is caught below,
     * leaving the later tabs with their default titles.
     */
    private void setupTabs() {
        try {
            if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_F)) {
                // Inflated with no parent, so the layout's root is returned and cast directly.
                // This requires the root of custom_tab to be a TextView.
                TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabOne.setText("Commi");
                tabOne.setTypeface(typeface);
                tabOne.setTextColor(getResources().getColor(R.color.white));
                // Only the top slot of the compound drawables is set, which places the icon above
                // the label.
                tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dmt_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(tabOne);
                TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabTwo.setText("Mobile");
                tabTwo.setTypeface(typeface);
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.mobile_icon, 0, 0);
                tabLayout.getTabAt(1).setCustomView(tabTwo);
                TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabThree.setText("Electricity");
                tabThree.setTypeface(typeface);
                tabThree.setTextColor(getResources().getColor(R.color.white));
                tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.utility_icon, 0, 0);
                tabLayout.getTabAt(2).setCustomView(tabThree);

                TextView tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabFour.setText("DMT");
                tabFour.setTypeface(typeface);
                tabFour.setTextColor(getResources().getColor(R.color.white));
                tabFour.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dmt_icon, 0, 0);
                tabLayout.getTabAt(3).setCustomView(tabFour);

                TextView tabFive = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabFive.setText("Extras");
                tabFive.setTypeface(typeface);
                tabFive.setTextColor(getResources().getColor(R.color.white));
                tabFive.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                tabLayout.getTabAt(4).setCustomView(tabFive);
            } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_A)
                    || SessionData.userType.equalsIgnoreCase(UserType.TYPE_C)) {
                TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabOne.setText("Commi");
                tabOne.setTypeface(typeface);
                tabOne.setTextColor(getResources().getColor(R.color.white));
                tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dmt_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(tabOne);
                TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabTwo.setText("Balance Tx");
                tabTwo.setTypeface(typeface);
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.balance_transfertop, 0, 0);
                tabLayout.getTabAt(1).setCustomView(tabTwo);


                TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabThree.setText("Extras");
                tabThree.setTypeface(typeface);
                tabThree.setTextColor(getResources().getColor(R.color.white));
                tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                tabLayout.getTabAt(2).setCustomView(tabThree);

            } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_E)) {
                TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabOne.setText("Commi");
                tabOne.setTypeface(typeface);
                tabOne.setTextColor(getResources().getColor(R.color.white));
                tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dmt_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(tabOne);

                TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabTwo.setText("Balance Tx.");
                tabTwo.setTypeface(typeface);
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.balance_transfertop, 0, 0);
                tabLayout.getTabAt(1).setCustomView(tabTwo);

                TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabThree.setText("Extras");
                tabThree.setTypeface(typeface);
                tabThree.setTextColor(getResources().getColor(R.color.white));
                tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                tabLayout.getTabAt(2).setCustomView(tabThree);


            } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_G) ||
                    SessionData.userType.equalsIgnoreCase(UserType.TYPE_H) ||
                    SessionData.userType.equalsIgnoreCase(UserType.TYPE_I)) {

                TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabOne.setText("Commi");
                tabOne.setTypeface(typeface);
                tabOne.setTextColor(getResources().getColor(R.color.white));

                tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dmt_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(tabOne);

                TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabTwo.setText("Balance Tx.");
                tabTwo.setTypeface(typeface);
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.balance_transfertop, 0, 0);
                tabLayout.getTabAt(1).setCustomView(tabTwo);


                TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabThree.setText("Extras");
                tabThree.setTypeface(typeface);
                tabThree.setTextColor(getResources().getColor(R.color.white));
                tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                tabLayout.getTabAt(2).setCustomView(tabThree);


            } else if (SessionData.userType.equalsIgnoreCase(UserType.TYPE_D)) {
                TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabOne.setText("Commi");
                tabOne.setTypeface(typeface);
                tabOne.setTextColor(getResources().getColor(R.color.white));
                tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.dmt_icon, 0, 0);
                tabLayout.getTabAt(0).setCustomView(tabOne);

                TextView tabTwo = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                tabTwo.setText("Extras");
                tabTwo.setTypeface(typeface);
                tabTwo.setTextColor(getResources().getColor(R.color.white));
                tabTwo.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.extra, 0, 0);
                tabLayout.getTabAt(1).setCustomView(tabTwo);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Opens the recent-transactions dialog and asks the presenter for data. Results arrive
     * asynchronously through showRecentTransactions, which fills the list here only while
     * lastTenVisible is true. Pulling down shows the spinner for 3000 ms, then reloads. The close
     * label resets the flag before dismissing.
     */
    private void showLastTenHistory() {
        final Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogButtonClose = dialog.findViewById(R.id.txtClose);
        final SwipeRefreshLayout swipeRefresh = dialog.findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        // The field is reassigned each time the dialog opens, so showRecentTransactions always
        // fills the list of the dialog opened most recently.
        recyclerView = dialog.findViewById(R.id.listView);
        // Must be set before loadTransactions below; otherwise the reply would be discarded.
        lastTenVisible = true;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);

                // The no-argument Handler posts to the looper of the current thread, which is the
                // main thread for this listener. The spinner therefore stops on the UI thread
                // after 3000 ms, and only then is a reload requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                        lastTransactionPresenter.loadTransactions();

                    }
                }, 3000);
            }

        });
        dialogButtonClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTenVisible = false;
                dialog.dismiss();
            }
        });
        // Requested before show() because the reply is delivered later through the callback, not
        // returned here.
        lastTransactionPresenter.loadTransactions();
        dialog.show();

    }


    /**
     * Fills a non-cancellable form from the given record and passes the record, with the remark
     * trimmed of surrounding spaces, to the complaint service. A blank remark is sent as an empty
     * string. The dialog is sized to six sevenths of the screen width.
     */
    public void showComplaintDialog(TransactionRecord record) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView txtSubject = dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionID = dialog.findViewById(R.id.txtTransactionID);
        TextView txtAmount = dialog.findViewById(R.id.txtAmount);
        final EditText editRemark = dialog.findViewById(R.id.editRemark);
        txtSubject.setText(record.getSubject());
        txtOperator.setText(record.getOperator());
        txtCustomerNumber.setText(record.getCustomerNumber());
        // String.valueOf turns these values into text, so setText receives a string whatever type
        // the getters return.
        txtTransactionID.setText(String.valueOf(record.getTransactionId()));
        txtAmount.setText(String.valueOf(record.getAmount()));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRaiseComplaint = dialog.findViewById(R.id.btnRaiseComplaint);


        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnRaiseComplaint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is made. Any result from the service has to
                // come back through the callback methods rather than this dialog.
                dialog.dismiss();
                complaintService.raiseComplaint(record, editRemark.getText().toString().trim());
            }
        });


        if (dialog.getWindow() != null) {
            // Integer arithmetic. For example, a screen 1080 px wide gives 1080 * 6 / 7 = 6480 / 7
            // = 925 px, with the fraction dropped.
            int margin = screenWidth * 6 / 7;
            dialog.getWindow().setLayout(margin, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }


    /**
     * Maps the tapped drawer item to an intent target. Logout shows the confirmation dialog
     * instead and builds no intent. Any intent that was built is started with the custom enter and
     * exit animations. The drawer closes in every case, and returning true marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Intent intent = null;
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            intent = new Intent(context, HomeFragment.class);
        } else if (id == R.id.nav_myProfile) {
            intent = new Intent(context, UserProfileActivity.class);
        } else if (id == R.id.nav_bankAccounts) {
            intent = new Intent(context, BankDetails.class);
        } else if (id == R.id.nav_changePassword) {
            intent = new Intent(context, ChangePasswordActivity.class);
        } else if (id == R.id.nav_changePin) {
            intent = new Intent(context, ChangePinActivity.class);
        } else if (id == R.id.nav_help) {
            intent = new Intent(context, HelpActivity.class);
        } else if (id == R.id.nav_customer_care) {
            intent = new Intent(context, CustomerCareActivity.class);
        } else if (id == R.id.nav_logout) {
            showLogoutDialog();
        }

        if (intent != null) {
            startActivity(intent);
            // Called straight after startActivity so the custom animations replace the default
            // transition for that launch.
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a new adapter for each reply, replacing the previous list, and passes this activity
     * to the adapter as well as the data.
     */
    @Override
    public void showRecentTransactions(ArrayList<TransactionRecord> data) {
        if (!lastTenVisible) return;
        transactionAdapter = new LastTransactionAdapter(context, this, data);
        recyclerView.setAdapter(transactionAdapter);
    }

    /**
     * Each item overwrites the fields, SessionData and all four labels, so when the list holds
     * several items the last one decides what is shown. An empty list changes nothing. For
     * example, a recharge balance of 1234.5 shows as "₹ 1234.50 :  RCH". String.format without a
     * locale follows the device's default locale for the decimal separator.
     */
    @Override
    public void showBalances(ArrayList<BalanceInfo> info) {
        for (BalanceInfo item : info) {
            try {
                rchBalanceValue = item.getRchBalance();
                dmrBalanceValue = item.getDmrBalance();
                SessionData.rchBalance = rchBalanceValue;
                SessionData.dmrBalance = dmrBalanceValue;
                String balance = String.format("%.2f", item.getRchBalance());
                String balanceDmr = String.format("%.2f", item.getDmrBalance());
                accountBalance.setText("\u20B9 " + balance + " :  RCH");
                dmrBalance.setText("\u20B9 " + balanceDmr + " : DMT");
                headerRchBalance.setText("\u20B9 " + balance + " :  RCH");
                headerDmrBalance.setText("\u20B9 " + balanceDmr + " : DMT");

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }


    /**
     * If the drawer is open, back only closes it. Otherwise the first press arms backPressedOnce
     * and shows a toast, and a second press within 2000 ms leaves. For example, presses at 0 s and
     * 1.5 s exit. Presses at 0 s and 2.5 s do not, because the flag has been cleared by then and
     * the second press counts as a first press again.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (backPressedOnce) {
                // After the default back handling, the launcher is started and the activity is
                // finished. This is the same exit path the logout confirmation uses.
                super.onBackPressed();
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
            } else {
                this.backPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }


        }
    }

    /**
     * The order matters in places. The pager must receive its adapter before
     * tabLayout.setupWithViewPager, and that call must come before setupTabs, which needs the tabs
     * it creates. The typeface must be loaded before setupTabs uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigationView = findViewById(R.id.nav_view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Menu m = navigationView.getMenu();
        // Walks the drawer menu. It applies the font to the items of any submenu as well as to
        // each top-level item.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            // apply the font to submenu items as well
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }

            applyFontToMenuItem(mi);
        }


        navigationView.setNavigationItemSelectedListener(this);
        // The header balance and name views live inside the drawer's first header view, so they
        // are looked up there rather than in the activity layout.
        View headerView = navigationView.getHeaderView(0);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        // The balance service and the presenter receive this activity as their listener and report
        // back through its callback methods. The first balance fetch starts here.
        balanceService = new BalanceServiceImpl(this);
        lastTransactionPresenter = new LastTransactionPresenter(this);
        balanceService.fetchBalances();
        complaintService = new ComplaintServiceImpl(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon is replaced with the menu icon, and the default title is
        // hidden.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        typeface = Typeface.createFromAsset(getAssets(), "font/sf_pro_display_regular.otf");
        userNameText = findViewById(R.id.txtUserName);
        mobileNoText = findViewById(R.id.txtMobileNo);
        accountBalance = findViewById(R.id.txtAccountBalance);
        dmrBalance = findViewById(R.id.txtDMRBalance);
        headerRchBalance = headerView.findViewById(R.id.txtHeaderBalance);
        headerDmrBalance = headerView.findViewById(R.id.txtHeaderDmrBalance);
        userTypeText = findViewById(R.id.txtUserType);
        refreshButton = findViewById(R.id.btnRefresh);
        last10Button = findViewById(R.id.btnLast10);
        // For example, user name "ravi" with type "X" shows as "ravi(X)".
        userNameText.setText(SessionData.userName + "(" + SessionData.userType + ")");

        headerMobileNo = headerView.findViewById(R.id.txtHeaderMobNo);
        // Concatenating an empty string turns mobileNo into text whatever its type.
        headerMobileNo.setText(SessionData.mobileNo+"");
        headerUsername = headerView.findViewById(R.id.txtHeaderUsername);
        headerUsername.setText(SessionData.userName + "(" + SessionData.userType + ")");
        // A marquee scrolls only when the view is selected, single-line and ellipsized as MARQUEE,
        // so all three settings are needed.
        userNameText.setSelected(true);
        userNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        userNameText.setSingleLine(true);

        headerUsername.setSelected(true);
        headerUsername.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        headerUsername.setSingleLine(true);
        complaintService = new ComplaintServiceImpl(this);
        notificationText = findViewById(R.id.txtNotification);
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSingleLine(true);
        // The result arrives through showNotifications, which writes into notificationText. That
        // view is found just above.
        complaintService.fetchNotifications();
        mobileNoText.setText(SessionData.mobileNo);
        userTypeText.setText("(" + SessionData.userType + ")");
        userNameText.setTypeface(typeface);
        userTypeText.setTypeface(typeface);
        mobileNoText.setTypeface(typeface);
        notificationText = findViewById(R.id.txtNotification);
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        notificationText.setSelected(true);
        tabLayout = findViewById(R.id.tabs);
        // Creates one tab per adapter page, titled from getPageTitle. setupTabs then swaps in the
        // custom views.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation icon to the drawer. syncState makes the icon match whether
        // the drawer is currently open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View v) {
                super.onDrawerOpened(v);
            }

            @Override
            public void onDrawerClosed(View v) {
                super.onDrawerClosed(v);


            }

        };

        drawer.addDrawerListener(drawerToggle);

        navigationView.setNavigationItemSelectedListener(this);


        // Tapping either balance shows the "__.__" placeholders until the next balance reply
        // writes real values.
        accountBalance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                accountBalance.setText("\u20B9 __.__ :  RCH");
                dmrBalance.setText("\u20B9 __.__ : DMT");
                balanceService.fetchBalances();
            }
        });

        dmrBalance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                accountBalance.setText("\u20B9 __.__ :  RCH");

                dmrBalance.setText("\u20B9 __.__ : DMT");
                balanceService.fetchBalances();
            }
        });
        // Shows the placeholders and spins the refresh icon, then fetches balances after 2000 ms.
        // This path fetches without checking the network first.
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                accountBalance.setText("\u20B9 __.__ :  RCH");
                dmrBalance.setText("\u20B9 __.__ : DMT");

                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
                refreshButton.startAnimation(animation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        balanceService.fetchBalances();
                    }
                }, 2000);

            }
        });

        // Checks the network before opening the dialog. Without a connection it only shows a long
        // toast.
        last10Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isNetworkAvailable(context)) {
                    Toast.makeText(context, ErrorMessages.NO_NETWORK_MESSAGE, Toast.LENGTH_LONG).show();
                    return;
                }
                showLastTenHistory();
            }
        });
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver, new IntentFilter("BalanceReceive"));
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Reads the "balance" and "dmrBalance" string extras and parses them. It updates the four
     * labels in a "RCH : ₹ …" / "DMR : ₹ …" layout and stores both values in SessionData. A
     * missing extra makes Double.parseDouble throw NullPointerException, and text that is not a
     * number throws NumberFormatException. Both are caught, leaving the labels and SessionData
     * unchanged. For example, "250" shows as "RCH : ₹ 250.00".
     */
    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String rchBalance = intent.getStringExtra("balance");
            String dmrBalanceAmount = intent.getStringExtra("dmrBalance");
            intent.getStringExtra("outstandingAmount");
            try {
                 // These locals shadow the fields of the same name, so the activity's
                 // rchBalanceValue and dmrBalanceValue keep their earlier values. Only the labels
                 // and SessionData change here.
                 Double rchBalanceValue = Double.parseDouble(rchBalance);
                 Double dmrBalanceValue = Double.parseDouble(dmrBalanceAmount);
                accountBalance.setText("RCH : \u20B9 " +String.format("%.2f",rchBalanceValue));
                dmrBalance.setText("DMR : \u20B9 "+ String.format("%.2f",dmrBalanceValue));
                headerRchBalance.setText("RCH : \u20B9 " + String.format("%.2f",rchBalanceValue));
                headerDmrBalance.setText("DMR : \u20B9 "+ String.format("%.2f",dmrBalanceValue));
                SessionData.rchBalance = rchBalanceValue;
                SessionData.dmrBalance = dmrBalanceValue;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
        super.onDestroy();
    }

    /**
     * Runs on every return to the foreground, so each resume shows placeholders and requests fresh
     * balances after a delay.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        showLoadingBalance();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Redraws all four balance labels from SessionData without any network call. Half-up rounding
     * applies, so 99.999 shows as "₹ 100.00 :  RCH".
     */
    public void refreshBalanceDisplay() {
        String balance = String.format("%.2f", SessionData.rchBalance);
        String balanceDmr = String.format("%.2f", SessionData.dmrBalance);
        accountBalance.setText("\u20B9 " + balance + " :  RCH");
        dmrBalance.setText("\u20B9 " + balanceDmr + " : DMT");
        headerRchBalance.setText("\u20B9 " + balance + " :  RCH");
        headerDmrBalance.setText("\u20B9 " + balanceDmr + " : DMT");

    }

    /**
     * Shows the placeholders and starts the refresh icon spinning. After 2000 ms it checks the
     * network. With no network it only shows a short toast, and the placeholders stay until
     * another fetch succeeds.
     */
    public void showLoadingBalance() {
        accountBalance.setText("\u20B9 __.__ :  RCH");
        dmrBalance.setText("\u20B9 __.__ : DMT");
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        refreshButton.startAnimation(rotateAnimation);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!networkChecker.isNetworkAvailable(context)) {
                    Toast.makeText(context, ErrorMessages.NO_NETWORK_MESSAGE, Toast.LENGTH_SHORT).show();
                    return;
                }

                balanceService.fetchBalances();

            }
        }, 2000);

    }


    /**
     * Each item overwrites the notification line, so only the last message stays visible. An empty
     * list leaves the current text as it is. String.valueOf turns a null message into the text
     * "null" rather than throwing.
     */
    @Override
    public void showNotifications(ArrayList<NotificationItem> data) {
        for (NotificationItem item : data) {
            try {
                String notification = String.valueOf(item.getMessage());
                notificationText.setText(notification);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Holds pages and their titles in two parallel lists that addFragment keeps the same length,
     * so a position indexes both. setupViewPager adds every page before setAdapter. getItem hands
     * back the instance that was added rather than creating a new one.
     */
    class ViewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException. The pager asks only
            // for positions below getCount.
            return this.mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mFragmentTitleList.get(position);
        }
    }


}
