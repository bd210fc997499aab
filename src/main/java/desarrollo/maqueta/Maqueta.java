/*
 * Shows a project's model as a series of still frames that the user steps through by dragging
 * across the image, and fetches those frames when they are missing. onCreateView looks up the
 * project record in Realm by id, builds the static progress dialog, and registers a receiver for
 * the "DownloadComplete" broadcast. It then picks the first case that applies: frames already
 * unpacked, the archive present but not unpacked, or nothing on disk and a network connection
 * available. MaquetaDownload shows that same dialog, saves the archive and broadcasts "1". The
 * receiver then unzips it, and another reply dismisses the dialog and loads the frames.
 */
package desarrollo.maqueta;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import utilerias.ArgumentosProyecto;
import utilerias.ConexionInternet;
import utilerias.DescomprimirAsyncTask;
import utilerias.Descomprimir;
import utilerias.ObjetoDescomprimir;
import utilerias.ShowToast;
import utilerias.TipoLetra;

public class Maqueta extends Fragment {
    public static final String MESSAGE_PROGRESS = "message_progress";
    /**
     * Static, so every instance shares it. It is set by entrar, read again from the arguments in
     * onCreateView, and used in every frame path.
     */
    static int project_id_ ;
    /**
     * Static so code outside the fragment instance can reach the button and dialog;
     * MaquetaDownload gets the dialog through dialogo().
     */
    public static Button btnDescargarMaqueta ;
    CMS_Desarrollo project ;
    private final static int PERMISSION_REQUEST_CODE = 1;
    IntentFilter intentFilter;
    BroadcastReceiver miReceptor ;
    public static ProgressDialog mProgressDialogMaqueta;
    private ImageView imgMaqueta;
    private int startX;
    private int currentX;
    String formato;
    /**
     * maxNum is the number of frames that can be stepped through, and scrNum is the cursor that
     * modifySrcR and modifySrcL move in opposite directions.
     */
    private int maxNum, scrNum;
    ArrayList<Bitmap> imagenes ;

