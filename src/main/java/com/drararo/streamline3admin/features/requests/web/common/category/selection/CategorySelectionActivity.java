/*
 * Screen that hosts category selection for one web request row. start wraps the row with Parceler
 * into the intent and launches for a result; onCreate unwraps it and adds the selection fragment
 * only on a fresh start, because after recreation the fragment manager restores the fragment it
 * already had.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

public class CategorySelectionActivity extends BaseActivity implements CategorySelectionHost {

    /**
     * Launches with request code 10102 and no transition animation; the caller receives the
     * outcome in its activity-result callback under that code.
     */
    public static void start(
            Activity from,
            WebCommonRowModel dataItem
    ) {
        Intent intent = new Intent(from, CategorySelectionActivity.class);
        intent.putExtra("requests_web_common_row_extras", org.parceler.Parcels.wrap(dataItem));

        from.startActivityForResult(intent, 10102);
        from.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_selection);

        setupToolbar();

        Intent extras;
        WebCommonRowModel dataItem;

        extras = getIntent();

        // The key must match the one used in start; the row is unwrapped on every creation but
        // only used when no saved state exists.
        dataItem = org.parceler.Parcels.unwrap(extras.getParcelableExtra("requests_web_common_row_extras"));

        if (savedInstanceState == null) {

            showFragment(dataItem);
        }
    }

    public void showFragment(WebCommonRowModel dataItem) {

        replaceFragment(CategorySelectionFragment.newInstance(dataItem));
    }

    protected void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView title = (TextView) findViewById(R.id.toolbarTitle);
        title.setText(R.string.category_selection_title);

        // The toolbar's navigation button finishes the screen with an empty Bundle as its result.
        toolbar.setNavigationOnClickListener(view -> finishWithResult(new Bundle()));

        setErrorPopupWindowAnchor(toolbar);
    }
}
