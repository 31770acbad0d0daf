package com.evtalia.vidlib.presenter;

import android.content.Context;

import com.evtalia.vidlib.ads.NewActiveBean;
import com.evtalia.vidlib.bean.ResultBean;
import com.evtalia.vidlib.bean.SystemUpdataBean;
import com.evtalia.vidlib.contants.Contast;
import com.evtalia.vidlib.utils.HttpUtil;

/**
 * The main screen's backend calls. Each runs on its own thread and answers the view from there;
 * a failed request answers nothing.
 */
public class MainPresenter {
    private final MainView view;

    public interface MainView {
        void userUpdateUserInfo(ResultBean bean);

        void userTokenSuccess(ResultBean bean);

        void genderStatistics(ResultBean bean);

        void newActive(NewActiveBean bean);

        void newAdIncomeReport(ResultBean bean);

        void reportQualified(ResultBean bean);

        void systemVersionUpdata(SystemUpdataBean bean);
    }

    public MainPresenter(Context context, MainView view) {
        this.view = view;
    }

    public void systemVersionUpdata(final String channel, final String versionCode, final String platform) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemUpdataBean bean = HttpUtil.post(Contast.SYSTEM_VERSIONUPDATE, SystemUpdataBean.class,
                        "channel", channel, "versionCode", versionCode, "platform", platform);
                if (bean != null) {
                    view.systemVersionUpdata(bean);
                }
            }
        }).start();
    }

    public void userUpdateUserInfo(final String nickname, final String gender) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResultBean bean = HttpUtil.post(Contast.USER_UPDATEUSERINFO, ResultBean.class,
                        "nickname", nickname, "gender", gender);
                if (bean != null) {
                    view.userUpdateUserInfo(bean);
                }
            }
        }).start();
    }

    public void genderStatistics(final String gender) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResultBean bean = HttpUtil.post(Contast.GANDERSTATISTICS, ResultBean.class, "gender", gender);
                if (bean != null) {
                    view.genderStatistics(bean);
                }
            }
        }).start();
    }
}
