/*
 * Displays a payment link as a QR image and as text. Its actions send the link to a typed phone
 * number through a chat send URL, copy it to the clipboard, or share it through the system
 * chooser. The bitmap and URL are fixed at construction and put into the views once, in initView,
 * which onCreate calls after setting the layout. Closing through the delete icon dismisses the
 * dialog and also finishes the activity that opened it.
 */
package com.zentaTro;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.belrilin.R;

public class CustomDialogPaymentLinkSucess extends Dialog {

    public Activity activity;
    public Dialog d;

    ImageView iv_qr;
    EditText etPhoneNumber;
    ImageView iv_delete;
    ImageView imgCopy;
    ImageView imgShare;
    TextView tv_url;
    TextView tv_share;
    CardView rootC;

    private final Bitmap qrBitmap;
    private String paymentLinkUrl;

    public CustomDialogPaymentLinkSucess(Activity activity,Bitmap bitmap,String paymentLinkUrl) {
        super(activity);
        this.activity = activity;
        this.qrBitmap = bitmap;
        this.paymentLinkUrl = paymentLinkUrl;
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
        setContentView(R.layout.qr_dialog_layout);
        initView();

    }

    private void initView() {

        // Screen metrics are read from the activity's default display so that the card width below
        // can be scaled to the screen.
        WindowManager windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        imgCopy = findViewById(R.id.iv_copy);
        imgShare = findViewById(R.id.iv_share);
        iv_delete = findViewById(R.id.iv_delete);
        iv_qr = findViewById(R.id.iv_qr);
        tv_url = findViewById(R.id.tv_url);
        etPhoneNumber =findViewById(R.id.et_selectPrice);
        tv_share =findViewById(R.id.tv_shareP);
        rootC = findViewById(R.id.rootCard);


        tv_url.setText(paymentLinkUrl);
        iv_qr.setImageBitmap(qrBitmap);


        // The card takes 85% of the screen width in pixels, e.g. 1080 gives (int) 918.0 = 918.
        int width = (int) (displayMetrics.widthPixels * 0.85f);
        rootC.getLayoutParams().width = width;

        tv_share.setOnClickListener((view)->{
            String number =etPhoneNumber.getText().toString();
            // Only input exactly ten characters long is sent. "91" is put in front of it, e.g.
            // 9876543210 becomes phone=919876543210, and the link is URL-encoded as the message
            // text. Any other length shows a toast and nothing is sent.
            if(number.length() == 10) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91" + number + "&text=" + Uri.encode(paymentLinkUrl)));
                this.activity.startActivity(sendIntent);
            } else {
                Toast.makeText(this.activity,"Enter a Valid Phone Number", Toast.LENGTH_SHORT).show();

            }
        });

        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before the clip is written; the clip carries the link as
                // plain text labelled "URL".
                Toast.makeText(activity, "Payment Link Copied", Toast.LENGTH_SHORT).show();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("URL",paymentLinkUrl);
                clipboard.setPrimaryClip(clip);
            }
        });


        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The link travels as plain EXTRA_TEXT, wrapped in a chooser titled "Share using"
                // so the user picks the target app each time.
                i.putExtra(Intent.EXTRA_TEXT,paymentLinkUrl);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(i, "Share using"));
            }


        });

        iv_delete.setOnClickListener((view)-> {
            // The dialog is dismissed first, so its window is closed before the hosting activity
            // finishes.
            dismiss();
            this.activity.finish();
        });

    }

    public interface OnButtonClickListener {
        void onCopyImgClick();
        void onShareClick();
    }
}
