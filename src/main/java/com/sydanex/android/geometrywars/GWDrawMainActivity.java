package com.sydanex.android.geometrywars;

import android.graphics.Bitmap;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * Класс расширяет класс GWDrawGame. Содержит специфические для главной Активити поля и методы.
 */

public final class GWDrawMainActivity extends GWDrawGame {

    /** Множитель для численного значения константы. Специфическое для фона. */
    private float mConst = 0.31830987F;
    /**
     * mConst2 converts degrees to radians (π/180). mConst above is 1/π and counts the half-turns
     * of an angle given in radians.
     */
    private float mConst2 = 0.017453292F;
    /**
     * Target alpha for fading in the background layers. At 0.005 per frame a layer needs about 100
     * frames to reach it.
     */
    private float mAlphaEnd = 0.5f;

    /** Время включения фона. */
    public int mTimeCounter = 0;
    public int mTimePORTALSCounter = 0;

    /**
     * Layer angles are in degrees, one per drawn layer. mAngleOne and mAngleFour are wrapped to
     * stay non-negative; the others only grow.
     */
    private float mAngle = 0;
    private float mAngleOne = 0;
    private float mAngleThree = 0;
    private float mAngleFour = 0;
    private float mAngleFive = 0;

    public float mAlpha = 0;
    public float mAlphaOne = 0;
    public float mAlphaTwo = 0;
    public float mAlphaThree = 0;
    public float mAlphaFour = 0;
    public float mAlphaFive = 0;

    /** Коэффициент поворота. */
    public volatile float mDeltaAngle = 0.6f;
    /**
     * Degrees added to the matching angle on every DrawIt call. The sign sets the spin direction.
     */
    public volatile float mDeltaAngleOne = -0.5f;
    public volatile float mDeltaAngleThree = 0.4f;
    public volatile float mDeltaAngleFour = -0.2f;
    public volatile float mDeltaAngleFive = 0.1f;


    /** Ситуация экрана. */
    public boolean mIsImageView = true;

    /**
     * Each bitmap gets its own atlas with the same index and is drawn whole (texture corners
     * 0..1). Its size is square, taken from mBitmapsSize.
     */
    GWDrawMainActivity(int left, int top, float lOk) {
        super(left, top, lOk);
        for (int i = 0; i < Constants.mBitmaps.length; i++) {
            mUnitAndAtlasMatching[i] = i;
            mUnitSizesX[i] = Constants.mBitmapsSize[i];
            mUnitSizesY[i] = Constants.mBitmapsSize[i];
            mLocationInTheAtlas00X[i] = 0;
            mLocationInTheAtlas00Y[i] = 0;
            mLocationInTheAtlas10X[i] = 1f;
            mLocationInTheAtlas10Y[i] = 0;
            mLocationInTheAtlas01X[i] = 0;
            mLocationInTheAtlas01Y[i] = 1f;
            mLocationInTheAtlas11X[i] = 1f;
            mLocationInTheAtlas11Y[i] = 1f;
            // Unit 12 takes the size of bitmap 0, so it matches unit 0 whatever its own bitmap
            // size.
            if (i == 12) {
                mUnitSizesX[i] = Constants.mBitmapsSize[0];
                mUnitSizesY[i] = Constants.mBitmapsSize[0];
            }
            // Unit 13 is shrunk to two thirds of its bitmap size, e.g. 300 gives 200.
            if (i == 13) {
                mUnitSizesX[i] = 2 * Constants.mBitmapsSize[i] / 3;
                mUnitSizesY[i] = 2 * Constants.mBitmapsSize[i] / 3;
            }
        }
        mBitmapCenterX = 32 * lOk;
        // top is an int, so top / 2 drops the half: top = 1081 gives 540, then lOk is added.
        mBitmapCenterY = top / 2 + lOk;
    }


