/*
 * Fills course_row_view rows with the names from a CourseModel list and sends the index of a
 * tapped row back to a ChapterSelectionActivity. RecyclerView asks getItemCount for the row count,
 * builds rows through onCreateViewHolder and the ViewHolder lookups, and binds one position at a
 * time in onBindViewHolder. The list is used by reference, so the activity's later changes show
 * once it rebinds or attaches a new adapter.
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

import com.norrivik.english.smartstudy.ChapterSelectionActivity;
import com.norrivik.english.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudy.R;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {
    private ArrayList<CourseModel> courseDetailsData;
    public Context context;
    /**
     * Highest position animated by setAnimation; the initial -1 lets the first row animate.
     */
    private int lastPosition = -1;
    ChapterSelectionActivity mListener;
    int pos = -1;
    Fragment fragment = null;
    private int isQuestionNumber = 0;

    /**
     * The activity is the tap callback, and the context is used to load the slide-in animation.
     */
    public ChapterAdapter(ArrayList<CourseModel> courseDetailsData, Context context, ChapterSelectionActivity mListener){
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
            // If the list is null or the position is out of range, the empty catch leaves the
            // recycled row unchanged.
            CourseModel courseData = courseDetailsData.get(position);
            viewHolder.txtQuotes.setText(courseData.getCourseName());

            // The listener is attached to the whole row and reports the position captured at bind
            // time.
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
        // Reports 0 rows for a null list, because the size() failure is caught and the default is
        // kept.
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
        // Slides a row in only the first time its position exceeds every earlier one. For example,
        // with rows 0 to 2 shown, position 2 does not animate again and position 3 does.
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
         * Finds the name view and the constraint_layout container once per holder so that every
         * later bind reuses them.
         */
        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            row_container = v.findViewById(R.id.constraint_layout);
        }

    }

}
