/*
 * Shows one page of up to nine developments as a three-column grid. onCreate reads the list and
 * starting index from the arguments set by AdapterTrayectoria, and onCreateView inflates the grid
 * layout. onActivityCreated waits for the first layout pass, so the grid's measured height is
 * known before it builds GridImageAdapterNuestros and sizes the grid from the screen metrics.
 */
package login.trayectoria;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import modelo.CMS_DesarrolloSerializable;

import mx.valrofen.urbania.R;

public class GridFragmentNuestros extends Fragment {

    // store instance variables
    int mNum;
    int mFirstImage = 0;
    int mImageCount = -1;
    ArrayList<CMS_DesarrolloSerializable> mDesarrollos;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();


        mNum = (data != null ? data.getInt("num") : 0);

        if (data != null) {
            // The cast relies on AdapterTrayectoria storing an ArrayList of
            // CMS_DesarrolloSerializable under "topicList".
            mDesarrollos = (ArrayList<CMS_DesarrolloSerializable>) data.getSerializable("topicList");
            mFirstImage = data.getInt("firstImage");
        }

        // The "imageCount" argument is not read. The count is always nine, and the grid adapter's
        // getCount shortens the last page by comparing offset plus count with the list size.
        mImageCount = 9;
        // Rounds the start down to a multiple of nine, for example 20 becomes 18 and 18 stays 18.
        mFirstImage = (mFirstImage / 9) * 9;


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        // Screen size in pixels, captured once and used later to size the grid.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int height = metrics.heightPixels;
        final int width = metrics.widthPixels;



        // init gridview
        final GridView gridview = getView().findViewById(R.id.gridViewCasosExito);



        ViewTreeObserver vto = gridview.getViewTreeObserver();
        vto.addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener(){
            public void onGlobalLayout(){
                gridview.setNumColumns(3);
                // The height read inside this callback is the laid-out height, which the grid
                // adapter receives as its row height.
                gridview.setAdapter(new GridImageAdapterNuestros(getActivity(), mDesarrollos, mFirstImage, mImageCount, gridview.getHeight()));

                // Removing the listener after the first call means the adapter is built once
                // rather than on every layout pass.
                gridview.getViewTreeObserver().removeGlobalOnLayoutListener (this);

                // Example: a 1080-pixel-wide screen gives 1080 / 3.4 = 317.6, which the cast
                // truncates to 317.
                gridview.setColumnWidth((int) (width / 3.4));
                gridview.setVerticalSpacing(14);


                // The grid is set to twice the screen height, for example 3840 pixels on a
                // 1920-pixel-tall screen.
                gridview.getLayoutParams().height = height * 2;


                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    }
                });

            }
        });




    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grid_trayectoria, container, false);
        return view;
    }
}
