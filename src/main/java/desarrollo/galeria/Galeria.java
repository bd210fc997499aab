package desarrollo.galeria;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;

import modelo.CMS_Imagen;

import mx.valrofen.common.R;

import utilerias.ArgumentosProyecto;
import utilerias.TipoLetra;

/**
 * project_id is static, so all instances share it. Each instance sets it from its arguments when it
 * builds its view, as the static is back to 0 when the system restores the fragment in a new process.
 */
public class Galeria extends Fragment {
    static int project_id;
    public static Galeria entrar(int id) {
        project_id=id;
        return ArgumentosProyecto.con(new Galeria(), id);
    }
    TextView txtInfo ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.galeria, container, false);
        project_id = ArgumentosProyecto.de(this);
        Realm.init(getActivity());
        Realm realm=Realm.getDefaultInstance();
        // Only active images of this project, in ascending orden. Galeria_Full must keep this
        // filter and order, or tapped positions open the wrong image.
        ArrayList<CMS_Imagen> datos = new ArrayList<CMS_Imagen>(realm.where(CMS_Imagen.class).equalTo("desarrollo",project_id).equalTo("activo",1).findAllSorted("orden", Sort.ASCENDING));

        TipoLetra tipoLetra = new TipoLetra();
        Typeface century = tipoLetra.century(getActivity());
         txtInfo =view.findViewById(R.id.txtInfo);
        txtInfo.setTypeface(century);
        ViewPager myPager = view.findViewById(R.id.pagerGaleria);


        myPager.setAdapter(new AdapterGaleria(getActivity(), datos, project_id));

        CirclePageIndicator indicator = view.findViewById(R.id.indicator);
        indicator.setViewPager(myPager);
        return view;
    }
}
