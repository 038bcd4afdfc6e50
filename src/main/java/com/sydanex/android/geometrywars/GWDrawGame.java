/*
 * Builds per-batch geometry for drawing game units as textured quads, and keeps the visible window
 * of the map in the static bounds GLRenderGame.mV1..mV4 (left, right, bottom, top as the
 * coordinate getters use them). Setup runs the constructor, then SetBitmap, which creates the
 * renderer and maps unit types to atlas indices, then SetGWGLSurfaceView. CreateUnit and
 * DeleteUnit keep running unit counts per atlas. PrepareToAdd sizes the slot arrays, AddUnit and
 * AddUnitSecond fill them and bucket slots by atlas, and the three DrawAll methods turn their
 * atlas ranges into direct index and vertex buffers that DrawAllController hands to the renderer
 * in one synchronized call. Drag and zoom input change the window through a pending offset on the
 * renderer, which SaveMovementSurfaceVector commits into the bounds.
 */
package com.sydanex.android.geometrywars;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/**
 * All state is in public fields, so the array sizes and counters this class relies on can also be
 * changed from outside it.
 */
public class GWDrawGame {

    /**
     * mNumberOfUnitsInTheGame matches the 1500-entry per-type tables below and bounds the loop in
     * SetBitmap. mNumberOfUnitsLoaded is the live unit count kept by CreateUnit and DeleteUnit,
     * and it sizes every slot array in PrepareToAdd. mCounter is the next front slot AddUnit
     * writes.
     */
    public int mNumberOfUnitsInTheGame = 1500, mNumberOfUnitsLoaded = 0, mWidth, mHeight, mCounter = 0;
    /**
     * mZoom is the product of every factor passed to SetZoom. mV1..mV4 are this class's copy of
     * the view bounds; only SaveMovementSurfaceVector refreshes them, and SetMovementSurfaceVector
     * checks against them. The four constants are the allowed bound range set in
     * SetGWGLSurfaceView.
     */
    public float mZoom = 1, mZoomWeight, mZoomHeight, mV1, mV2, mV3, mV4, mMovementSurfaceVectorConstantV1, mMovementSurfaceVectorConstantV2,
            mMovementSurfaceVectorConstantV3, mMovementSurfaceVectorConstantV4, mSize;
    /**
     * mCounter2 is the next back slot AddUnitSecond writes, and it moves downward. mAtlases holds
     * the atlas ids, one per local atlas index.
     */
    public int mCounter2, mAtlases[];
    /**
     * Per-slot position as [x, y], indexed by the slot number that AddUnit or AddUnitSecond chose.
     */
    public float[][] mPositions;
    /**
     * mDegrees and mUnitsNumber (the unit type) are per slot. mNumberOfObjects is the per-atlas
     * quad count the draw methods read, copied by PrepareToAdd from the live counts in
     * mNumberOfObjectsDemo. mHowUnitsInEachAtlasCounter counts how many slots have been bucketed
     * per atlas so far.
     */
    public int[] mDegrees, mUnitsNumber, mNumberOfObjects, mNumberOfObjectsDemo, mHowUnitsInEachAtlasCounter;
    /**
     * Full width and height per unit type; the draw methods halve them to get the quad corners
     * around the unit position.
     */
    public float[] mUnitSizesX = new float[1500], mUnitSizesY = new float[1500];
    public volatile int mNumberOfAtlasesLoaded;
    /**
     * Per-slot alpha, written unchanged into all four vertices of the unit's quad.
     */
    public float mUnitsAlpha[];
    /**
     * The tables hold 720 entries, two full turns, so VectorRotate accepts whole degrees 0 to 719;
     * any other value throws ArrayIndexOutOfBoundsException.
     */
    private float[] mSin = new float[720], mCos = new float[720];
    /**
     * mUnitAndAtlasMatching gives each unit type's atlas id. mUnitAndAtlasMatchingLocal, filled in
     * SetBitmap, gives that atlas's index in mAtlases and so the bucket a unit of that type goes
     * into.
     */
    public int[] mUnitAndAtlasMatching = new int[1500], mUnitAndAtlasMatchingLocal = new int[1500];
    /**
     * Texture coordinates of each unit type's four corners in its atlas, copied into the vertices
     * as the last two floats.
     */
    public float[] mLocationInTheAtlas00X = new float[1500], mLocationInTheAtlas01X = new float[1500], mLocationInTheAtlas10X = new float[1500],
            mLocationInTheAtlas11X = new float[1500], mLocationInTheAtlas00Y = new float[1500], mLocationInTheAtlas01Y = new float[1500],
            mLocationInTheAtlas10Y = new float[1500], mLocationInTheAtlas11Y = new float[1500];
    /**
     * Buckets: row a lists, in add order, the slot numbers of units whose type maps to local atlas
     * a.
     */
    public int[][] mHowUnitsInEachAtlas;

