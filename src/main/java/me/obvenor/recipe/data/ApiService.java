/*
 * Builds the Retrofit client behind RecipeApi: getRagnaApi calls provideRetrofit, which calls
 * provideOkHttp, which adds the logging and header interceptors and a timing event listener.
 * Nothing is cached, so each getRagnaApi call makes a new Retrofit and a new OkHttpClient. A
 * request passes the application interceptor first and the network logging interceptor second.
 * Each returned Observable runs its call on the RxJava io scheduler.
 */
package me.obvenor.recipe.data;

import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiService {

    /**
     * Not final, so it can be reassigned; only Retrofit instances built after the change use the
     * new value. Retrofit requires this base URL to end in a slash.
     */
    public static String BASE_URL = "https://www.blueapron.com/api/";

    final SharedPrefs ragnaSharedPrefs;

    ApiService(SharedPrefs ragnaSharedPrefs) {
        this.ragnaSharedPrefs = ragnaSharedPrefs;
    }

    public static ApiService init(SharedPrefs ragnaPrefs) {
        return new ApiService(ragnaPrefs);
    }

    public RecipeApi getRagnaApi() {
        return provideRetrofit().create(RecipeApi.class);
    }

    /**
     * validateEagerly makes create() parse every RecipeApi method at once, so a bad annotation
     * fails inside getRagnaApi instead of at the first request. The call adapter subscribes each
     * request on Schedulers.io(), so callers only need observeOn.
     */
    Retrofit provideRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(provideOkHttp())
                .validateEagerly(true)
                .build();
    }

    /**
     * Connect and write time out after 20 seconds; the read timeout keeps OkHttp's default. The
     * header interceptor is an application interceptor and the logger is a network one, so the
     * logged request already carries the content-type header.
     */
    OkHttpClient provideOkHttp() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addNetworkInterceptor(provideHttpLoggingInterceptor())
                .addInterceptor(provideTokenInterceptor())
                .eventListener(new EventListener() {

                    // Set in callStart and read in callEnd or callFailed to log the elapsed
                    // milliseconds, per call, as the one client runs calls at once.
                    Map<Call, Long> startTimeMillis = new ConcurrentHashMap<>();

                    @Override public void callStart(Call call) {
                        super.callStart(call);
                        startTimeMillis.put(call, System.currentTimeMillis());
                    }

                    @Override public void callEnd(Call call) {
                        super.callEnd(call);
                        // remove both reads the start time and drops the entry, so the map holds
                        // only calls still in flight.
                        Log.e(RecipeApi.class.getSimpleName(), "Time taken: " + (System.currentTimeMillis() - startTimeMillis.remove(call)));
                    }

                    @Override public void callFailed(Call call, IOException ioe) {
                        super.callFailed(call, ioe);
                        Log.e(RecipeApi.class.getSimpleName(), "Time taken fail: " + (System.currentTimeMillis() - startTimeMillis.remove(call)));
                    }
                })
                .build();
    }

    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    Interceptor provideTokenInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Chain chain)
                    throws IOException {

                Request.Builder requestBuilder = chain.request().newBuilder();
                // header replaces any content-type value already on the request rather than adding
                // a second one.
                requestBuilder.header("content-type", "application/json");

                return chain.proceed(requestBuilder.build());
            }
        };
    }
}
