/*
 * Binds a list of CourseModel entries to rows inflated from all_chapter_row_view, showing each
 * entry's name next to a chapter label numbered from its position, and reports taps on the row's
 * button to a ChapterSelectionFragment. RecyclerView calls getItemCount to size the list,
 * onCreateViewHolder to inflate a row and cache its views in a ViewHolder, and onBindViewHolder to
 * fill that row for one position. The constructor keeps a reference to the caller's list, so each
 * rebind shows what that list holds at that moment.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrivik.english.smartstudy.Fragments.ChapterSelectionFragment;
import com.norrivik.english.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudy.R;

import java.util.ArrayList;

public class AllChapterAdapter extends RecyclerView.Adapter<AllChapterAdapter.ViewHolder> {
    private ArrayList<CourseModel> courseDetailsData;
    public Context context;
    /**
     * Highest position setAnimation has already animated; it starts at -1 so that position 0
     * counts as new.
     */
    private int lastPosition = -1;
    ChapterSelectionFragment mListener;
    int pos = -1;
    Fragment fragment = null;
    private int isQuestionNumber = 0;

    /**
     * The fragment receives button taps through onPositionGet, and context is used to load the
     * slide-in animation.
     */
    public AllChapterAdapter(ArrayList<CourseModel> courseDetailsData, Context context, ChapterSelectionFragment mListener){
        this.courseDetailsData =  courseDetailsData;
        this.context = context;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_chapter_row_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        try{
            // An exception here, such as a null list or an out-of-range position, is swallowed by
            // the empty catch, and a recycled row keeps the text from its previous binding.
            CourseModel courseData = courseDetailsData.get(position);
            viewHolder.txtQuotes.setText(courseData.getCourseName());
            // The label counts from 1: position 0 shows "Chapter 1" and position 4 shows "Chapter
            // 5".
            viewHolder.txtChapter.setText("Chapter "+(position + 1));

            // The listener captures the position at bind time, and each rebind of this holder
            // replaces the old listener with a new one.
            viewHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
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
        // If the list is null, size() throws, the catch keeps the default, and the adapter reports
        // 0 rows.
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
        // A position animates only when it is beyond every position animated so far, so scrolling
        // back does not replay the slide-in. For example, after rows 0 to 5 have animated,
        // position 3 is skipped, while position 6 animates and becomes the new mark.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    // Provide a reference to the views for each data item
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout statusColor;
        public TextView txtQuotes,txtChapter;
        public LinearLayout row_container;
        public Button btnSubmit;

        /**
         * Looks up the row's views once so that binding does not search the hierarchy again.
         * row_container is the view with the constraint_layout id.
         */
        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            txtChapter = v.findViewById(R.id.txtChapter);
            btnSubmit = v.findViewById(R.id.btnSubmit);
            row_container = v.findViewById(R.id.constraint_layout);
        }

    }

}
