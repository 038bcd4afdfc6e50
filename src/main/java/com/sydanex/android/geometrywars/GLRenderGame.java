/*
 * Draws a 2D game scene with OpenGL ES 1.x from texture atlases, using an orthographic window
 * mV1..mV4 (left, right, bottom, top) as the camera. Another thread hands each frame's per-atlas
 * vertex and index buffers to setCoordinateAndChangeInd, which fills one of ten rotating slots,
 * raises a volatile flag and notifies. onDrawFrame then adopts the newest slot and adjusts the
 * projection for a surface drag, a short vertical earthquake shake or a smooth follow of the
 * player's drone. It draws every atlas and waits on the renderer's monitor until the next
 * hand-over. onStartInit must run before the surface is created, because it supplies the bitmaps,
 * the game object and the starting window.
 */
package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.facebook.FacebookSdk;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRenderGame implements GLSurfaceView.Renderer {
    public static Vibrator mVibrator;
    /**
     * Candidate window bounds computed by each follow step, kept only if they stay inside the
     * movement limits.
     */
    public static volatile float mV1Const, mV2Const, mV3Const, mV4Const;
    /**
     * Current projection window (left, right, bottom, top), shared statically and also used by the
     * earthquake epicentre test.
     */
    public static volatile float mV1, mV2, mV3, mV4;
    private GWDrawGame mGWDrawGame;
    private float mWidth;
    private float mHeight;
    /**
     * Squared follow threshold, 2*mSize^2; with mSize 10 it is 200, so the camera starts following
     * once the drone is more than about 14.1 units from the window centre.
     */
    private float mFollowDistanceSquared;
    /**
     * Stride in bytes of one vertex: 8 four-byte values, as xy at offset 0, rgba at offset 2 and
     * uv at offset 6, counted in buffer elements.
     */
    private int mVertexSize;
    private int mIndicatorOfArray = 0;
    /**
     * Last slot drawn without an exception, used as the fallback when drawing the current slot
     * fails.
     */
    private int mIndicatorOfArraySave = 0;
    private float mMoveVectorX, mMoveVectorY;
    private long mills = 100;
    private int mEarthquakeCounter = 0;
    /**
     * Pre-rolled values 0..2. An in-view quake is shown only when the current entry is 0, so about
     * one in three are shown.
     */
    private int[] EarthquakeProtocols = new int[150];
    private int EarthquakeProtocolsCounter = 0;
    private float mVelocityConstant = 1.0f;
    /**
     * Number of steps a follow is divided into; each step moves by 1/mMotionNumber of the offset
     * measured when the follow began.
     */
    private int mMotionNumber = 50;
    private int mMoveCounter = 0;
    /**
     * Drag offset applied when mMovementSurfaceVectorIndex is set: X is subtracted from the
     * horizontal bounds and Y is added to the vertical ones.
     */
    public volatile float mVectorX = 0f, mVectorY = 0f;
    private boolean mGoToIndicator = false;
    public volatile float mCameraConst;
    private boolean mFirstCreate = true;
    private boolean mIsEarthquakeDoIt = false;
    public volatile boolean mMovementSurfaceVectorIndex = false;
    public volatile boolean mSetPlayersDroneControlOrthofIndicator = false;
    private Bitmap[] mBitmaps = new Bitmap[Constants.NUMBER_OF_ATLASES];
    //textures' names
    private int[] textureIds = new int[Constants.NUMBER_OF_ATLASES];

    private float mMonitorCenterX;
    private float mMonitorCenterY;

    /**
     * Limits for follow moves: x bounds must stay inside (0, mSize*64) and y bounds inside (0,
     * mSize*128).
     */
    private float mMovementSurfaceVectorConstantV1;
    private float mMovementSurfaceVectorConstantV2;
    private float mMovementSurfaceVectorConstantV3;
    public volatile float mWidthForDroneController;
    public volatile float mHeightForDroneController;
    private float mMovementSurfaceVectorConstantV4;

    /**
     * Ring of ten frame slots. Each slot holds the atlas count, the per-atlas vertex and index
     * buffers, the atlas texture indices and the object counts.
     */
    private volatile int[] mNumberOfAtlases = new int[10];
    private volatile IntBuffer[][] mVertices = new IntBuffer[10][];
    private volatile ShortBuffer[][] mIndices = new ShortBuffer[10][];
    private volatile int[][] mAtlases = new int[10][];
    private volatile int[][] mNumberOfObjects = new int[10][];
    /**
     * Slot published by the producer; the volatile flag below tells the render thread to adopt it.
     */
    private volatile int mIndicatorOfArrayLocal2 = 0;
    private volatile boolean mIndicatorOfChangeMIndicatorOfArray = false;
    /**
     * When false, onDrawFrame does nothing at all, not even clearing the screen.
     */
    public boolean mGLRenderGameThreadIndicator = true;

    public void onStartInit(Bitmap[] bitmaps, int width, int height, GWDrawGame gwDrawGame) {
        mVertexSize = 32;
        mBitmaps = bitmaps;
        mWidth = width;
        mHeight = height;
        mGWDrawGame = gwDrawGame;
        // Centres the window horizontally on mSize*32. width/2 is integer division, so with mSize
        // 10 and width 1080 the bounds are -220 and 860.
        mV1 = Constants.mSize * 32f - width / 2;
        mV2 = Constants.mSize * 32f + width / 2;
        // A first game centres the view vertically on mSize*64, the middle of the follow range;
        // otherwise the window starts mSize above zero.
        if(Constants.mIsIsFirstGame) {
            mV3 = Constants.mSize * 64f - height / 2;
            mV4 = Constants.mSize * 64f + height / 2;
        }
        else{
            mV3 = Constants.mSize;
            mV4 = mHeight + Constants.mSize;
        }
        mFollowDistanceSquared = Constants.mSize * 2 * Constants.mSize;
        Random rand = new Random();
        // Fills the quake table once per init, so the pattern of shown and skipped quakes is fixed
        // until the next call.
        for (int i = 0; i < EarthquakeProtocols.length; i++){
            EarthquakeProtocols[i] = rand.nextInt(3);
        }
        mMovementSurfaceVectorConstantV1 = 0;
        mMovementSurfaceVectorConstantV2 = Constants.mSize*64f;
        mMovementSurfaceVectorConstantV3 = 0;
        mMovementSurfaceVectorConstantV4 = Constants.mSize*128f;
        // Vertical camera offsets of plus and minus 6*mSize; the upward one starts as the offset
        // added to the monitor centre's Y.
        Constants.mCameraConstUp = -Constants.mSize * 6;
        Constants.mCameraConstDown = Constants.mSize * 6;
        mCameraConst = Constants.mCameraConstUp;
    }

    // Copies the next frame's draw data into the next slot and wakes the render thread
    public int setCoordinateAndChangeInd(IntBuffer[] vertices, ShortBuffer[] indices, int[] atlases, int[] mNumberOfObjectsLocal, int mNumberOfAtlasesLocal){
        // Writes to the slot after the one being drawn, e.g. drawing 9 writes 0. Several calls
        // before the next frame all overwrite that same slot.
        int mIndicatorOfArray2 = (mIndicatorOfArray + 1) % 10;
        // New arrays per slot, so a slot that onDrawFrame may be reading is never resized in
        // place.
        mNumberOfObjects[mIndicatorOfArray2] = new int[mNumberOfAtlasesLocal];
        mAtlases[mIndicatorOfArray2] = new int[mNumberOfAtlasesLocal];
        mIndices[mIndicatorOfArray2] = new ShortBuffer[mNumberOfAtlasesLocal];
        mVertices[mIndicatorOfArray2] = new IntBuffer[mNumberOfAtlasesLocal];
        // arraycopy of object arrays copies references only, so the renderer reads the caller's
        // buffer objects directly.
        System.arraycopy(mNumberOfObjectsLocal, 0, mNumberOfObjects[mIndicatorOfArray2], 0, mNumberOfAtlasesLocal);
        System.arraycopy(atlases, 0, mAtlases[mIndicatorOfArray2], 0, mNumberOfAtlasesLocal);
        System.arraycopy(indices, 0, mIndices[mIndicatorOfArray2], 0, mNumberOfAtlasesLocal);
        System.arraycopy(vertices, 0, mVertices[mIndicatorOfArray2], 0, mNumberOfAtlasesLocal);
        // All slot data is written before the volatile flag is set, so once the render thread sees
        // the flag it also sees the data.
        mNumberOfAtlases[mIndicatorOfArray2] = mNumberOfAtlasesLocal;
        mIndicatorOfArrayLocal2 = mIndicatorOfArray2;
        mIndicatorOfChangeMIndicatorOfArray = true;
        // Wakes the render thread if it is waiting at the end of onDrawFrame.
        Notify();
        return mIndicatorOfArray2;
    }

    /**
     * Runs on the GL thread each time the context is created, when every earlier texture is gone
     * and must be uploaded again.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Near 1 and far -1 leave z at 0 inside the depth range.
        gl.glOrthof(mV1, mV2, mV3, mV4, 1f, -1f);
        gl.glClearColor(Constants.mBackgroundColorV1, Constants.mBackgroundColorV2, Constants.mBackgroundColorV3, 1.0f);
        // Enables the three client arrays that onDrawFrame points into each vertex buffer.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glGenTextures(Constants.NUMBER_OF_ATLASES, textureIds, 0);
        // itIs this new game not new game after breaking
        if(mGWDrawGame.mItIsGame) {
            if (!mFirstCreate) {
                mBitmaps = mGWDrawGame.mPlayingOnAMap.mPlayingOnMapActivity.GenerateBitmapAtlases
                        (Constants.mMap, Constants.mSide, Constants.mColor, Constants.mSideAI, Constants.mColorAI, mGWDrawGame);
            }
            mFirstCreate = false;
        }
        for(int i = 0; i < Constants.NUMBER_OF_ATLASES; i++){
            SetTexture(gl, i);
        }
        // In game mode the bitmaps are freed once they are on the GPU, which is why a later
        // context needs them rebuilt.
        if(mGWDrawGame.mItIsGame){
            for(int i = 0; i < Constants.NUMBER_OF_ATLASES; i++){
                mBitmaps[i].recycle();
                mBitmaps[i] = null;
            }
            mBitmaps = null;
        }
        System.gc();
        if(mGWDrawGame.mItIsGame) mGWDrawGame.mPlayingOnAMap.StartTheGame();
        // A completed upload clears the low-memory flag under settings key index 28, loading the
        // preferences from the activity if they are not yet loaded; failures there are ignored.
        if(Constants.mSettings != null){
            SharedPreferences.Editor reEditor = Constants.mSettings.edit();
            Constants.mItIsRAMError = false;
            reEditor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
            reEditor.apply();
        }
        else{
            try {
                Constants.mSettings = mGWDrawGame.mPlayingOnAMap.mPlayingOnMapActivity.getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor reEditor = Constants.mSettings.edit();
                Constants.mItIsRAMError = false;
                reEditor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                reEditor.apply();
            }
            catch (Exception ignored){}
        }
    }

    /**
     * Uploads one atlas bitmap into its texture name. If the upload throws, the low-memory flag is
     * recorded and a notification is posted.
     */
    private void SetTexture(GL10 gl, int atlas){
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[atlas]);
        try {
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmaps[atlas], 0);
        } catch (Exception e) {
            // The first attempt uses the cached preferences; if that throws (for example when they
            // are null), they are loaded from the activity and written again.
            try {
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor reEditor = Constants.mSettings.edit();
                reEditor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                reEditor.apply();
            }
            catch (Exception e2){
                try {
                    Constants.mSettings = mGWDrawGame.mPlayingOnAMap.mPlayingOnMapActivity.getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
                    Constants.mItIsRAMError = true;
                    SharedPreferences.Editor reEditor = Constants.mSettings.edit();
                    reEditor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                    reEditor.apply();
                }
                catch (Exception e3){}
            }
            String CHANNEL_ID = "CHANNEL_ID";
            NotificationManager notificationManager =
                    (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(FacebookSdk.getApplicationContext(), CHANNEL_ID)
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_portals)
                            .setWhen(System.currentTimeMillis())
                            .setContentTitle(Constants.mErrorInPortalsString)
                            .setContentText(Constants.mErrorInPortalsTextString)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // Notification channels are required from API 26, so the channel is created only
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // for 8 android
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // A fixed id of 101 means repeated failures replace one notification rather than
            // stacking.
            notificationManager.notify(101, builder.build());
        }
        // Filtering and blending are set even when the upload failed, so GL state stays the same
        // for every atlas.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
                GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
                GL10.GL_LINEAR);

        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
    }

    /**
     * Only the viewport changes; the projection window keeps its world size and is stretched to
     * the new surface.
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        mWidth = width;
        mHeight = height;
    }

    /**
     * Starts a follow only when none is running. With the centre at (100,100), the drone at
     * (200,100) and mSize 10, the squared distance is 10000, which exceeds 200, so the step is
     * (2,0) per frame.
     */
    private void CheckTheDistance(){
        if(Constants.mPlayersDroneControl) {
            if(!mGoToIndicator) {
                if ((mMonitorCenterX - Constants.mPlayersDroneX) * (mMonitorCenterX - Constants.mPlayersDroneX) +
                        (mMonitorCenterY - Constants.mPlayersDroneY) * (mMonitorCenterY - Constants.mPlayersDroneY)
                        > mFollowDistanceSquared) {
                    mGoToIndicator = true;
                    mMoveVectorX = (Constants.mPlayersDroneX - mMonitorCenterX) / mMotionNumber;
                    mMoveVectorY = (Constants.mPlayersDroneY - mMonitorCenterY) / mMotionNumber;
                }
            }
        }
    }

    /**
     * Synchronized with Notify on the same renderer; an interrupt simply ends the wait early.
     */
    synchronized public void Wait(){
        try {
            wait();
        } catch (InterruptedException ignored) {}
    }

    synchronized public void Notify(){
        notify();
    }

    /**
     * The first frame of a quake checks that the epicentre lies strictly inside the window; an
     * epicentre outside it cancels the quake, and an inside one consumes one table entry.
     */
    private void EarthQuake(GL10 gl){
        if(Constants.mItIsGame) {
            if (Constants.mEarthquake) {
                if (!mIsEarthquakeDoIt) {
                    if (mV1 < Constants.mEarthquakeEpicentreX) {
                        if (Constants.mEarthquakeEpicentreX < mV2) {
                            if (mV3 < Constants.mEarthquakeEpicentreY) {
                                if (Constants.mEarthquakeEpicentreY < mV4) {
                                    if (EarthquakeProtocols[EarthquakeProtocolsCounter] == 0) {
                                        mIsEarthquakeDoIt = true;
                                    } else {
                                        Constants.mEarthquake = false;
                                    }
                                    EarthquakeProtocolsCounter = (EarthquakeProtocolsCounter + 1) % EarthquakeProtocols.length;
                                } else Constants.mEarthquake = false;
                            } else Constants.mEarthquake = false;
                        } else Constants.mEarthquake = false;
                    } else Constants.mEarthquake = false;
                } else {
                    // The matrix mode is still GL_PROJECTION from onSurfaceCreated, so this resets
                    // the projection before the new glOrthof.
                    gl.glLoadIdentity();
                    // Sixteen frames: 4 up by mSize/8, 4 down, 4 up by mSize/10, 4 down, so the
                    // window ends where it began. With mSize 8 the moves are 1 and 0.8 per frame.
                    if (mEarthquakeCounter < 4) {
                        mV3 += Constants.mSize / 8f;
                        mV4 += Constants.mSize / 8f;
                    } else if (mEarthquakeCounter < 8) {
                        mV3 -= Constants.mSize / 8f;
                        mV4 -= Constants.mSize / 8f;
                    } else if (mEarthquakeCounter < 12) {
                        mV3 += Constants.mSize / 10f;
                        mV4 += Constants.mSize / 10f;
                    } else if (mEarthquakeCounter < 16) {
                        mV3 -= Constants.mSize / 10f;
                        mV4 -= Constants.mSize / 10f;
                    }
                    gl.glOrthof(mV1 - mVectorX,
                            mV2 - mVectorX,
                            mV3 + mVectorY,
                            mV4 + mVectorY,
                            1f, -1f);
                    mEarthquakeCounter++;
                    // After the 16th frame the shake state and the shared quake flag are cleared
                    // together.
                    if (mEarthquakeCounter > 15) {
                        mEarthquakeCounter = 0;
                        mIsEarthquakeDoIt = false;
                        Constants.mEarthquake = false;
                    }
                }
            }
        }
    }

    public void onDrawFrame(GL10 gl) {
        if(mGLRenderGameThreadIndicator) {
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            // Adopts the newest published slot once per frame.
            if (mIndicatorOfChangeMIndicatorOfArray) {
                mIndicatorOfArray = mIndicatorOfArrayLocal2;
                mIndicatorOfChangeMIndicatorOfArray = false;
            }
            // A pending drag replaces the projection for this frame, and the quake advances only
            // on frames without a drag.
            if (mMovementSurfaceVectorIndex) {
                gl.glLoadIdentity();
                gl.glOrthof(mV1 - mVectorX,
                        mV2 - mVectorX,
                        mV3 + mVectorY,
                        mV4 + mVectorY,
                        1f, -1f);
                mMovementSurfaceVectorIndex = false;
            } else EarthQuake(gl);
            // The monitor centre is recomputed on request from the window, with mCameraConst
            // shifting its Y.
            if (mSetPlayersDroneControlOrthofIndicator) {
                mMonitorCenterX = (mV2 + mV1) * 0.5f;
                mMonitorCenterY = (mV4 + mV3) * 0.5f + mCameraConst;
                mSetPlayersDroneControlOrthofIndicator = false;
            }
            CheckTheDistance();
            if (mGoToIndicator) {
                if (Constants.mPlayersDroneControl) {
                    mV1Const = mV1 + mVelocityConstant * mMoveVectorX;
                    mV2Const = mV2 + mVelocityConstant * mMoveVectorX;
                    mV3Const = mV3 + mVelocityConstant * mMoveVectorY;
                    mV4Const = mV4 + mVelocityConstant * mMoveVectorY;
                    gl.glLoadIdentity();
                    // X and Y are limited separately: a blocked X step leaves the horizontal
                    // bounds as they are, while a blocked Y step ends the follow.
                    if (mV1Const > mMovementSurfaceVectorConstantV1 &
                            mV2Const < mMovementSurfaceVectorConstantV2) {
                        mV1 = mV1Const;
                        mV2 = mV2Const;
                        mMonitorCenterX += mVelocityConstant * mMoveVectorX;
                    }
                    if (mV3Const > mMovementSurfaceVectorConstantV3 &
                            mV4Const < mMovementSurfaceVectorConstantV4) {
                        mV3 = mV3Const;
                        mV4 = mV4Const;
                        mMonitorCenterY += mVelocityConstant * mMoveVectorY;
                    } else mGoToIndicator = false;
                    gl.glOrthof(mV1,
                            mV2,
                            mV3,
                            mV4,
                            1f, -1f);
                    mMoveCounter++;
                    // When mControllerVelocity is 0, the velocity drops by 0.1 per frame after
                    // step 45. Frames then move 1.0 for 46 frames and 0.9 down to 0.1 for nine
                    // more, about 50.5 steps in all, and the follow ends at counter 55.
                    if (mMoveCounter > (mMotionNumber - 5) & Constants.mControllerVelocity == 0) mVelocityConstant -= 0.1f;
                    if (mMoveCounter == (mMotionNumber + 5)){ mMoveCounter = 0; mVelocityConstant = 1.0f; mGoToIndicator = false;}
                }
                else{ mMoveCounter = 0; mVelocityConstant = 1.0f; mGoToIndicator = false;}
            }
            try {
                // One draw call per atlas, using the buffers of the slot adopted above.
                for (int i = 0; i < mNumberOfAtlases[mIndicatorOfArray]; i++) {
                    int atlas = mAtlases[mIndicatorOfArray][i];
                    gl.glBindTexture(GL10.GL_TEXTURE_2D,
                            textureIds[atlas]);
                    mVertices[mIndicatorOfArray][i].position(0);
                    gl.glVertexPointer(2, GL10.GL_FLOAT, mVertexSize, mVertices[mIndicatorOfArray][i]);
                    mVertices[mIndicatorOfArray][i].position(6);
                    gl.glTexCoordPointer(2, GL10.GL_FLOAT, mVertexSize, mVertices[mIndicatorOfArray][i]);
                    mVertices[mIndicatorOfArray][i].position(2);
                    gl.glColorPointer(4, GL10.GL_FLOAT, mVertexSize, mVertices[mIndicatorOfArray][i]);
                    // Six indices per object, i.e. two triangles per quad.
                    gl.glDrawElements(GL10.GL_TRIANGLES, mNumberOfObjects[mIndicatorOfArray][i] * 6,
                            GL10.GL_UNSIGNED_SHORT, mIndices[mIndicatorOfArray][i]);
                }
                // Records this slot as the last good one before waiting.
                mIndicatorOfArraySave = mIndicatorOfArray;
                // The flag is checked while holding the monitor that Notify needs. A hand-over
                // after the check therefore blocks in Notify until wait releases the lock, so its
                // wake-up is not lost.
                synchronized (this) { if (!mIndicatorOfChangeMIndicatorOfArray) Wait(); }
            } catch (Exception e) {
                // If the current slot fails, e.g. on a null or partly filled buffer, the last slot
                // drawn successfully is drawn again.
                try {
                    gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
                    mIndicatorOfArray = mIndicatorOfArraySave;
                    for (int i = 0; i < mNumberOfAtlases[mIndicatorOfArray]; i++) {
                        int atlas = mAtlases[mIndicatorOfArray][i];
                        gl.glBindTexture(GL10.GL_TEXTURE_2D,
                                textureIds[atlas]);
                        mVertices[mIndicatorOfArray][i].position(0);
                        gl.glVertexPointer(2, GL10.GL_FLOAT, mVertexSize, mVertices[mIndicatorOfArray][i]);
                        mVertices[mIndicatorOfArray][i].position(6);
                        gl.glTexCoordPointer(2, GL10.GL_FLOAT, mVertexSize, mVertices[mIndicatorOfArray][i]);
                        mVertices[mIndicatorOfArray][i].position(2);
                        gl.glColorPointer(4, GL10.GL_FLOAT, mVertexSize, mVertices[mIndicatorOfArray][i]);
                        gl.glDrawElements(GL10.GL_TRIANGLES, mNumberOfObjects[mIndicatorOfArray][i] * 6,
                                GL10.GL_UNSIGNED_SHORT, mIndices[mIndicatorOfArray][i]);
                    }
                    synchronized (this) { if (!mIndicatorOfChangeMIndicatorOfArray) Wait(); }
                }
                catch (Exception ignored){
                    // If that redraw also fails, the frame is left cleared and the method returns
                    // without waiting.
                    gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
                }
            }
        }
    }
}
