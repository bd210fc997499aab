package utilerias;

import retrofit2.Retrofit;

/**
 * Retrofit client for raw file downloads from the server (Constantes.servidor); bodies are read as
 * ResponseBody.
 */
public class RetrofitArchivos {

    public static WS getApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constantes.servidor)
                .build();
        return retrofit.create(WS.class);
    }
}
