/*
 * A one-button notice built on the shared dialog_tip layout: it fills the content text, relabels
 * the sure button and makes that button only dismiss.
 */
package com.evtalia.vidlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtalia.vidlib.R;

/**
 * The first launch's notice of a limited-time VIP coupon.
 */
public class CouponDialog extends Dialog {

    public CouponDialog(Context context) {
        super(context);
        setTitle("限时优惠券");
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.content)).setText("新用户专享：一张开通VIP的限时优惠券已放入您的账户");
        // Only the sure button is wired; the layout's cancel button is left as the layout defines
        // it.
        TextView close = findViewById(R.id.sure);
        close.setText("知道了");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
