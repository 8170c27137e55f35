/*
 * Builds and toggles a full-screen exit dialog over MyApplication's current activity. setVisible
 * is the entry point: the first call only inflates the layout and adds it hidden, so it shows
 * nothing until the second call. Each later call flips between GONE and VISIBLE, with isShow
 * tracking the state. The yes button exits the app, cancel hides the dialog, and the more-games
 * button and image open the developer's store page through Admanager.toMore.
 */
package com.fennotor.admob_ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennotor.jewelsmatchblast.free.R;

import org.cocos2dx.cpp.MyApplication;

public class ExitView {
  private static boolean isShow = false;
  private static View view;
  private static LinearLayout hscrollLayout;
  private  static String TAG = "----ExitView";
  //---------------------------------初始化界面---------------------//
  public static void init() {
      Log.i(TAG, "init");
      //主布局
      LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);
      // Inflated without a parent and then added with MATCH_PARENT params so the overlay covers
      // the whole screen.
      view         = LayoutInflater.from(MyApplication.getInstance().getActivity()).inflate(R.layout.exitview, null);
      MyApplication.getInstance().getActivity().addContentView(view, mLayoutParams);
      // Swallow touches so they don't reach the views underneath
      view.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
              // Returning true consumes every touch on the overlay.
              return true;
          }

      });

      Button exit_yes_button      = view.findViewById(R.id.exit_yes_button);
      Button exit_cancel_button      = view.findViewById(R.id.exit_cancel_button);
      Button more_game_button = view.findViewById(R.id.more_game_button);
      final ImageView  imageView = view.findViewById(R.id.imagebtu);
      exit_yes_button     .setOnClickListener(new View.OnClickListener() {public void onClick(View v) {Log.i(TAG, "quit");{MyApplication.getInstance().exit(); isShow = true;
      }}});

      exit_cancel_button.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
              Log.i(TAG, "cancel");
              // The dialog is showing at this point, so setVisible hides it and sets isShow to
              // false; the next line keeps that state.
              ExitView.setVisible();
              isShow = false;
          }
      });

        more_game_button    .setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
		 Admanager.toMore("https://play.google.com/store/apps/dev?id=1234567890123456789");
        }});
        imageView.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {
		Admanager.toMore("https://play.google.com/store/apps/dev?id=1234567890123456789");
        }});

        // The dialog starts hidden, so the call that triggers init shows nothing.
        isShow = false;
        view.setVisibility(View.GONE);
    }

public static void setVisible()
{
  if (view != null)
  {
      if(isShow)
      {
          view.setVisibility(View.GONE);
          isShow = false;
      }else{
          view.setVisibility(View.VISIBLE);
          isShow = true;
      }
  }else {
      // Only builds the view here, leaving it hidden.
      init();
  }
}
}
