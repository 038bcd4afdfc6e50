/*
 * Animates a layered picture on this view: several full-size bitmaps spin about the screen centre
 * at their own speeds and fade in on a staggered schedule, and a row of seven half-size bitmaps
 * near the top fades in one after another. setBitmap and setWidthAndHeight must be called before
 * the first onDraw, which computes every position once from them. Each onDraw advances the
 * counters, steps the alphas and angles, then draws, so the animation advances once per redraw,
 * not per unit of time. The public flags and deltas let outside code switch layouts, start
 * fade-outs or change spin speeds between frames.
 */
package com.sydanex.android.geometrywars;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class MainCanvas extends View {
    private Paint mPaint;
    /**
     * Slots 0 to 4 are the centre layers of the first layout, 12, 13 and 14 replace 3 and 4 in the
     * other layouts, and 5 to 11 form the top row, so the first layout needs 12 entries and the
     * others 14 or 15.
     */
    private Bitmap[] mBitmaps;
    private Matrix mMatrix, mMainGecksMatrix;
    private int mHeight, mWidth;
    private float mBitmapCenterX, mBitmapCenterY, mBitmapFourCenterX, mBitmapFourCenterY, mHeightCenter, mWidthCenter
				  ,mBitmapAX,mBitmapAY,mBitmapLX,mBitmapLY,mBitmapSX,mBitmapSY,mBitmapTX,mBitmapTY,mBitmapRX,mBitmapRY,
				  mBitmapOX,mBitmapOY,mBitmapPX,mBitmapPY,mBitmap12CenterX,mBitmap12CenterY;
    /**
     * A random multiple of 60 from 0 to 300 degrees, chosen once per class load and shared by
     * every instance.
     */
    private static int mMainGecksAngle = new Random().nextInt(6) * 60;
    /**
     * Both count onDraw calls; mTimeCounter gates the centre layers and is never reset here, while
     * mTimePORTALSCounter gates the top row and is set to 0 on each hidden frame.
     */
    public volatile int mTimeCounter = 0,mTimePORTALSCounter = 0 ;
    private float mAngle = 0, mAngleOne = 0, mAngleThree = 0,
				  mAngleFour = 0, mAngleFive = 0;
    private int mAlphaP = 0, mAlphaO = 0, mAlphaR = 0, mAlphaT = 0, mAlphaA = 0,
				mAlphaL = 0, mAlphaS = 0;
    public int mAlpha = 0,mAlphaOne = 0,mAlphaTwo = 0,mAlphaThree = 0,mAlphaFour = 0,
			   mAlphaFive=0;
    /**
     * Degrees added to each layer's angle per draw; a negative value spins the other way, and 0.6
     * turns layer 0 once every 600 draws.
     */
    public float mDeltaAngle = 0.6f, mDeltaAngleOne = -0.5f, mDeltaAngleThree = 0.4f,
				 mDeltaAngleFour = -0.2f, mDeltaAngleFive = 0.1f;
    private boolean mFirstStep = true;
    /**
     * mIsImageView and mPORTALSIsView choose fade-in or fade-out for the centre layers and the top
     * row; mIsFirstLayout and mItIsThirdLayout choose the bitmaps of the third and fifth layers.
     */
    public boolean mPORTALSIsView = true, mIsImageView = true,mIsFirstLayout = true,
				   mItIsThirdLayout = false;
    private float mSecondLayoutAlpha = 150.0f, mFirstLayoutAlpha = 224.0f;

    public MainCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mMatrix = new Matrix();
        mMainGecksMatrix = new Matrix();
    }

    public MainCanvas(Context context) {
        this(context, null);
    }

    public void setBitmap(Bitmap[] bitmaps) {
        mBitmaps = bitmaps;
    }

    /**
     * The centres set here are rotation pivots on every frame, but offsets derived from them are
     * fixed on the first draw.
     */
    public void setWidthAndHeight(int w, int h){
        mWidth = w;
        mHeight = h;
        mWidthCenter = w/2f;
        mHeightCenter = h/2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTimeCounter++;
        mTimePORTALSCounter++;
        // Runs once, so changing mIsFirstLayout later does not recompute the centre offsets.
        if (mFirstStep) {
            // Moves the corner back by half the bitmap so its middle sits on the screen centre:
            // width 1080 and a 400-pixel bitmap give 540 - 200 = 340.
            mBitmapCenterX = mWidthCenter - mBitmaps[0].getScaledWidth(canvas)*0.5f;
            mBitmapCenterY = mHeightCenter - mBitmaps[0].getScaledHeight(canvas)*0.5f;
            if (mIsFirstLayout) {
                // These bitmaps are drawn at 0.6666 scale, so a third of the unscaled size is half
                // the drawn size: a 600-pixel bitmap drawn 400 wide is offset by about 200.
                mBitmapFourCenterX = mWidthCenter - mBitmaps[4].getScaledWidth(canvas) * 0.3333f;
                mBitmapFourCenterY = mHeightCenter - mBitmaps[4].getScaledHeight(canvas) * 0.3333f;
            } else {
                mBitmap12CenterX = mWidthCenter - mBitmaps[12].getScaledWidth(canvas) * 0.3333f;
                mBitmap12CenterY = mHeightCenter - mBitmaps[12].getScaledHeight(canvas) * 0.3333f;
                mBitmapFourCenterX = mWidthCenter - mBitmaps[13].getScaledWidth(canvas) * 0.3333f;
                mBitmapFourCenterY = mHeightCenter - mBitmaps[13].getScaledHeight(canvas) * 0.3333f;
            }
            // Integer division: height 1920 gives 137.
            mBitmapSY = mBitmapLY = mBitmapAY = mBitmapTY = mBitmapRY = mBitmapOY = mBitmapPY =
					mHeight/14;
            // Slots at 1/9 to 7/9 of the width, so width 1080 gives 120, 240 and on to 840.
            mBitmapPX = mWidth/9f;
            mBitmapOX = mWidth*2f/9f;
            mBitmapRX = mWidth*3f/9f;
            mBitmapTX = mWidth*4f/9f;
            mBitmapAX = mWidth*5f/9f;
            mBitmapLX = mWidth*6f/9f;
            mBitmapSX = mWidth*7f/9f;
            // Built once and reused each frame, so the first-layout fifth layer stays at the
            // random angle while the others spin.
            mMainGecksMatrix.setScale(0.6666f, 0.6666f);
            mMainGecksMatrix.postTranslate(mBitmapFourCenterX,mBitmapFourCenterY);
            mMainGecksMatrix.postRotate(mMainGecksAngle, mWidthCenter, mHeightCenter);
            mFirstStep = false;
        }

        if (mIsImageView) {
            if (mIsFirstLayout) {
                // Layer 0 gains 3 per draw and the rest 2, after delays of 0, 30, 60, 90 and 120
                // draws; growth stops once a value reaches the ceiling, so with 224 layer 0 ends
                // at 225 and the rest at 224, while the 150 ceiling below is hit exactly.
                if (mAlpha < mFirstLayoutAlpha ) {
                    mAlpha = mAlpha + 3;
                }
                if (mTimeCounter > 30 & mAlphaOne < mFirstLayoutAlpha) {
                    mAlphaOne = mAlphaOne + 2;
                }
                if (mTimeCounter > 90 & mAlphaThree < mFirstLayoutAlpha) {
                    mAlphaThree = mAlphaThree + 2;
                }
                if (mTimeCounter > 60 & mAlphaTwo < mFirstLayoutAlpha) {
                    mAlphaTwo = mAlphaTwo + 2;
                }
                if (mTimeCounter > 120 & mAlphaFour < mFirstLayoutAlpha) {
                    mAlphaFour = mAlphaFour + 2;
                }
            } else {
                if (mAlpha < mSecondLayoutAlpha) {
                    mAlpha = mAlpha + 3;
                }
                if (mTimeCounter > 30 & mAlphaOne < mSecondLayoutAlpha) {
                    mAlphaOne = mAlphaOne + 2;
                }
                if (mTimeCounter > 90 & mAlphaThree < mSecondLayoutAlpha) {
                    mAlphaThree = mAlphaThree + 2;
                }
                if (mTimeCounter > 60 & mAlphaTwo < mSecondLayoutAlpha) {
                    mAlphaTwo = mAlphaTwo + 2;
                }
                if (mTimeCounter > 120 & mAlphaFour < mSecondLayoutAlpha) {
                    mAlphaFour = mAlphaFour + 2;
                }
            }
        }else {
            // Each centre alpha drops 5 per draw and snaps to 0 at 4 or less, so 224 reaches 0 on
            // the 45th draw.
            if (mAlpha > 4) {
                mAlpha = mAlpha - 5;
            }else{
                mAlpha = 0;
            }
            if (mAlphaOne > 4){
                mAlphaOne = mAlphaOne - 5;
            }else{
                mAlphaOne = 0;
            }
            if (mAlphaThree > 4){
                mAlphaThree = mAlphaThree - 5;
            }else{
                mAlphaThree = 0;
            }
            if (mAlphaTwo > 4){
                mAlphaTwo = mAlphaTwo - 5;
            }else{
                mAlphaTwo = 0;
            }
            if (mAlphaFour > 4){
                mAlphaFour = mAlphaFour - 5;
            }else{
                mAlphaFour = 0;
            }
        }
        // The paint and matrix are shared by every draw here, so each layer resets them before
        // setting its own alpha and transform.
        mPaint.reset();
        mPaint.setAlpha(mAlpha);
        mMatrix.reset();
        // Translating first and rotating about the screen centre spins the centred bitmap in
        // place; the angle accumulates without wrapping.
        mMatrix.setTranslate(mBitmapCenterX, mBitmapCenterY);
        mAngle = mAngle+mDeltaAngle;
        mMatrix.postRotate(mAngle, mWidthCenter, mHeightCenter);
        canvas.drawBitmap(mBitmaps[0], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaOne);
        mMatrix.reset();
        mMatrix.setTranslate(mBitmapCenterX, mBitmapCenterY);
        mAngleOne = mAngleOne+mDeltaAngleOne;
        mMatrix.postRotate(mAngleOne, mWidthCenter, mHeightCenter);
        canvas.drawBitmap(mBitmaps[1], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaThree);
        mMatrix.reset();
        if (mIsFirstLayout) {
            mMatrix.setTranslate(mBitmapCenterX, mBitmapCenterY);
            mAngleFour = mAngleFour + mDeltaAngleFour;
            mMatrix.postRotate(mAngleFour, mWidthCenter, mHeightCenter);
            canvas.drawBitmap(mBitmaps[3], mMatrix, mPaint);
        }else{
            if (mItIsThirdLayout){
                mMatrix.setScale(0.6666f, 0.6666f);
                mMatrix.postTranslate(mBitmap12CenterX, mBitmap12CenterY);
                mAngleFour = mAngleFour + mDeltaAngleFour;
                mMatrix.postRotate(mAngleFour, mWidthCenter, mHeightCenter);
                canvas.drawBitmap(mBitmaps[12], mMatrix, mPaint);
            }else{
                mMatrix.setScale(0.6666f, 0.6666f);
                mMatrix.postTranslate(mBitmap12CenterX, mBitmap12CenterY);
                mAngleFour = mAngleFour + mDeltaAngleFour;
                mMatrix.postRotate(mAngleFour, mWidthCenter, mHeightCenter);
                canvas.drawBitmap(mBitmaps[14], mMatrix, mPaint);
            }
        }

        mPaint.reset();
        mPaint.setAlpha(mAlphaTwo);
        mMatrix.reset();
        mMatrix.setTranslate(mBitmapCenterX, mBitmapCenterY);
        mAngleThree = mAngleThree+mDeltaAngleThree;
        mMatrix.postRotate(mAngleThree, mWidthCenter, mHeightCenter);
        canvas.drawBitmap(mBitmaps[2], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaFour);
        mMatrix.reset();
        // The first layout uses the prebuilt still matrix; the others spin slot 13 with
        // mAngleFive.
        if (mIsFirstLayout) {
            canvas.drawBitmap(mBitmaps[4], mMainGecksMatrix, mPaint);
        }else {
            mMatrix.setScale(0.6666f, 0.6666f);
            mMatrix.postTranslate(mBitmapFourCenterX,mBitmapFourCenterY);
            mAngleFive = mAngleFive + mDeltaAngleFive;
            mMatrix.postRotate(mAngleFive, mWidthCenter, mHeightCenter);
            canvas.drawBitmap(mBitmaps[13], mMatrix, mPaint);
        }

        // Each alpha climbs 1 per draw to 255 after its delay, so slots show in the order 5, 10,
        // 8, 6, 9, 7, 11 (delays 0 to 120) and slot 11 is full near draw 375.
        if (mPORTALSIsView){
            if (mAlphaP < 255){
                mAlphaP++;
            }
            if ((mTimePORTALSCounter > 60) & (mAlphaO < 255)){
                mAlphaO++;
            }
            if ((mTimePORTALSCounter > 100) & (mAlphaR < 255)){
                mAlphaR++;
            }
            if ((mTimePORTALSCounter > 40) & (mAlphaT < 255)){
                mAlphaT++;
            }
            if ((mTimePORTALSCounter > 80) & (mAlphaA < 255)){
                mAlphaA++;
            }
            if ((mTimePORTALSCounter > 20) & (mAlphaL < 255)){
                mAlphaL++;
            }
            if ((mTimePORTALSCounter > 120) & (mAlphaS < 255)){
                mAlphaS++;
            }
        }else{
            // Drops 5 per draw only while above 4, with no snap to 0: 255 ends at 0 but 254 stays
            // at 4.
            if (mAlphaP > 4){
                mAlphaP = mAlphaP - 5;
            }
            if (mAlphaO > 4){
                mAlphaO = mAlphaO - 5;
            }
            if (mAlphaR > 4){
                mAlphaR = mAlphaR - 5;
            }
            if (mAlphaT > 4){
                mAlphaT = mAlphaT - 5;
            }
            if (mAlphaA > 4){
                mAlphaA = mAlphaA - 5;
            }
            if (mAlphaL > 4){
                mAlphaL = mAlphaL - 5;
            }
            if (mAlphaS > 4){
                mAlphaS = mAlphaS - 5;
            }
            // Keeping the counter at 0 while hidden restarts the stagger when the row is shown
            // again.
            mTimePORTALSCounter = 0;
        }

        mPaint.reset();
        mPaint.setAlpha(mAlphaP);
        mMatrix.reset();
        // Each top-row bitmap is drawn at half size, unrotated, with its corner at its slot.
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapPX, mBitmapPY);
        canvas.drawBitmap(mBitmaps[5], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaO);
        mMatrix.reset();
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapOX, mBitmapOY);
        canvas.drawBitmap(mBitmaps[6], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaR);
        mMatrix.reset();
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapRX, mBitmapRY);
        canvas.drawBitmap(mBitmaps[7], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaT);
        mMatrix.reset();
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapTX, mBitmapTY);
        canvas.drawBitmap(mBitmaps[8], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaA);
        mMatrix.reset();
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapAX, mBitmapAY);
        canvas.drawBitmap(mBitmaps[9], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaL);
        mMatrix.reset();
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapLX, mBitmapLY);
        canvas.drawBitmap(mBitmaps[10], mMatrix, mPaint);

        mPaint.reset();
        mPaint.setAlpha(mAlphaS);
        mMatrix.reset();
        mMatrix.setScale(0.5f, 0.5f);
        mMatrix.postTranslate(mBitmapSX,mBitmapSY);
        canvas.drawBitmap(mBitmaps[11], mMatrix, mPaint);
    }
}
