package desarrollo.matterport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import modelo.CMS_Desarrollo;

import mx.valrofen.urbania.R;

import utilerias.ArgumentosProyecto;

public class Matterport extends Fragment {

    CMS_Desarrollo project;
    static int project_id_;

    /**
     * Stores the id in a static field and in the fragment's arguments. onCreate sets the static
     * from the arguments, which the system keeps when it restores the fragment in a new process.
     */
    public static Matterport entrar(int project_id) {
        project_id_ = project_id;
        return ArgumentosProyecto.con(new Matterport(), project_id);
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        project_id_ = ArgumentosProyecto.de(this);

        Realm realm = Realm.getDefaultInstance();
        // Looks the project up by its "id" field in the default Realm.
        project = realm.where(CMS_Desarrollo.class).equalTo("id", project_id_ ).findFirst();

        Log.e("Matter", project.getMatterport() );

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_matterport, container, false);
    }

}
