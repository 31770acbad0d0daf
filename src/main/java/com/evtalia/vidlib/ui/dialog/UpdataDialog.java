/*
 * Shows the offered version name and notes; its button sends an ACTION_VIEW intent for the
 * download URL.
 */
package com.evtalia.vidlib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.bean.SystemUpdataBean;

/**
 * Offers the new version; its button opens the download address.
 */
public class UpdataDialog extends Dialog {

    public UpdataDialog(Context context) {
        super(context);
        setTitle("发现新版本");
        setContentView(R.layout.dialog_tip);
    }

    /**
     * Call only with an answer whose data is non-null, since data is read at once. The listener
     * keeps bean and reads the URL on each tap, and the dialog stays open after a tap.
     */
    public void setData(final SystemUpdataBean bean) {
        ((TextView) findViewById(R.id.content)).setText(bean.getData().getVersionName() + "\n" + bean.getData().getContent());
        TextView update = findViewById(R.id.sure);
        update.setText("立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getData().getDownloadUrl())));
            }
        });
    }
}
