/*
 * Turns touch events on the map view into game actions. A one-finger drag pans the surface, a
 * two-finger pinch zooms it, and a release that barely moved is a tap: it selects a unit, then its
 * squad, then its group, or orders the current selection to move or attack. When
 * Constants.mPlayersDroneControl is set, each phase goes to the drone-control handlers instead,
 * where the left and right halves of the screen set velocity and turret vectors. Selection state
 * lives in mDown, mDownSquad and mDownGroup and the saved indices. ACTION_DOWN must come first,
 * because it records the pointer index and start point that later moves and releases read.
 */
package com.sydanex.android.geometrywars;

import android.view.MotionEvent;
import android.widget.Button;

public class DoItOnTouch 
{
    /**
     * Supplies the screen-to-game conversions (GetCoordinateX/Y), the pan vector and the zoom
     * factor that this class drives.
     */
    public GWDrawGame mGWDrawGame;
    /**
     * Size of one grid cell in game units. Dividing a game coordinate by it and truncating gives
     * the column or row index into Constants.mPosition.
     */
    private float mSize;
    
    /**
     * mX/mY hold the current event's screen position, and mXInTheGame/mYInTheGame the same point
     * converted to game space. The map width and height are grid cells times mSize and are the
     * bounds a tap must fall strictly inside.
     */
    private float mX, mY, mXInTheGame, mYInTheGame, mWidthOfMap, mHeightOfMap;
    
    /**
     * Screen points where the left and right drone-control fingers went down. Each velocity or
     * turret vector is the finger's offset from its saved point.
     */
    private float mXLeftSave, mYLeftSave, mXRightSave, mYRightSave;  
    /**
     * Squared pixel distance that a drag may cover and still count as a tap; comparing squares
     * avoids a root. With Size 40 the limit is 1600, so a move of (30,30) gives 1800 and cancels
     * the tap.
     */
    private float mFingerMotionIndicatorConstant;
    /**
     * mNumberOfDownNow is the object index found under the current tap, and mNumberOfDownSave the
     * index of the selected unit. mNumberOfDownSaveSquad and mNumberOfDownSaveGroup are the squad
     * and group chosen by widening that selection.
     */
    public int mNumberOfDownNow, mNumberOfDownSave, mNumberOfDownSaveSquad, mNumberOfDownSaveGroup;
    /**
     * Unit number of the selected object, set by ActivityButtonActivate. The rocket attack methods
     * later read it to decide whether an armed ability button applies.
     */
    public int mUnitNumberDown;
    /**
     * Current zoom, as returned by SetZoom. It is volatile so that other threads reading it see
     * each write made here.
     */
    public volatile float mZoom = 1.0f;
    /**
     * mDownX/mDownY is the drag origin that panning is measured from; it moves to the surviving
     * finger when one of two fingers lifts. mDown2X/mDown2Y is the second finger during a pinch.
     */
    private float mDownX=0, mDownY=0, mDown2X=0, mDown2Y=0;
    /**
     * mDistanceBetweenDownsSave is the finger distance at which the zoom was last applied.
     * DoItZoom compares the live distance against it.
     */
    private float mDistanceBetweenDowns = 0, mDistanceBetweenDownsSave = 0, mDistanceDelta;
     
    /**
     * Screen size taken from the activity. Half of mWidth is the line that splits the left and
     * right drone controls.
     */
    private float mWidth, mHeight;
    /**
     * mPointerIndex1 is the first finger's index, saved on ACTION_DOWN, and mPointerIndex2 the
     * second finger's index, saved on ACTION_POINTER_DOWN. Both are passed back into getX/getY on
     * later events.
     */
    private int mPointerIndex1, mPointerIndex2, mActionMask;
    /**
     * Exactly one of mDown, mDownSquad and mDownGroup is meant to be true, and it picks which
     * DoItFor... handler a tap goes to. mDown2 marks a pinch in progress.
     */
    public volatile boolean mDown=false, mDownSquad = false, mDown2 = false, mDownGroup = false;
    /**
     * mFingerMotionIndicator stays true only while the touch still counts as a tap.
     * mTeleportActivateIndicator is set by ActivityButtonActivate and lets a tap on an empty cell
     * teleport instead of move.
     */
    public volatile boolean mFingerMotionIndicator = false, mTeleportActivateIndicator = false; 
    /**
     * When true, a tap on an empty cell also accepts an object in one of the eight neighbouring
     * cells (see GetUnitsAround).
     */
    public volatile boolean mGetUnitsAroundIndex=false;
    /**
     * Lets FinalAction run its body only once. Nothing in this class sets it back to true.
     */
    private boolean mFinalAction = true;
    
    /**
     * mSecondPointerDown is true while a second finger holds the opposite drone control, so each
     * move reads both fingers by their saved indices. The right side's down flag lives in
     * Constants.mRightPointIsDown rather than in a field here.
     */
    public boolean mSecondPointerDown = false, mLeftPointIsDown = false;
    public int mPointerLeftIndex = 0, mPointerRightIndex = 0;
    
    private Button mButtonAttackSquad, mButtonStopSquad;
    private PlayingOnAMap mPlayingOnAMap;
    /**
     * mUnitSave is the last selected unit and is used to play the order sound. The two drone
     * controllers are the visible markers that follow each drone-control finger.
     */
    private GameObject mUnitSave, mLeftPlayersDroneControl, mRightPlayersDroneControl;
    private PlayingOnMapActivity mPlayingOnMapActivity;

    /**
     * Takes the view, game state, squad buttons and activity from the caller. It derives the map
     * size and drag threshold from Size. For example, a 64-column mPosition grid with Size 10
     * gives a map 640 units wide.
     */
    DoItOnTouch(GWDrawGame GWDrawGameNew, float Size, PlayingOnAMap PlayingOnAMapNew, Button attack, Button stop, PlayingOnMapActivity aPlayingOnMapActivity)
    {
         mGWDrawGame = GWDrawGameNew;
         mPlayingOnAMap = PlayingOnAMapNew;
         mSize = Size;
         mButtonAttackSquad = attack;
         mButtonStopSquad = stop;
         mPlayingOnMapActivity = aPlayingOnMapActivity;
         mWidthOfMap = Constants.mPosition.length * Size;
         mHeightOfMap = Constants.mPosition[0].length * Size;   
         mWidth = aPlayingOnMapActivity.mWidth;
         mHeight = aPlayingOnMapActivity.mHeight;
         mFingerMotionIndicatorConstant = Size * Size;
         // Creates the two drone-control objects up front. NewPlayersDroneController returns an
         // index into mGameObjects, and the object at that index is kept for direct use later.
         mLeftPlayersDroneControl = PlayingOnAMapNew.mGameObjects[PlayingOnAMapNew.NewPlayersDroneController(0,0,true)];
         mRightPlayersDroneControl = PlayingOnAMapNew.mGameObjects[PlayingOnAMapNew.NewPlayersDroneController(0,0,false)];         
    }   
     
