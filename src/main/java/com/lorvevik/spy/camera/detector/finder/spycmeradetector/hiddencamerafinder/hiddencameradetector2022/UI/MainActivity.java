/*
 * Home screen of the app. It wires a side drawer, in which each of six menu rows gets its own
 * click listener, and a set of tiles that each open a detection, tips or about screen. During
 * onCreate it sets up the shared application object and ScreenNavigator before the tile listeners
 * are attached, because most tiles navigate through ScreenNavigator. Pressing Back on this screen
 * closes the app's task stack instead of returning to an earlier screen.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Infrared.MyInfraredCam;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.MyApplications;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Object_Detection.DetectorActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.ScreenNavigator;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.MenuItem1ClickListener;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.MenuItem2ClickListener;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.MenuItem3ClickListener;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.MenuItem4ClickListener;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.MenuItem5ClickListener;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.MenuItem6ClickListener;

public class MainActivity extends AppCompatActivity {

    //Menu Vars
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView navButton ;
    /**
     * Six drawer rows, each wired in onCreate to its own listener class, which is constructed with
     * this activity.
     */
    public RelativeLayout menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6;
    /**
     * Ties the drawer's open and close state to the app bar. Both string arguments are the app
     * name, and they serve as the accessibility descriptions for opening and closing.
     */
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Tiles in the main content. Each gets a click listener in onCreate that starts one target
     * screen.
     */
    public RelativeLayout infraredLayout, objectDetectionLayout, detectionOneLayout, detectionTwoLayout, aboutUsLayout, detectionThreeLayout, tipTricksLayout;

    public ImageView aboutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getColor(int, Theme) needs API 23, so older devices keep their default status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.blue, this.getTheme()));
        }

        drawerLayout = findViewById(R.id.DrawerLayout);
        navigationView = findViewById(R.id.SideNavigation);
        navButton = findViewById(R.id.nav_btn);
        menuItem1 = findViewById(R.id.menu_item1);
        menuItem2 = findViewById(R.id.menu_item2);
        menuItem3 = findViewById(R.id.menu_item3);
        menuItem4 = findViewById(R.id.menu_item4);
        menuItem5 = findViewById(R.id.menu_item5);
        menuItem6 = findViewById(R.id.menu_item6);
        menuItem1.setOnClickListener(new MenuItem1ClickListener(this));
        menuItem2.setOnClickListener(new MenuItem2ClickListener(this));
        menuItem3.setOnClickListener(new MenuItem3ClickListener(this));
        menuItem4.setOnClickListener(new MenuItem4ClickListener(this));
        menuItem5.setOnClickListener(new MenuItem5ClickListener(this));
        menuItem6.setOnClickListener(new MenuItem6ClickListener(this));

        e.d.b.a.a.k(this);
        e.d.b.a.a.s("lock", 0);

        //Initialize MyApplications Class
        if (MyApplications.instance == null) {
            MyApplications.initialize(this);
        }

        // This runs before the tile listeners below are attached, since most of them navigate
        // through ScreenNavigator.
        ScreenNavigator.init(this);

        drawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        // Makes the toggle's indicator match whether the drawer is open right now. It is called
        // after the listener is added so that later changes are tracked as well.
        drawerToggle.syncState();

        // Raises the navigation view above its sibling views so that touches on it aren't taken by
        // content drawn over it.
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returning false means a tapped menu item is not shown as selected. The rows are
                // handled by the listeners set on the RelativeLayouts above.
                return false;
            }
        });
        navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the drawer attached to the left edge. Gravity.LEFT has to match the layout
                // gravity of the drawer view in the layout for DrawerLayout to find it.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        infraredLayout = findViewById(R.id.infra_click);
        objectDetectionLayout = findViewById(R.id.object_detection_click);
        detectionOneLayout = findViewById(R.id.layout_hold_1);
        detectionTwoLayout = findViewById(R.id.layout_hold_2);
        detectionThreeLayout = findViewById(R.id.layout_hold_3);
        tipTricksLayout = findViewById(R.id.layout_hold_4);
        aboutUsLayout = findViewById(R.id.layout_hold_5);

        aboutButton = findViewById(R.id.about);


        // Anchor for the snackbar. It is not reassigned, which lets the anonymous listener below
        // capture it.
        RelativeLayout contentLayout = findViewById(R.id.myid) ;

        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(contentLayout, "This App is used to detect hidden camera near by.", Snackbar.LENGTH_LONG)
                        .setAction("CLOSE", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setActionTextColor(getResources().getColor(android.R.color.holo_red_light ))
                        .show();

            }
        });

        infraredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenNavigator.navigate(MainActivity.this, new Intent(MainActivity.this, MyInfraredCam.class), 0);
            }
        });


        objectDetectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenNavigator.navigate(MainActivity.this, new Intent(MainActivity.this, DetectorActivity.class), 0);
            }
        });


        // The tiles use different transitions. DetectionOne's uses navigateSlide, DetectionTwo's
        // calls startActivity directly, and the rest call navigate with 0.
        detectionOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenNavigator.navigateSlide(MainActivity.this, new Intent(MainActivity.this, DetectionOne.class), 0);
            }
        });

        detectionTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DetectionTwo_SpyCam.class));
            }
        });


        detectionThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenNavigator.navigate(MainActivity.this, new Intent(MainActivity.this, DetectionThree.class), 0);
            }
        });

        tipTricksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenNavigator.navigate(MainActivity.this, new Intent(MainActivity.this, TipTricks.class), 0);
            }
        });

        aboutUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScreenNavigator.navigate(MainActivity.this, new Intent(MainActivity.this, AboutUS.class), 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. finishAffinity then also finishes every
        // activity below it in the task that shares its affinity, so the app is left instead of
        // going back to an earlier screen.
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
