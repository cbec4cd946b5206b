/*
 * Robolectric tests of the subject and chapter list activities: the two fixed rows, the result
 * returned on back, what a row tap records, and how GetAllCourse extends the list from a login
 * response. Rows are read from the RecyclerView's laid-out view holders.
 */
package com.norrivik.english.smartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ListActivitiesTest {

    private static String row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would end the test with a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtQuotes))
                .getText().toString();
    }

    private static int rowCount(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    @Test
    public void subjectListShowsFixedRowsAndBackFinishesOk() {
        SubjectSelectionActivity activity = Robolectric.buildActivity(SubjectSelectionActivity.class).setup().get();
        assertEquals(2, rowCount(activity));
        assertEquals("Math", row(activity, 0));
        assertEquals("Phyasics", row(activity, 1));

        activity.onBackPressed();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("", shadow.getResultIntent().getStringExtra("actionStr"));
    }

    @Test
    public void courseTapRecordsThatCourse() {
        ChapterSelectionActivity activity = Robolectric.buildActivity(ChapterSelectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Row 1 is the second fixed row, expected to record course id 12 and its name.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(12, activity.courseId);
        assertEquals("Phyasics", activity.courseName);
    }

    /** Runs GetAllCourse again over the given login response and returns the rows then listed. */
    private static SubjectSelectionActivity afterResponse(String response) throws Exception {
        // A fresh activity each time means every response starts from the two fixed rows.
        SubjectSelectionActivity activity = Robolectric.buildActivity(SubjectSelectionActivity.class).setup().get();
        activity.login_response = response;
        // get waits up to 10 seconds for the background work. Idling the main looper afterwards
        // runs the post-execute step that updates the list.
        activity.new GetAllCourse().execute().get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void loginResponseAddsItsCoursesOnlyWhenStatusIsOne() throws Exception {
        String courses = "\"quotes_details\":[{\"exams_id\":21,\"exams_name\":\"English\"},{\"exams_id\":22,\"exams_name\":\"Hindi\"}]";
        SubjectSelectionActivity activity = afterResponse("{\"quotes_api_status\":1," + courses + "}");
        // Status 1 appends the two parsed courses after the fixed rows: 2 + 2 = 4, at positions 2
        // and 3.
        assertEquals(4, rowCount(activity));
        assertEquals("English", row(activity, 2));
        assertEquals("Hindi", row(activity, 3));
        // Status 0, or text that is not JSON, leaves only the two fixed rows and does not fail the
        // call.
        assertEquals(2, rowCount(afterResponse("{\"quotes_api_status\":0," + courses + "}")));
        assertEquals(2, rowCount(afterResponse("not json")));
    }
}
