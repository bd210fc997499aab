/*
 * Full-screen, landscape activity that pages through a project's active images, starting at the
 * one tapped in the gallery. It reads idProject and position from the launching intent, loads the
 * matching CMS_Imagen rows from Realm and hands them to AdapterGalleryFull.
 */
package desarrollo.galeria_full;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;

import modelo.CMS_Imagen;

import mx.valrofen.common.R;

public class Galeria_Full extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and orientation are set before setContentView, so the first layout already
        // fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.galeria);
        Bundle extras = getIntent().getExtras();
        Realm realm=Realm.getDefaultInstance();
        // Same filter and orden sort as Galeria, so the position extra indexes the same image
        // here.
        ArrayList<CMS_Imagen> datos = new ArrayList<CMS_Imagen>(realm.where(CMS_Imagen.class).equalTo("desarrollo",extras.getInt("idProject")).equalTo("activo",1).findAllSorted("orden", Sort.ASCENDING));


        ViewPager myPager =  findViewById(R.id.pagerGaleria);


        myPager.setAdapter(new AdapterGalleryFull(this,datos));
        CirclePageIndicator indicator =  findViewById(R.id.indicator);

        // The pager is moved to the tapped page before the indicator is attached.
        myPager.setCurrentItem(extras.getInt("position"));
        indicator.setViewPager(myPager);
        indicator.setOnPageChangeListener (new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

}
