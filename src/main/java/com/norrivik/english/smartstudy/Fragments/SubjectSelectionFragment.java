/*
 * Shows a paged deck of 28 day cards and opens the HTML player for the card the user picks.
 * onCreateView fills a CardPagerAdapter with one CardItem per day label and attaches it to the
 * ViewPager with a ShadowTransformer. This fragment is passed as the OnPositionListener to both,
 * so a pick arrives in onPositionGet as a position. onCreateView also writes 1 to the shared
 * Constants.SCREEN_CODE and loads two banner ads.
 */
package com.norrivik.english.smartstudy.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.english.smartstudy.CardView.CardFragmentPagerAdapter;
import com.norrivik.english.smartstudy.CardView.CardItem;
import com.norrivik.english.smartstudy.CardView.CardPagerAdapter;
import com.norrivik.english.smartstudy.CardView.ShadowTransformer;
import com.norrivik.english.smartstudy.HtmlPlayerActivity;
import com.norrivik.english.smartstudy.Listner.OnPositionListener;
import com.norrivik.english.smartstudy.Model.CourseModel;
import com.norrivik.english.smartstudy.R;
import com.norrivik.english.smartstudy.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener {

    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;


    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ViewPager mViewPager;

    private AdView mAdView, mAdView1;


    int courseId = 0;
    String courseName = "";
    String login_response = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }


    /**
     * Empty public constructor, which the framework needs to re-create the fragment.
     */
    public SubjectSelectionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ChapterSelectionFragment writes 2 to the same field, so it holds whichever screen built
        // its view last.
        Constants.SCREEN_CODE=1;
        View rootView = inflater.inflate(R.layout.select_subject_activity, container, false);

        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000002");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // Holds 28 labels at indexes 0 to 27, and the loop below adds one card per entry in this
        // order.
        final String[] allDays=new String[]{"One Day (पहले दिन)","Two Day (दूसरा दिन)","Three Day (तीसरा दिन)","Four Day (चौथे दिन)","Five Day (पांचवें दिन)","Six Day (छठे दिन)",
   "Seven Day (सातवें दिन)",
    "Eight Day (आठवें दिन)",
            "Nine Day (नौवें दिन)",
            "Ten Day (दसवें दिन)",
    "Eleven Day (ग्यारहवें दिन)",
    "Twelve Day (बारहवें दिन)",
    "Thirteen Day (तेरहवें दिन)",
            "Fourteen Day (चौदहवें दिन)",
            "Fifteen Day (पंद्रहवें दिन)",
        "Sixteen Day (सोलहवें दिन)",
    "Seventeen Day (सत्रहवें दिन)",
    "Eighteen Day (अठारहवें दिन)",
    "Nineteen Day (उन्नीसवें दिन)",
            "Twenty Day (बीसवें दिन)",
    "Twenty One Day (इक्कीसवें दिन)",
    "Twenty Two Day (बाईस दिन)",
    "Twenty Three Day (तेईस दिन)",
    "Twenty Four Day (चौबिस दिन)",
            "Twenty Five Day (पच्चीस दिन)",
    "Twenty Six Day (छब्बीस दिन)",
    "Twenty Seven Day (सत्ताईस दिन)",
    "Twenty Eight Day (अट्ठाईस दिन)"};


        mViewPager = rootView.findViewById(R.id.viewPager);

        mCardAdapter = new CardPagerAdapter();
        for(int i=0;i<allDays.length;i++) {

            // i+1+" Day" adds before concatenating, so i = 0 gives the title "1 Day".
            mCardAdapter.addCardItem(new CardItem(i+1+" Day", allDays[i]),this);
        }
        // Receives 2 dp converted to pixels for the current screen through dpToPixels.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                dpToPixels(2, getActivity()));
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter,this);
        // The card adapter, not the fragment adapter, supplies the pages, and
        // mCardShadowTransformer is the transformer applied while they scroll.
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps three pages on each side of the current one alive, instead of the ViewPager
        // default of one.
        mViewPager.setOffscreenPageLimit(3);
        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);


        mRecyclerView = rootView.findViewById(R.id.recyclerview);

        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // This one-column GridLayoutManager replaces the LinearLayoutManager set just above, so
        // items lay out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));


        return rootView;
    }


    /**
     * Multiplies by the display density: 2 dp on a density-3.0 screen gives 6.0 pixels, returned
     * as a float without rounding.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }
    @Override
    public void onPositionGet(int pos) {
        Log.e("ROBIN",":::::Postion:::::::"+pos);
        Intent in=new Intent(getActivity(), HtmlPlayerActivity.class);
        in.putExtra("subjectClick",pos);
        startActivity(in);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

}
