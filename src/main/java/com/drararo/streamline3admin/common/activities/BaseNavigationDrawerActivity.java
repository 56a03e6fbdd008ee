/*
 * Adds a start-side navigation drawer to the toolbar activity. setUpViews first builds the
 * toolbar, then finds the drawer layout, attaches a toggle and calls two abstract hooks that
 * subclasses use to fill the drawer. The hardware menu key toggles the drawer, the home button
 * opens it, and back closes it when it is open.
 */
package com.drararo.streamline3admin.common.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.drararo.streamline3admin.R;

public abstract class BaseNavigationDrawerActivity extends BaseToolbarActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * The layout lookup must come first, because the toggle is built on drawerLayout.
     */
    private void setUpNavigation() {
        // Find the drawer layout
        drawerLayout = findViewById(R.id.navigationDrawerLayout);

        // Set up the navigation drawer
        setUpDrawerToggle();

        // setup the navigation view contents
        setUpDrawerContent();

        // Setup the drawer menu
        setUpDrawerMenu();
    }

    private void setUpDrawerToggle() {
        // Drawer toggle bound to the drawer layout
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);
    }

    public abstract void setUpDrawerContent();

    public boolean isDrawerOpen() {
        // The null check makes this return false before setUpViews has run. openDrawer,
        // refreshMenu and showProgress have no such check and need the layout to exist.
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START);
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    protected abstract void setUpDrawerMenu();

    public void refreshMenu() {
        drawerLayout.closeDrawers();
    }

    // toggles between open and close
    public void toggleDrawer() {
        if (isDrawerOpen()) {
            showProgress();
        } else {
            openDrawer();
        }
    }

    /**
     * Only closes the start drawer; toggleDrawer and onBackPressed both call it for that purpose.
     */
    public void showProgress() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            showProgress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();

        setUpNavigation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the following will trigger when a hardware menu button exists and pressed.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleDrawer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button always opens the drawer rather than toggling it.
        if (id == android.R.id.home) {
            openDrawer();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