    /**
     * Handles every touch event and always returns true, consuming it. Pointer down and pointer up
     * are handled first from the masked action, then the plain action drives down, move, up and
     * cancel. When Constants.mItIsGame is false, the event is passed to FinalAction instead.
     */
    public boolean OnTouch(MotionEvent event)
    {
        if(Constants.mItIsGame) 
        { 
           // While a map loads, events are consumed but change nothing.
           if (!Constants.mItIsMapLoading) 
           {          
            mActionMask = event.getActionMasked();
            mY = event.getY();  
            mX = event.getX();
            // Both game-space coordinates are computed for every event, because the drone-control
            // and tap branches below read them without recomputing.
            mYInTheGame = mGWDrawGame.GetCoordinateY(mY); 
            mXInTheGame = mGWDrawGame.GetCoordinateX(mX); 
                      
            // A second finger landing starts a pinch. Outside drone control this snapshots the pan
            // state and the starting finger distance that DoItZoom measures its delta from.
            if (mActionMask == MotionEvent.ACTION_POINTER_DOWN) 
            { 
                mPointerIndex2 = event.getActionIndex();
                mDown2X = event.getX(mPointerIndex2);
                mDown2Y = event.getY(mPointerIndex2); 
                if(!Constants.mPlayersDroneControl) 
                {   
                    mGWDrawGame.SaveMovementSurfaceVector();  
                    // The first finger is read by the index saved on ACTION_DOWN, not by mX/mY, so
                    // the distance is taken between the two fingers.
                    mY = event.getY(mPointerIndex1);  
                    mX = event.getX(mPointerIndex1);
                    mDistanceBetweenDownsSave = Constants.Sqrt((mDown2X - mX)*(mDown2X - mX) + (mDown2Y - mY)*(mDown2Y - mY));
                    mDown2 = true;
                }
                else { ActionPointerDownForDroneControl(event); };
            }   
            
            // When one of two fingers lifts, the drag origin moves to the finger that stays.
            // Panning then continues from that finger's position without a jump.
            if (mActionMask == MotionEvent.ACTION_POINTER_UP) 
            {                  
                if(!Constants.mPlayersDroneControl) 
                {    
                    // getX/getY throw IllegalArgumentException for an index the event no longer
                    // has. Catching it here still lets mDown2 be cleared, so the pinch ends either
                    // way.
                    try
                    { 
                    if (event.getActionIndex()==mPointerIndex1)     
                    {  
                        mDownX = event.getX(mPointerIndex2);
                        mDownY = event.getY(mPointerIndex2);
                    }
                    else 
                    {
                        mDownX = event.getX(mPointerIndex1);
                        mDownY = event.getY(mPointerIndex1); 
                    } 
                    }catch(IllegalArgumentException e) {};
                    mDown2 = false;
                }
                else{ ActionPointerUpForDroneControl(event); };                
            }         
            
            // Switches on the plain action. Pointer down and pointer up carry other action codes
            // and never reach these cases, so they are handled only by the two blocks above.
            switch (event.getAction()) 
            {
                  case MotionEvent.ACTION_DOWN:                   
                        
                           // For ACTION_DOWN the action index is 0. The same start point is used
                           // for the tap test and as the drag origin.
                           mPointerIndex1 = event.getActionIndex();                                    // необходимо запомнить 
                           mDownX = mX;
                           mDownY = mY;
                           // Each new touch begins as a tap candidate. SetMovementVector or
                           // DoItZoom clears the flag once the finger travels too far or a pinch
                           // happens.
                           mFingerMotionIndicator=true;  
                           
                           // Called on every down. The method checks the drone-control flag itself
                           // and does nothing outside that mode.
                           ActionDownForDroneControl();
                           
                     break;
                  // A cancelled gesture only ends the pinch and leaves the selection and the drone
                  // vectors as they are.
                  case MotionEvent.ACTION_CANCEL:
                     mDown2 = false;
                     break;
                  case MotionEvent.ACTION_MOVE:
                            
                           // During a pinch the move zooms; otherwise it pans. Any exception from
                           // the multi-pointer reads in DoItZoom ends the pinch rather than
                           // propagating.
                           if(!Constants.mPlayersDroneControl) 
                           { 
                            if (mDown2) 
                            {
                                try{DoItZoom(event);} catch(Exception e) {mDown2=false;};
                            }
                            else 
                            {
                                SetMovementVector(); 
                            }
                           }
                           else{ ActionMoveForDroneControl(event); };                                                                                                                 
                     break;
                  // A release only acts if the touch stayed a tap. A drag or pinch release skips
                  // selection and orders.
                  case MotionEvent.ACTION_UP:
                                
                            if(mFingerMotionIndicator) 
                            { 
                                if(!Constants.mPlayersDroneControl) 
                                {
                                    // The strict bounds keep the cell indices computed in
                                    // GetUnitsCoordinate non-negative and below the grid size. A
                                    // tap on the map edge or outside it does nothing.
                                    if(((mXInTheGame>0)&(mXInTheGame<mWidthOfMap)) & ((mYInTheGame>0)&(mYInTheGame<mHeightOfMap)))
                                    {
                                        // Fills mNumberOfDownNow, which every handler below
                                        // branches on.
                                        GetUnitsCoordinate();
                                        
                                        // A fresh selection happens only when no selection mode is
                                        // active and the tapped index is a player object. The code
                                        // treats 1 to mNumberOfFreeObjectsPlayer as player objects
                                        // and 0 as an empty cell.
                                        if((mNumberOfDownNow>0)&(!mDown)&(mNumberOfDownNow<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(!mDownSquad)&(!mDownGroup)) 
                                        {  
                                            DoItForFirstDown();
                                        } 
                                        else if(mDown)  
                                             {
                                                // With one unit selected, the tap may widen the
                                                // selection to its squad, reselect, attack or move.
                                                DoItForUnitDown(); 
                                             }
                                             else if(mDownSquad) 
                                                  { 
                                                      // With a squad selected, the tap may widen the
                                                      // selection to its group, or order the squad.
                                                      DoItForSquadDown();                                                        
                                                  }   
                                                  else if(mDownGroup) 
                                                       {
                                                          // With a group selected, the tap orders the group or
                                                          // selects a single unit.
                                                          DoItForGroup();
                                                       } 
                                    }      
                                }
                                else {ActionUpForDroneControl();}
                            }
            
                            // сохраним траекторию движения для инерции
                            if(!Constants.mPlayersDroneControl) { mGWDrawGame.SaveMovementSurfaceVector();} 
                     // With drone control off, the pan trajectory is saved on every release, taps
                     // included.
                     break; 
            }
           }      
        }
        else {FinalAction(event);}
        return true;
    }
    
    /**
     * Runs when OnTurch is called after the game stops. It finishes a touch still in progress: it
     * ends any pinch the same way pointer up does, and it applies a pending tap the same way
     * ACTION_UP does. It uses the fields left from the last in-game event, because this path
     * converts no new coordinates.
     */
    private void FinalAction(MotionEvent event)
    {
       if (mFinalAction) 
       {
           if (mDown2) 
           {                 
                if(!Constants.mPlayersDroneControl) 
                {     
                    try
                    { 
                    // Same rebasing of the drag origin as the pointer-up block in OnTouch. A
                    // missing pointer index is caught so mDown2 is still cleared.
                    if (event.getActionIndex()==mPointerIndex1)     
                    {  
                        mDownX = event.getX(mPointerIndex2);
                        mDownY = event.getY(mPointerIndex2);
                    }
                    else 
                    {
                        mDownX = event.getX(mPointerIndex1);
                        mDownY = event.getY(mPointerIndex1); 
                    } 
                    }catch(IllegalArgumentException e) {};
                    mDown2 = false;
                }
                else{ ActionPointerUpForDroneControl(event); };
           }      
           if(mFingerMotionIndicator) 
           {
                if(!Constants.mPlayersDroneControl) 
                {
                    // The same bounds and handler order as ACTION_UP, applied to the last
                    // converted tap position.
                    if(((mXInTheGame>0)&(mXInTheGame<mWidthOfMap)) & ((mYInTheGame>0)&(mYInTheGame<mHeightOfMap)))
                    {
                        GetUnitsCoordinate();
                        if((mNumberOfDownNow>0)&(!mDown)&(mNumberOfDownNow<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(!mDownSquad)&(!mDownGroup)) 
                        {
                            DoItForFirstDown(); 
                        }   
                        else if(mDown) 
                             {
                                 DoItForUnitDown();
                             }
                             else if(mDownSquad) 
                                  {
                                      DoItForSquadDown();
                                  }
                                  else if(mDownGroup)
                                       {
                                          DoItForGroup(); 
                                       }
                    }  
                }  
                else {ActionUpForDroneControl();}
           }     
           // сохраним траекторию движения для инерции
           if(!Constants.mPlayersDroneControl) { mGWDrawGame.SaveMovementSurfaceVector();} 
           // Cleared last, so later calls do nothing.
           mFinalAction = false;  
       }
    } 
    
    /**
     * Assigns a new first finger to the left or right drone control by screen half. With mWidth
     * 1080, x 539 is left and x 540 is right. The chosen controller appears at the game point and
     * the screen point becomes the origin for that side's vector.
     */
    private void  ActionDownForDroneControl() 
    {
        try 
        {
         if(Constants.mPlayersDroneControl) 
         {
                                                // анализируем местоположение x если больше первой половины, то присваиваем переменную-флаг "правый" 
           if (mDownX < (mWidth/2)) { mLeftPointIsDown=true; mPointerLeftIndex = mPointerIndex1;    
                                     mLeftPlayersDroneControl.mAlpha = 1.0f;   
                                     mLeftPlayersDroneControl.mX0 = mXInTheGame;   
                                     mLeftPlayersDroneControl.mY0 = mYInTheGame;    
                                     mXLeftSave=mX;
                                     mYLeftSave=mY;
                                   }
                                else { Constants.mRightPointIsDown=true;  mPointerRightIndex = mPointerIndex1;
                                       
                                       mRightPlayersDroneControl.mAlpha = 1.0f;  
                                       mRightPlayersDroneControl.mX0 = mXInTheGame;   
                                       mRightPlayersDroneControl.mY0 = mYInTheGame;   
                                       mXRightSave=mX;
                                       mYRightSave=mY; }                                                                                                      
         } 
        } catch(Exception e) 
        {
            // Any failure leaves drone control through its button's click handler, then zeroes
            // both vectors and all down flags, so no stale input keeps steering the drone.
            mPlayingOnMapActivity.mPlayersDroneControlButton.callOnClick();
            Constants.mRightPointIsDown = false;
            Constants.mPlayersDroneVelocityX = 0;  Constants.mPlayersDroneVelocityY = 0;  
            Constants.mPlayersDroneTurretVectorX = 0;  Constants.mPlayersDroneTurretVectorY = 0;
            mLeftPointIsDown = false; mSecondPointerDown = false;
        };
    }
    
    /**
     * Updates the drone vectors while fingers move. With two fingers, each side is read by its own
     * saved pointer index. With one, the event's primary coordinates are used. Y is start minus
     * current, so upward motion is positive: a left finger moved from (200,800) to (260,740) gives
     * velocity (60,60).
     */
    private void ActionMoveForDroneControl(MotionEvent event)
    {  
        try 
        {
         if(mSecondPointerDown)  
         {
                                                                    //есть два управляемых касанием флага "левого" и "правого"  
             mRightPlayersDroneControl.GoTo((mGWDrawGame.GetCoordinateX(event.getX(mPointerRightIndex))), mGWDrawGame.GetCoordinateY(event.getY(mPointerRightIndex)));    
             mRightPlayersDroneControl.mAlpha = 1.0f;                       
             Constants.mPlayersDroneTurretVectorX = event.getX(mPointerRightIndex)-mXRightSave;  
             Constants.mPlayersDroneTurretVectorY = mYRightSave-event.getY(mPointerRightIndex);                  
            
             mLeftPlayersDroneControl.GoTo((mGWDrawGame.GetCoordinateX(event.getX(mPointerLeftIndex))), mGWDrawGame.GetCoordinateY(event.getY(mPointerLeftIndex)));
             mLeftPlayersDroneControl.mAlpha = 1.0f; 
             Constants.mPlayersDroneVelocityX = event.getX(mPointerLeftIndex)-mXLeftSave; 
             Constants.mPlayersDroneVelocityY = mYLeftSave-event.getY(mPointerLeftIndex); 
         }
         else 
         { 
             // With a single finger only one of these two flags is normally true, so only that
             // side's marker and vector update.
             if(Constants.mRightPointIsDown) 
             { 
                 mRightPlayersDroneControl.GoTo(mXInTheGame, mYInTheGame);
                 mRightPlayersDroneControl.mAlpha = 1.0f; 
                 Constants.mPlayersDroneTurretVectorX = mX-mXRightSave;  
                 Constants.mPlayersDroneTurretVectorY = mYRightSave-mY;
             } 
             if (mLeftPointIsDown) 
             { 
                 mLeftPlayersDroneControl.GoTo(mXInTheGame, mYInTheGame); 
                 mLeftPlayersDroneControl.mAlpha = 1.0f; 
                 Constants.mPlayersDroneVelocityX = mX-mXLeftSave;  
                 Constants.mPlayersDroneVelocityY = mYLeftSave-mY;
             }  
         }                         
        } catch(Exception e) 
        {
         mPlayingOnMapActivity.mPlayersDroneControlButton.callOnClick();
         Constants.mRightPointIsDown = false;
         Constants.mPlayersDroneVelocityX = 0;  Constants.mPlayersDroneVelocityY = 0;   
         Constants.mPlayersDroneTurretVectorX = 0;  Constants.mPlayersDroneTurretVectorY = 0; 
         mLeftPointIsDown = false; mSecondPointerDown = false;
        };   
    }
        
    /**
     * Releasing the last finger stops both sides: the turret vector and velocity are zeroed along
     * with their flags.
     */
    private void ActionUpForDroneControl() 
    {
        try 
        {
         if (Constants.mRightPointIsDown) {Constants.mRightPointIsDown = false; Constants.mPlayersDroneTurretVectorX = 0; Constants.mPlayersDroneTurretVectorY = 0;}; 
         if (mLeftPointIsDown) {mLeftPointIsDown = false; Constants.mPlayersDroneVelocityX = 0; Constants.mPlayersDroneVelocityY = 0;}
        } catch(Exception e) 
        { 
        mPlayingOnMapActivity.mPlayersDroneControlButton.callOnClick();
        Constants.mRightPointIsDown = false;
        Constants.mPlayersDroneVelocityX = 0;  Constants.mPlayersDroneVelocityY = 0;   
        Constants.mPlayersDroneTurretVectorX = 0;  Constants.mPlayersDroneTurretVectorY = 0; 
        mLeftPointIsDown = false; mSecondPointerDown = false;
        };
    }
    
    /**
     * Gives a second finger the side it landed on, but only if that side is free. Two fingers on
     * the same half leave the second one unassigned, and mSecondPointerDown stays as it was. The
     * controller origin and the screen origin are read through the second finger's index.
     */
    private void ActionPointerDownForDroneControl(MotionEvent event)
    {
        try 
        {
            // Setting mSecondPointerDown here switches ActionMoveForDroneControl to reading both
            // fingers by index.
            if (mDown2X < (mWidth/2)) { if (!mLeftPointIsDown) {mSecondPointerDown = true;  mLeftPointIsDown=true; mPointerLeftIndex = mPointerIndex2; 
                                      mLeftPlayersDroneControl.mAlpha = 1.0f;   
                                      mLeftPlayersDroneControl.mX0 = mGWDrawGame.GetCoordinateX(event.getX(mPointerLeftIndex));   
                                      mLeftPlayersDroneControl.mY0 = mGWDrawGame.GetCoordinateY(event.getY(mPointerLeftIndex));    
                                      mXLeftSave=event.getX(mPointerLeftIndex);
                                      mYLeftSave=event.getY(mPointerLeftIndex);}
                                      }
                                      else { if (!Constants.mRightPointIsDown) {mSecondPointerDown = true;  Constants.mRightPointIsDown=true;  mPointerRightIndex = mPointerIndex2;
                                             mRightPlayersDroneControl.mAlpha = 1.0f;  
                                             mRightPlayersDroneControl.mX0 = mGWDrawGame.GetCoordinateX(event.getX(mPointerRightIndex));   
                                             mRightPlayersDroneControl.mY0 = mGWDrawGame.GetCoordinateY(event.getY(mPointerRightIndex));
                                             mXRightSave=event.getX(mPointerRightIndex);
                                             mYRightSave=event.getY(mPointerRightIndex);}
                                           };                                              
        } catch(Exception e) 
        {
            mPlayingOnMapActivity.mPlayersDroneControlButton.callOnClick();  
            Constants.mRightPointIsDown = false;
            Constants.mPlayersDroneVelocityX = 0;  Constants.mPlayersDroneVelocityY = 0;  
            Constants.mPlayersDroneTurretVectorX = 0;  Constants.mPlayersDroneTurretVectorY = 0;
            mLeftPointIsDown = false; mSecondPointerDown = false;
        }; 
    }
    
    /**
     * Ends two-finger mode and clears whichever side's saved index matches the lifted pointer.
     * Only that side's vector is zeroed, so the other finger keeps its flag and origin.
     */
    public void ActionPointerUpForDroneControl(MotionEvent event) 
    {
        try 
        {
                                                    // здесь флаг снимаем по идентификатору пальца
         mSecondPointerDown = false; if (event.getActionIndex()==mPointerRightIndex){Constants.mRightPointIsDown = false; Constants.mPlayersDroneTurretVectorX = 0; Constants.mPlayersDroneTurretVectorY = 0;};
         if (event.getActionIndex()==mPointerLeftIndex) {mLeftPointIsDown = false;  Constants.mPlayersDroneVelocityX = 0; Constants.mPlayersDroneVelocityY = 0;};
        }catch(Exception e) 
        {
            mPlayingOnMapActivity.mPlayersDroneControlButton.callOnClick();  
            Constants.mRightPointIsDown = false;
            Constants.mPlayersDroneVelocityX = 0;  Constants.mPlayersDroneVelocityY = 0;  
            Constants.mPlayersDroneTurretVectorX = 0;  Constants.mPlayersDroneTurretVectorY = 0;
            mLeftPointIsDown = false; mSecondPointerDown = false;
        };
    }
    
    /**
     * Handles a tap while a group is selected. On an empty cell the group moves there and a marker
     * is placed. On an enemy (index above the player range up to player plus AI) the group attacks
     * it. On a player unit the selection collapses to that single unit. Any other index changes
     * nothing but the flags at the end.
     */
    private void DoItForGroup()
    {    
        if (mNumberOfDownNow==0)                                                //  был клик на пустом поле 
        {  
           // The marker position is looked up per cell in Constants.mSizeConstantPlus05, indexed
           // by the cell number of the tap, so the marker sits on a per-cell value rather than the
           // raw tap point.
           Constants.mMarkerGoToX = Constants.mSizeConstantPlus05[(int) (mXInTheGame / mSize)];
           Constants.mMarkerGoToY = Constants.mSizeConstantPlus05[(int) (mYInTheGame / mSize)];
           Constants.mMarkerGoToIndicator = true;
            
           mDownSquad = false;
           
           // Orders are issued while holding the group object's lock, so they cannot interleave
           // with other code synchronized on the same group.
           synchronized (mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup])
           {
               mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].PlayersOrder();
               mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].GroupGoTo(mXInTheGame, mYInTheGame);
               mUnitSave.CreateSound();
           }             
        } 
        else
        { 
            if(((mNumberOfDownNow>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mNumberOfDownNow<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)))) { mDownSquad = false;  
            
            synchronized (mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup]) 
            {
                // The enemy slot can be null, for example for a removed object. The null check
                // skips the order and the attack marker in that case.
                if (mPlayingOnAMap.mGameObjects[mNumberOfDownNow]!=null) 
                {
                        Constants.mMarkerGoToWarIndicator = true; Constants.mMarkerGoToWarEnemy = mPlayingOnAMap.mGameObjects[mNumberOfDownNow];
                        mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].GroupGoToWar(mPlayingOnAMap.mGameObjects[mNumberOfDownNow]);
                        mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].PlayersOrder();
                        mUnitSave.CreateSound();
                }
            }       
            }
            else
            {
                // Selecting a single unit resets the mode flags to mDown. Slot 0 of mSelections is
                // made to point at the unit, and mUnitSave is set to the same object.
                if((mNumberOfDownNow>0)&(mNumberOfDownNow<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {mDown=true;  mDownSquad = false; mDownGroup = false; mNumberOfDownSave=mNumberOfDownNow; 
                                                                                                                   mUnitSave=mPlayingOnAMap.mSelections[0].mGameObjectSelection = mPlayingOnAMap.mGameObjects[mNumberOfDownSave]; 
                                                                                                                   
                    // The HP indicator slots form a ring. The current slot is marked dead and the
                    // counter advances with wraparound, so with 4 slots a counter of 3 moves to 0,
                    // and the new slot is marked alive for this unit.
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                    Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                    Constants.mHpIndUnit = true;
                    Constants.mHpIndUnitGameObject = mUnitSave;
                    Constants.mHpIndCreateProtocol = true;  
                   
                   // All 100 selection slots are cleared before slot 0 is set, so markers left
                   // from the group selection disappear.
                   for (int selection = 0; selection < 100; selection = selection + 1) 
                   {     
                        mPlayingOnAMap.mSelections[selection].mItIsSelection  = false;
                   }         
                   
                   mPlayingOnAMap.mSelections[0].mItIsSelection = true;
                   mPlayingOnAMap.mSelections[0].mAlpha = 1;
                   mPlayingOnAMap.mGameObjects[mNumberOfDownSave].CreateSound();
                   ActivityButtonActivate();
                    
                   mButtonAttackSquad.setClickable(true);
                   mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                   mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationFirst4);
                   mButtonStopSquad.setClickable(true);
                   mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                   mButtonStopSquad.startAnimation(Constants.mOnClickAnimationFirst5); 
                   
                   // & binds tighter than |. The attack button is lit when the unit is not stopped
                   // and DistanceThread.mAttackIndexPlayer is true, or whenever the unit's own
                   // mAttackIndex is true.
                   if( (!mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex) & DistanceThread.mAttackIndexPlayer | mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttackIndex)
                   { 
                       mButtonAttackSquad.setAlpha(1);
                   } 
                   else{ mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); } 
                   if(mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex){ mButtonStopSquad.setAlpha(1); }
                   else { mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); };
                  
                } 
            }          
        }
            
        // Both activity buttons are disarmed after every group tap, so an armed ability applies to
        // one tap at most.
        Constants.mLeftActivityButtonActivate = false; 
        Constants.mRightActivityButtonActivate = false;
    }    
    
    /**
     * Handles a tap while a squad is selected. A repeat tap on the saved unit widens to its group
     * when the unit belongs to one, and the buttons are refreshed from mNumberOfDownSaveGroup. An
     * empty cell moves or teleports the squad, an enemy is attacked, and a player unit becomes the
     * new single selection.
     */
    private void DoItForSquadDown()
    {
        // Equality with the saved unit means the same unit was tapped again.
        if (mNumberOfDownNow==mNumberOfDownSave)                                //  был повторный клик  
        {    
            if (mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mGameObjectInTheGroupIndicator) 
            {
                // The group number comes from the saved squad, not from the tapped unit.
                mDownGroup = true; mDownSquad = false;  
                mNumberOfDownSaveGroup = mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].mGroupNumber;
               
                // Only the first five slots are cleared, that is the previous squad's slots. The
                // loop below then fills squad*5+unit slots for each squad in the group.
                for (int selection = 0; selection < 5; selection = selection + 1) 
                {  
                       mPlayingOnAMap.mSelections[selection].mItIsSelection  = false;
                }
                
                // Scans 20 squad slots of the group and skips null entries.
                for (int squad=0;squad<20; squad=squad+1) 
                {   
                    if (mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].mSquads[squad]!=null) 
                    {                     
                            for (int unit = 0; unit < mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mNumberOfUnitsInTheSquad; unit = unit + 1) 
                            {     
                                    if (mPlayingOnAMap.mGameObjects[mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].mSquads[squad].mSerialNumberOfUnitsInThisSquad[unit]]!=null)
                                    {   
                                        // Slot squad*5+unit gives each squad 5 slots. For example,
                                        // squad 3, unit 2 is slot 17. This holds only while
                                        // mNumberOfUnitsInTheSquad is at most 5, and the same
                                        // count from the tapped unit is used for every squad.
                                        mPlayingOnAMap.mSelections[squad*5+unit].mItIsSelection  = true;
                                        mPlayingOnAMap.mSelections[squad*5+unit].mAlpha  = 1;
                                        mPlayingOnAMap.mSelections[squad*5+unit].mGameObjectSelection = mPlayingOnAMap.mGameObjects[mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].mSquads[squad].mSerialNumberOfUnitsInThisSquad[unit]];
                                    }   
                            }  
                    } 
                } 
            } 
                // Marks the current HP indicator slot dead without advancing the counter or
                // starting a new one.
                Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                
                // This refresh runs on every repeat tap, even when the unit is in no group, and
                // reads whichever group index is currently saved.
                mButtonAttackSquad.setClickable(true);
                mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationFirst4);
                mButtonStopSquad.setClickable(true);
                mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                mButtonStopSquad.startAnimation(Constants.mOnClickAnimationFirst5);
           
               if((!mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].mStopIndex)&DistanceThread.mAttackIndexPlayer| mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].mAttackIndex) 
               { 
                  mButtonAttackSquad.setAlpha(1);
               } 
              else 
               {  
                 mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
               }                         
            
                 if(mPlayingOnAMap.mGroups[mNumberOfDownSaveGroup].mStopIndex){ mButtonStopSquad.setAlpha(1); }
                 else { mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); };
           
           ActivityButtonActivate(); 
        } 
        else
        { 
            // A tap on an empty cell orders the selected squad.
            if (mNumberOfDownNow==0)                                            //  был клик на пустом поле 
            {  
               Constants.mMarkerGoToX = Constants.mSizeConstantPlus05[(int) (mXInTheGame / mSize)];
               Constants.mMarkerGoToY = Constants.mSizeConstantPlus05[(int) (mYInTheGame / mSize)];
               Constants.mMarkerGoToIndicator = true;
                            
               synchronized (mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad]) 
               {
                   // Teleport replaces the move only when the unit type armed
                   // mTeleportActivateIndicator and the left activity button was pressed before
                   // this tap.
                   if (mTeleportActivateIndicator&Constants.mLeftActivityButtonActivate)
                   {
                       mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].SquadTeleportTo(mXInTheGame, mYInTheGame);
                   }
                   else
                   {
                   mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].PlayersOrder();
                   mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].SquadGoTo(mXInTheGame, mYInTheGame);   
                   mUnitSave.CreateSound();
                   }
               }    
            } 
            else if (((mNumberOfDownNow>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mNumberOfDownNow<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)))) 
                 { 
                    // Orders are issued under the squad's lock, as with groups.
                    synchronized (mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad]) 
                    {
                        if (mPlayingOnAMap.mGameObjects[mNumberOfDownNow]!=null) 
                        {
                            Constants.mMarkerGoToWarIndicator = true; Constants.mMarkerGoToWarEnemy = mPlayingOnAMap.mGameObjects[mNumberOfDownNow];
                            mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].SquadGoToWar(mPlayingOnAMap.mGameObjects[mNumberOfDownNow]); 
                            mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].PlayersOrder();
                            mUnitSave.CreateSound();
                        }
                    }
                
                }
                 else 
                 {
                    // A player unit replaces the squad selection with a single unit and goes back
                    // to the mDown mode.
                    if((mNumberOfDownNow>0)&(mNumberOfDownNow<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) 
                    {
                        mDown=true; mDownSquad = false; mNumberOfDownSave=mNumberOfDownNow; 
                        mUnitSave=mPlayingOnAMap.mSelections[0].mGameObjectSelection = mPlayingOnAMap.mGameObjects[mNumberOfDownSave]; 
                                       
                        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                        Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                        Constants.mHpIndUnit = true;
                        Constants.mHpIndUnitGameObject = mUnitSave;
                        Constants.mHpIndCreateProtocol = true;                         
                        // Clears all 100 selection slots so the squad's markers go away before
                        // slot 0 shows the new unit.
                        for (int selection = 0; selection < 100; selection = selection + 1) 
                        {     
                          mPlayingOnAMap.mSelections[selection].mItIsSelection  = false;
                        }                                    
                        mPlayingOnAMap.mSelections[0].mItIsSelection = true;
                        mPlayingOnAMap.mSelections[0].mAlpha = 1;
                        mPlayingOnAMap.mGameObjects[mNumberOfDownSave].CreateSound();
                        ActivityButtonActivate();
                        
                        
                        mButtonAttackSquad.setClickable(true);
                        mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                        mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationFirst4);
                        mButtonStopSquad.setClickable(true);
                        mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                        mButtonStopSquad.startAnimation(Constants.mOnClickAnimationFirst5);                    
                    
                        if( (!mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex)&DistanceThread.mAttackIndexPlayer| mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttackIndex)
                        { 
                           mButtonAttackSquad.setAlpha(1);
                        } 
                        else 
                             {
                              mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                             }                           
                        if(mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex){ mButtonStopSquad.setAlpha(1); }
                        else { mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); };                      
                   } 
                }    
           }  
        // Disarms both activity buttons after the tap, whatever branch ran.
        Constants.mLeftActivityButtonActivate = false;
        Constants.mRightActivityButtonActivate = false;
    } 
      
    /**
     * Handles a tap while one unit is selected. A repeat tap widens to its squad. An enemy is
     * attacked, using an armed rocket if one applies. An empty cell moves or teleports the unit.
     * Another player unit becomes the new selection.
     */
    private void DoItForUnitDown()
    {
        if (mNumberOfDownNow==mNumberOfDownSave) 
        {  
                // Switches to squad mode before the squad index is looked up and the slots are
                // filled.
                mDownSquad = true; mDown=false; 
            
                // The squad number is read only when the saved object is non-null. Otherwise the
                // previous mNumberOfDownSaveSquad is kept.
                if (mPlayingOnAMap.mGameObjects[mNumberOfDownSave]!=null) {mNumberOfDownSaveSquad = mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mSquadNumber;}
                // Slot 0 is cleared first, because the loop below refills slots from 0 only for
                // squad members that still exist.
                mPlayingOnAMap.mSelections[0].mItIsSelection=false;
            
                // The member count comes from the tapped unit, and each member index is looked up
                // in the squad's mSerialNumberOfUnitsInThisSquad array.
                for (int unit = 0; unit < mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mNumberOfUnitsInTheSquad; unit = unit + 1) 
                {       
                    if (mPlayingOnAMap.mGameObjects[mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].mSerialNumberOfUnitsInThisSquad[unit]]!=null) 
                    {
                        mPlayingOnAMap.mSelections[unit].mItIsSelection  = true;
                        mPlayingOnAMap.mSelections[unit].mAlpha  = 1;
                        mPlayingOnAMap.mSelections[unit].mGameObjectSelection = mPlayingOnAMap.mGameObjects[mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].mSerialNumberOfUnitsInThisSquad[unit]]; 
                    }
                }      
            
            Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
            Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
            Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
            // Turns the HP indicator from single-unit to squad mode for the selected unit's squad.
            Constants.mHpIndUnit = false; 
            Constants.mHpIndSquad = mPlayingOnAMap.mSquad[mUnitSave.mSquadNumber];
            Constants.mHpIndCreateProtocol = true;                   
            
                mButtonAttackSquad.setClickable(true);
                mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationFirst4);
                mButtonStopSquad.setClickable(true);
                mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                mButtonStopSquad.startAnimation(Constants.mOnClickAnimationFirst5);
       
                if((!mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].mStopIndex)&DistanceThread.mAttackIndexPlayer| mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].mAttackIndex) 
                { 
                    mButtonAttackSquad.setAlpha(1);
                } 
                else 
                { 
                    mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                }                            
                if(mPlayingOnAMap.mSquad[mNumberOfDownSaveSquad].mStopIndex){ mButtonStopSquad.setAlpha(1); }
                else { mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); }; 
                                                        
            ActivityButtonActivate();  
        }  
        else
        { 
            if(((mNumberOfDownNow>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mNumberOfDownNow<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)))) 
            {
                // Both the selected unit and the target must be non-null before an attack is
                // issued.
                if ((mPlayingOnAMap.mGameObjects[mNumberOfDownSave]!=null)&(mPlayingOnAMap.mGameObjects[mNumberOfDownNow]!=null)) 
                { 
                        Constants.mMarkerGoToWarIndicator = true; Constants.mMarkerGoToWarEnemy = mPlayingOnAMap.mGameObjects[mNumberOfDownNow];
                        // & does not short-circuit, so both ability checks always run and each
                        // armed rocket fires. A plain GoToWar is issued only when neither fired.
                        if ( !DoItFirstActivityButtonForAttack(mPlayingOnAMap.mGameObjects[mNumberOfDownNow]) & !DoItSecondActivityButtonForAttack(mPlayingOnAMap.mGameObjects[mNumberOfDownNow]))
                        {
                            mPlayingOnAMap.mGameObjects[mNumberOfDownSave].GoToWar(mPlayingOnAMap.mGameObjects[mNumberOfDownNow]);
                            mPlayingOnAMap.mGameObjects[mNumberOfDownSave].CreateSound(); 
                            mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mPlayersOrder=true;
                            // For a tank body the turret is flagged as player-ordered as well, and
                            // mTurretPlayersOrderIndicatorCounter is set to 700.
                            if (mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mItIsTankBodyIndicator) 
                            { 
                               mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mTankTurret.mPlayersOrder=true;
                               mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mTurretPlayersOrderIndicatorCounter = 700;
                            }
                        }  
                } 
            } 
            else
            {
                if (mNumberOfDownNow==0) 
                {    
                    if (mPlayingOnAMap.mGameObjects[mNumberOfDownSave]!=null)
                    {
                        Constants.mMarkerGoToX = Constants.mSizeConstantPlus05[(int) (mXInTheGame / mSize)];
                        Constants.mMarkerGoToY = Constants.mSizeConstantPlus05[(int) (mYInTheGame / mSize)];
                        Constants.mMarkerGoToIndicator = true;
                        // An armed teleport replaces the move order for this tap.
                        if (mTeleportActivateIndicator&Constants.mLeftActivityButtonActivate)
                        {
                            mPlayingOnAMap.mGameObjects[mNumberOfDownSave].Teleport(mXInTheGame, mYInTheGame);
                        }
                        else
                        {
                        mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mPlayersOrder=true; 
                        if (mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mItIsTankBodyIndicator) 
                        { 
                            mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mTankTurret.mPlayersOrder=true;
                            mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mTurretPlayersOrderIndicatorCounter = 700;
                        }
                        mPlayingOnAMap.mGameObjects[mNumberOfDownSave].GoTo(mXInTheGame, mYInTheGame); 
                        mPlayingOnAMap.mGameObjects[mNumberOfDownSave].CreateSound();  
                        }
                    } 
                }
                else
                {
                    // Another player unit becomes the selection. mDown stays true, and the HP
                    // indicator, selection slots and buttons are rebuilt for it.
                    if((mNumberOfDownNow>0)&(mNumberOfDownNow<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) 
                    { 
                        mDown=true;  mNumberOfDownSave=mNumberOfDownNow; mUnitSave=mPlayingOnAMap.mSelections[0].mGameObjectSelection = mPlayingOnAMap.mGameObjects[mNumberOfDownSave]; 
                        
                        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                        Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                        Constants.mHpIndUnit = true;
                        Constants.mHpIndUnitGameObject = mUnitSave;
                        Constants.mHpIndCreateProtocol = true;                         
                        for (int selection = 0; selection < 100; selection = selection + 1) 
                        {     
                          mPlayingOnAMap.mSelections[selection].mItIsSelection  = false;
                        }                     
                        mPlayingOnAMap.mSelections[0].mItIsSelection = true; 
                        mPlayingOnAMap.mSelections[0].mAlpha = 1;
                        mPlayingOnAMap.mGameObjects[mNumberOfDownSave].CreateSound();
                        ActivityButtonActivate();
                        
                        mButtonAttackSquad.setClickable(true);
                        mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                        mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationFirst4);
                        mButtonStopSquad.setClickable(true);
                        mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
                        mButtonStopSquad.startAnimation(Constants.mOnClickAnimationFirst5);                    
                        
                        if( (!mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex)&DistanceThread.mAttackIndexPlayer| mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttackIndex)
                        { 
                            mButtonAttackSquad.setAlpha(1);
                        } 
                        else { mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); }                    
                        if(mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex){ mButtonStopSquad.setAlpha(1); }
                        else { mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); };                     
                    } 
                } 
            }    
        }
        // Disarms both activity buttons, so a rocket or teleport applies to one tap at most.
        Constants.mLeftActivityButtonActivate = false;
        Constants.mRightActivityButtonActivate = false;
    }
    
    /**
     * Selects the tapped player unit when nothing was selected. It sets slot 0, starts a new HP
     * indicator slot for the unit, plays its sound and refreshes the squad and activity buttons.
     * The other 99 selection slots are not touched here.
     */
    private void DoItForFirstDown()
    {
        mDown=true; mDownSquad = false; mDownGroup = false;
        // Any armed ability is disarmed so that it cannot apply to a unit chosen by this tap.
        Constants.mLeftActivityButtonActivate = false; 
        Constants.mRightActivityButtonActivate = false; 
        mNumberOfDownSave=mNumberOfDownNow; 
                 
        mPlayingOnAMap.mSelections[0].mItIsSelection = true;
        mPlayingOnAMap.mSelections[0].mAlpha = 1;                               
        mUnitSave=mPlayingOnAMap.mSelections[0].mGameObjectSelection = mPlayingOnAMap.mGameObjects[mNumberOfDownSave]; 
                                       
        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
        Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
        Constants.mHpIndUnit = true;
        Constants.mHpIndUnitGameObject = mUnitSave;
        Constants.mHpIndCreateProtocol = true; 
                       
        mPlayingOnAMap.mGameObjects[mNumberOfDownSave].CreateSound();

         mButtonAttackSquad.setClickable(true);
         mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
         mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationFirst4);
         mButtonStopSquad.setClickable(true);
         mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive);
         mButtonStopSquad.startAnimation(Constants.mOnClickAnimationFirst5);
         ActivityButtonActivate();
       
         // Same rule as elsewhere: lit when not stopped and DistanceThread.mAttackIndexPlayer is
         // true, or when the unit's own mAttackIndex is true.
         if( (!mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex)&DistanceThread.mAttackIndexPlayer| mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttackIndex)
         { 
             mButtonAttackSquad.setAlpha(1); 
         } 
         else 
         { 
             mButtonAttackSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); 
         }          
         if(mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mStopIndex){ mButtonStopSquad.setAlpha(1); } 
         else { mButtonStopSquad.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); };      
    }
    
    /**
     * Looks up the object index under the tap in the shared grid, using the cell indices
     * (int)(coordinate / mSize): game x 125 with mSize 40 gives column 3. Holding the lock on
     * Constants.mPosition keeps the read from interleaving with other code synchronized on the
     * grid. The caller's strict bounds keep both indices inside the grid.
     */
    private void GetUnitsCoordinate()
    {
        synchronized (Constants.mPosition) 
        {
           if(mGetUnitsAroundIndex) 
           {
               mNumberOfDownNow = GetUnitsAround((int) (mXInTheGame / mSize), (int) (mYInTheGame / mSize));
           }
           else
           { 
               mNumberOfDownNow = Constants.mPosition[(int)(mXInTheGame/mSize)][(int)(mYInTheGame/mSize)];                   
           }
        }
    }  
     
    /**
     * Applies a pinch. The zoom factor is 1 + 0.002 × the change in finger distance since the zoom
     * was last applied. Fingers 50 px further apart give 1.1, so zoom 1.0 becomes 1.1. A step that
     * would leave the 0.4–2.4 range is refused and the saved distance kept, so the change builds
     * up until it fits or reverses.
     */
    private void DoItZoom(MotionEvent event)
    {
           mDown2X = event.getX(mPointerIndex2);
           mDown2Y = event.getY(mPointerIndex2); 
           // The first finger is read by its saved index, because mX/mY from OnTouch belong to the
           // event's primary pointer.
           mY = event.getY(mPointerIndex1);  
           mX = event.getX(mPointerIndex1);
           
           mDistanceBetweenDowns = Constants.Sqrt((mDown2X-mX)*(mDown2X-mX) + (mDown2Y-mY)*(mDown2Y-mY)); 
           mDistanceDelta = mDistanceBetweenDowns-mDistanceBetweenDownsSave; 
           // зум меняем только в пределах от 0.4 до 2.4 
           if((((mDistanceDelta>0)&(mZoom*(1+0.002f*mDistanceDelta)<2.4f))|((mDistanceDelta<0)&(mZoom*(1+0.002f*mDistanceDelta)>0.4f)))) 
           {  
               // SetZoom receives the factor, and its return value becomes the stored zoom.
               mZoom = mGWDrawGame.SetZoom(1+0.002f*mDistanceDelta); 
               mDistanceBetweenDownsSave=mDistanceBetweenDowns;
           }
           // A pinch never counts as a tap, so the release that ends it issues no order.
           mFingerMotionIndicator=false; 
    }
    
    /**
     * Pans by the finger's total offset from where it went down, not from the previous move event.
     * A drag beyond the tap threshold ends the tap candidate. Dividing by the zoom keeps panning
     * matched to the finger: 100 px right at zoom 2 gives 1.5 × 100 / 2 = 75.
     */
    private void SetMovementVector()
    {
           if((mX-mDownX)*(mX-mDownX)+(mY-mDownY)*(mY-mDownY)>mFingerMotionIndicatorConstant) {mFingerMotionIndicator=false;}
           mGWDrawGame.SetMovementSurfaceVector(1.5f*(mX-mDownX)/mZoom,1.5f*(mY-mDownY)/mZoom );   
    }
    
    /**
     * Sets up the two ability buttons for the selected object's unit number. Unit 285 gets the
     * rocket drawable with one button per live rocket. Unit 291 gets the portal drawable and arms
     * teleport. Unit 308 gets the suicide drawable. Any other unit hides both buttons.
     */
    private void ActivityButtonActivate()
    {
        // Teleport is disarmed first and re-armed only by the unit-291 branch, so it stays off if
        // anything below fails.
        mTeleportActivateIndicator = false;
        try
        {
            // A null selected object throws here, and the empty catch then leaves both buttons
            // unchanged.
            mUnitNumberDown = mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mUnitNumber;
            if (mUnitNumberDown == 285) 
            {  
                mPlayingOnMapActivity.mFirstUnitActivityButton.setBackgroundResource(R.drawable.rocket); mPlayingOnMapActivity.mSecondUnitActivityButton.setBackgroundResource(R.drawable.rocket); 
                // Each rocket button is offered only while its rocket is alive and
                // Constants.mItIsUnitsAllocation is false.
                if( (mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mLeftRocetIsAlive) & (!Constants.mItIsUnitsAllocation))
                      {  
                        mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(true); 
                        mPlayingOnMapActivity.mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                      } 
                  else{mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(0); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(false);};
                if((mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mRightRocetIsAlive ) & (!Constants.mItIsUnitsAllocation))
                      {   
                        mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(true); 
                        mPlayingOnMapActivity.mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                      } 
                  else{mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0); mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false);};
                      
                // For a squad or group selection both rocket buttons are offered whatever this
                // unit's rocket flags say.
                if((mDownSquad|mDownGroup) & (!Constants.mItIsUnitsAllocation)) 
                {   
                    mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(true); 
                    mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(true);
                    mPlayingOnMapActivity.mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1); mPlayingOnMapActivity.mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }                                                             
            } 
            else 
            {
                if(mUnitNumberDown==291) 
                {
                    mPlayingOnMapActivity.mFirstUnitActivityButton.setBackgroundResource(R.drawable.portal); 
                    // Teleport is offered only when this unit is not already teleporting. That
                    // state is read from Constants.mItIsTeleportingGlobal at the unit's serial
                    // number.
                    if ((!Constants.mItIsTeleportingGlobal[mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mSerialNumberOfUnit])&(!Constants.mItIsUnitsAllocation)) 
                    { 
                        mTeleportActivateIndicator = true;
                        mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(true);
                        mPlayingOnMapActivity.mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                        mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                    } 
                    else
                    {
                        mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(0); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(false);
                        mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                    } 
                    // For a squad or group, teleport is armed and offered even while this unit is
                    // teleporting.
                    if((mDownSquad|mDownGroup) & (!Constants.mItIsUnitsAllocation)) 
                    { 
                        mTeleportActivateIndicator = true;
                        mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(true);
                        mPlayingOnMapActivity.mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                        mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                    }
                } 
                else 
                {
                    if(mUnitNumberDown==308)  
                    {
                        mPlayingOnMapActivity.mFirstUnitActivityButton.setBackgroundResource(R.drawable.suicide); 
                        // The button is offered only while the unit is not already suiciding and
                        // unit allocation is off.
                        if ((!mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mItIsSuiciding)&(!Constants.mItIsUnitsAllocation)) 
                        { 
                            mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(true);
                            mPlayingOnMapActivity.mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                            mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                        }
                        else
                        {
                            mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(0); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(false);
                            mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                        }  
                        if((mDownSquad|mDownGroup) & (!Constants.mItIsUnitsAllocation)) 
                        { 
                           mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(mPlayingOnMapActivity.mAlphaNotActive); mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(true);
                           mPlayingOnMapActivity.mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                           mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                        }                            
                    }  
                    else 
                    {
                      // Any other unit number hides and disables both ability buttons.
                      mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(false); mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false);
                      mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(0);         mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                    }  
                } 
            }
        } catch(Exception e)
        {
        };                
    }
        
    /**
     * Fires the left rocket at the target when the left activity button was armed and the selected
     * unit number is 285. It returns true only when that rocket was still alive and fired.
     * mAttakForRocet is set only for the GoToWar call and cleared right after, so only that order
     * is a rocket attack. The spent rocket's button is then hidden.
     */
    public boolean DoItFirstActivityButtonForAttack(GameObject GameObjectEnemy)
    {   
        if( (Constants.mLeftActivityButtonActivate)&(mUnitNumberDown == 285) )
        {
            if(mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mLeftRocetIsAlive) 
            {
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mItIsAttakForLeftRocet = true;
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttakForRocet = true;
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].GoToWar(GameObjectEnemy); 
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttakForRocet = false;
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mLeftRocetIsAlive = false;
                mPlayingOnMapActivity.mFirstUnitActivityButton.setAlpha(0);
                mPlayingOnMapActivity.mFirstUnitActivityButton.setClickable(false);
            return true;
            }
        } 
        return false;   
    }
    
    /**
     * The right-side counterpart of DoItFirstActivityButtonForAttack. mItIsAttakForLeftRocet is
     * set false, so GoToWar picks the right rocket, and its button is hidden once it has fired.
     */
    public boolean DoItSecondActivityButtonForAttack(GameObject GameObjectEnemy)
    {
        if( (Constants.mRightActivityButtonActivate)&(mUnitNumberDown == 285) )
        {
            if(mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mRightRocetIsAlive) 
            {
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mItIsAttakForLeftRocet = false;
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttakForRocet = true;
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].GoToWar(GameObjectEnemy);   
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mAttakForRocet = false;
                mPlayingOnAMap.mGameObjects[mNumberOfDownSave].mRightRocetIsAlive = false;
                mPlayingOnMapActivity.mSecondUnitActivityButton.setAlpha(0);
                mPlayingOnMapActivity.mSecondUnitActivityButton.setClickable(false);
            return true;      
            }
        }
        return false;            
    }
    
    /**
     * Returns the object in cell (x,y), or else the first non-empty neighbour. Same-column and
     * same-row neighbours (y+1, y-1, x-1, x+1) are checked before the four diagonals, and 0 is
     * returned when all nine cells are empty. With (5,7) and (5,8) empty and (5,6) holding 12, the
     * result is 12.
     */
    private int GetUnitsAround(int x, int y)
    {
        // A cell on the outer border has no full ring of neighbours, so only its own value is
        // returned, which keeps every neighbour index below in range.
        if( !((x>0)&(y>0)&(x<Constants.mPosition.length-1)&(y<Constants.mPosition[x].length-1)) ) return Constants.mPosition[x][y];
        
        // A non-empty tapped cell always wins over its neighbours.
        if (Constants.mPosition[x][y]!=0) return Constants.mPosition[x][y];
        
        else if (Constants.mPosition[x][y+1]!=0) return Constants.mPosition[x][y+1];
        else if (Constants.mPosition[x][y-1]!=0) return Constants.mPosition[x][y-1];
        else if (Constants.mPosition[x-1][y]!=0) return Constants.mPosition[x-1][y];
        else if (Constants.mPosition[x+1][y]!=0) return Constants.mPosition[x+1][y];
            
        else if (Constants.mPosition[x-1][y+1]!=0) return Constants.mPosition[x-1][y+1];
        else if (Constants.mPosition[x+1][y+1]!=0) return Constants.mPosition[x+1][y+1];
        else if (Constants.mPosition[x-1][y-1]!=0) return Constants.mPosition[x-1][y-1];
        else if (Constants.mPosition[x+1][y-1]!=0) return Constants.mPosition[x+1][y-1];
             
        else return 0;
    }
}