    public GLRenderGame mGLRenderGame;
    public GWGLSurfaceView mGWGLSurfaceView;
    /**
     * Bytes per vertex: eight floats of four bytes each. The draw methods also use it as the
     * number of ints per quad, which is the same 32 (4 vertices × 8 floats).
     */
    public int VERTEX_SIZE = 8 * 4;
    /**
     * Per-atlas direct buffers, rebuilt by the draw methods and passed to the renderer; each
     * rebuild replaces the previous buffer for its atlas.
     */
    public IntBuffer[] mVerticesInt;
    public ShortBuffer[] mIndices;

    /**
     * One flag per draw method; DrawAllController only hands the buffers over while all three are
     * true.
     */
    public volatile boolean mDrawAllIsEnd=true,mDrawAllSecondIsEnd=true,mDrawAllThirdIsEnd=true;

    public boolean mItIsGame=true;

    public PlayingOnAMap mPlayingOnAMap;

    /**
     * Must run before any unit is added or drawn, because it creates the renderer and allocates
     * the per-atlas arrays; calling it again discards both along with the current buffers.
     */
    public void SetBitmap (Bitmap[] pBitmap){
        mGLRenderGame = new GLRenderGame();
        mGLRenderGame.onStartInit(pBitmap, mWidth, mHeight, this);

        // Atlas ids are the identity 0..NUMBER_OF_ATLASES-1, so the lookup below maps an id to the
        // same number.
        mAtlases = new int[Constants.NUMBER_OF_ATLASES];
        for (int i = 0; i < Constants.NUMBER_OF_ATLASES; i++) {
            mAtlases[i] = i;
        }
        mNumberOfAtlasesLoaded = mAtlases.length;
        mNumberOfObjects = new int[mNumberOfAtlasesLoaded];
        mNumberOfObjectsDemo = new int[mNumberOfAtlasesLoaded];
        mIndices = new ShortBuffer[mNumberOfAtlasesLoaded];
        mVerticesInt = new IntBuffer[mNumberOfAtlasesLoaded];

        // mUnitAndAtlasMatching must already hold each type's atlas id here. A type whose id
        // matches no atlas keeps its earlier local index, which is 0 on first use, so its units
        // fall into bucket 0.
        for (int i = 0; i < mNumberOfUnitsInTheGame; i++) {//подготавливаем значение для сортировки
            for (int u = 0; u < mNumberOfAtlasesLoaded; u++) {
                if (mUnitAndAtlasMatching[i] == mAtlases[u]) {
                    mUnitAndAtlasMatchingLocal[i] = u;
                }
            }
        }
    }

    /**
     * pSize scales map dimensions into world units in SetGWGLSurfaceView and SetZoom. pWidth and
     * pHeight are the screen size, and pHeight flips y in GetCoordinateY.
     */
    public GWDrawGame(int pWidth, int pHeight, float pSize) {
        // lookup tables for whole degrees
        for (int i = 0; i < mCos.length; i++) {
            // Entry i holds the value for i degrees converted to radians; for example, i = 90
            // gives cos about 0 and sin 1.
            mCos[i] = (float) java.lang.Math.cos(i * java.lang.Math.PI / 180);
            mSin[i] = (float) java.lang.Math.sin(i * java.lang.Math.PI / 180);
        }
        mSize = pSize;
        mHeight = pHeight;
        mWidth = pWidth;
    }

    public void SetPlayingOnAMap(PlayingOnAMap pPlayingOnAMap){
        mPlayingOnAMap=pPlayingOnAMap;
    }

    /**
     * Needs SetBitmap to have run first, since the renderer installed here is created there. The
     * allowed bounds run from 0 to mPosition's first dimension times mSize horizontally, and from
     * 0 to its second dimension times mSize vertically; for example, 50 by 80 with mSize 10 gives
     * 0..500 and 0..800.
     */
    public void SetGWGLSurfaceView(GWGLSurfaceView pGWGLSurfaceView) {
        mMovementSurfaceVectorConstantV1=0;
        mMovementSurfaceVectorConstantV2=Constants.mPosition.length*mSize;
        mMovementSurfaceVectorConstantV3=0;
        mMovementSurfaceVectorConstantV4=Constants.mPosition[0].length*mSize;
        mGWGLSurfaceView = pGWGLSurfaceView;
        mGWGLSurfaceView.setRenderer(mGLRenderGame);
    }



    /**
     * Sets the pending drag offset one axis at a time, and only if applying it would keep that
     * axis inside the allowed bounds; a rejected axis keeps its previous pending offset. The check
     * uses the bounds last saved by SaveMovementSurfaceVector, not the renderer's live ones.
     */
    public void SetMovementSurfaceVector(float pVectorX, float pVectorY){

        // X offsets are subtracted from the bounds when saved. A positive offset must therefore
        // leave mV1 above the lower limit, and a negative one must leave mV2 below the upper
        // limit. Example: mV1 = 10 and pVectorX = 15 give -5, which is not above 0, and the offset
        // is positive, so X is not updated. A zero offset passes only when both edges are strictly
        // inside.
        if (
                        (((mV1-pVectorX>mMovementSurfaceVectorConstantV1)|(pVectorX<0))&
                        ((mV2-pVectorX<mMovementSurfaceVectorConstantV2)|(pVectorX>0)))
                ){mGLRenderGame.mVectorX = pVectorX;}
        // Y offsets are added when saved, so the signs flip: a negative offset must keep mV3 above
        // the lower limit, and a positive one must keep mV4 below the upper limit.
        if(
                (((mV3+pVectorY>mMovementSurfaceVectorConstantV3)| (pVectorY>0))&
                ((mV4+pVectorY<mMovementSurfaceVectorConstantV4)| (pVectorY<0)))
                ){mGLRenderGame.mVectorY = pVectorY;}
        // Raised on every call, even when both axes were rejected.
        mGLRenderGame.mMovementSurfaceVectorIndex = true;
    }


