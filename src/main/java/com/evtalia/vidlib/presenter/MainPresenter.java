/*
 * Sends the main screen's requests to the backend and hands each parsed answer to the matching
 * MainView method. Every public call goes through post, which starts a new thread, runs the
 * blocking HttpUtil.post there and passes a non-null bean on. MainView methods therefore run on
 * that worker thread, not the UI thread, and must switch threads before they touch views.
 */
package com.evtalia.vidlib.presenter;

import android.content.Context;

import com.evtalia.vidlib.ads.NewActiveBean;
import com.evtalia.vidlib.bean.ResultBean;
import com.evtalia.vidlib.bean.SystemUpdataBean;
import com.evtalia.vidlib.contants.Contast;
import com.evtalia.vidlib.utils.HttpUtil;

import java.util.function.Consumer;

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

    public void systemVersionUpdata(String channel, String versionCode, String platform) {
        post(Contast.SYSTEM_VERSIONUPDATE, SystemUpdataBean.class, view::systemVersionUpdata,
                "channel", channel, "versionCode", versionCode, "platform", platform);
    }

    public void userUpdateUserInfo(String nickname, String gender) {
        post(Contast.USER_UPDATEUSERINFO, ResultBean.class, view::userUpdateUserInfo, "nickname", nickname, "gender", gender);
    }

    public void genderStatistics(String gender) {
        post(Contast.GANDERSTATISTICS, ResultBean.class, view::genderStatistics, "gender", gender);
    }

    /**
     * params alternate name and value, so "gender", "1" is sent as gender=1. Each call gets its
     * own thread, so two calls can answer in either order.
     */
    private <T> void post(final String path, final Class<T> type, final Consumer<T> answer, final String... params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                T bean = HttpUtil.post(path, type, params);
                if (bean != null) {
                    answer.accept(bean);
                }
            }
        }).start();
    }
}
