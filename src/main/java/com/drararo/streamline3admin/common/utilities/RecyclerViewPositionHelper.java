package com.drararo.streamline3admin.common.utilities;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds visible adapter positions through the layout manager captured at construction, so create
 * it only after the RecyclerView has its layout manager.
 */
public class RecyclerViewPositionHelper
{

    /**
     * The recyclerView for this RecyclerViewPositionHelper.
     * You can have more than 1 instance of RecyclerViewPositionHelper
     * to handle the case where you need to observe multiple RecyclerViews
     */
    public final RecyclerView                 recyclerView;

    public final RecyclerView.LayoutManager   layoutManager;

    RecyclerViewPositionHelper(RecyclerView _recyclerView)
    {
        recyclerView = _recyclerView;
        layoutManager = _recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper create(RecyclerView recyclerView)
    {
        if (recyclerView == null)
        {
            throw new NullPointerException("Recycler View is null");
        }

        return new RecyclerViewPositionHelper(recyclerView);
    }

    /**
     * Returns the adapter position of the first visible view. This position does not include
     * adapter changes that were dispatched after the last layout pass and we may return
     * {@link RecyclerView#NO_POSITION} if there aren't any visible items.
     *
     * @return The adapter position of the first visible item or {@link RecyclerView#NO_POSITION} if
     *               there aren't any visible items.
     * @see #findLastVisibleItemPosition()
     */
    public int findFirstVisibleItemPosition()
    {
        final View child = findVisibleChild(0, layoutManager.getChildCount(), false, true);
        // -1 is the value of RecyclerView.NO_POSITION; it is also returned with no children,
        // because the range 0 to 0 is empty.
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * Returns the adapter position of the last completely visible view.
     *
     * @return The adapter position of the last completely visible item or
     *         {RecyclerView#NO_POSITION} if there aren't any visible items.
     */
    public int findLastCompletelyVisibleItemPosition()
    {
        final View child =
                findVisibleChild(layoutManager.getChildCount() - 1, -1, true, false);
        return child != null ? recyclerView.getChildAdapterPosition(child) : -1/*RecyclerView.NO_POSITION*/;
    }

    /**
     * Returns the adapter position of the last visible view based on viewpoint of the layout manager.
     *
     * @return The adapter position of the last visible item or {@link
     * RecyclerView#NO_POSITION} if there aren't any visible items.
     * @see #findFirstVisibleItemPosition()
     */
    public int findLastVisibleItemPosition()
    {
        final View child =
                findVisibleChild(layoutManager.getChildCount() - 1, -1, false, true);
        return child != null ? recyclerView.getChildAdapterPosition(child) : -1;
    }

    /**
     * Convenience method to find a visible child, searching from fromIndex towards toIndex. Caller can specify
     * preference to completely visible vs partially visible child.
     *
     * @param completelyVisible
     *            - Whether child should be completely visible or not.
     * @param acceptPartiallyVisible
     *            - Whether partially visible child is okay or not. This is used
     *            as a fallback when no child is completely visible.
     * @return The child view that was found. <code>null</code> if there is no child.
     */
    public View findVisibleChild(
            int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible)
    {
        OrientationHelper orientationHelper;
        // A layout manager that scrolls neither way is measured horizontally.
        if (layoutManager.canScrollVertically())
        {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        else
        {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        // Bounds exclude padding, so a child lying only under the padding is treated as outside.
        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();

        // Preferred child is the child which is in viewport and in appropriate position
        // (completely visible / partially visible) based on given parameters.
        // Acceptable child is the child which is not preferred yet partially visible.
        // If acceptPartiallyVisible is set to true, we will have acceptableChild as partially visible. By looping through the entire
        // set of children we are looking for the preference child which is the Completely Visible child
        View preferredChild = null, acceptableChild = null;

        // toIndex is exclusive and the step follows the direction; equal indexes search nothing
        // and return null.
        final int next = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += next)
        {
            final View child = layoutManager.getChildAt(i);
            final int childStart = orientationHelper.getDecoratedStart(child);
            final int childEnd = orientationHelper.getDecoratedEnd(child);
            // Strict comparison: a child that only touches the padded edge counts as outside.
            if (childStart < end && childEnd > start)
            {
                if (completelyVisible)
                {
                    // childStart is greater than or equal to parent's start
                    // childEnd is less than or equal to parent's end
                    if (childStart >= start && childEnd <= end)
                    {
                        preferredChild = child;
                        break;
                    }
                    else if (acceptPartiallyVisible && acceptableChild == null)
                    {
                        // Only the first partly visible child in search order is kept, and it is
                        // used only if no child is completely visible.
                        acceptableChild = child;
                    }
                }
                else
                {
                    preferredChild = child;
                    break;
                }
            }
        }
        return (preferredChild != null) ? preferredChild : acceptableChild;
    }
}
