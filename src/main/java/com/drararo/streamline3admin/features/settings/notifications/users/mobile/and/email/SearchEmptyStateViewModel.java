/*
 * Supplies the text of the empty-state row. With an active search query it formats a
 * query-specific message and bolds the query inside it; otherwise it shows the empty-state string
 * the adapter passed in.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class SearchEmptyStateViewModel extends BaseObservable {

    protected MobileAndEmailUserSettings presenter;
    protected ResourceProvider resourceProvider;
    @StringRes protected int emptyStateRes;

    public SearchEmptyStateViewModel(int position, MobileAndEmailUserSettings presenter,
                                     @StringRes int emptyStateRes) {
        this.presenter = presenter;
        resourceProvider = new AppResourceResolver();
        this.emptyStateRes = emptyStateRes;
    }

    @Bindable
    public SpannableString getEmptyStateText() {
        String query = presenter.getState().getSearch();
        SpannableString spannable;
        if(query.length() > 0) {
            String format = resourceProvider.getString(R.string.settings_notifications_users_query_empty_state);
            // The bold span starts where the placeholder sits in the unformatted string, which
            // matches the formatted text only while nothing before the placeholder changes length.
            // Example: "No results for %1$s" with query "bob" gives a span from 15 to 18.
            int indexOfQuery = format.indexOf("%1$s");
            int queryEnd = indexOfQuery + query.length();
            String boldedQuery = String.format(format, query);
            spannable = new SpannableString(boldedQuery);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), indexOfQuery, queryEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else {
            spannable = SpannableString.valueOf(resourceProvider.getString(emptyStateRes));
        }

        return spannable;
    }

}
