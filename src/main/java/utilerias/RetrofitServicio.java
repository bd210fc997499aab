package utilerias;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RetrofitServicio {

    public static final String API_BASE_URL = "http://app.jaltalia.example/ws/";

    private static Call<ResponseBody> getRetroClient(){
        // Create a very simple REST adapter which points to the API
        Retrofit adapter = new Retrofit.Builder().baseUrl(API_BASE_URL).build();
        // Create an instance of our API interface.
        WS api = adapter.create(WS.class);

        return api.downloadEsfera(API_BASE_URL);
    }
}
