/*
 * A two-choice dialog on dialog_tip: the constructor fills the title, the text and both button
 * labels, and the caller reacts through a TipListener set afterwards.
 */
package com.evtalia.vidlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtalia.vidlib.R;

/**
 * A question with two answers: the cancel button calls close(), the sure button sure(); each
 * dismisses the dialog first.
 */
public class TipDialog extends Dialog {
    private TipListener tipListener;

    public interface TipListener {
        void close();

        void sure();
    }

    public TipDialog(Context context, String title, String content, String cancelText, String sureText) {
        super(context);
        setTitle(title);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.content)).setText(content);
        TextView cancel = findViewById(R.id.cancel);
        // Set visible here because the other dialogs on dialog_tip use only the sure button.
        cancel.setVisibility(View.VISIBLE);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setTipListener must have been called before a tap. dismiss runs first, so the
                // listener may open another dialog without this one still on screen.
                dismiss();
                tipListener.close();
            }
        });
        TextView sure = findViewById(R.id.sure);
        sure.setText(sureText);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                tipListener.sure();
            }
        });
    }

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }
}
