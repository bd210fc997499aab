package desarrollo.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import io.realm.Realm;

import java.io.File;

import modelo.CMS_Desarrollo;

import mx.valrofen.common.R;

import utilerias.ArgumentosProyecto;
import utilerias.Constantes;
import utilerias.PreferencesUrbania;

/**
 * Plays the project's video: the downloaded copy in app_videos_urbania when the project is saved
 * locally, otherwise the server's copy. project_id is static; each instance sets it from its
 * arguments, which the system keeps when it restores the fragment in a new process.
 */
public class Video extends Fragment {
    static int project_id;

    public static Video entrar(int id) {
        project_id = id;
        return ArgumentosProyecto.con(new Video(), id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video, container, false);
        project_id = ArgumentosProyecto.de(this);
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        CMS_Desarrollo project = realm.where(CMS_Desarrollo.class).equalTo("id", project_id).findFirst();

        VideoView videoView = view.findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(getActivity()));
        if (new PreferencesUrbania().getDesarrolloGuardadoLocal(getActivity(), project_id)) {
            videoView.setVideoPath(Constantes.video_urbania + new File(project.getVideo()).getName());
        } else {
            videoView.setVideoPath(Constantes.servidor + project.getVideo());
        }
        videoView.start();
        return view;
    }
}
