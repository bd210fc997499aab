package utilerias;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the web service (RetrofitServicio.API_BASE_URL); replies are read with Gson.
 * Callbacks run on the main thread.
 */
public class RetroClient {

    public static WS getApiService() {
        final Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServicio.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
        return retrofit.create(WS.class);
    }
}
