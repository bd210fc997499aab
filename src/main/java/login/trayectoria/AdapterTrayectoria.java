/*
 * Splits a list of developments into pages of nine for a ViewPager and creates a
 * GridFragmentNuestros for each page. The constructor calls setup to compute the page count and
 * page size. getItem then passes each fragment its starting index, its item count and the whole
 * list through fragment arguments.
 */
package login.trayectoria;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import modelo.CMS_DesarrolloSerializable;

public class AdapterTrayectoria extends FragmentStatePagerAdapter {

    static final int DEFAULT_NUM_ITEMS = 1;   // default number of images per fragment
    static final int DEFAULT_NUM_FRAGMENTS = 1;  // default number of fragments
    private int mNumItems = 0;
    private int mNumFragments = 0;

    private ArrayList<CMS_DesarrolloSerializable> mDesarrollos;


    public AdapterTrayectoria(FragmentManager fm, ArrayList<CMS_DesarrolloSerializable> arrayList) {
        super(fm);
        this.mDesarrollos = arrayList;

        setup();
    }

    @Override
    public Fragment getItem(int position) {

        Bundle data = new Bundle();  // use to send parameters to page fragment

        //obtener las imagenes de pÃ¡gina
        int listStartImageNo = position * mNumItems;
        // Example: page 2 starts at 2 * 9 = 18.
        data.putInt("firstImage", listStartImageNo);

        int numItemsPagina = mNumItems;

        if (position == mNumFragments - 1 && mDesarrollos != null){  // last page; a null list has no remainder
            // Example: 20 items give three pages, and the last page gets 20 % 9 = 2 items. With 18
            // items the remainder is 0, so the last page keeps nine.
            int sobrantes = mDesarrollos.size() % mNumItems;
            if (sobrantes > 0){
                numItemsPagina = sobrantes;
            }
        }


        //enviar topicList al fragment
        data.putInt("imageCount", numItemsPagina);
        // Every page receives the full list; the fragment chooses its slice from firstImage.
        data.putSerializable("topicList", mDesarrollos);

        // create object
        GridFragmentNuestros f = new GridFragmentNuestros();
        f.setArguments(data);

        return f;
    }


    @Override
    public int getCount(){
        return mNumFragments;
    }

    // setup local variables
    void setup(){

        if (mDesarrollos == null){
            // A null list still yields one page, so the pager is never empty in this case.
            this.mNumFragments = 1;
            this.mNumItems = 1;

        } else {

            int dataSize = mDesarrollos.size();

            // Ceiling division: 20 / 9 = 2, and the nonzero remainder of 2 raises the count to 3.
            // An empty list gives 0 pages.
            mNumFragments = dataSize / 9;

            if ((dataSize % 9) != 0 ){
                mNumFragments++;
            }

            mNumItems = 9;

        }

    }

}