    /**
     * Commits the pending offset: reads the renderer's static bounds, shifts them by it (x
     * subtracted, y added), writes the result back and into the local copies, then zeroes the
     * offset so the next drag starts from the new window. Example: mV1 = 100, mV2 = 400 and an x
     * offset of 30 give 70 and 370.
     */
    public void SaveMovementSurfaceVector(){

        mV1 = GLRenderGame.mV1;
        mV2 = GLRenderGame.mV2;
        mV3 = GLRenderGame.mV3;
        mV4 = GLRenderGame.mV4;

        mV1=mV1-mGLRenderGame.mVectorX;
        mV2=mV2-mGLRenderGame.mVectorX;
        mV3=mV3+mGLRenderGame.mVectorY;
        mV4=mV4+mGLRenderGame.mVectorY;

        GLRenderGame.mV1=mV1;
        GLRenderGame.mV2=mV2;
        GLRenderGame.mV3=mV3;
        GLRenderGame.mV4=mV4;

        mGLRenderGame.mVectorX=0;
        mGLRenderGame.mVectorY=0;
        mGLRenderGame.mMovementSurfaceVectorIndex = true;
    }

    /**
     * Converts a screen x to a world x as the left bound plus the screen distance scaled by the
     * zoom. Example: mV1 = 200, pX = 300 and mZoom = 2 give 350. Any pending drag offset is
     * ignored.
     */
    public float GetCoordinateX(float pX) {
        return GLRenderGame.mV1 + pX / mZoom;
    }

    /**
     * Screen y grows downward, so it is measured from the bottom (mHeight - pY) before scaling and
     * adding the lower bound. Example: mHeight = 800, pY = 200, mZoom = 2 and mV3 = 100 give 100 +
     * 600 / 2 = 400.
     */
    public float GetCoordinateY(float pY) {
        return GLRenderGame.mV3 + (mHeight - pY) / mZoom;
    }

    /**
     * Multiplies the running zoom by pZoom and resizes the window so the new width is the old
     * width w divided by pZoom. Each edge moves out by (w / pZoom - w) / 2, written here as w (1 -
     * pZoom) / (2 pZoom). pZoom must be non-zero, because zero makes these floats infinite or NaN.
     */
    public float SetZoom(float pZoom) {
        mZoom = mZoom * pZoom;
        // Example: width 100 and pZoom 2 give -25, so the edges move in by 25 and the width
        // becomes 50; pZoom 0.5 gives 50 and a width of 200.
        mZoomWeight = (GLRenderGame.mV2 - GLRenderGame.mV1) * (1 - pZoom) / (pZoom * 2);
        mZoomHeight = (GLRenderGame.mV4 - GLRenderGame.mV3) * (1 - pZoom) / (pZoom * 2);

        // If moving the left edge would take it below 0, the same amount goes to the right edge
        // instead. The next check can add it to the right edge again, so the width still changes
        // by twice mZoomWeight, now all on one side. Example: mV1 = 10 and mZoomWeight = 25 move
        // mV2 out by 50 and leave mV1 at 10.
        if (
                GLRenderGame.mV1 - mZoomWeight < 0) {
            GLRenderGame.mV2 = GLRenderGame.mV2 + mZoomWeight;
        } else {
            GLRenderGame.mV1 = GLRenderGame.mV1 - mZoomWeight;
        }
        // This check uses mV2 as already updated above. If the right edge would pass 64 * mSize,
        // the amount goes to the left edge instead.
        if (

                GLRenderGame.mV2 + mZoomWeight > 64 * mSize) {
            GLRenderGame.mV1 = GLRenderGame.mV1 - mZoomWeight;
        } else {
            GLRenderGame.mV2 = GLRenderGame.mV2 + mZoomWeight;
        }
        // The vertical bounds follow the same rule, with 0 as the lower limit.
        if (
                GLRenderGame.mV3 - mZoomHeight < 0) {
            GLRenderGame.mV4 = GLRenderGame.mV4 + mZoomHeight;
        } else {
            GLRenderGame.mV3 = GLRenderGame.mV3 - mZoomHeight;
        }
        // The vertical upper limit is 128 * mSize, separate from the map size used in
        // SetGWGLSurfaceView.
        if (
                GLRenderGame.mV4 + mZoomHeight > 128 * mSize) {
            GLRenderGame.mV3 = GLRenderGame.mV3 - mZoomHeight;
        } else {
            GLRenderGame.mV4 = GLRenderGame.mV4 + mZoomHeight;
        }

        // Any pending drag offset is dropped and the movement flag is raised. The local copies
        // mV1..mV4 are not touched, so SetMovementSurfaceVector keeps checking against the window
        // from the last save.
        mGLRenderGame.mVectorX = 0;
        mGLRenderGame.mVectorY = 0;
        mGLRenderGame.mMovementSurfaceVectorIndex = true;

        return mZoom;
    }

