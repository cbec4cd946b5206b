/*
 * Builds a horizontal list of chapter names for one subject and opens the HTML player when a
 * chapter is picked. The caller sets the subject index through setClickPos before the view is
 * created. onCreateView then uses that index to choose one of five hard-coded title arrays, wraps
 * each title in a CourseModel and hands the list to AllChapterAdapter with this fragment as its
 * position listener. Picks come back through onPositionGet. For subject 3 it enforces a two-minute
 * wait, measured from the shared Constants.lastPlayTime, and a host lookup before launching. Two
 * banner ads are loaded each time the view is built.
 */
package com.norrivik.english.smartstudy.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.english.smartstudy.Adaptor.AllChapterAdapter;
import com.norrivik.english.smartstudy.HtmlPlayerActivity;
import com.norrivik.english.smartstudy.Listner.OnPositionListener;
import com.norrivik.english.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudy.R;
import com.norrivik.english.smartstudy.Utils.Constants;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Shows the list of chapters of the selected subject. */
public class ChapterSelectionFragment extends Fragment implements OnPositionListener{
   RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rebuilt in each onCreateView with one CourseModel per chapter title of the chosen subject.
     */
    private ArrayList<CourseModel> courseDetailsData;



    private AdView mAdView,mAdView1;


    /**
     * Subject index from setClickPos: 0 picks bio, 1 phy, 2 chemChapter, 3 info and 4 mathChapter.
     * It defaults to 0, so a fragment shown without setClickPos lists bio.
     */
    private int clickPos=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }
    /**
     * Empty public constructor, which the framework needs to re-create the fragment.
     */
    public ChapterSelectionFragment()
    {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Writes 2 to the shared Constants.SCREEN_CODE on every view creation, while
        // SubjectSelectionFragment writes 1, so the field holds whichever of the two built its
        // view last.
        Constants.SCREEN_CODE=2;
        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);

        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000001");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);

        // Each of the two banners gets its own AdRequest.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);

        mRecyclerView.setHasFixedSize(true);

        // Horizontal and not reversed, so chapters scroll sideways in index order.
        mLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        courseDetailsData=new ArrayList<>();


       String[] mathChapter={"Relations and Functions","Inverse Trigonometry Functions","Matrix","Determinants","Continuity and Differentiability","Application of Derivatives","Integrals", "Application of Integrals",
               "Differential Equations","Vector Algebra","Three Dimentianal Geometry","Linear Programming","Probability"};

       String[] chemChapter={"The Solid State", "Solutions", "Electrochemistry", "Chemical Kinetics", "Surface Chemistry","General Principles and Processes of Isolation of Elements" ,
               "The p-Block Elements" ,"The d-and f-Block Elements","Coordination Compounds","Haloalkanes and Haloarenes" ,
               "Alcohols, Phenols and Ethers","Aldehydes, Ketones and Carboxylic Acids" ,"Amines" ,"Biomolecules", "Polymers" ,"Chemistry in Everyday Life"};
        String[] phy={"ELECTRIC CHARGES AND FIELDS","ELECTROSTATIC POTENTIAL AND CAPACITANCE","CURRENT ELECTRICITY","MOVING CHARGES AND MAGNETISM",
                "MAGNETISM AND MATTER","ELECTROMAGNETIC INDUCTION" ,"ALTERNATING CURRENT" ,"LECTROMAGNETIC WAVES Download PDF","RAY OPTICS AND OPTICAL INSTRUMENTS" , "WAVE OPTICS","DUAL NATURE OF RADIATION AND MATTER",
                "ATOMS" ,"Nulei" ,"SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS" ,"COMMUNICATION SYSTEMS"};
        String[] info={"Computer Fundamentals and Networking-Introduction to Computer and Generation","Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods","Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples","Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                "Programming in C++ - Types of Array, Ponter and Linear Search"};
        String[] bio={"Reproduction in Organisms", "Sexual Reproduction in Flowering Plants", "Human Reproduction Process" ,"Reproductive Health","GENETICS AND MOLECULAR" , "Molecular Basis of Inheritance",
                "Evolution","Human Health and Disease" ,"Strategies For Enhancement in Food Production", "Microbes in Human Welfare","Biotechnology Principles" ,"Biotechnology and its Applications","Organisms and Populations"};

       // Stays null for any clickPos outside 0 to 4.
       String[] alldata=null;
       if(clickPos==4)
       {
           alldata=mathChapter;
       }else if(clickPos==1)
       {
           alldata=phy;
       }else if(clickPos==2) {
           alldata=chemChapter;
       }else if(clickPos==0)
       {
           alldata=bio;
       }else if(clickPos==3)
       {
           alldata=info;
       }
        // An unknown subject or an empty array skips the adapter entirely, leaving the
        // RecyclerView with no adapter and no rows.
        if(alldata!=null && alldata.length>0) {
            CourseModel cm;
            for (int i = 0; i < alldata.length; i++) {
                cm = new CourseModel();
                // The chapter id is its array index, so id 0 is the first title.
                cm.setCourseId(i);
                cm.setCourseName(alldata[i]);
                cm.setSelectStatus(0);
                courseDetailsData.add(cm);
            }
            // Passing this fragment as the OnPositionListener is what routes chapter picks to
            // onPositionGet.
            mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(),this);
            mRecyclerView.setAdapter(mAdapter);

        }

        return rootView;
    }


    /**
     * Must be called before onCreateView runs, since the subject array is chosen only there. A
     * later call changes only the subjectClick that onPositionGet sends.
     */
    public void setClickPos(int click)
    {
        clickPos=click;
    }

    @Override
    public void onPositionGet(int pos) {
        Intent in;
        // Only subject 3 is rate-limited. Every other subject opens the player at once, with the
        // subject index as subjectClick and the picked position as chapterClick.
        if(clickPos==3) {
        // A lastPlayTime of 0 means no earlier play is being timed, so the player opens without
        // the wait or the connectivity check.
        if(Constants.lastPlayTime!=0) {
            long mills = System.currentTimeMillis() - Constants.lastPlayTime;
            // The conversion truncates: 120,999 ms gives 120 seconds, which fails the > 120 test
            // and shows the wait toast, while 121,000 ms passes.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(mills);
            Log.e("ROBIN", ":::::::::Total Time in Second:::::::" + seconds);
            if (seconds > 120) {
                if(isInternetAvailable()) {
                    // Zeroing the timer before launching means the next pick in subject 3 opens
                    // directly until lastPlayTime becomes nonzero again.
                    Constants.lastPlayTime = 0;
                    in = new Intent(getActivity(), HtmlPlayerActivity.class);
                    in.putExtra("subjectClick", clickPos);
                    in.putExtra("chapterClick", pos);
                    startActivity(in);
                }else{
                    // Offline, the timer is left as it is, so a retry after reconnecting needs no
                    // further wait.
                    Toast.makeText(getActivity(), "Need internet connectivity to data from server.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Please Wait 2 minuts.", Toast.LENGTH_SHORT).show();
            }
        }else
        {
            in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            in.putExtra("chapterClick", pos);
            startActivity(in);
        }
        }else{
            in = new Intent(getActivity(), HtmlPlayerActivity.class);
            in.putExtra("subjectClick", clickPos);
            in.putExtra("chapterClick", pos);
            startActivity(in);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    // Treats a successful host name lookup as available connectivity. The lookup runs on its own
    // thread, as Android refuses network calls on the main thread.
    public boolean isInternetAvailable() {
        // A failed lookup, such as an UnknownHostException, is treated as offline.
        try {
            FutureTask<InetAddress> lookup = new FutureTask<>(() -> InetAddress.getByName("www.google.com"));
            new Thread(lookup).start();
            // get() blocks the calling thread, with no timeout, until the lookup thread finishes,
            // so the caller waits for name resolution to end.
            final InetAddress ipAddr = lookup.get();

            if (ipAddr.equals("")) {
                return false;
            } else {
                return true;
            }

        } catch (InterruptedException | ExecutionException e) {
            return false;
        }

    }
}
