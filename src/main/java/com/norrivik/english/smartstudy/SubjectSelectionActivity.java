/*
 * Shows a full-screen list of subjects held in courseDetailsData, starting from two fixed entries
 * and adding any that GetAllCourse parses from login_response. onCreate starts the task before it
 * adds the fixed entries, so both paths append to the same list. onPostExecute then attaches a new
 * CourseAdapter on the main thread to show the combined list. CourseAdapter reports taps to
 * onPositionGet, which, beyond its non-empty check, changes nothing. Back returns RESULT_OK with
 * an empty actionStr extra.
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

import com.norrivik.english.smartstudy.Adaptor.CourseAdapter;
import com.norrivik.english.smartstudy.Listner.OnPositionListener;
import com.norrivik.english.smartstudy.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;
    TextView btnYes, btnNo;
    int courseId = 0;
    String courseName = "";
    /**
     * JSON text for GetAllCourse, which expects quotes_api_status and a quotes_details array of
     * exams_id and exams_name objects.
     */
    String login_response = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * .5);
        setContentView(R.layout.select_subject_activity);

        // Stretches the window to the full screen width and height.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mRecyclerView = findViewById(R.id.recyclerview);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // A one-column grid manager takes over from the linear manager just set, so rows stack
        // vertically.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        courseDetailsData= new ArrayList<CourseModel>();
        GetAllCourse getAllCourse = new GetAllCourse();
        // The task runs alongside the lines below, and its onPostExecute shows every entry the
        // list holds by then.
        getAllCourse.execute();

        // Fixed entries with ids 11 and 12 and select status 0, shown at once while parsing runs.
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


        // The activity serves both as the context and as the listener for row taps.
        mAdapter = new CourseAdapter(courseDetailsData,this,this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // An explicit result means the caller sees RESULT_OK with an empty actionStr rather than
        // the default RESULT_CANCELED of a back press.
        Intent output = new Intent();
        output.putExtra("actionStr","");
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void onPositionGet(int pos) {
        if(courseDetailsData != null && courseDetailsData.size()>0){
        }
    }
    /**
     * Parsing runs in doInBackground off the main thread, and the adapter swap waits for
     * onPostExecute on the main thread.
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
                // A malformed string or a missing key jumps to the catch. Entries appended before
                // the failure stay, so a bad fourth element still leaves the first three.
                JSONObject jsonobject = new JSONObject(login_response);
                int status = jsonobject.getInt("quotes_api_status");
                // The quotes_details array is read only when quotes_api_status equals 1.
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
                        // each parsed entry starts at 0.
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


                // A new CourseAdapter over the same list makes the RecyclerView rebind, showing
                // both the fixed and the parsed entries.
                mAdapter = new CourseAdapter(courseDetailsData,SubjectSelectionActivity.this,SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);

            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