    /**
     * Starts a new batch: allocates slot arrays for exactly mNumberOfUnitsLoaded units and fresh
     * buckets, and fixes the per-atlas counts in mNumberOfObjects for the draw methods. Callers
     * must then make exactly mNumberOfUnitsLoaded AddUnit and AddUnitSecond calls in total, and as
     * many per atlas as its count, since the draw methods read that many bucket entries.
     */
    public void PrepareToAdd() {
        this.mPositions = new float[mNumberOfUnitsLoaded][2];
        this.mDegrees = new int[mNumberOfUnitsLoaded];
        this.mUnitsNumber = new int[mNumberOfUnitsLoaded];
        this.mUnitsAlpha = new float[mNumberOfUnitsLoaded];
        // Each atlas row is as long as the whole batch, so any split of units among atlases fits.
        this.mHowUnitsInEachAtlas = new int[mNumberOfAtlasesLoaded][mNumberOfUnitsLoaded];
        this.mHowUnitsInEachAtlasCounter = new int[mNumberOfAtlasesLoaded];
        // Fixes the counts that size the buffers at their current values; later CreateUnit or
        // DeleteUnit calls change only the live counts until the next PrepareToAdd.
        System.arraycopy(mNumberOfObjectsDemo, 0, mNumberOfObjects, 0, mNumberOfAtlasesLoaded);
        mCounter = 0;
        // The front cursor starts at slot 0 and the back cursor at the last slot. With 5 units,
        // AddUnit writes 0, 1, 2… and AddUnitSecond writes 4, 3, 2…, and the two meet without
        // overlap only when their calls total 5.
        mCounter2=mNumberOfUnitsLoaded-1;
    }

