/*
 * Hosts one fragment at a time in R.id.container: the day cards at start and on back from the
 * chapters, or a subject's chapters chosen from the menu. Constants.SCREEN_CODE tells
 * onBackPressed which one is showing.
 */
package com.norrivik.english.smartstudy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.norrivik.english.smartstudy.Fragments.ChapterSelectionFragment;
import com.norrivik.english.smartstudy.Fragments.SubjectSelectionFragment;
import com.norrivik.english.smartstudy.Utils.Constants;

/**
 * Shows the day cards; the options menu shows a subject's chapters instead.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the fragment that was showing, so a new
        // one is made only on a fresh start.
        if (savedInstanceState == null) {
            show(new SubjectSelectionFragment());
        }
    }

    private void show(Fragment fragment) {
        // The replace is not added to the back stack, so back is handled in onBackPressed rather
        // than by popping fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the subject's index.
        String[] subjects = getResources().getStringArray(R.array.subjects);
        for (int i = 0; i < subjects.length; i++) {
            menu.add(Menu.NONE, i, i, subjects[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ChapterSelectionFragment fragment = new ChapterSelectionFragment();
        // The menu item id is the subject index, so the second item opens subject 1's chapters.
        fragment.setClickPos(item.getItemId());
        show(fragment);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (Constants.SCREEN_CODE == 2) {
            show(new SubjectSelectionFragment());
        } else {
            super.onBackPressed();
        }
    }
}
