/*
 * Shows styled Material snackbars: every variant colors its full text with a span, then goes
 * through createSnackbar, which attaches the action label, sets a 7000 ms duration and records the
 * snackbar in a weak reference so dismissSnackbar can close the most recent one. Most variants
 * also set the requests background, sans-serif text at a resource size and a line limit, and
 * dismiss on a tap anywhere on the bar. showSnackbarWithRetry chains a second snackbar that
 * appears once the first is dismissed.
 */
package com.drararo.streamline3admin.common.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drararo.streamline3admin.R;

import java.lang.ref.WeakReference;

public final class SnackbarHelper {
    /**
     * Held weakly so a finished snackbar can be collected; each createSnackbar call overwrites it,
     * so only the latest one is reachable.
     */
    private static WeakReference<Snackbar> lastSnackbar;

    private static Snackbar createSnackbar(Context context, View view, SpannableStringBuilder spannableStringBuilder) {
        // LENGTH_INDEFINITE is overridden by setDuration(7000) below, so the bar hides itself
        // after seven seconds.
        Snackbar snackbar = Snackbar.make(view, spannableStringBuilder, Snackbar.LENGTH_INDEFINITE)
            .setAction(context.getString(R.string.fab_action), null);

        lastSnackbar = new WeakReference(snackbar);
        snackbar.setDuration(7000);

        return snackbar;
    }

    /**
     * Does nothing if no snackbar was created yet or the last one has already been collected.
     */
    public static void dismissSnackbar() {
        if (lastSnackbar != null) {
            Snackbar s = lastSnackbar.get();
            if (s != null) {
                s.dismiss();
            }
        }
    }

    public static Snackbar showRequestsSnackbar(Context context, View view, String text) {
        ForegroundColorSpan foregroundColorSpan =
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        // SPAN_INCLUSIVE_INCLUSIVE over the whole text keeps the color on text inserted at either
        // end.
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = createSnackbar(context, view, spannableStringBuilder);

        final View snackbarView = snackbar.getView();

        snackbarView.setBackgroundColor(
            ContextCompat.getColor(context, R.color.requests_snackbar_background));

        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX; the
        // int cast drops any fraction.
        int spDimensSnackbarTextSize = (int) context.getResources()
            .getDimension(R.dimen.requests_snackbar_text_size);
        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);

        snackbarTextView.setTypeface(Typeface.SANS_SERIF);
        snackbarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spDimensSnackbarTextSize);
        snackbarTextView.setMaxLines(6);

        snackbarView.setOnClickListener(v -> {
            snackbar.dismiss();
        });

        // The margin dimension is added to the bar's existing bottom padding rather than replacing
        // it.
        int additionalBottomPaddingInPx = (int) context.getResources()
            .getDimension(R.dimen.snackbar_bottom_margin);

        snackbarView.setPadding(snackbarView.getPaddingLeft(), snackbarView.getPaddingTop(),
            snackbarView.getPaddingRight(),
            snackbarView.getPaddingBottom() + additionalBottomPaddingInPx);
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showSnackbarWithRetry(Context context, View view, String text, String retryText) {
        ForegroundColorSpan foregroundColorSpan =
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = createSnackbar(context, view, spannableStringBuilder);

        final View snackbarView = snackbar.getView();

        snackbarView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.requests_snackbar_background));

        int spDimensSnackbarTextSize = (int) context.getResources()
                .getDimension(R.dimen.requests_snackbar_text_size);
        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);

        snackbarTextView.setTypeface(Typeface.SANS_SERIF);
        snackbarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spDimensSnackbarTextSize);
        snackbarTextView.setMaxLines(11);
        snackbarView.setOnClickListener(v -> {
            snackbar.dismiss();
        });

        // onDismissed runs for any dismissal event, including timeout, tap, swipe or replacement,
        // and ignores the event code when showing retryText with 11 lines; the follow-up has no
        // callback, so the chain stops there, and it becomes the snackbar dismissSnackbar targets.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                showSnackbarWithMaxLines(context,view,retryText,11);
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {

            }
        });
        snackbar.show();
        return  snackbar;
    }

    public static Snackbar showDefaultSnackbar(Context context, View view, String text) {
        // Returns null only when context, view and text are all null; any other combination
        // proceeds to showSnackbarWithMaxLines.
        if(context==null && view==null && text==null){
            return null;
        }
        return showSnackbarWithMaxLines(context,view,text,11);
    }

    /**
     * Shared by showDefaultSnackbar and the retry follow-up; maxLines sets the line limit of the
     * text view.
     */
    public static Snackbar showSnackbarWithMaxLines(Context context, View view, String text, int maxLines) {

        ForegroundColorSpan foregroundColorSpan =
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = createSnackbar(context, view, spannableStringBuilder);

        final View snackbarView = snackbar.getView();

        snackbarView.setBackgroundColor(
            ContextCompat.getColor(context, R.color.requests_snackbar_background));

        int spDimensSnackbarTextSize = (int) context.getResources()
                .getDimension(R.dimen.requests_snackbar_text_size);
        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);

        snackbarTextView.setTypeface(Typeface.SANS_SERIF);
        snackbarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spDimensSnackbarTextSize);
        snackbarTextView.setMaxLines(maxLines);
        snackbarView.setOnClickListener(v -> {
            snackbar.dismiss();
        });

        snackbar.show();
        return snackbar;
    }

    /**
     * Uses the secondary text color on the accent background and keeps the default text styling;
     * it adds no tap-to-dismiss and returns nothing, so callers that must close it early go
     * through dismissSnackbar.
     */
    public static void showAccentSnackbar(Context context, View view, String text) {
        ForegroundColorSpan foregroundColorSpan =
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary_text_color));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Snackbar snackbar = createSnackbar(context, view, spannableStringBuilder);

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        snackbar.show();
    }
}
