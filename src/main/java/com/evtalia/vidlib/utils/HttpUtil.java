package com.evtalia.vidlib.utils;

import android.util.Log;

import com.evtalia.vidlib.contants.Contast;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Form POSTs to the backend, the JSON answer read into a bean. It blocks, so callers run it off
 * the main thread.
 */
public class HttpUtil {

    /**
     * Posts the name/value pairs to Contast.URL + path, or to path itself when it is a full URL
     * such as Contast.RISK_URL. The system property vidlib.server (e.g. http://127.0.0.1:8080),
     * when set, takes the place of scheme and host. Returns null when the request fails.
     */
    public static <T> T post(String path, Class<T> type, String... params) {
        try {
            URL url = new URL(path.startsWith("http") ? path : Contast.URL + path);
            String server = System.getProperty("vidlib.server");
            if (server != null) {
                url = new URL(server + url.getFile());
            }
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, type);
            }
        } catch (Exception e) {
            Log.e("HttpUtil", path + " failed: " + e);
            return null;
        }
    }
}
