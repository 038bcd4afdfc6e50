// Stand-in for Play Core's OnFailureListener: told when a Task fails (the stand-in's tasks never do).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
