package core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.smart.oem.basemodule.net.BaseInterceptor;
import com.smart.oem.basemodule.net.ClientSignInterceptor;
import com.smart.oem.basemodule.net.DebounceInterceptor;
import com.smart.oem.basemodule.net.adapter.ConverBooleanAdapter;
import com.smart.oem.basemodule.net.adapter.ConverByteAdapter;
import com.smart.oem.basemodule.net.adapter.ConverDoubleAdapter;
import com.smart.oem.basemodule.net.adapter.ConverFloatAdapter;
import com.smart.oem.basemodule.net.adapter.ConverIntegerAdapter;
import com.smart.oem.basemodule.net.adapter.ConverLongAdapter;
import com.smart.oem.basemodule.net.adapter.StringNullAdapter;
import com.smart.oem.basemodule.util.LimitedHttpLoggingInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.ApiObservable;

import session.UserSession;

/**
 * Builds the one HTTP client and Retrofit of the app, for the server at {@link UserSession#BASEURL}
 * (built again if that changes), and the service interfaces on it.
 *
 * <p>Interceptors, in the order a request passes them: DebounceInterceptor (the same request
 * sent again within 500 ms is not sent but gets the answer of the first),
 * LimitedHttpLoggingInterceptor (logs the request as the app made it; whole bodies when
 * {@link UserSession#netLog}), BaseInterceptor (token, tenant and client headers, /api rewrite)
 * and last ClientSignInterceptor, which signs the request as it is finally sent.
 */
public class RetrofitManager {

    private static volatile RetrofitManager instance;

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new ConverIntegerAdapter())
            .registerTypeAdapter(long.class, new ConverLongAdapter())
            .registerTypeAdapter(double.class, new ConverDoubleAdapter())
            .registerTypeAdapter(float.class, new ConverFloatAdapter())
            .registerTypeAdapter(byte.class, new ConverByteAdapter())
            .registerTypeAdapter(boolean.class, new ConverBooleanAdapter())
            .registerTypeAdapter(String.class, new StringNullAdapter())
            .create();

    private OkHttpClient client;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit undebouncedRetrofit;
    private final Map<Class<?>, Object> undebouncedServices = new HashMap<>();

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /** The service interface, made once per server address. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getApiService(Class<T> service) {
        Retrofit current = getRetrofit();
        T api = (T) services.get(service);
        if (api == null) {
            api = current.create(service);
            services.put(service, api);
        }
        return api;
    }

    /**
     * The service on the same client without its DebounceInterceptor, for callers that send the
     * same call again on purpose (a screenshot poll, a batch of records), which that interceptor
     * would not send again. Made once per server address.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getUndebouncedService(Class<T> service) {
        getRetrofit();
        if (undebouncedRetrofit == null) {
            OkHttpClient.Builder builder = client.newBuilder();
            builder.interceptors().removeIf(interceptor -> interceptor instanceof DebounceInterceptor);
            undebouncedRetrofit = retrofitOn(builder.build());
        }
        T api = (T) undebouncedServices.get(service);
        if (api == null) {
            api = undebouncedRetrofit.create(service);
            undebouncedServices.put(service, api);
        }
        return api;
    }

    /** The client the services use, also for streams that Retrofit does not make. */
    public synchronized OkHttpClient getOkHttpClient() {
        getRetrofit();
        return client;
    }

    /** The Gson the answers are read with: lenient numbers and booleans, null strings read as "". */
    public Gson getGson() {
        return gson;
    }

    private Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(UserSession.BASEURL)) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .addInterceptor(new DebounceInterceptor())
                    .addInterceptor(new LimitedHttpLoggingInterceptor(UserSession.netLog))
                    .addInterceptor(new BaseInterceptor())
                    .addInterceptor(new ClientSignInterceptor())
                    .build();
            retrofit = retrofitOn(client);
            services.clear();
            undebouncedRetrofit = null;
            undebouncedServices.clear();
        }
        return retrofit;
    }

    private Retrofit retrofitOn(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(UserSession.BASEURL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiObservable.callAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
