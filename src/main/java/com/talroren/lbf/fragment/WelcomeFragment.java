/*
 * Shows one page of a welcome image sequence. newInstance packs the page count, this page's index
 * and an image resource id into the arguments Bundle. onCreateView reads them back and loads the
 * image with Glide. On the last page only, it wires the image click to the host WelcomeActivity's
 * skipClickListener.
 */
package com.talroren.lbf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.WelcomeActivity;

public class WelcomeFragment extends Fragment {

    /**
     * The keys written here must match those read in onCreateView, and arguments survive fragment
     * recreation by the system.
     */
    public static WelcomeFragment newInstance(int count, int index, int resourceId) {

        WelcomeFragment welcomeFragment = new WelcomeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("position", index);
        bundle.putInt("image_id", resourceId);
        welcomeFragment.setArguments(bundle);

        return welcomeFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Context context = getContext();
        Bundle bundle = getArguments();

        // The defaults of 0 mean a fragment built without newInstance compares position 0 with
        // count - 1 = -1, so it gets no click listener.
        int count = bundle.getInt("count", 0);
        int position = bundle.getInt("position", 0);
        int resourceId = bundle.getInt("image_id", 0);

        View view = LayoutInflater.from(context).inflate(
                R.layout.talroren_welcome_fragment, container, false);

        ImageView imageView = view.findViewById(R.id.iv_content);
        Glide.with(getContext()).load(resourceId).into(imageView);
        if (position == (count - 1)) {
            // The cast requires the host activity to be a WelcomeActivity; any other host throws
            // ClassCastException.
            imageView.setOnClickListener(((WelcomeActivity) getActivity()).skipClickListener);
        }
        return view;
    }
}
