/*
 * Turns ItemTouchHelper swipes into reveal-and-tap buttons instead of dismissals. While a row is
 * dragged, onChildDraw asks the subclass for that position's left or right buttons and caches
 * them. It draws them as row-height squares beneath the row and clamps the row's travel to their
 * total width. onSwiped makes the row active, adopts its cached buttons and starts a five-second
 * timer. A touch listener on the RecyclerView feeds taps inside the active row to the buttons.
 * Touches outside it, or the timer, close the row by queueing its position for notifyItemChanged
 * so the adapter redraws it at rest.
 */
package com.drararo.streamline3admin.common.utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.common.MediaRowViewHolder;
import com.drararo.streamline3admin.features.requests.media.common.MediaAltRowViewHolder;
import com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowViewHolder;
import com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewHolder;
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowAltViewHolder;
import com.drararo.streamline3admin.features.requests.mobile.common.RequestRowViewHolder;
import com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedRowViewHolder;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonItemViewHolder;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonViewHolder;
import com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeButtonsCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Adapter position whose buttons are open, or a negative value when none is; the touch
     * listener ignores taps while it is negative.
     */
    private int activePosition = -1;
    /**
     * Returned unchanged by getSwipeThreshold. It starts at 0.5 and is recomputed in onSwiped from
     * row height, row width and the larger button count, as a fraction of the row width.
     */
    private float swipeThresholdPx = 0.5f;
    private RecyclerView recyclerView;
    /**
     * Buttons of the active row; tap hit-testing walks these lists, not the caches.
     */
    private List<SwipeButton> leftButtons;
    private List<SwipeButton> rightButtons;
    private GestureDetector tapDetector;
    private GestureDetector longPressDetector;
    private LongPressListener longPressListener;
    /**
     * Buttons built in onChildDraw, keyed by adapter position, reused across the frames of a drag
     * and emptied on every onSwiped.
     */
    private Map<Integer, List<SwipeButton>> leftButtonCache;
    private Map<Integer, List<SwipeButton>> rightButtonCache;
    /**
     * Positions waiting for notifyItemChanged; the add override in the constructor keeps each
     * position in the queue at most once.
     */
    private Queue<Integer> pendingNotifyPositions;
    /**
     * Only the newest timer is kept; onSwiped cancels the previous one before starting another.
     */
    private CountDownTimer swipeTimer;

    public interface ButtonClickListener {
        void onButtonClicked(int buttonId);
    }

    public interface LongPressListener {
        void onItemLongPress(int position);
    }

    /**
     * A button learns its bounds and id only when drawn, so it ignores touches until its first
     * drawButton call.
     */
    public static class SwipeButton {
        private ButtonClickListener clickListener;
        private int buttonId;
        private int backgroundColor;
        private int iconRes;
        private RectF bounds;

        public SwipeButton(int icon, int color, ButtonClickListener listener) {
            this.iconRes = icon;
            this.backgroundColor = color;
            this.clickListener = listener;
        }

        public boolean handleTouch(float x, float y) {
            if ((null != bounds) && bounds.contains(x, y)) {
                // The id passed is whatever the last drawButton stored; the draw helpers pass the
                // row's adapter position.
                clickListener.onButtonClicked(buttonId);
                return true;
            }
            return false;
        }

        /**
         * Draws the fill, a divider along the top edge and a centred icon. For a 120px square and
         * a 48px icon, both offsets are 36px.
         */
        public void drawButton(Canvas canvas, RectF bounds, int buttonId, View relViewForRes, boolean onRightSide) {
            Paint p = new Paint();

            // Background
            p.setColor(backgroundColor);
            canvas.drawRect(bounds, p);

            // Separator Line
            int separatorLineColor = ContextCompat.getColor(relViewForRes.getContext(), R.color.divider_color);
            float separatorLineThickness = relViewForRes.getResources().getDimension(R.dimen.divider_height);
            p.setColor(separatorLineColor);
            p.setStrokeWidth(separatorLineThickness);
            canvas.drawLine(bounds.left, bounds.top, bounds.left + bounds.width(), bounds.top, p);

            // Icon
            float iconSize = relViewForRes.getResources().getDimension(R.dimen.icon_size_medium);
            float iconHeightOffset = (bounds.height() / 2f) - (iconSize / 2f);
            float iconWidthOffset = (bounds.width() / 2f) - (iconSize / 2f);
            float iconLeft = bounds.left + iconWidthOffset;
            float iconTop = bounds.top + iconHeightOffset;
            if (onRightSide) {
                // This equals bounds.left + iconWidthOffset, so both sides centre the icon the
                // same way.
                iconLeft = bounds.right - bounds.width() + iconWidthOffset;
            }

            Drawable icon = ContextCompat.getDrawable(relViewForRes.getContext(), iconRes);
            icon.setBounds(0, 0, (int) iconSize, (int) iconSize);
            // The drawable is bounded at the origin, so the canvas is shifted to the icon's corner
            // and shifted back to leave later drawing unaffected.
            canvas.translate(iconLeft, iconTop);
            icon.draw(canvas);
            canvas.translate(-iconLeft, -iconTop);

            // Kept for handleTouch, which hit-tests in the same RecyclerView coordinates that the
            // canvas uses.
            this.bounds = bounds;
            this.buttonId = buttonId;
        }
    }

    public SwipeButtonsCallback(Context context, RecyclerView recyclerView, int swipeDirection) {
        // Drag flags are 0, so rows can only be swiped, never moved.
        super(0, swipeDirection);

        this.recyclerView = recyclerView;
        this.leftButtons = new ArrayList<>();
        this.rightButtons = new ArrayList<>();
        tapDetector = new GestureDetector(context, singleTapListener);
        longPressDetector = new GestureDetector(context, longPressGestureListener);
        // Replaces any touch listener already set on the RecyclerView.
        this.recyclerView.setOnTouchListener(touchListener);
        this.leftButtonCache = new HashMap<>();
        this.rightButtonCache = new HashMap<>();
        // A queue that silently ignores a position already waiting, so each row is notified once
        // per flush.
        this.pendingNotifyPositions = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer o) {
                return  contains(o)  ? false : super.add(o);
            }
        };

        // Attach last
        attachItemTouchHelper();
    }

    /**
     * Called with an empty list on the first drawn frame of a rightward drag at a position; the
     * first button added sits at the row's left edge.
     */
    public abstract void addLeftButtons(RecyclerView.ViewHolder holder, List<SwipeButton> configurations);

    /**
     * Same for leftward drags and for frames with a dX of 0; the first button added sits at the
     * row's right edge.
     */
    public abstract void addRightButtons(RecyclerView.ViewHolder holder, List<SwipeButton> configurations);

    private GestureDetector.SimpleOnGestureListener singleTapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Each side stops at its first hit, so one tap can fire at most one button per side.
            for (SwipeButton button : leftButtons) {
                if (button.handleTouch(e.getX(), e.getY())) {
                    break;
                }
            }

            for (SwipeButton button : rightButtons) {
                if (button.handleTouch(e.getX(), e.getY())) {
                    break;
                }
            }

            return true;
        }
    };

    private GestureDetector.SimpleOnGestureListener longPressGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            // Runs for any row, open or not; getChildAdapterPosition can report -1 for a view no
            // longer bound to a position.
            View longPressItem = recyclerView.findChildViewUnder(e.getX(), e.getY());

            if (null != longPressItem && null != longPressListener) {
                longPressListener.onItemLongPress(recyclerView.getChildAdapterPosition(longPressItem));
            }
        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Fed before the active-row check, so long presses work with no row open.
            longPressDetector.onTouchEvent(event);

            if (activePosition < 0) {
                return false;
            }

            // Raw screen coordinates are compared with the row's global visible rect. Only the
            // vertical span is checked, so any x within the row's height counts as inside.
            Point touchPoint = new Point((int) event.getRawX(), (int) event.getRawY());
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(activePosition);

            if (null != viewHolder) {
                View swipedItem = viewHolder.itemView;
                Rect rect = new Rect();
                swipedItem.getGlobalVisibleRect(rect);

                // Other actions, such as cancel, are ignored.
                if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_MOVE)) {
                    if ((rect.top < touchPoint.y) && (rect.bottom > touchPoint.y)) {
                        tapDetector.onTouchEvent(event);
                    } else {
                        // A touch above or below the open row closes it, and the event is not
                        // given to the tap detector.
                        pendingNotifyPositions.add(activePosition);
                        activePosition = -1;
                        notifyPendingChanges();
                    }
                }
            }

            // Always false, so the RecyclerView and ItemTouchHelper still receive every event.
            return false;
        }
    };

    /**
     * notifyItemChanged makes the adapter rebind the row, which draws it back at rest. Queued
     * negatives, which onSwiped adds when no row was open, are dropped.
     */
    private synchronized void notifyPendingChanges() {
        while (!pendingNotifyPositions.isEmpty()) {
            int pos = pendingNotifyPositions.poll();
            if (pos > -1) {
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * Buttons are row-height squares laid rightwards from the row's left edge; a 120px row with
     * two buttons fills 0 to 120 and 120 to 240 from that edge. buttonId carries the adapter
     * position.
     */
    private void drawLeftButtons(Canvas canvas, View itemView, List<SwipeButton> buttons, int buttonId, float dX) {
        float top = itemView.getTop();
        float bottom = itemView.getBottom();
        float width = itemView.getHeight();
        float left = itemView.getLeft();

        for (SwipeButton button : buttons) {
            RectF r = new RectF(left, top, left + width, bottom);
            button.drawButton(canvas, r, buttonId, itemView, false);
            left += width;
        }
    }

    /**
     * Mirror image: squares are laid leftwards from the row's right edge, with the first button
     * outermost.
     */
    private void drawRightButtons(Canvas canvas, View itemView, List<SwipeButton> buttons, int buttonId, float dX) {
        float top = itemView.getTop();
        float bottom = itemView.getBottom();
        float width = itemView.getHeight();
        float right = itemView.getRight();

        for (SwipeButton button : buttons) {
            RectF r = new RectF(right - width, top, right, bottom);
            button.drawButton(canvas, r, buttonId, itemView, true);
            right -= width;
        }
    }

    /**
     * Denied web, media and mobile rows are blocked when their status equals "tech", which throws
     * if that status is null. The other listed holder types are always blocked, and any unlisted
     * type may swipe.
     */
    private boolean isSwipeBlocked(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof WebDeniedViewHolder) {
            // Is a web denied request
            return ((WebDeniedViewHolder) viewHolder).getBinding().getDeniedItem().rowModel.getStatus().equals("tech");
        } else if (viewHolder instanceof MediaDeniedRowViewHolder) {
            // Is a media denied request
            return ((MediaDeniedRowViewHolder) viewHolder).getBinding().getDeniedList().row.status.equals(("tech"));
        } else if (viewHolder instanceof MobileDeniedRowViewHolder) {
            // Is a mobile denied request
            return ((MobileDeniedRowViewHolder) viewHolder).getBinding().getDeniedRequest().rowModel.status.equals(("tech"));
        } else if (viewHolder instanceof WebCommonItemViewHolder) {
            // Rows of these types are never swipeable
            return true;
        } else if (viewHolder instanceof MediaAltRowViewHolder) {
            return true;
        } else if (viewHolder instanceof RequestRowAltViewHolder) {
            return true;
        } else if (viewHolder instanceof EmptyStateViewHolder) {
            return true;
        } else if (viewHolder instanceof MediaRowViewHolder) {
            return true;
        } else if (viewHolder instanceof com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewHolder) {
            return true;
        } else if (viewHolder instanceof WebCommonViewHolder) {
            return true;
        } else if (viewHolder instanceof RequestRowViewHolder) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        if (isSwipeBlocked(holder)) {
            // No swipe directions, so ItemTouchHelper never starts a swipe on this row.
            return 0;
        } else {
            return super.getSwipeDirs(recyclerView, holder);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default, so a slower fling already counts as a swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Five times the default cap on the fling velocity that ItemTouchHelper computes.
        return 5f * defaultValue;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Fraction of the row width that the drag must pass to count as swiped.
        return swipeThresholdPx;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int position = viewHolder.getAdapterPosition();

        // The previously active row, if different, is queued so the flush below redraws it at
        // rest.
        if (activePosition != position) {
            pendingNotifyPositions.add(activePosition);
        }

        activePosition = position;

        // Lists built for this position during the drag become the tap targets, and a position
        // with no cached list gets its current list emptied. Both caches are then cleared, so the
        // next drag rebuilds buttons from the subclass.
        if (leftButtonCache.containsKey(position)) {
            leftButtons = leftButtonCache.get(activePosition);
        } else {
            leftButtons.clear();
        }
        leftButtonCache.clear();

        if (rightButtonCache.containsKey(position)) {
            rightButtons = rightButtonCache.get(activePosition);
        } else {
            rightButtons.clear();
        }
        rightButtonCache.clear();

        float swipeHeight = viewHolder.itemView.getHeight();
        // A 100px wide 1000px row with 3 buttons gives 0.5 * 300 / 1000 = 0.15.
        swipeThresholdPx = 0.5f * (swipeHeight * Math.max(leftButtons.size(), rightButtons.size())) / viewHolder.itemView.getWidth();

        // Initiate Flush
        notifyPendingChanges();

        // Cancelled so that an earlier swipe's countdown cannot close this newly opened row.
        if (null != swipeTimer) {
            swipeTimer.cancel();
        }

        // Set a timer, revert after 5 seconds in case there is no interaction
        swipeTimer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long l) {}

            @Override
            public void onFinish() {
                // Closes whichever row is active when the timer fires, five seconds after the
                // swipe.
                if (activePosition > -1) {
                    pendingNotifyPositions.add(activePosition);
                    activePosition = -1;
                    notifyPendingChanges();
                }
            }
        };

        // Started on every swipe; a touch outside the row can close it sooner, after which
        // onFinish finds no active row.
        swipeTimer.start();
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        float itemHeight = viewHolder.itemView.getHeight();
        float maxLeftDx = itemHeight;
        float maxRightDx = -itemHeight;

        // Travel is clamped below to one row height per revealed button. For a 120px row with two
        // buttons, dX -300 becomes -240.

        View itemView = viewHolder.itemView;

        // With no adapter position, the row is neither drawn with buttons nor translated this
        // frame, and activePosition takes that negative value.
        if (pos < 0) {
            activePosition = pos;
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A dX of exactly 0 takes the right-side branch, so right buttons are built even for a
            // row at rest.
            if (dX > 0) {
                List<SwipeButton> buttons = new ArrayList<>();
                if (!leftButtonCache.containsKey(pos)) {
                    addLeftButtons(viewHolder, buttons);
                    leftButtonCache.put(pos, buttons);
                } else {
                    buttons = leftButtonCache.get(pos);
                }

                // With no left buttons, this clamps dX to 0 and the row cannot move right.
                dX = Math.min(dX, maxLeftDx * buttons.size());
                drawLeftButtons(canvas, itemView, buttons, pos, dX);
            } else {
                List<SwipeButton> buttons = new ArrayList<>();
                if (!rightButtonCache.containsKey(pos)) {
                    addRightButtons(viewHolder, buttons);
                    rightButtonCache.put(pos, buttons);
                } else {
                    buttons = rightButtonCache.get(pos);
                }

                dX = Math.max(dX, maxRightDx * buttons.size());
                drawRightButtons(canvas, itemView, buttons, pos, dX);
            }
        }

        // super applies the clamped dX as the row's translation, uncovering the buttons drawn on
        // the RecyclerView canvas beneath it.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void attachItemTouchHelper() {
        // The constructor already calls this; each call creates and attaches a new ItemTouchHelper
        // with this callback.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    public void setLongPressListener(LongPressListener listener) {
        // Passing null stops long-press reporting.
        this.longPressListener = listener;
    }
}
