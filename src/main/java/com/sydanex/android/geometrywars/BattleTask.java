/*
 * Keeps a static queue of battle-task messages in Constants.mBattleTask and shows them one at a
 * time in the activity's task text view. The add methods append while the array has room and mark
 * tasks active; VanishAllTask resets the queue and all counters. CreateBattleTask works as a
 * per-call tick. When nothing is displayed it shows the next unshown message with a sound and an
 * animation; while a message is displayed it counts calls and ends the display on the sixth.
 * mPlayingOnAMapActivity must be set before CreateBattleTask runs.
 */
package com.sydanex.android.geometrywars;

public class BattleTask {
    private   static  int mTaskCounter=0,mTaskViewCounter=0;
   private static boolean mItIsTaskView=false;
   public static boolean mItIsTaskActivate=false;
   public static  PlayingOnMapActivity mPlayingOnAMapActivity;

public static   void VanishAllTask(){
    mTaskCounter=0; mTaskViewCounter=0; mItIsTaskView=false; mItIsTaskActivate=false;
    Constants.mBattleTaskCounter=0;

    for (int i=0;i<Constants.mBattleTask.length;i++){Constants.mBattleTask[i]=null;}
};

public static void AddBattleTask(String mString){
    if (Constants.mBattleTaskCounter<Constants.mBattleTask.length) {
        Constants.mBattleTask[Constants.mBattleTaskCounter] = mString;
        Constants.mBattleTaskCounter++;
        mItIsTaskActivate=true;
    }
}

    public static void AddFastBattleTask(String mString){
        if (Constants.mBattleTaskCounter<Constants.mBattleTask.length) {
            Constants.mBattleTask[Constants.mBattleTaskCounter] = mString;
            Constants.mBattleTaskCounter++;
            mItIsTaskActivate=true;
            if (mItIsTaskView) {
                if (mTaskViewCounter < 5){
                    // Raising the counter to 5 makes the next CreateBattleTask call end the
                    // current display early.
                    mTaskViewCounter = 5;
                }
            }
        }
    }

    public static void CreateBattleTask(){
        if (mItIsTaskView) {
            mTaskViewCounter++;
            // The counter runs from 1 to 6 after a message appears, so each message stays for six
            // calls unless shortened.
            if (mTaskViewCounter > 5) {
                mItIsTaskView = false;
                mTaskViewCounter = 0;
                // When the first message ends, its text is also copied to the information view.
                if (mTaskCounter==1) {
                    mPlayingOnAMapActivity.mInformationTextView.setText(Constants.mBattleTask[0]);
                }
                // Once every queued message has been shown, the task view plays its end animation
                // and tasks are marked inactive.
                if (mTaskCounter>=Constants.mBattleTaskCounter ) {
                    mItIsTaskView = false;
                    mItIsTaskActivate = false;
                    mPlayingOnAMapActivity.mBattleTaskTextView.startAnimation(Constants.mTaskEndAnimation);
                }
            }
        }
        else{
            if (mTaskCounter<Constants.mBattleTaskCounter ) {
                mPlayingOnAMapActivity.mBattleTaskTextView.setText(Constants.mBattleTask[mTaskCounter]);
                mPlayingOnAMapActivity.mBattleTaskTextView.setAlpha(1f);
                mItIsTaskView=true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK,1f,5);
                mPlayingOnAMapActivity.mBattleTaskTextView.startAnimation(Constants.mTaskAnimation);
                mTaskCounter++;}
        }
}
}
