/*
 * Shows a title-less congratulation dialog with a transparent window background, built from the
 * store_congrats_dialog layout with one tappable view. A tap on that view closes the dialog and
 * then runs the callback of the listener supplied at construction.
 */
package com.zentaTro;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belrilin.R;

public class CustomDialogCreateStore extends Dialog {

    public Activity activity;
    public Dialog d;
    TextView btNdhPanel;
    private final OnButtonClickListener onButtonClickListener;

    public CustomDialogCreateStore(Activity activity, OnButtonClickListener onButtonClickListener) {
        super(activity);
        this.activity = activity;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.store_congrats_dialog);
        initView();

    }

    private void initView() {
        btNdhPanel = findViewById(R.id.bt_ndh_panel);
        btNdhPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback starts with
                // the dialog already closed and can move on to other screens.
                dismiss();
                onButtonClickListener.onButtonClick();
            }
        });
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
