/*
 * Binds CourseModel names to course_row_view rows and reports the index of a tapped row to a
 * SubjectSelectionActivity. RecyclerView takes the row count from getItemCount, inflates rows
 * whose views ViewHolder caches, and then fills each one in onBindViewHolder. The constructor
 * keeps the activity's list itself, so a later rebind reflects the items the activity has added.
 */
package com.norrivik.english.smartstudy.Adaptor;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.english.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudy.R;
import com.norrivik.english.smartstudy.SubjectSelectionActivity;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private ArrayList<CourseModel> courseDetailsData;
    public Context context;
    /**
     * Highest position already slid in by setAnimation; it starts at -1 so that row 0 qualifies.
     */
    private int lastPosition = -1;
    SubjectSelectionActivity mListener;
    int pos = -1;
    Fragment fragment = null;
    private int isQuestionNumber = 0;

    /**
     * The activity receives row taps, and the context is used to load the animation.
     */
    public CourseAdapter(ArrayList<CourseModel> courseDetailsData, Context context, SubjectSelectionActivity mListener){
        this.courseDetailsData =  courseDetailsData;
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.course_row_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        try{
            // Failures such as a null list or a stale position land in the empty catch, and the
            // row keeps its previous contents.
            CourseModel courseData = courseDetailsData.get(position);
            viewHolder.txtQuotes.setText(courseData.getCourseName());

            // Taps anywhere on the row report the position this holder was last bound with.
            viewHolder.row_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mListener.onPositionGet(position);
                }
            });

        }
        catch (Exception e){

        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch leaves the count at 0, so nothing is
        // drawn.
        int count = 0;
        try{
            count = courseDetailsData.size();
        }
        catch (Exception e){

        }
        return count;
    }

    /*here is the key method to apply the animation*/
    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past the highest one animated so far slide in. After rows 0 to 9,
        // position 10 animates and rows 0 to 9 do not animate again.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout statusColor;
        public TextView txtQuotes;
        public LinearLayout row_container;

        /**
         * Resolves the name view and the constraint_layout container once, so binding reuses them.
         */
        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            row_container = v.findViewById(R.id.constraint_layout);
        }

    }

}