    /**
     * Writes one unit into the next front slot and appends that slot number to the bucket for its
     * type's atlas. pUnitType must be below 1500 and have a local atlas index from SetBitmap;
     * calls past the batch size throw ArrayIndexOutOfBoundsException.
     */
    public void AddUnit(int pUnitType, float pPositionX, float pPositionY,
                        int pDegrees, float pUnitsAlpha) {
        this.mUnitsNumber[mCounter] = pUnitType;
        this.mPositions[mCounter][0] = pPositionX;
        this.mPositions[mCounter][1] = pPositionY;
        this.mDegrees[mCounter] = pDegrees;
        this.mUnitsAlpha[mCounter] = pUnitsAlpha;
        // Example: if the type maps to atlas 3 and two atlas-3 units were already added, slot
        // mCounter goes to mHowUnitsInEachAtlas[3][2] and that atlas's count becomes 3.
        this.mHowUnitsInEachAtlas[mUnitAndAtlasMatchingLocal[pUnitType]][mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[pUnitType]]] = mCounter;
        mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[pUnitType]]++;
        mCounter++;
    }
    /**
     * Works like AddUnit but fills slots from the back and never uses mCounter. The bucket
     * counters are shared, so a bucket lists slots from both ends in call order.
     */
    public void AddUnitSecond(int pUnitType, float pPositionX, float pPositionY,
                              int pDegrees, float pUnitsAlpha) {
        this.mUnitsNumber[mCounter2] = pUnitType;
        this.mPositions[mCounter2][0] = pPositionX;
        this.mPositions[mCounter2][1] = pPositionY;
        this.mDegrees[mCounter2] = pDegrees;
        this.mUnitsAlpha[mCounter2] = pUnitsAlpha;
        this.mHowUnitsInEachAtlas[mUnitAndAtlasMatchingLocal[pUnitType]][mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[pUnitType]]] = mCounter2;
        mHowUnitsInEachAtlasCounter[mUnitAndAtlasMatchingLocal[pUnitType]]++;
        mCounter2--;
    }
    /**
     * CreateUnit and DeleteUnit take a unit type and change only the live totals, overall and per
     * atlas, that the next PrepareToAdd fixes. These counts must stay non-negative, because they
     * become array and buffer sizes.
     */
    public void CreateUnit(int pUnitNumber){mNumberOfUnitsLoaded++;mNumberOfObjectsDemo[mUnitAndAtlasMatchingLocal[pUnitNumber]]++;}
    public void DeleteUnit(int pUnitNumber){mNumberOfUnitsLoaded--;mNumberOfObjectsDemo[mUnitAndAtlasMatchingLocal[pUnitNumber]]--;}

    // pIndex 0 returns the rotated x, any other value the rotated y
    public float VectorRotate(float pX, float pY, int pDegrees, int pIndex) {
        // Rotates counter-clockwise by the table angle; for example, (1, 0) at 90 degrees gives x
        // about 0 and y 1.
        if (pIndex == 0) {
            return pX * mCos[pDegrees] - pY * mSin[pDegrees];
        } else {
            return pX * mSin[pDegrees] + pY * mCos[pDegrees];
        }
    }

    /**
     * Synchronized, so the flag check and the hand-off run as one step with respect to other calls
     * here. The arrays passed are this object's own, so a later rebuild of an atlas changes the
     * entry in the same array.
     */
    public synchronized void DrawAllController(){
        // Each draw method sets its own flag just before calling here, so a hand-off happens
        // whenever all three are true at that moment.
        if((mDrawAllIsEnd&mDrawAllSecondIsEnd)&mDrawAllThirdIsEnd){
            mGLRenderGame.setCoordinateAndChangeInd(mVerticesInt, mIndices,
                    mAtlases, mNumberOfObjects, mNumberOfAtlasesLoaded);
        }
    }

    /**
     * Rebuilds the index and vertex buffers for atlases 0 to 16 from the current batch, so
     * NUMBER_OF_ATLASES must be at least 17. When pDrawAllIsEnd is false, nothing happens and the
     * flag is left alone.
     */
    public void DrawAll(boolean pDrawAllIsEnd) {
        if (pDrawAllIsEnd) {
            for (int i = 0; i < 17; i++) {
                // Each quad needs six 2-byte indices; direct, native-order memory is the form
                // OpenGL ES reads from a Java buffer.
                ByteBuffer lIndexBuffer = ByteBuffer
                        .allocateDirect(mNumberOfObjects[i] * 6 * 2);
                lIndexBuffer.order(ByteOrder.nativeOrder());
                mIndices[i] = lIndexBuffer.asShortBuffer();

                // two triangles (0,1,2 and 2,3,0) per quad
                short[] lIndices = new short[mNumberOfObjects[i] * 6];
                short j = 0;
                int u = 0;
                // Quad k uses vertices 4k..4k+3, emitted as 4k, 4k+1, 4k+2, 4k+2, 4k+3, 4k; for
                // example, quad 1 gives 4, 5, 6, 6, 7, 4. j advances only at the sixth index.
                // Indices are shorts, so an atlas with more than 8192 quads goes past 32767 and
                // wraps.
                while (u < (mNumberOfObjects[i] * 6)) {
                    switch (u % 6) {
                        case 0: {
                            lIndices[u] = (short) (j + 0);
                            break;
                        }
                        case 5: {
                            lIndices[u] = (short) (j + 0);
                            j += 4;
                            break;
                        }
                        case 4: {
                            lIndices[u] = (short) (j + 3);
                            break;
                        }
                        case 3: {
                            lIndices[u] = (short) (j + 2);
                            break;
                        }
                        case 2: {
                            lIndices[u] = (short) (j + 2);
                            break;
                        }
                        case 1: {
                            lIndices[u] = (short) (j + 1);
                            break;
                        }
                    }
                    u++;
                }

                // flip sets the limit to the indices written and the position to 0, so a reader
                // sees exactly this atlas's indices from the start.
                mIndices[i].clear();
                mIndices[i].put(lIndices);
                mIndices[i].flip();

                // Each quad takes four vertices of VERTEX_SIZE bytes, 128 bytes in all, the same
                // 32 ints that lVerticesInt holds per quad.
                ByteBuffer lVertexBuffer = ByteBuffer
                        .allocateDirect(mNumberOfObjects[i] * 4 * (VERTEX_SIZE));
                lVertexBuffer.order(ByteOrder.nativeOrder());

                mVerticesInt[i] = lVertexBuffer.asIntBuffer();
                lVertexBuffer.clear();
                float[] lVertices = new float[mNumberOfObjects[i] * 32];
                int[] lVerticesInt = new int[mNumberOfObjects[i] * VERTEX_SIZE];
                for (u = 0; u < mNumberOfObjects[i]; u++) {

                    // Buckets hold slot numbers, so each quad reads its unit's data from the slot
                    // arrays and its size and atlas corners from the per-type tables.
                    final int lUnitSlot = mHowUnitsInEachAtlas[i][u];
                    final float lUnitsPositionX = mPositions[lUnitSlot][0];
                    final float lUnitsPositionY = mPositions[lUnitSlot][1];
                    final float lTempAlpha = mUnitsAlpha[lUnitSlot];
                    final int lUnitsNumber = mUnitsNumber[lUnitSlot];

                    final float uxMinus, uyMinus, uxPlus, uyPlus;
                    // These are the corner offsets (hx, -hy) and (hx, hy), where hx and hy are the
                    // half sizes, rotated by the unit's angle; the other two corners are their
                    // negatives.
                    uxMinus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            -mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 0);
                    uyMinus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            -mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 1);
                    uxPlus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 0);
                    uyPlus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 1);


                    // Vertices go round the rectangle as P - plus, P + minus, P + plus, P - minus.
                    // Example: a 10 by 4 unit at (100, 50) and 0 degrees gives (95, 48), (105,
                    // 48), (105, 52), (95, 52), which the two triangles of the index pattern
                    // cover.
                    lVertices[u * 32 + 0] = lUnitsPositionX - uxPlus;
                    lVertices[u * 32 + 1] = lUnitsPositionY - uyPlus;
                    // Each vertex is eight floats: the position, the constants 1, 1, 1 and the
                    // unit alpha, then the atlas coordinates from the corner tables named 01, 11,
                    // 10 and 00 in vertex order.
                    lVertices[u * 32 + 2] = 1;
                    lVertices[u * 32 + 3] = 1;
                    lVertices[u * 32 + 4] = 1;
                    lVertices[u * 32 + 5] = lTempAlpha;
                    lVertices[u * 32 + 6] = mLocationInTheAtlas01X[lUnitsNumber];
                    lVertices[u * 32 + 7] = mLocationInTheAtlas01Y[lUnitsNumber];

                    lVertices[u * 32 + 8] = lUnitsPositionX + uxMinus;
                    lVertices[u * 32 + 9] = lUnitsPositionY + uyMinus;
                    lVertices[u * 32 + 10] = 1;
                    lVertices[u * 32 + 11] = 1;
                    lVertices[u * 32 + 12] = 1;
                    lVertices[u * 32 + 13] = lTempAlpha;
                    lVertices[u * 32 + 14] = mLocationInTheAtlas11X[lUnitsNumber];
                    lVertices[u * 32 + 15] = mLocationInTheAtlas11Y[lUnitsNumber];

                    lVertices[u * 32 + 16] = uxPlus + lUnitsPositionX;
                    lVertices[u * 32 + 17] = uyPlus + lUnitsPositionY;
                    lVertices[u * 32 + 18] = 1;
                    lVertices[u * 32 + 19] = 1;
                    lVertices[u * 32 + 20] = 1;
                    lVertices[u * 32 + 21] = lTempAlpha;
                    lVertices[u * 32 + 22] = mLocationInTheAtlas10X[lUnitsNumber];
                    lVertices[u * 32 + 23] = mLocationInTheAtlas10Y[lUnitsNumber];

                    lVertices[u * 32 + 24] = lUnitsPositionX - uxMinus;
                    lVertices[u * 32 + 25] = lUnitsPositionY - uyMinus;
                    lVertices[u * 32 + 26] = 1;
                    lVertices[u * 32 + 27] = 1;
                    lVertices[u * 32 + 28] = 1;
                    lVertices[u * 32 + 29] = lTempAlpha;
                    lVertices[u * 32 + 30] = mLocationInTheAtlas00X[lUnitsNumber];
                    lVertices[u * 32 + 31] = mLocationInTheAtlas00Y[lUnitsNumber];

                    // The raw float bits are stored as ints, so reading the buffer memory as
                    // floats gives the exact values back.
                    for (int k = 0; k < 32; k++) {
                        lVerticesInt[u * 32 + k] = Float.floatToRawIntBits(lVertices[u * 32 + k]);
                    }
                }

                // The buffer view created above now holds 32 ints per quad, with its limit set to
                // them.
                mVerticesInt[i].clear();
                mVerticesInt[i].put(lVerticesInt);
                mVerticesInt[i].flip();
            }
        // Set only on the path that rebuilt the buffers; the controller then decides whether to
        // hand them over.
        mDrawAllIsEnd=true;
        DrawAllController();
        }
    }

    /**
     * Does the same rebuild for atlases 17 to 19 only. NUMBER_OF_ATLASES must be at least 20, or
     * indexing atlas 19 throws ArrayIndexOutOfBoundsException.
     */
    public void DrawAllSecond(boolean pDrawAllSecondIsEnd) {
        if (pDrawAllSecondIsEnd) {
            for (int i = 17; i < 20; i++) {
                ByteBuffer lIndexBuffer = ByteBuffer
                        .allocateDirect(mNumberOfObjects[i] * 6 * 2);
                lIndexBuffer.order(ByteOrder.nativeOrder());
                mIndices[i] = lIndexBuffer.asShortBuffer();

                // two triangles (0,1,2 and 2,3,0) per quad
                short[] lIndices = new short[mNumberOfObjects[i] * 6];
                short j = 0;
                int u = 0;
                while (u < (mNumberOfObjects[i] * 6)) {
                    switch (u % 6) {
                        case 0: {
                            lIndices[u] = (short) (j + 0);
                            break;
                        }
                        case 5: {
                            lIndices[u] = (short) (j + 0);
                            j += 4;
                            break;
                        }
                        case 4: {
                            lIndices[u] = (short) (j + 3);
                            break;
                        }
                        case 3: {
                            lIndices[u] = (short) (j + 2);
                            break;
                        }
                        case 2: {
                            lIndices[u] = (short) (j + 2);
                            break;
                        }
                        case 1: {
                            lIndices[u] = (short) (j + 1);
                            break;
                        }
                    }
                    u++;
                }

                mIndices[i].clear();
                mIndices[i].put(lIndices);
                mIndices[i].flip();

                ByteBuffer lVertexBuffer = ByteBuffer
                        .allocateDirect(mNumberOfObjects[i] * 4 * (VERTEX_SIZE));
                lVertexBuffer.order(ByteOrder.nativeOrder());

                mVerticesInt[i] = lVertexBuffer.asIntBuffer();
                lVertexBuffer.clear();
                float[] lVertices = new float[mNumberOfObjects[i] * 32];
                int[] lVerticesInt = new int[mNumberOfObjects[i] * VERTEX_SIZE];
                for (u = 0; u < mNumberOfObjects[i]; u++) {

                    // Slot numbers here can come from either fill end, ordered by add calls, since
                    // AddUnit and AddUnitSecond share the bucket counters.
                    final int lUnitSlot = mHowUnitsInEachAtlas[i][u];
                    final float lUnitsPositionX = mPositions[lUnitSlot][0];
                    final float lUnitsPositionY = mPositions[lUnitSlot][1];
                    final float lTempAlpha = mUnitsAlpha[lUnitSlot];
                    final int lUnitsNumber = mUnitsNumber[lUnitSlot];

                    final float uxMinus, uyMinus, uxPlus, uyPlus;
                    uxMinus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            -mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 0);
                    uyMinus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            -mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 1);
                    uxPlus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 0);
                    uyPlus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 1);


                    lVertices[u * 32 + 0] = lUnitsPositionX - uxPlus;
                    lVertices[u * 32 + 1] = lUnitsPositionY - uyPlus;
                    lVertices[u * 32 + 2] = 1;
                    lVertices[u * 32 + 3] = 1;
                    lVertices[u * 32 + 4] = 1;
                    lVertices[u * 32 + 5] = lTempAlpha;
                    lVertices[u * 32 + 6] = mLocationInTheAtlas01X[lUnitsNumber];
                    lVertices[u * 32 + 7] = mLocationInTheAtlas01Y[lUnitsNumber];

                    lVertices[u * 32 + 8] = lUnitsPositionX + uxMinus;
                    lVertices[u * 32 + 9] = lUnitsPositionY + uyMinus;
                    lVertices[u * 32 + 10] = 1;
                    lVertices[u * 32 + 11] = 1;
                    lVertices[u * 32 + 12] = 1;
                    lVertices[u * 32 + 13] = lTempAlpha;
                    lVertices[u * 32 + 14] = mLocationInTheAtlas11X[lUnitsNumber];
                    lVertices[u * 32 + 15] = mLocationInTheAtlas11Y[lUnitsNumber];

                    lVertices[u * 32 + 16] = uxPlus + lUnitsPositionX;
                    lVertices[u * 32 + 17] = uyPlus + lUnitsPositionY;
                    lVertices[u * 32 + 18] = 1;
                    lVertices[u * 32 + 19] = 1;
                    lVertices[u * 32 + 20] = 1;
                    lVertices[u * 32 + 21] = lTempAlpha;
                    lVertices[u * 32 + 22] = mLocationInTheAtlas10X[lUnitsNumber];
                    lVertices[u * 32 + 23] = mLocationInTheAtlas10Y[lUnitsNumber];

                    lVertices[u * 32 + 24] = lUnitsPositionX - uxMinus;
                    lVertices[u * 32 + 25] = lUnitsPositionY - uyMinus;
                    lVertices[u * 32 + 26] = 1;
                    lVertices[u * 32 + 27] = 1;
                    lVertices[u * 32 + 28] = 1;
                    lVertices[u * 32 + 29] = lTempAlpha;
                    lVertices[u * 32 + 30] = mLocationInTheAtlas00X[lUnitsNumber];
                    lVertices[u * 32 + 31] = mLocationInTheAtlas00Y[lUnitsNumber];

                    for (int k = 0; k < 32; k++) {
                        lVerticesInt[u * 32 + k] = Float.floatToRawIntBits(lVertices[u * 32 + k]);
                    }
                }

                mVerticesInt[i].clear();
                mVerticesInt[i].put(lVerticesInt);
                mVerticesInt[i].flip();
            }
            mDrawAllSecondIsEnd=true;
            DrawAllController();
        }
    }

    /**
     * Covers atlas 20 up to the last loaded atlas, so it is the only range that follows
     * NUMBER_OF_ATLASES. With 20 or fewer atlases the loop is empty, but the flag is still set and
     * the controller still called.
     */
    public void DrawAllThird(boolean pDrawAllThirdIsEnd) {
        if (pDrawAllThirdIsEnd) {
            for (int i = 20; i < mNumberOfAtlasesLoaded; i++) {
                ByteBuffer lIndexBuffer = ByteBuffer
                        .allocateDirect(mNumberOfObjects[i] * 6 * 2);
                lIndexBuffer.order(ByteOrder.nativeOrder());
                mIndices[i] = lIndexBuffer.asShortBuffer();

                // two triangles (0,1,2 and 2,3,0) per quad
                short[] lIndices = new short[mNumberOfObjects[i] * 6];
                short j = 0;
                int u = 0;
                while (u < (mNumberOfObjects[i] * 6)) {
                    switch (u % 6) {
                        case 0: {
                            lIndices[u] = (short) (j + 0);
                            break;
                        }
                        case 5: {
                            lIndices[u] = (short) (j + 0);
                            j += 4;
                            break;
                        }
                        case 4: {
                            lIndices[u] = (short) (j + 3);
                            break;
                        }
                        case 3: {
                            lIndices[u] = (short) (j + 2);
                            break;
                        }
                        case 2: {
                            lIndices[u] = (short) (j + 2);
                            break;
                        }
                        case 1: {
                            lIndices[u] = (short) (j + 1);
                            break;
                        }
                    }
                    u++;
                }

                mIndices[i].clear();
                mIndices[i].put(lIndices);
                mIndices[i].flip();

                ByteBuffer lVertexBuffer = ByteBuffer
                        .allocateDirect(mNumberOfObjects[i] * 4 * (VERTEX_SIZE));
                lVertexBuffer.order(ByteOrder.nativeOrder());

                mVerticesInt[i] = lVertexBuffer.asIntBuffer();
                lVertexBuffer.clear();
                float[] lVertices = new float[mNumberOfObjects[i] * 32];
                int[] lVerticesInt = new int[mNumberOfObjects[i] * VERTEX_SIZE];
                for (u = 0; u < mNumberOfObjects[i]; u++) {

                    // Vertex positions are world coordinates taken straight from the slot
                    // positions; no view bounds or zoom are applied here.
                    final int lUnitSlot = mHowUnitsInEachAtlas[i][u];
                    final float lUnitsPositionX = mPositions[lUnitSlot][0];
                    final float lUnitsPositionY = mPositions[lUnitSlot][1];
                    final float lTempAlpha = mUnitsAlpha[lUnitSlot];
                    final int lUnitsNumber = mUnitsNumber[lUnitSlot];

                    final float uxMinus, uyMinus, uxPlus, uyPlus;
                    uxMinus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            -mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 0);
                    uyMinus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            -mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 1);
                    uxPlus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 0);
                    uyPlus = VectorRotate(mUnitSizesX[lUnitsNumber] / 2,
                            mUnitSizesY[lUnitsNumber] / 2,
                            mDegrees[lUnitSlot], 1);


                    lVertices[u * 32 + 0] = lUnitsPositionX - uxPlus;
                    lVertices[u * 32 + 1] = lUnitsPositionY - uyPlus;
                    lVertices[u * 32 + 2] = 1;
                    lVertices[u * 32 + 3] = 1;
                    lVertices[u * 32 + 4] = 1;
                    lVertices[u * 32 + 5] = lTempAlpha;
                    lVertices[u * 32 + 6] = mLocationInTheAtlas01X[lUnitsNumber];
                    lVertices[u * 32 + 7] = mLocationInTheAtlas01Y[lUnitsNumber];

                    lVertices[u * 32 + 8] = lUnitsPositionX + uxMinus;
                    lVertices[u * 32 + 9] = lUnitsPositionY + uyMinus;
                    lVertices[u * 32 + 10] = 1;
                    lVertices[u * 32 + 11] = 1;
                    lVertices[u * 32 + 12] = 1;
                    lVertices[u * 32 + 13] = lTempAlpha;
                    lVertices[u * 32 + 14] = mLocationInTheAtlas11X[lUnitsNumber];
                    lVertices[u * 32 + 15] = mLocationInTheAtlas11Y[lUnitsNumber];

                    lVertices[u * 32 + 16] = uxPlus + lUnitsPositionX;
                    lVertices[u * 32 + 17] = uyPlus + lUnitsPositionY;
                    lVertices[u * 32 + 18] = 1;
                    lVertices[u * 32 + 19] = 1;
                    lVertices[u * 32 + 20] = 1;
                    lVertices[u * 32 + 21] = lTempAlpha;
                    lVertices[u * 32 + 22] = mLocationInTheAtlas10X[lUnitsNumber];
                    lVertices[u * 32 + 23] = mLocationInTheAtlas10Y[lUnitsNumber];

                    lVertices[u * 32 + 24] = lUnitsPositionX - uxMinus;
                    lVertices[u * 32 + 25] = lUnitsPositionY - uyMinus;
                    lVertices[u * 32 + 26] = 1;
                    lVertices[u * 32 + 27] = 1;
                    lVertices[u * 32 + 28] = 1;
                    lVertices[u * 32 + 29] = lTempAlpha;
                    lVertices[u * 32 + 30] = mLocationInTheAtlas00X[lUnitsNumber];
                    lVertices[u * 32 + 31] = mLocationInTheAtlas00Y[lUnitsNumber];

                    // lVerticesInt is sized with VERTEX_SIZE while 32 ints are written per quad;
                    // both are 32, so a different vertex layout needs both counts changed
                    // together.
                    for (int k = 0; k < 32; k++) {
                        lVerticesInt[u * 32 + k] = Float.floatToRawIntBits(lVertices[u * 32 + k]);
                    }
                }

                mVerticesInt[i].clear();
                mVerticesInt[i].put(lVerticesInt);
                mVerticesInt[i].flip();
            }
            // The renderer receives every atlas buffer at once, including ranges rebuilt earlier
            // by the other two methods and unchanged since.
            mDrawAllThirdIsEnd=true;
            DrawAllController();
        }
    }

}
