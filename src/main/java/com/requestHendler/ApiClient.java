package com.requestHendler;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the backend addresses and the app's tokens, and builds the Retrofit service. The base-URL
 * fields are the setting that points the app at a backend; after changing them, call
 * setRetrofitNull() so the next service uses them. Callbacks of enqueued calls run on the main
 * thread.
 */
public class ApiClient {
    public static String BASE_URL_RETROFIT = "https://gateway.shop.example/";
    public static String BASE_URL_FOR_HTML = "https://views.shop.example/native";
    public static String WEBSITE_URL = "https://my.shop.example";
    public static String paymentBaseURL = "https://my.shop.example";

    public static String CLIENT_TOKEN = "seller-android";
    public static String SECTOR = "retail";

    public static String CLIENT_LAT = "";
    public static String CLIENT_LON = "";
    public static String CLIENT_ADDRESS = "";

    private static Retrofit retrofit;
    public static ApiInterface apiInterface = getApiInterface();

    public static synchronized ApiInterface getApiInterface() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL_RETROFIT)
                    .client(new OkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiInterface = retrofit.create(ApiInterface.class);
        }
        return apiInterface;
    }

    public static synchronized void setRetrofitNull() {
        retrofit = null;
        getApiInterface();
    }

    public static String getCLIENT_TOKEN() {
        return CLIENT_TOKEN;
    }
}