    private float mBitmapCenterX;
    private float mBitmapCenterY;
    /**
     * Builds one frame: it resets the per-frame arrays, adds units 0 to 15 and rebuilds the
     * buffers. mNumberOfUnitsLoaded must be at least 16.
     */
    public void DrawIt(){
        PrepareToAddMainActivity();
        mTimeCounter++;
        mTimePORTALSCounter++;
        // While mIsImageView is set, a layer fades in by 0.005 per frame up to mAlphaEnd.
        // Otherwise it fades out by 0.02 and snaps to 0 below 0.02, so it never goes negative.
        if (mIsImageView){if (mAlpha < mAlphaEnd){mAlpha += 0.005f;}}
        else {if (mAlpha > 0.02f){mAlpha -= 0.02f;} else {mAlpha = 0;}}
        mAngle = mAngle + mDeltaAngle;
        AddUnitMainActivity(0, mBitmapCenterX, mBitmapCenterY, mAngle, mAlpha);


        // Layers start fading in one after another, after 40, 80, 120 and 160 frames of
        // mTimeCounter.
        if (mIsImageView){if (((mTimeCounter > 40) & (mAlphaOne < mAlphaEnd))){mAlphaOne += 0.005f;}}
        else {if (mAlphaOne > 0.02f){mAlphaOne -= 0.02f;} else {mAlphaOne = 0;}}
        mAngleOne = mAngleOne + mDeltaAngleOne;
        // A negative spin is wrapped by one turn so VectorRotateMainActivity always gets a
        // non-negative angle, which its half-turn sign rule relies on. One wrap is enough while
        // the delta stays above -360.
        if (mAngleOne < 0){mAngleOne = mAngleOne + 360f;}
        AddUnitMainActivity(1, mBitmapCenterX, mBitmapCenterY, mAngleOne, mAlphaOne);

        // This layer fades in faster, at 0.007 per frame, and reaches 0.5 in about 72 frames.
        if (mIsImageView){if (((mTimeCounter > 120) & (mAlphaThree < mAlphaEnd))){mAlphaThree += 0.007f;}}
        else {if (mAlphaThree > 0.02f){mAlphaThree -= 0.02f;} else {mAlphaThree = 0;}}
        mAngleFour = mAngleFour + mDeltaAngleFour;
        if (mAngleFour < 0){mAngleFour = mAngleFour + 360f;}
        AddUnitMainActivity(2, mBitmapCenterX, mBitmapCenterY, mAngleFour, mAlphaThree);

        if (mIsImageView){if (((mTimeCounter > 80) & (mAlphaTwo < mAlphaEnd))){mAlphaTwo += 0.005f;}}
        else {if (mAlphaTwo > 0.02f){mAlphaTwo -= 0.02f;} else {mAlphaTwo = 0;}}
        mAngleThree = mAngleThree + mDeltaAngleThree;
        AddUnitMainActivity(12, mBitmapCenterX, mBitmapCenterY, mAngleThree, mAlphaTwo);

        if (mIsImageView){if (((mTimeCounter > 160) & (mAlphaFour < mAlphaEnd))){mAlphaFour += 0.005f;}}
        else {if (mAlphaFour > 0.02f){mAlphaFour -= 0.02f;} else {mAlphaFour = 0;}}
        mAngleFive = mAngleFive + mDeltaAngleFive;
        AddUnitMainActivity(13, mBitmapCenterX, mBitmapCenterY, mAngleFive, mAlphaFour);


        // These units have angle 0 and alpha 0. They still fill vertex slots and keep each atlas's
        // quad count, but draw fully transparent.
        AddUnitMainActivity(3, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(4, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(5, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(6, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(7, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(8, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(9, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(10, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(11, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(14, mBitmapCenterX, mBitmapCenterY, 0, 0);
        AddUnitMainActivity(15, mBitmapCenterX, mBitmapCenterY, 0, 0);


        DrawAllMainActivity(true);
    }

    /** Создает объект GLRenderGame и передает в него этот объект.
     * Так же выставляет исходное значение некоторых массивов и переменных. */
    public void SetBitmap(Bitmap[] mBitmaps, int mNumberOfAtlasesLoaded) {
        // Must run before SetGWGLSurfaceViewMainActivity and DrawIt, because it creates the
        // renderer and allocates the per-atlas arrays both use.
        mGLRenderGame = new GLRenderGame();
        mGLRenderGame.onStartInit(mBitmaps, mWidth, mHeight, this);
        mAtlases = new int[mNumberOfAtlasesLoaded];
        int i;
        for (i = 0; i < mAtlases.length; i++) {
            mAtlases[i] = i;
        }
        this.mNumberOfAtlasesLoaded = mAtlases.length;
        mNumberOfObjects = new int[this.mNumberOfAtlasesLoaded];
        mNumberOfObjectsDemo = new int[this.mNumberOfAtlasesLoaded];
        mIndices = new ShortBuffer[this.mNumberOfAtlasesLoaded];
        mVerticesInt = new IntBuffer[this.mNumberOfAtlasesLoaded];
        int ii;
        // Atlas slot ii holds atlas ii, so this maps each unit to its atlas slot. A unit whose
        // atlas is not loaded keeps its earlier mapping.
        for (i = 0; i < mNumberOfUnitsInTheGame; i++) {
            for (ii = 0; ii < this.mNumberOfAtlasesLoaded; ii++) {
                if (mUnitAndAtlasMatching[i] == mAtlases[ii]) {mUnitAndAtlasMatchingLocal[i] = ii;}
            }
        }
        for (i = 0; i < Constants.mBitmaps.length; i++) {
            CreateUnit(i);
        }
    }
    /**
     * Per-frame reset: fresh arrays sized for mNumberOfUnitsLoaded units and
     * mNumberOfAtlasesLoaded atlases, with the counters back at zero.
     */
    private void PrepareToAddMainActivity(){
        mPositions = (float[][]) Array.newInstance(float.class, mNumberOfUnitsLoaded, 2);
        mDegreesMainActivity = new float[mNumberOfUnitsLoaded];
        mUnitsNumber = new int[mNumberOfUnitsLoaded];
        mUnitsAlpha = new float[mNumberOfUnitsLoaded];
        mHowUnitsInEachAtlas = (int[][]) Array.newInstance(int.class, mNumberOfAtlasesLoaded, mNumberOfUnitsLoaded);
        mHowUnitsInEachAtlasCounter = new int[mNumberOfAtlasesLoaded];
        // Per-atlas quad counts come from mNumberOfObjectsDemo, not from the units added this
        // frame. Each frame must add exactly that many units per atlas; unfilled entries stay 0
        // and point at unit slot 0.
        System.arraycopy(mNumberOfObjectsDemo, 0, mNumberOfObjects, 0, mNumberOfAtlasesLoaded);
        mCounter = 0;
        mCounter2 = mNumberOfUnitsLoaded - 1;
    }
    private float mDegreesMainActivity[];
    /** Добавляет юниты. */
    private void AddUnitMainActivity(int mU, float mX, float mY, float mDegree, float mA){
        mUnitsNumber[mCounter] = mU;
        mPositions[mCounter][0] = mX;
        mPositions[mCounter][1] = mY;
        mDegreesMainActivity[mCounter] = mDegree;
        mUnitsAlpha[mCounter] = mA;
        mHowUnitsInEachAtlas[mUnitAndAtlasMatchingLocal[mU]][mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[mU]]] = mCounter;
        mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[mU]]++;
        mCounter++;
    }
    public void SetGWGLSurfaceViewMainActivity(GWGLSurfaceView mGWGLSurfaceView) {
        this.mGWGLSurfaceView = mGWGLSurfaceView;
        // GLSurfaceView accepts setRenderer only once per view, so call this once per view and
        // after SetBitmap.
        mGWGLSurfaceView.setRenderer(mGLRenderGame);
    }
    /**
     * Rebuilds every atlas's index and vertex buffers from this frame's units, then hands off to
     * DrawAllController. With mDraw false nothing is rebuilt and mDrawAllIsEnd is left unchanged.
     */
    private void DrawAllMainActivity(boolean mDraw) {
        if (mDraw) {
            for (int leftAtlas = 0; leftAtlas < mAtlases.length; leftAtlas++) {
                // Six indices per quad at 2 bytes each. The buffer is direct and in native byte
                // order so OpenGL ES can read it.
                ByteBuffer mIVB = ByteBuffer.allocateDirect(mNumberOfObjects[leftAtlas] * 6 * 2);
                mIVB.order(ByteOrder.nativeOrder());
                mIndices[leftAtlas] = mIVB.asShortBuffer();
                short[] mLevelIndices = new short[mNumberOfObjects[leftAtlas] * 6];
                short mLevelScan = 0;
                // Два треугольника на каждый прямоугольник: 0, 1, 2, 2, 3, 0.
                for (int mI = 0; mI < (mNumberOfObjects[leftAtlas] * 6); mI++) {
                    switch (mI % 6) {
                        case (0): {
                            mLevelIndices[mI] = (short) (mLevelScan + 0);
                            break;
                        }
                        case (1): {
                            mLevelIndices[mI] = (short) (mLevelScan + 1);
                            break;
                        }
                        case (2): {
                            mLevelIndices[mI] = (short) (mLevelScan + 2);
                            break;
                        }
                        case (3): {
                            mLevelIndices[mI] = (short) (mLevelScan + 2);
                            break;
                        }
                        case (4): {
                            mLevelIndices[mI] = (short) (mLevelScan + 3);
                            break;
                        }
                        case (5): {
                            mLevelIndices[mI] = (short) (mLevelScan + 0);
                            // Each quad uses 4 vertices, so quad k starts at 4k: quad 1 gives 4,
                            // 5, 6, 6, 7, 4. Indices are shorts, so one atlas holds at most 8192
                            // quads.
                            mLevelScan = (short) (mLevelScan + 4);
                            break;
                        }
                    }

                }
                ((Buffer) mIndices[leftAtlas]).clear();
                // clear and flip go through Buffer so they bind to methods present on every
                // Android runtime.
                mIndices[leftAtlas].put(mLevelIndices);
                ((Buffer) mIndices[leftAtlas]).flip();
                // VERTEX_SIZE acts as ints per quad: the array holds n × VERTEX_SIZE ints and 32
                // are written per quad, so it must be at least 32.
                ByteBuffer mVBBossDone = ByteBuffer.allocateDirect(mNumberOfObjects[leftAtlas] * 4 * VERTEX_SIZE);
                mVBBossDone.order(ByteOrder.nativeOrder());
                mVerticesInt[leftAtlas] = mVBBossDone.asIntBuffer();
                ((Buffer) mVBBossDone).clear();
                // Each quad has 4 vertices of 8 floats: x, y, r, g, b (always 1), alpha, u, v.
                float[] mLevelVertices = new float[mNumberOfObjects[leftAtlas] * 32];
                int[] mLevelVerticesBossDone = new int[mNumberOfObjects[leftAtlas] * VERTEX_SIZE];
                float mX;
                float mY;
                float mAlpha;
                int mU;
                int mI;
                float mStepX;
                float mStepY;
                float mStepRotateX1;
                float mStepRotateY1;
                float mStepRotateX2;
                float mStepRotateY2;
                for (mI = 0; mI < mNumberOfObjects[leftAtlas]; mI++) {
                    int mLevelVerticesString = mHowUnitsInEachAtlas[leftAtlas][mI];
                    mX = mPositions[mLevelVerticesString][0];
                    mY = mPositions[mLevelVerticesString][1];
                    mAlpha = mUnitsAlpha[mLevelVerticesString];
                    mU = mUnitsNumber[mLevelVerticesString];
                    // Corners are the half-size offsets (±w/2, ±h/2), rotated by the unit's angle
                    // and added to its centre. The order (−,−), (+,−), (+,+), (−,+) lets triangles
                    // 0-1-2 and 2-3-0 cover the quad.
                    mStepX = (float) mUnitSizesX[mU] / 2;
                    mStepY = -(float) mUnitSizesY[mU] / 2;
                    mStepRotateX1 = (float) mUnitSizesX[mU] / 2;
                    mStepRotateY1 = (float) mUnitSizesY[mU] / 2;
                    mStepRotateX2 = VectorRotateMainActivity(mStepX, mStepY, (float) mDegreesMainActivity[mLevelVerticesString], 0);
                    mStepRotateY2 = VectorRotateMainActivity(mStepX, mStepY, (float) mDegreesMainActivity[mLevelVerticesString], 1);
                    mLevelVertices[0 + 32 * mI] = mX - VectorRotateMainActivity(mStepRotateX1, mStepRotateY1, (float) mDegreesMainActivity[mLevelVerticesString], 0);
                    mLevelVertices[1 + 32 * mI] = mY - VectorRotateMainActivity(mStepRotateX1, mStepRotateY1, (float) mDegreesMainActivity[mLevelVerticesString], 1);
                    mLevelVertices[2 + 32 * mI] = 1f;
                    mLevelVertices[3 + 32 * mI] = 1f;
                    mLevelVertices[4 + 32 * mI] = 1f;
                    mLevelVertices[5 + 32 * mI] = mAlpha;
                    mLevelVertices[6 + 32 * mI] = mLocationInTheAtlas01X[mU];
                    mLevelVertices[7 + 32 * mI] = mLocationInTheAtlas01Y[mU];
                    mLevelVertices[8 + 32 * mI] = mX + mStepRotateX2;
                    mLevelVertices[9 + 32 * mI] = mY + mStepRotateY2;
                    mLevelVertices[10 + 32 * mI] = 1;
                    mLevelVertices[11 + 32 * mI] = 1f;
                    mLevelVertices[12 + 32 * mI] = 1f;
                    mLevelVertices[13 + 32 * mI] = mAlpha;
                    mLevelVertices[14 + 32 * mI] = mLocationInTheAtlas11X[mU];
                    mLevelVertices[15 + 32 * mI] = mLocationInTheAtlas11Y[mU];
                    mLevelVertices[16 + 32 * mI] = mX + VectorRotateMainActivity(mStepRotateX1, mStepRotateY1, (float) mDegreesMainActivity[mLevelVerticesString], 0);
                    mLevelVertices[17 + 32 * mI] = mY + VectorRotateMainActivity(mStepRotateX1, mStepRotateY1, (float) mDegreesMainActivity[mLevelVerticesString], 1);
                    mLevelVertices[18 + 32 * mI] = 1;
                    mLevelVertices[19 + 32 * mI] = 1f;
                    mLevelVertices[20 + 32 * mI] = 1f;
                    mLevelVertices[21 + 32 * mI] = mAlpha;
                    mLevelVertices[22 + 32 * mI] = mLocationInTheAtlas10X[mU];
                    mLevelVertices[23 + 32 * mI] = mLocationInTheAtlas10Y[mU];

                    mLevelVertices[24 + 32 * mI] = mX - mStepRotateX2;
                    mLevelVertices[25 + 32 * mI] = mY - mStepRotateY2;
                    mLevelVertices[26 + 32 * mI] = 1f;
                    mLevelVertices[27 + 32 * mI] = 1f;
                    mLevelVertices[28 + 32 * mI] = 1f;
                    mLevelVertices[29 + 32 * mI] = mAlpha;
                    mLevelVertices[30 + 32 * mI] = mLocationInTheAtlas00X[mU];
                    mLevelVertices[31 + 32 * mI] = mLocationInTheAtlas00Y[mU];
                    for (int ii = 0; ii < 32; ii++) {
                        // The raw float bits are stored unchanged, so each int reads back as the
                        // same float.
                        mLevelVerticesBossDone[ii + 32 * mI] = Float.floatToRawIntBits(mLevelVertices[ii + 32 * mI]);
                    }
                }
                ((Buffer) mVerticesInt[leftAtlas]).clear();
                mVerticesInt[leftAtlas].put(mLevelVerticesBossDone);
                ((Buffer) mVerticesInt[leftAtlas]).flip();
            }
            mDrawAllIsEnd = true;
            DrawAllController();
        }
    }
    /**
     * Сложная процедура, предназначенная для вычисления новых координат угла, при его вращении,
     * из его текущих координат, и угла, на который он повернут относительно начального положения.
     * Угол повернут относительно начального положения на лишь значение Leftangle.
     *
     * @param LeftX       - X, текущее значение этой координаты относительно центра вращения.
     * @param LeftY       - Y, текущее значение этой координаты относительно центра вращения.
     * @param LeftAngle   - Угол поворота.
     * @param LeftAxis    - Номер возвращаемой координаты (0 - X, 1 - Y).
     *
     * @return возвращает нужную часть вектора (X, Y).
     *
     */
    private float VectorRotateMainActivity(float LeftX, float LeftY, float LeftAngle, int LeftAxis) {
        // The result starts at 0 and any exception is swallowed, so a failure gives 0 for that
        // coordinate.
        float mReturnRez = 0;
        try {
            float LeftAngleRadians = LeftAngle * mConst2;
            int mSign = 1;
            float mY;
            float mX = 1;
            // At angle 0 the rotation is the identity: cos is 1 and sine is 0.
            if (LeftAngleRadians != 0) {
                // Sine is taken as √(1 − cos²), which is never negative, so its sign comes from
                // angle/π truncated: even gives +, odd gives −. Example: 270° = 4.712 rad, 4.712/π
                // = 1.5 → 1, odd, so sine is −1.
                if (((int) (mConst * LeftAngleRadians) % 2) == 0) {
                    mSign = 1;
                } else {
                    mSign = -1;
                }
                mX = (float) Math.cos(LeftAngleRadians);
                mY = Constants.Sqrt(1 - mX * mX);
                mReturnRez = mSign * mY;
            }
            if (LeftAxis == 0) {
                // 2-D rotation: x' = x·cos − y·sin, y' = x·sin + y·cos. At 90°, (1, 0) maps to (0,
                // 1).
                mReturnRez = mX * LeftX - mReturnRez * LeftY;
            } else {
                mReturnRez = mReturnRez * LeftX + mX * LeftY;
            }
        } catch (Exception e) {
        }
        return mReturnRez;
    }
}
