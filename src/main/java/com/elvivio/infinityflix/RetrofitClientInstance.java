package com.elvivio.infinityflix;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One lazily built Retrofit for every screen. When the system property api.url is set (for
 * example http://127.0.0.1:8089), each request goes to that server with its path and query kept.
 */
public class RetrofitClientInstance {

    private static Retrofit retrofit;
    private static final String BASE_URL = "https://api.themoviedb.org/3/";

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                // Read on every request, so setting the property later still redirects calls.
                String apiUrl = System.getProperty("api.url");
                if (apiUrl == null) {
                    return chain.proceed(chain.request());
                }
                // HttpUrl.get throws on a malformed value. Only scheme, host and port change, so
                // /3/movie/5?... keeps its path and query.
                HttpUrl target = HttpUrl.get(apiUrl);
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            }).build();
            // Callbacks run on the main thread, as Retrofit does by itself on a device.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // The base URL ends in a slash so that relative paths keep the /3/ segment.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
