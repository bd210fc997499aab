/*
 * Retrofit interface for the web service; RetroClient supplies the implementation and each method
 * returns a Call that callers enqueue or execute. Form endpoints send their arguments as
 * url-encoded fields, the download endpoints return the raw ResponseBody, and the contact,
 * appointment and message endpoints all parse into DatosContacto.
 */
package utilerias;

import login.contacto.DatosContacto;

import modelo.MainRequest;
import modelo.MainRequestDesarrollo;
import modelo.RequestLogin;
import modelo.Status_Prams;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WS {

    /**
     * encoded = true lets ruta carry slashes, so a path such as a/b/c.mp4 is sent as is instead of
     * escaped.
     */
    @GET("{ruta}")
    Call<ResponseBody> downloadVideo(@Path(value = "ruta", encoded = true) String ruta );


    @POST("contenidos")
    Call<Status_Prams> getParametros();


    @POST("repository/maqueta/{ruta}")
    @Streaming
    Call<ResponseBody> downloadMaqueta(@Path(value = "ruta") String ruta );

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


    /**
     * getMainRequestAll and getMainRequest send the same request to listaJaltalia.
     */
    @FormUrlEncoded//listaJaltalia
    @POST("listaJaltalia")
    Call<MainRequest> getMainRequestAll(@Field("es_urbania") int es_urbania);
    
    
    @FormUrlEncoded//listaJaltalia
    @POST("listaJaltalia")
    Call<MainRequest> getMainRequest(@Field("es_urbania") int es_urbania);


    /**
     * Callers must keep the field order: DownloadRequestDesarrollo passes its arbol argument
     * third, into incluir_viviendas.
     */
    @FormUrlEncoded//desarrollo
    @POST("desarrollo")
    Call<MainRequestDesarrollo> getMainRequestDesarrollo(@Field("desarrollo") int desarrollo,@Field("arbol_completo") int arbol_completo, @Field("incluir_viviendas") int incluir_viviendas);

    @FormUrlEncoded//acceso
    @POST("acceso")
    Call<RequestLogin> getLogin(@Field("email") String usuario, @Field("clave") String password, @Field("modo") String modo);
    
   
    

    @FormUrlEncoded//contacto
    @POST("contacto")
    Call<DatosContacto> registrarContacto(@Field("nombre") String nombre, @Field("correo") String correo, @Field("telefono") String telefono, @Field("desarrollo") int id_desarrollo, @Field("comentario") String comentario);
    
    @FormUrlEncoded//cita
    @POST("cita")
    Call<DatosContacto> registrarCita(@Field("nombre") String nombre, @Field("correo") String correo, @Field("telefono") String telefono, @Field("desarrollo") int id_desarrollo, @Field("comentario") String comentario, @Field("fecha_hora") String fecha_hora);
    
    @FormUrlEncoded//mensaje
    @POST("mensaje")
    Call<DatosContacto> registraMensaje(@Field("nombre") String nombre, @Field("correo") String correo, @Field("telefono") String telefono, @Field("desarrollo") int id_desarrollo, @Field("comentario") String comentario, @Field("vivienda") String vivienda);

    /**
     * Posts to mensaje like registraMensaje but sends only desarrollo and vivienda.
     */
    @FormUrlEncoded//meinteresa
    @POST("mensaje")
    Call<DatosContacto> registraMeInteresa(@Field("desarrollo") int id_desarrollo, @Field("vivienda") String vivienda);

    /**
     * Same request as downloadFileWithDynamicUrlSync except that the body is streamed; the Sync
     * and Async names do not change how a call runs.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);

   @Streaming
    @GET()
    Call<ResponseBody> downloadEsfera(@Url String fileUrl);


}
