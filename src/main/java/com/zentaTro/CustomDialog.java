/*
 * Builds a reusable modal dialog in one of two layouts: a progress layout, or an alert with an
 * image, a message and two buttons. The setters only store values in fields. onCreate runs when
 * the dialog is first shown; it picks the layout from dialogType and, for alerts, binds the views
 * and copies the stored values into them through setupView and setupButtons. Setters called after
 * that first show therefore do not change what is displayed. Button taps go to the optional
 * listener, or simply dismiss the dialog when none was given.
 */
package com.zentaTro;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrilin.R;

public class CustomDialog extends Dialog {

    public static int TYPE_ALERT = 1;
    /**
     * Left at Java's default of 0, so it differs from TYPE_ALERT (1); any value other than 0
     * passed to setDialogType falls through to the alert layout.
     */
    public static int TYPE_PROGRESS;

    private final Activity activity;
    private final OnButtonClickListener onButtonClickListener;

    private ImageView imAlertImage;
    private TextView tvDescription;
    private Button btLeft;
    private Button btRight;
    private View separator;

    private int alertImageID;
    private String desc;
    private String leftButtonName;
    private String rightButtonName;
    private int dialogType;
    private int leftButtonVisibility;
    private int rightButtonVisibility;

    public CustomDialog(Activity activity, OnButtonClickListener onButtonClickListener) {
        super(activity);
        this.activity = activity;
        // Both buttons start visible and the image starts as the launcher mipmap, so a dialog with
        // no setters called is an alert showing both buttons.
        this.rightButtonVisibility = View.VISIBLE;
        this.leftButtonVisibility = View.VISIBLE;
        this.onButtonClickListener = onButtonClickListener;
        alertImageID = R.mipmap.ic_launcher;
        dialogType = TYPE_ALERT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal has to be requested before setContentView below. The transparent window
        // background lets the layout's own shape show, and a failure there is only printed, so the
        // content view is still set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress layout binds no views, so the text, image, buttons and listener are all
        // ignored for this type.
        if (dialogType == TYPE_PROGRESS) {
            setContentView(R.layout.custom_progress_dialog);
        } else {
            setContentView(R.layout.custom_alert_dialog);

            imAlertImage = findViewById(R.id.im_alertImage);
            tvDescription = findViewById(R.id.tv_description);
            btLeft = findViewById(R.id.bt_left);
            btRight = findViewById(R.id.bt_right);
            separator = findViewById(R.id.separator);
            setupView();
        }
    }

    private void setupView() {
        setupButtons();
        if (!TextUtils.isEmpty(desc)) {
            tvDescription.setText(desc);
        }
        imAlertImage.setImageResource(alertImageID);
    }

    private void setupButtons() {
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap only closes the dialog. With one, the dialog stays
                // open and the listener decides what happens; it receives this dialog so it can
                // call dismiss itself.
                if (onButtonClickListener == null) {
                    dismiss();
                } else {
                    onButtonClickListener.onLeftButtonClick(CustomDialog.this);
                }
            }
        });

        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClickListener == null) {
                    dismiss();
                } else {
                    onButtonClickListener.onRightButtonClick(CustomDialog.this);
                }
            }
        });

        // A null name keeps the layout's default label; the setters already reject empty strings,
        // so only non-empty text reaches here.
        if (rightButtonName != null) {
            btRight.setText(rightButtonName);
        }
        if (leftButtonName != null) {
            btLeft.setText(leftButtonName);
        }
        btLeft.setVisibility(leftButtonVisibility);
        btRight.setVisibility(rightButtonVisibility);

        // The separator is hidden only when a button is GONE; an INVISIBLE button still takes
        // space, so the separator stays.
        if (btLeft.getVisibility() == View.GONE || btRight.getVisibility() == View.GONE) {
            separator.setVisibility(View.GONE);
        }
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setAlertImage(int id) {
        // Zero or negative ids are ignored, keeping the previous image, which is initially the
        // launcher icon.
        if (id <= 0) {
//            Do nothing
        } else {
            alertImageID = id;
        }
    }

    public void setDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            return;
        }
        // Matching is case-insensitive on the trimmed text, e.g. "HTTP 500 Internal Server Error"
        // is replaced by the fixed maintenance message. Null or empty input returns early and
        // leaves any earlier description unchanged.
        if (description.trim().toLowerCase().contains("internal server error")) {
            desc = "Temporarily unavailable due to maintenance. We'll back shortly.";
        } else {
            desc = description;
        }
    }

    public void setLeftButtonText(String leftButtonName) {
        if (TextUtils.isEmpty(leftButtonName)) {
            return;
        }
        this.leftButtonName = leftButtonName;
    }

    public void setRightButtonText(String rightButtonName) {
        if (TextUtils.isEmpty(rightButtonName)) {
            return;
        }
        this.rightButtonName = rightButtonName;
    }

    public void setLeftButtonVisibility(int visibility) {
        this.leftButtonVisibility = visibility;
    }

    public void setRightButtonVisibility(int visibility) {
        this.rightButtonVisibility = visibility;
    }

    /**
     * The interface On button click listener.
     */
    public interface OnButtonClickListener {
        /**
         * On left button click.
         *
         * @param customDialog the custom dialog
         */
        void onLeftButtonClick(CustomDialog customDialog);

        /**
         * On right button click.
         *
         * @param customDialog the custom dialog
         */
        void onRightButtonClick(CustomDialog customDialog);
    }
}
