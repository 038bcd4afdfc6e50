/*
 * Draws a main-screen background of translucent layers that share one centre point. Five of them
 * turn and fade in one after another. The class keeps its state in fields it gets from GWDrawGame.
 * SetBitmap must run first: it creates the renderer and sizes the per-atlas arrays. Then DrawIt
 * runs once per frame. It moves the angles and alphas on, queues each unit through
 * AddUnitMainActivity, and calls DrawAllMainActivity. That method packs one quad per queued unit
 * into a direct index buffer and a direct vertex buffer for each atlas, then calls
 * DrawAllController.
 */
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
     * Turns degrees into radians (π/180), so 90 degrees gives about 1.5708. The field above it,
     * mConst, is 1/π; VectorRotateMainActivity uses it to count half-turns.
     */
    private float mConst2 = 0.017453292F;
    /**
     * Each fading layer gains alpha only while its alpha is below this value. At 0.005 a frame,
     * that takes about 100 frames.
     */
    private float mAlphaEnd = 0.5f;

    /** Время включения фона. */
    public int mTimeCounter = 0;
    public int mTimePORTALSCounter = 0;

    /**
     * Layer angles in degrees, moved on by their deltas once per frame. mAngleOne and mAngleFour
     * get 360 added whenever they drop below zero.
     */
    private float mAngle = 0;
    private float mAngleOne = 0;
    private float mAngleThree = 0;
    private float mAngleFour = 0;
    private float mAngleFive = 0;

    /**
     * Layer opacities in the order DrawIt pairs them: mAlpha goes with unit 0, mAlphaOne with 1,
     * mAlphaThree with 2, mAlphaTwo with 12 and mAlphaFour with 13.
     */
    public float mAlpha = 0;
    public float mAlphaOne = 0;
    public float mAlphaTwo = 0;
    public float mAlphaThree = 0;
    public float mAlphaFour = 0;
    public float mAlphaFive = 0;

    /** Коэффициент поворота. */
    public volatile float mDeltaAngle = 0.6f;
    /**
     * Per-frame angle steps in degrees; the sign sets the direction. mDeltaAngleThree drives unit
     * 12 and mDeltaAngleFour drives unit 2. The fields are volatile, so a write from another
     * thread is seen by the next DrawIt.
     */
    public volatile float mDeltaAngleOne = -0.5f;
    public volatile float mDeltaAngleThree = 0.4f;
    public volatile float mDeltaAngleFour = -0.2f;
    public volatile float mDeltaAngleFive = 0.1f;


    /** Ситуация экрана. */
    public boolean mIsImageView = true;

    /**
     * Maps every bitmap to the atlas with its own index. Each unit's texture corners span the
     * whole image, 0 to 1 on both axes, and its width and height come from Constants.mBitmapsSize.
     * Unit 12 takes unit 0's size instead. Unit 13 is scaled to two thirds, so a size of 300
     * becomes 200.
     */
    GWDrawMainActivity(int width, int height, float size) {
        super(width, height, size);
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
            if (i == 12) {
                mUnitSizesX[i] = Constants.mBitmapsSize[0];
                mUnitSizesY[i] = Constants.mBitmapsSize[0];
            }
            if (i == 13) {
                mUnitSizesX[i] = 2 * Constants.mBitmapsSize[i] / 3;
                mUnitSizesY[i] = 2 * Constants.mBitmapsSize[i] / 3;
            }
        }
        // All units share this centre: 32·size across, so size 2 gives 64.
        mBitmapCenterX = 32 * size;
        // height is an int, so height / 2 drops the half: height = 1081 gives 540, then size is added.
        mBitmapCenterY = height / 2 + size;
    }


    private float mBitmapCenterX;
    private float mBitmapCenterY;
    /**
     * Builds one frame. Layers fade in only while mIsImageView is true and fade out once it turns
     * false. Units are queued in a fixed order of sixteen calls, so the count of loaded units must
     * be at least 16.
     */
    public void DrawIt(){
        // Must come before any AddUnitMainActivity call. It makes fresh per-frame arrays and sets
        // mCounter, the write slot, back to 0.
        PrepareToAddMainActivity();
        mTimeCounter++;
        mTimePORTALSCounter++;
        // Fading out takes 0.02 a frame. Any value at or below 0.02 snaps to 0, so alpha never
        // goes negative.
        if (mIsImageView){if (mAlpha < mAlphaEnd){mAlpha += 0.005f;}}
        else {if (mAlpha > 0.02f){mAlpha -= 0.02f;} else {mAlpha = 0;}}
        mAngle = mAngle + mDeltaAngle;
        AddUnitMainActivity(0, mBitmapCenterX, mBitmapCenterY, mAngle, mAlpha);


        // mTimeCounter thresholds of 40, 80, 120 and 160 frames make layers 1, 12, 2 and 13 start
        // fading in one after another, after layer 0.
        if (mIsImageView){if (((mTimeCounter > 40) & (mAlphaOne < mAlphaEnd))){mAlphaOne += 0.005f;}}
        else {if (mAlphaOne > 0.02f){mAlphaOne -= 0.02f;} else {mAlphaOne = 0;}}
        mAngleOne = mAngleOne + mDeltaAngleOne;
        if (mAngleOne < 0){mAngleOne = mAngleOne + 360f;}
        AddUnitMainActivity(1, mBitmapCenterX, mBitmapCenterY, mAngleOne, mAlphaOne);

        // This layer fades in faster (0.007 a frame) and turns by mAngleFour, not mAngleThree.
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


        // The other units are still queued, each with angle 0 and alpha 0 in every vertex.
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
        // The renderer gets the bitmaps, the screen size and this object.
        // SetGWGLSurfaceViewMainActivity needs this renderer, so it must be called after this
        // method.
        mGLRenderGame = new GLRenderGame();
        mGLRenderGame.onStartInit(mBitmaps, mWidth, mHeight, this);
        // Atlas ids are just 0 to n−1, so n = 3 gives {0, 1, 2}.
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
        // Stores, for each unit, the position in mAtlases of its atlas. Since mAtlases[ii] equals
        // ii, a unit on atlas 2 gets local index 2. A unit whose atlas is not loaded keeps its old
        // entry.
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
     * Everything is sized by mNumberOfUnitsLoaded, or by that and the atlas count for the
     * per-atlas slot table. The quad count for each atlas used by DrawAllMainActivity comes from
     * mNumberOfObjectsDemo.
     */
    private void PrepareToAddMainActivity(){
        mPositions = (float[][]) Array.newInstance(float.class, mNumberOfUnitsLoaded, 2);
        mDegreesMainActivity = new float[mNumberOfUnitsLoaded];
        mUnitsNumber = new int[mNumberOfUnitsLoaded];
        mUnitsAlpha = new float[mNumberOfUnitsLoaded];
        // Array.newInstance(int.class, a, b) makes an int[a][b], one row of slot numbers per
        // atlas.
        mHowUnitsInEachAtlas = (int[][]) Array.newInstance(int.class, mNumberOfAtlasesLoaded, mNumberOfUnitsLoaded);
        mHowUnitsInEachAtlasCounter = new int[mNumberOfAtlasesLoaded];
        System.arraycopy(mNumberOfObjectsDemo, 0, mNumberOfObjects, 0, mNumberOfAtlasesLoaded);
        mCounter = 0;
        mCounter2 = mNumberOfUnitsLoaded - 1;
    }
    private float mDegreesMainActivity[];
    /** Добавляет юниты. */
    private void AddUnitMainActivity(int unitNumber, float x, float y, float degree, float alpha){
        // Writes the unit into slot mCounter and adds that slot to its atlas's list. Slots follow
        // call order: unit 12 is the fourth call, so if its atlas is local index 12, it gets
        // mHowUnitsInEachAtlas[12][0] = 3. More calls than there are slots throw
        // ArrayIndexOutOfBoundsException.
        mUnitsNumber[mCounter] = unitNumber;
        mPositions[mCounter][0] = x;
        mPositions[mCounter][1] = y;
        mDegreesMainActivity[mCounter] = degree;
        mUnitsAlpha[mCounter] = alpha;
        mHowUnitsInEachAtlas[mUnitAndAtlasMatchingLocal[unitNumber]][mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[unitNumber]]] = mCounter;
        mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[unitNumber]]++;
        mCounter++;
    }
    /**
     * Hands over the renderer built in SetBitmap. GLSurfaceView.setRenderer may be called only
     * once per view.
     */
    public void SetGWGLSurfaceViewMainActivity(GWGLSurfaceView mGWGLSurfaceView) {
        this.mGWGLSurfaceView = mGWGLSurfaceView;
        mGWGLSurfaceView.setRenderer(mGLRenderGame);
    }
    private void DrawAllMainActivity(boolean draw) {
        if (draw) {
            for (int leftAtlas = 0; leftAtlas < mAtlases.length; leftAtlas++) {
                // Six short indices per quad at 2 bytes each, so 3 quads take 36 bytes. Native
                // byte order is what OpenGL reads.
                ByteBuffer indexBuffer = ByteBuffer.allocateDirect(mNumberOfObjects[leftAtlas] * 6 * 2);
                indexBuffer.order(ByteOrder.nativeOrder());
                mIndices[leftAtlas] = indexBuffer.asShortBuffer();
                short[] levelIndices = new short[mNumberOfObjects[leftAtlas] * 6];
                short levelScan = 0;
                // Два треугольника на каждый прямоугольник: 0, 1, 2, 2, 3, 0.
                for (int i = 0; i < (mNumberOfObjects[leftAtlas] * 6); i++) {
                    // levelScan moves on by 4 only at case 5. The second quad therefore gets 4, 5,
                    // 6, 6, 7, 4. Short indices overflow past 32767, which is beyond 8192 quads
                    // per atlas.
                    switch (i % 6) {
                        case (0): {
                            levelIndices[i] = (short) (levelScan + 0);
                            break;
                        }
                        case (1): {
                            levelIndices[i] = (short) (levelScan + 1);
                            break;
                        }
                        case (2): {
                            levelIndices[i] = (short) (levelScan + 2);
                            break;
                        }
                        case (3): {
                            levelIndices[i] = (short) (levelScan + 2);
                            break;
                        }
                        case (4): {
                            levelIndices[i] = (short) (levelScan + 3);
                            break;
                        }
                        case (5): {
                            levelIndices[i] = (short) (levelScan + 0);
                            levelScan = (short) (levelScan + 4);
                            break;
                        }
                    }

                }
                ((Buffer) mIndices[leftAtlas]).clear();
                // After put, flip sets the limit to the number of indices written and the position
                // back to 0, ready for reading.
                mIndices[leftAtlas].put(levelIndices);
                ((Buffer) mIndices[leftAtlas]).flip();
                // The int array below holds 32 values for each quad, and its length must fit the
                // buffer's count·VERTEX_SIZE ints. So VERTEX_SIZE needs to be at least 32.
                ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(mNumberOfObjects[leftAtlas] * 4 * VERTEX_SIZE);
                vertexBuffer.order(ByteOrder.nativeOrder());
                mVerticesInt[leftAtlas] = vertexBuffer.asIntBuffer();
                ((Buffer) vertexBuffer).clear();
                // Each quad has 4 vertices of 8 floats: x, y, three colour channels fixed at 1,
                // alpha, then the texture u and v.
                float[] levelVertices = new float[mNumberOfObjects[leftAtlas] * 32];
                int[] levelVerticesBits = new int[mNumberOfObjects[leftAtlas] * VERTEX_SIZE];
                float x;
                float y;
                float alpha;
                int unitNumber;
                int i;
                float stepX;
                float stepY;
                float stepRotateX1;
                float stepRotateY1;
                float stepRotateX2;
                float stepRotateY2;
                for (i = 0; i < mNumberOfObjects[leftAtlas]; i++) {
                    // The atlas's slot list picks out which queued unit is the i-th quad of this
                    // atlas.
                    int unitSlot = mHowUnitsInEachAtlas[leftAtlas][i];
                    x = mPositions[unitSlot][0];
                    y = mPositions[unitSlot][1];
                    alpha = mUnitsAlpha[unitSlot];
                    unitNumber = mUnitsNumber[unitSlot];
                    // Half extents. stepY is negative, so (stepX, stepY) is the (+w/2, −h/2)
                    // corner and stepRotate1 is the (+w/2, +h/2) corner.
                    stepX = (float) mUnitSizesX[unitNumber] / 2;
                    stepY = -(float) mUnitSizesY[unitNumber] / 2;
                    stepRotateX1 = (float) mUnitSizesX[unitNumber] / 2;
                    stepRotateY1 = (float) mUnitSizesY[unitNumber] / 2;
                    // Both diagonals come from one rotated corner and its opposite. At angle 0
                    // with w = h = 100 at (64, 540), vertex 0 is (14, 490) and takes texture (0,
                    // 1). Vertex 1 is (114, 490), vertex 2 is (114, 590) and vertex 3 is (14,
                    // 590). So the texture v runs against y.
                    stepRotateX2 = VectorRotateMainActivity(stepX, stepY, (float) mDegreesMainActivity[unitSlot], 0);
                    stepRotateY2 = VectorRotateMainActivity(stepX, stepY, (float) mDegreesMainActivity[unitSlot], 1);
                    levelVertices[0 + 32 * i] = x - VectorRotateMainActivity(stepRotateX1, stepRotateY1, (float) mDegreesMainActivity[unitSlot], 0);
                    levelVertices[1 + 32 * i] = y - VectorRotateMainActivity(stepRotateX1, stepRotateY1, (float) mDegreesMainActivity[unitSlot], 1);
                    levelVertices[2 + 32 * i] = 1f;
                    levelVertices[3 + 32 * i] = 1f;
                    levelVertices[4 + 32 * i] = 1f;
                    levelVertices[5 + 32 * i] = alpha;
                    levelVertices[6 + 32 * i] = mLocationInTheAtlas01X[unitNumber];
                    levelVertices[7 + 32 * i] = mLocationInTheAtlas01Y[unitNumber];
                    levelVertices[8 + 32 * i] = x + stepRotateX2;
                    levelVertices[9 + 32 * i] = y + stepRotateY2;
                    levelVertices[10 + 32 * i] = 1;
                    levelVertices[11 + 32 * i] = 1f;
                    levelVertices[12 + 32 * i] = 1f;
                    levelVertices[13 + 32 * i] = alpha;
                    levelVertices[14 + 32 * i] = mLocationInTheAtlas11X[unitNumber];
                    levelVertices[15 + 32 * i] = mLocationInTheAtlas11Y[unitNumber];
                    levelVertices[16 + 32 * i] = x + VectorRotateMainActivity(stepRotateX1, stepRotateY1, (float) mDegreesMainActivity[unitSlot], 0);
                    levelVertices[17 + 32 * i] = y + VectorRotateMainActivity(stepRotateX1, stepRotateY1, (float) mDegreesMainActivity[unitSlot], 1);
                    levelVertices[18 + 32 * i] = 1;
                    levelVertices[19 + 32 * i] = 1f;
                    levelVertices[20 + 32 * i] = 1f;
                    levelVertices[21 + 32 * i] = alpha;
                    levelVertices[22 + 32 * i] = mLocationInTheAtlas10X[unitNumber];
                    levelVertices[23 + 32 * i] = mLocationInTheAtlas10Y[unitNumber];

                    levelVertices[24 + 32 * i] = x - stepRotateX2;
                    levelVertices[25 + 32 * i] = y - stepRotateY2;
                    levelVertices[26 + 32 * i] = 1f;
                    levelVertices[27 + 32 * i] = 1f;
                    levelVertices[28 + 32 * i] = 1f;
                    levelVertices[29 + 32 * i] = alpha;
                    levelVertices[30 + 32 * i] = mLocationInTheAtlas00X[unitNumber];
                    levelVertices[31 + 32 * i] = mLocationInTheAtlas00Y[unitNumber];
                    // floatToRawIntBits keeps each float's exact bit pattern. The IntBuffer then
                    // holds the same bytes that float vertex data would.
                    for (int ii = 0; ii < 32; ii++) {
                        levelVerticesBits[ii + 32 * i] = Float.floatToRawIntBits(levelVertices[ii + 32 * i]);
                    }
                }
                ((Buffer) mVerticesInt[leftAtlas]).clear();
                mVerticesInt[leftAtlas].put(levelVerticesBits);
                ((Buffer) mVerticesInt[leftAtlas]).flip();
            }
            // Marks the buffers as built before handing control to DrawAllController.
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
        float result = 0;
        try {
            // The angle is converted to radians; at 0, cos stays 1 and the sine term stays 0, so
            // the vector comes back unchanged.
            float LeftAngleRadians = LeftAngle * mConst2;
            int sign = 1;
            float sin;
            float cos = 1;
            if (LeftAngleRadians != 0) {
                // The integer part of radians/π counts whole half-turns, and an odd count gives
                // the sine a negative sign. For 270°: 4.712 rad × 0.3183 = 1.5, the int is 1,
                // which is odd, so the sign is −1.
                if (((int) (mConst * LeftAngleRadians) % 2) == 0) {
                    sign = 1;
                } else {
                    sign = -1;
                }
                cos = (float) Math.cos(LeftAngleRadians);
                // Only cos comes from Math. The sine is Constants.Sqrt of 1 − cos² with the sign
                // found above.
                sin = Constants.Sqrt(1 - cos * cos);
                result = sign * sin;
            }
            // A plain 2D rotation: x' = cos·x − sin·y and y' = sin·x + cos·y. So (1, 0) at 90°
            // gives about (0, 1).
            if (LeftAxis == 0) {
                result = cos * LeftX - result * LeftY;
            } else {
                result = result * LeftX + cos * LeftY;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
