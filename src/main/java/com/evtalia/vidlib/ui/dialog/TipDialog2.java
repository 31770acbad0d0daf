package com.evtalia.vidlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.utils.SpUtils;

/**
 * The rewarded-ad prompt: watch an ad (sure) up to 3 times, or open VIP (vip). The coupon line
 * shows only when isCoupon.
 */
public class TipDialog2 extends Dialog {
    private TipListener tipListener;
    private final TextView numText;
    /**
     * Ads watched from this prompt, starting from the stored "lookads" count.
     */
    private int num;

    public interface TipListener {
        void close();

        void sure();

        void vip();
    }

    public TipDialog2(Context context, String title, boolean isCoupon) {
        super(context);
        setTitle(title);
        setContentView(R.layout.dialog_tip2);
        findViewById(R.id.coupon).setVisibility(isCoupon ? View.VISIBLE : View.GONE);
        numText = findViewById(R.id.num);
        num = SpUtils.getInt(context, "lookads", 0);
        numText.setText("已观看 " + num + "/3");
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipListener.sure();
            }
        });
        findViewById(R.id.vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipListener.vip();
            }
        });
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }

    /**
     * Counts one more watched ad; the third closes the prompt.
     */
    public void addNum() {
        num++;
        numText.setText("已观看 " + num + "/3");
        if (num >= 3) {
            dismiss();
            tipListener.close();
        }
    }
}
