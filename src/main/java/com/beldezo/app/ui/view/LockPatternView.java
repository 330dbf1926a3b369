package com.beldezo.app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.Theme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppConfigManager;

/**
 * 3x3 pattern pad. A drag joins cells; lifting the finger reports the pattern through
 * onPatternDetected. The pattern stays drawn until clearPattern is called.
 */
public class LockPatternView extends View {

    private final List<Cell> mPattern = new ArrayList<>();
    private final boolean[][] mSelected = new boolean[3][3];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnPatternListener mListener;
    private PatternTheme mTheme;
    private boolean mInStealthMode;
    private boolean mDrawing;
    private float mTouchX, mTouchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(Color.WHITE);
        mPathPaint.setColor(Color.WHITE);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a pattern theme (type 200) is applied automatically; other callers apply one.
        Theme theme = AppConfigManager.getInstance().getCurrentTheme();
        if (theme != null && theme.getThemeType() == 200) {
            applyTheme(theme);
        }
    }

    /** Takes the dot and path colours and bitmaps of the theme. A null theme changes nothing. */
    public void applyTheme(Theme theme) {
        if (theme == null) {
            return;
        }
        mTheme = new PatternTheme(theme);
        try {
            mDotPaint.setColor(mTheme.getDotColor());
            mPathPaint.setColor(mTheme.getPathColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidate();
    }

    /** In stealth mode the drawn path and selected cells are not shown. */
    public void setInStealthMode(boolean inStealthMode) {
        mInStealthMode = inStealthMode;
        invalidate();
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void clearPattern() {
        mPattern.clear();
        for (boolean[] row : mSelected) {
            Arrays.fill(row, false);
        }
        mDrawing = false;
        invalidate();
    }

    /** Cells as digits row * 3 + column in drawing order, e.g. the top row left to right is "012". */
    public static String patternToString(List<Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        if (pattern != null) {
            for (Cell cell : pattern) {
                sb.append(cell.row * 3 + cell.column);
            }
        }
        return sb.toString();
    }

    /** The key that is hashed and stored; the same string as patternToString. */
    public static String toPatternKey(List<Cell> pattern) {
        return patternToString(pattern);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller of the offered width and height.
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w
                : getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        return (getWidth() - 3 * cellSize()) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - 3 * cellSize()) / 2 + cellSize() * (row + 0.5f);
    }

    /** The cell whose dot area (a third of the cell around the centre) holds the point, or null. */
    private Cell hitCell(float x, float y) {
        float radius = cellSize() / 3;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (Math.abs(x - centerX(column)) <= radius && Math.abs(y - centerY(row)) <= radius) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (cell == null || mSelected[cell.row][cell.column]) {
            return;
        }
        // A cell lying exactly between the last one and this one is passed through, so it is added.
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dr = cell.row - last.row, dc = cell.column - last.column;
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1 && (dr != 0 || dc != 0)) {
                Cell middle = Cell.of(last.row + dr / 2, last.column + dc / 2);
                if (!mSelected[middle.row][middle.column]) {
                    mSelected[middle.row][middle.column] = true;
                    mPattern.add(middle);
                }
            }
        }
        mSelected[cell.row][cell.column] = true;
        mPattern.add(cell);
        if (mListener != null) {
            mListener.onPatternCellAdded(Collections.unmodifiableList(new ArrayList<>(mPattern)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                if (mListener != null) {
                    mListener.onPatternCleared();
                    mListener.onPatternStart();
                }
                mDrawing = true;
                addCell(hitCell(mTouchX, mTouchY));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCell(hitCell(event.getHistoricalX(i), event.getHistoricalY(i)));
                }
                addCell(hitCell(mTouchX, mTouchY));
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                // A touch that joined no cell is not a pattern.
                if (!mPattern.isEmpty() && mListener != null) {
                    mListener.onPatternDetected(new ArrayList<>(mPattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (mListener != null) {
                    mListener.onPatternCleared();
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        mPathPaint.setStrokeWidth(cell / 12);
        boolean showPath = !mInStealthMode;
        if (showPath && !mPattern.isEmpty()) {
            Path path = new Path();
            for (int i = 0; i < mPattern.size(); i++) {
                Cell c = mPattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(c.column), centerY(c.row));
                } else {
                    path.lineTo(centerX(c.column), centerY(c.row));
                }
            }
            if (mDrawing) {
                path.lineTo(mTouchX, mTouchY);
            }
            canvas.drawPath(path, mPathPaint);
        }
        Bitmap dot = mTheme == null ? null : mTheme.getDotBitmap();
        Bitmap selected = mTheme == null ? null : mTheme.getSelectedBitmap();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = showPath && mSelected[row][column];
                float cx = centerX(column), cy = centerY(row), r = on ? cell / 5 : cell / 8;
                Bitmap bitmap = on ? selected : dot;
                if (bitmap != null) {
                    mRect.set(cx - cell / 4, cy - cell / 4, cx + cell / 4, cy + cell / 4);
                    canvas.drawBitmap(bitmap, null, mRect, null);
                } else {
                    canvas.drawCircle(cx, cy, r, on ? fill(mPathPaint) : mDotPaint);
                }
            }
        }
    }

    /** A filled paint of the path colour, for selected cells without a bitmap. */
    private Paint fill(Paint from) {
        mFillPaint.setColor(from.getColor());
        return mFillPaint;
    }

    /** One of the nine cells; instances are shared, so cells compare by identity too. */
    public static class Cell {
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        public final int row;
        public final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }
}