    /**
     * Factory that records the id both in the static field and in the fragment arguments via
     * ArgumentosProyecto.
     */
    public static Maqueta entrar(int project_id) {
        project_id_ = project_id ;
        return ArgumentosProyecto.con(new Maqueta(), project_id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.maqueta, container, false);
        // The arguments keep the id when the system restores the fragment in a new process.
        project_id_ = ArgumentosProyecto.de(this);
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        btnDescargarMaqueta = v.findViewById(R.id.btnDescargar);
        imgMaqueta = v.findViewById(R.id.imgMaqueta);
        final Activity miActivity = getActivity();



        // The first record whose id equals the project id supplies the color, archive path and
        // version used below.
        project = realm.where(CMS_Desarrollo.class).equalTo("id", project_id_).findFirst();

        // Created once per view, and stays indeterminate until MaquetaDownload's onProgressUpdate
        // reports a percentage from a known content length.
        mProgressDialogMaqueta = new ProgressDialog(miActivity);
        mProgressDialogMaqueta.setMessage("Descargando Maqueta...");
        mProgressDialogMaqueta.setIndeterminate(true);
        mProgressDialogMaqueta.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialogMaqueta.setCancelable(false);

        if (!(project.getColor() == null)) {
            btnDescargarMaqueta.setBackgroundColor(Color.parseColor(project.getColor()));
        }
        miReceptor = new Descargado() ;
        intentFilter = new IntentFilter("DownloadComplete") ;
        // Registered while the view lives, so a download that ends with the app in the background
        // still closes its dialog.
        getActivity().registerReceiver( miReceptor, intentFilter );
        // A version of 0 hides the manual download button.
        if(project.getMaqueta_version() == 0){
            btnDescargarMaqueta.setVisibility(View.GONE);
        }else{
            btnDescargarMaqueta.setVisibility(View.VISIBLE);
        }

        btnDescargarMaqueta.setTypeface(new TipoLetra().century(getActivity()));
        (( TextView)v.findViewById(R.id.lblMaqueta)).setTypeface(new TipoLetra().century_bold(getActivity()));


        // Tries jpg first and falls back to png; the chosen extension is then used for every frame
        // path.
        formato = "jpg";
        if(new File("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/"+project_id_+"/m0."+formato).exists()   ){
            loadMaqueta();
            Log.e("SIII EXISTE","/data/user/0/mx.valrofen.urbania/app_desa_maqueta/"+project_id_+"/m0."+formato);
        }else if(new File("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/"+project_id_+"/m0.png").exists()   ){
            formato = "png" ;
            loadMaqueta();
            Log.e("SIII EXISTE","/data/user/0/mx.valrofen.urbania/app_desa_maqueta/"+project_id_+"/m0."+formato);
        }else{
            // The archive is looked for under the last path segment of project.getMaqueta(), which
            // is the same name MaquetaDownload gives the file inside the directory returned by
            // getDir("desa_maqueta").
            if( new File( "/data/user/0/mx.valrofen.urbania/app_desa_maqueta/" , new File( project.getMaqueta() ).getName() ).exists()  ){
                ObjetoDescomprimir des = new ObjetoDescomprimir();
                des.setPath("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/");
                des.setZipname(new File( project.getMaqueta() ).getName());
                des.setNombreCarpeta(project_id_);
                des.setContext(getActivity());
                DescomprimirAsyncTask desa = new DescomprimirAsyncTask(getActivity());
                desa.execute(des);

            }else{
                Log.e("Ninguna","no existe nada");
                if(    new ConexionInternet().isOnlineNet(miActivity)  ){


                    // The task shows the dialog itself in onPreExecute; the cancel listener
                    // cancels the task, and doInBackground checks isCancelled between 4096-byte
                    // reads.
                    final MaquetaDownload downloadTask = new MaquetaDownload(miActivity);
                    downloadTask.execute(project.getMaqueta());

                    mProgressDialogMaqueta.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            downloadTask.cancel(true);
                        }
                    });

                }else{
                    new ShowToast( "Error en la conexi\u00f3n a Internet", getContext(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco );
                }
            }

        }
        // Downloads the archive again from the same path, whether or not frames already exist.
        btnDescargarMaqueta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(    new ConexionInternet().isOnlineNet(getActivity())  ){

                    final MaquetaDownload downloadTask = new MaquetaDownload(getActivity());
                    downloadTask.execute(project.getMaqueta());

                    mProgressDialogMaqueta.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            downloadTask.cancel(true);
                        }
                    });

                }else{
                    new ShowToast( "Error en la conexi\u00f3n a Internet", getContext(), getActivity(), mx.valrofen.urbania.R.color.verdeUrbaniaOk, R.color.blanco );
                }
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView so the receiver does not outlive the view.
        getActivity().unregisterReceiver(miReceptor);
        // A download still running has no page left to end its dialog.
        mProgressDialogMaqueta.dismiss();
    }

    /**
     * Hides the download button, switches to png if an m0.png exists, and shows m0 as the first
     * frame.
     */
    public void loadMaqueta(){
        btnDescargarMaqueta.setVisibility(View.GONE);
        if(new File("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/"+project_id_+"/m0.png").exists()   ){
            formato = "png" ;
            Log.e("SIII EXISTE png","/data/user/0/mx.valrofen.urbania/app_desa_maqueta/"+project_id_+"/m0."+formato);
        }
        maxNum = 71;
        imagenes = new ArrayList<Bitmap>();

        Log.e("voi pa set","ma");
                imgMaqueta.setImageBitmap(BitmapFactory.decodeFile("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/" + project_id_ + "/m0." + formato));

        scrNum = 1;

        // Dragging across the image steps through the frames
        imgMaqueta.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // startX is reset on every move event, so a step happens only when a single event
                // moves more than 10 pixels. For example, moving from x=100 to x=85 gives -15 and
                // one call to modifySrcR, while several 5-pixel moves never step.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentX = (int) motionEvent.getX();
                        if(currentX-startX < -10){modifySrcR();}
                        else if(currentX-startX > 10){modifySrcL();}
                        startX = (int) motionEvent.getX();
                        break;

                }

                return true;
            }
        });
    }


    /**
     * Wraps scrNum from above maxNum back to 1 and shows frame scrNum-1, with 0 mapped to 1, so m0
     * appears only on load. Tracing from scrNum 1: it shows m1 and moves to 2, then shows m1 again
     * and moves to 3. At 72 it resets to 1 and shows m1.
     */
    private void modifySrcR(){
        if(scrNum > maxNum)scrNum = 1;
        if(scrNum > 0){
            Log.e("p",""+scrNum);

            int pointer = scrNum-1 ;
            if(pointer==0){pointer=1;}
            imgMaqueta.setImageBitmap(BitmapFactory.decodeFile("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/" + project_id_ + "/m"+pointer+"." + formato));
            scrNum++;
        }
    }
    /**
     * Wraps scrNum from 0 or below back to maxNum and then counts down. For example, scrNum 71
     * shows m70 and becomes 70, while scrNum 1 shows m1 (0 is mapped to 1) and becomes 0, so the
     * next call wraps to 71.
     */
    private void modifySrcL(){
        if(scrNum <= 0)scrNum = maxNum;
        if(scrNum <= maxNum){
            Log.e("p",""+scrNum);

            int pointer = scrNum-1 ;
            if(pointer==0){pointer=1;}
            imgMaqueta.setImageBitmap(BitmapFactory.decodeFile("/data/user/0/mx.valrofen.urbania/app_desa_maqueta/" + project_id_ + "/m"+pointer+"." + formato));
            scrNum--;
        }
    }
    private class Descargado extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "1" is the value MaquetaDownload puts in the intent after a successful download, so
            // the archive is unpacked into a folder named by the project id. Any other value
            // dismisses the dialog and loads the frames.
            if(intent.getStringExtra("respuesta").equalsIgnoreCase("1")){
                new Descomprimir().unZipFiles(  "/data/user/0/mx.valrofen.urbania/app_desa_maqueta/" , new File( project.getMaqueta() ).getName() , project_id_, getActivity());
            }else{
                mProgressDialogMaqueta.dismiss();
                loadMaqueta();
            }
        }
    }
}
