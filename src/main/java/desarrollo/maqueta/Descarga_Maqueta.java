/*
 * Downloads a zip archive from the URL given in the intent, saves it in a private app directory
 * and extracts it into a subfolder named after the project id. onHandleIntent stores the intent's
 * values in fields, posts a notification and runs initDownload, which fetches the body
 * synchronously with Retrofit and passes it to downloadFile. downloadFile writes descargado.zip
 * while reporting progress, then onDownloadComplete triggers unZipFiles. Progress goes out as a
 * local message_progress broadcast carrying a Download: 0 to 100 while downloading, 101 after
 * extraction, -1 on failure.
 */
package desarrollo.maqueta;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import mx.valrofen.urbania.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import utilerias.Download;
import utilerias.RetrofitArchivos;
import utilerias.WS;

public class Descarga_Maqueta extends IntentService {
    private NotificationManager notificationManager;
    private int totalFileSize;
    /**
     * Set from each intent before initDownload runs. IntentService handles intents one at a time
     * on its worker thread, so these hold the values of the intent being processed.
     */
    String ruta_maqueta;
    int project_id;
    private NotificationCompat.Builder notificationBuilder;
    public Descarga_Maqueta() {
        super("Download Service");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        ruta_maqueta=intent.getStringExtra("ruta_maqueta");
        project_id=intent.getIntExtra("project_id",0);
        notificationManager=(NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder=new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle("Download")
                .setContentText("Downloading File")
                .setAutoCancel(true);
        // Id 0 is reused for every update, so each notify replaces this notification rather than
        // adding one.
        notificationManager.notify(0,notificationBuilder.build());
        initDownload();
    }
    /**
     * Name passed to getDir. Android prefixes it with app_, so the archive and extracted folders
     * live under app_desa_maqueta in the app's data directory. Subclasses can override it to use
     * another folder.
     */
    protected String carpeta() {
        return "desa_maqueta";
    }
    private void initDownload(){
    WS downloadService =RetrofitArchivos.getApiService();
        Log.e("id_project","id_project"+ruta_maqueta);
        Call<ResponseBody> call=downloadService.downloadFileWithDynamicUrlSync(ruta_maqueta);
        try{
            // execute blocks, which is allowed here because onHandleIntent already runs off the
            // main thread.
            Response<ResponseBody> response=call.execute();
            // An error status has no body to save.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            downloadFile(response.body());
        } catch (IOException e){
            Log.e("ERROR EN DESCOMPRIMIR21",""+e.toString());
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            Download fallo = new Download();
            fallo.setProgress(-1);
            sendIntent(fallo);

        }
    }
    /**
     * Saved archive location, kept so onDownloadComplete can find its folder for extraction.
     */
    File myPath;
    private void downloadFile(ResponseBody body) throws IOException{

        Context c=getApplicationContext();
        int count;
        byte data[] = new byte[1024 * 4];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);


        ContextWrapper cw = new ContextWrapper(c);
         File directory = cw.getDir(carpeta(), Context.MODE_PRIVATE);
        myPath = new File(directory, "descargado.zip");


        OutputStream output = new FileOutputStream(myPath);
        Log.e("myPath",""+myPath);
        Log.e("myPath",""+myPath.getAbsolutePath());
        Log.e("myPath",""+myPath.getParent());

        long total = 0;
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        while ((count = bis.read(data)) != -1) {

            total += count;
            // Sizes are reported in MB: totalFileSize truncates and current rounds. So 1,572,864
            // bytes read of a 10,485,760 byte body gives current 2 of total 10 and progress 15.
            totalFileSize = (int) (fileSize / (Math.pow(1024, 2)));
            double current = Math.round(total / (Math.pow(1024, 2)));

            int progress = (int) ((total * 100) / fileSize);

            long currentTime = System.currentTimeMillis() - startTime;

            Download download = new Download();
            download.setTotalFileSize(totalFileSize);

            // Progress is sent at most about once per elapsed second. timeCount moves the
            // threshold to 1000, 2000, 3000 ms and so on, so chunks read in between only write
            // data.
            if (currentTime > 1000 * timeCount) {

                download.setCurrentFileSize((int) current);
                download.setProgress(progress);
                sendNotification(download);
                timeCount++;
            }

            output.write(data, 0, count);
        }
        // Sends progress 100, updates the notification and then extracts the archive, all before
        // this method's own streams are closed.
        onDownloadComplete();
        output.flush();
        output.close();
        bis.close();

    }
    private void sendNotification(Download download){

        sendIntent(download);
        // The bar is out of 100, matching the percentage computed in downloadFile.
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(String.format("Downloaded (%d/%d) MB",download.getCurrentFileSize(),download.getTotalFileSize()));
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void sendIntent(Download download){

        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void onDownloadComplete(){

        Download download = new Download();
        download.setProgress(100);
        sendIntent(download);

        // The progress notification is cancelled and reposted without a bar to show the finished
        // state.
        notificationManager.cancel(0);
        notificationBuilder.setProgress(0,0,false);
        notificationBuilder.setContentText("File Downloaded");
        notificationManager.notify(0, notificationBuilder.build());
        // The extraction target is the archive's own directory with a trailing slash. The Download
        // sent with 100 is reused for the final 101 or -1 broadcast.
        unZipFiles(myPath.getParent()+"/","descargado.zip",project_id,download);
    }
    /**
     * Removes the progress notification when the app's task is swiped away.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
    /**
     * Returns true on success, with a progress-101 broadcast, and false on IOException, with a
     * progress -1 broadcast, as a failed download sends.
     */
    private boolean unZipFiles( String path,String filename,int idProject,Download download) {
        try {
            String filePath = null;

            FileInputStream fileInputStream = new FileInputStream(path+filename);
            Log.e("Input",path+filename);

            ZipInputStream zin = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry ze = null;
            byte[] buffer = new byte[1024];
            while ((ze = zin.getNextEntry()) != null) {

                filePath = ze.getName();


                // Entries land in path/idProject/; for project 7, a file entry planos/a.png
                // becomes path/7/planos/a.png.
                File carpetaProyecto = new File(path +idProject+"/");
                if (!carpetaProyecto.exists()) {
                    new File(path +idProject+"/").mkdir();
                }
                // Skip entries whose names would resolve outside the project folder
                File destino = new File(path +idProject+"/"+filePath);
                // Appending the separator stops a sibling such as path/70 from matching folder
                // path/7. closeEntry skips the entry's data.
                if (!destino.getCanonicalPath().startsWith(carpetaProyecto.getCanonicalPath() + File.separator)) {
                    zin.closeEntry();
                    continue;
                }
                // Need to create directories if not exists, or
                // it will generate an Exception...
                if (ze.isDirectory()) {
                    new File(path +idProject+"/"+filePath).mkdirs();
                    continue;
                }

                // Archives may list files in folders without a directory entry for the folder.
                destino.getParentFile().mkdirs();
                FileOutputStream fileOutputStream = new FileOutputStream(path +idProject+"/"+filePath);

                int count = 0;
                while ((count = zin.read(buffer)) != -1) {

                    fileOutputStream.write(buffer, 0, count);
                    Log.e("Descomprimiendo...","des "+count);
                }

                fileOutputStream.close();
                zin.closeEntry();
            }
            // The archive is deleted only after every entry has been read; a failed delete is
            // ignored.
            File deleteFile=new File(path+filename);
            if(deleteFile.delete()){
                Log.e("Delete File","Delete");
            }
            Log.e("OK", "." + path + filename);
            Log.e("OK", "." + path +idProject+"/"+ filePath);
            zin.close();

            // 101 is outside the 0 to 100 download range, so it marks extraction as finished.
            download.setProgress(101);

            sendIntent(download);
        } catch (IOException e) {
            Log.e("ERROR EN DESCOMPRIMIR",""+e.toString());
            e.printStackTrace();
            download.setProgress(-1);
            sendIntent(download);
            return false;
        }
        return true;
    }
}
