/*
 * GLSurfaceView with the two usual constructors, one for code and one for XML layouts; onPause
 * only passes the call on to GLSurfaceView.
 */
package com.sydanex.android.geometrywars;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GWGLSurfaceView extends GLSurfaceView {


    public GWGLSurfaceView(Context mContext) {
        super(mContext);
    }
    public GWGLSurfaceView(Context mContext, AttributeSet mAttributeSet) {super(mContext, mAttributeSet);}

    @Override
    public void onPause() {
        super.onPause();
    }
}
