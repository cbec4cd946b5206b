/*
 * Shows a full-screen list of course entries held in courseDetailsData and marks the tapped entry
 * as selected. onCreate starts GetAllCourse, which parses login_response on a background thread
 * and appends what it finds, and then adds two fixed entries to the same list. onPostExecute
 * attaches a fresh ChapterAdapter so the rows reflect every entry present by then. ChapterAdapter
 * calls onPositionGet with a row index, which records that entry's id and name and sets its select
 * status to 1 and every other entry's to 0. Pressing back finishes with RESULT_OK and an empty
 * actionStr extra.
 */
package com.norrivik.english.smartstudy;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norrivik.english.smartstudy.Adaptor.ChapterAdapter;
import com.norrivik.english.smartstudy.Listner.OnPositionListener;
import com.norrivik.english.smartstudy.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;
    TextView btnYes, btnNo;
    int courseId = 0;
    /**
     * Picks which chapter table sizes the data array in onCreate; it is never changed from its
     * initial 0.
     */
    private int clickPos = 0;
    String courseName = "";
    /**
     * JSON text for GetAllCourse, which expects quotes_api_status and a quotes_details array of
     * objects with exams_id and exams_name.
     */
    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * .5);
        setContentView(R.layout.select_subject_activity);

        // Makes the window fill the screen in both directions.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Chapter-name tables for each subject; in this method only their lengths are read.
        String[] mathChapter = new String[]{"Relations and Functions", "Inverse Trigonometry Functions", "Matrix", "Determinants",
                "Continuity and Differentiability", "Application of Derivatives", "Integrals", "Application of Integrals", "Differential Equations",
        "Vector Algebra", "Three Dimentianal Geometry", "Linear Programming", "Probability"};
        String[] chemChapter = new String[]{"The Solid State", "Solutions", "Electrochemistry", "Chemical Kinetics", "Surface Chemistry",
        "General Principles and Processes of Isolation of Elements", "The p-Block Elements", "The d-and f-Block Elements"
        , "Coordination Compounds", "Haloalkanes and Haloarenes", "Alcohols, Phenols and Ethers", "Aldehydes, Ketones and Carboxylic Acids",
        "Amines", "Biomolecules", "Polymers", "Chemistry in Everyday Life"};
        String [] phy = new String[]{"ELECTRIC CHARGES AND FIELDS", "ELECTROSTATIC POTENTIAL AND CAPACITANCE", "CURRENT ELECTRICITY",
        "MOVING CHARGES AND MAGNETISM", "MAGNETISM AND MATTER", "ELECTROMAGNETIC INDUCTION", "ALTERNATING CURRENT", "LECTROMAGNETIC WAVES Download PDF",
        "RAY OPTICS AND OPTICAL INSTRUMENTS", "WAVE OPTICS", "DUAL NATURE OF RADIATION AND MATTER", "ATOMS", "Nulei",
                "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS", "COMMUNICATION SYSTEMS"};

        String[] info = new String[]{"Computer Fundamentals and Networking-Introduction to Computer and Generation", "Programming-Computer programming language methodology software",
        "Introduction To C++ - Operators,C Characters It's Methods", "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
        "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files", "Programming in C++ - Types of Array, Ponter and Linear Search"};

            String[] data = null;

        // clickPos is still 0 here, so data gets mathChapter.length slots, which is 13 with the
        // table above.
        if(clickPos == 0){
             data = new String[mathChapter.length];
        }else if(clickPos == 1){
             data = new String[phy.length];
        }else if(clickPos == 1){
             data = new String[chemChapter.length];
        }else if(clickPos == 1){
             data = new String[info.length];
        }

        mRecyclerView = findViewById(R.id.recyclerview);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This one-column grid manager replaces the linear manager set on the line before, so rows
        // stack one per line.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        courseDetailsData= new ArrayList<CourseModel>();
        // The task starts before the two fixed entries are added, and both write into
        // courseDetailsData, so the adapter built in onPostExecute shows whatever the list holds
        // by then.
        GetAllCourse getAllCourse = new GetAllCourse();
        getAllCourse.execute();

        // Two fixed entries, ids 11 and 12, each with select status 0, are shown immediately while
        // the task runs.
        CourseModel model = new CourseModel();
        model.setCourseId(11);
        model.setCourseName("Math");
        model.setSelectStatus(0);
        courseDetailsData.add(model);
        CourseModel model1 = new CourseModel();
        model1.setCourseId(12);
        model1.setCourseName("Phyasics");
        courseDetailsData.add(model1);
        model1.setSelectStatus(0);


        // The activity passes itself both as the context and as the listener that receives row
        // taps.
        mAdapter = new ChapterAdapter(courseDetailsData,this,this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Setting a result here means the caller gets RESULT_OK with an empty actionStr instead of
        // the RESULT_CANCELED that a back press gives by default.
        Intent output = new Intent();
        output.putExtra("actionStr","");
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {
        // pos is the index ChapterAdapter captured at bind time, and taps are ignored while the
        // list is empty.
        if(courseDetailsData != null && courseDetailsData.size()>0){
            courseId = courseDetailsData.get(pos).getCourseId();

            courseName = courseDetailsData.get(pos).getCourseName();
            // Leaves exactly one entry selected; for pos 1 in a three-entry list, the statuses
            // become 0, 1, 0.
            for (int i=0; i<courseDetailsData.size(); i++ ){
                if(pos == i){
                    courseDetailsData.get(i).setSelectStatus(1);
                }else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                // Attaching a new ChapterAdapter rebinds every row from the list, and scrolling
                // keeps the tapped row in view.
                mAdapter = new ChapterAdapter(courseDetailsData,this,this);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.scrollToPosition(pos);
            }
        }
    }
    /**
     * doInBackground parses off the main thread and only adds to the list. onPostExecute runs on
     * the main thread, where it can safely replace the RecyclerView's adapter.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                Log.e("TAG", ":::::::LOGIN:::::: "+login_response);
                // A parse error or a missing key jumps to the catch and keeps the entries already
                // appended. For example, if the third array element lacks exams_name, the first
                // two are already in the list.
                JSONObject jsonobject = new JSONObject(login_response);
                int status = jsonobject.getInt("quotes_api_status");
                // Entries are read only when quotes_api_status is 1; any other status leaves the
                // list as it is.
                if(status == 1){
                    String allDetails = jsonobject.getString("quotes_details");
                    JSONArray jsonArray = new JSONArray(allDetails);
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CourseModel model = new CourseModel();
                        model.setCourseId(jsonObject.getInt("exams_id"));
                        model.setCourseName(jsonObject.getString("exams_name"));
                        model.setSelectStatus(jsonObject.getInt("exams_id"));
                        // This call overwrites the status set from exams_id on the line before, so
                        // each parsed entry starts with status 0.
                        model.setSelectStatus(0);
                        courseDetailsData.add(model);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try{


                // Rebuilding the adapter after doInBackground returns lets the rows pick up the
                // parsed entries.
                mAdapter = new ChapterAdapter(courseDetailsData,ChapterSelectionActivity.this,ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);

            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
