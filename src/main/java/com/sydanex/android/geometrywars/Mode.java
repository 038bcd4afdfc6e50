/*
 * Configures a battle before it starts by writing results into static fields of Constants and
 * Allocation and queueing mission text through BattleTask.AddBattleTask. It first sets
 * Allocation.mSupremum from the map, counts the combat units on each side of mGameObjects and
 * picks the strength multiplier. Then one block for each mode value from 0 to 4 sets timers in
 * seconds and the task lines; mode 3 also builds and registers the essence objects. Within a
 * block, later ifs override earlier ones, and the first-game check runs last, so it overrides
 * every mode's timer.
 */
package com.sydanex.android.geometrywars;

public class Mode {
    
    Mode(GameObject[] mGameObjects,PlayingOnAMap mPlayingOnAMap) {        
        // Maps 3 and 10 get a limit of 48, and every other map gets 30.
        if((Constants.mMap==3)|(Constants.mMap==10)) {
            Allocation.mSupremum=48;
        }
        else
        {
            Allocation.mSupremum=30;
        }
       
        // Slots 0 through mNumberOfFreeObjectsPlayer inclusive belong to the player. Null slots
        // are skipped, and objects flagged as turret indicators, mItIsFoot or shield towers are
        // left out of the count.
        int mNumberOfObjectsPlayer=0;
        for(int i=0; i<(PlayingOnAMap.mNumberOfFreeObjectsPlayer+1); i++) {
            if(mGameObjects[i]!=null) {
                if((!mGameObjects[i].mItIsTurretIndicator)&
                        (!mGameObjects[i].mItIsFoot)&(!mGameObjects[i].mItIsShieldTower)) {
                    mNumberOfObjectsPlayer++;
                } 
            }
        }
        // The current count and its Save copy start out equal here.
        Constants.mNumberOfObjectsPlayer=mNumberOfObjectsPlayer;
        Constants.mNumberOfObjectsPlayerSave=mNumberOfObjectsPlayer;
        int mNumberOfObjectsAI=0;
        // AI slots follow directly after the player's, from mNumberOfFreeObjectsPlayer+1 up to the
        // player count plus the AI count inclusive; 10 and 10 give slots 11 to 20.
        for(int i=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+1); 
                i<(PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI+1); i++) {
            if(mGameObjects[i]!=null) {
                if((!mGameObjects[i].mItIsTurretIndicator)&
                        (!mGameObjects[i].mItIsFoot)&(!mGameObjects[i].mItIsShieldTower)) {
                    mNumberOfObjectsAI++;
                }
            }
        }
        Constants.mNumberOfObjectsAI=mNumberOfObjectsAI;       
        Constants.mNumberOfObjectsAISave=mNumberOfObjectsAI;
        
        // Survival battles use the larger multiplier, 0.003 instead of 0.0017.
        if(Constants.mItIsSurvivalBattle) {
            Constants.mPlusStrengthMultiplier=0.003f;
        }
        else 
        {
            Constants.mPlusStrengthMultiplier=0.0017f;
        }
        // Timers are in seconds, and the task text divides by 60 with integer division. Order
        // matters: at level 30 on map 6 the timer goes to 360, then to 300 because the level
        // exceeds 25, then back to 360 because the level is under 50 on map 6.
        if(Constants.mMode==0) {       
            Constants.mTimerMax=6*60;
            if(Constants.mEnemyLevelGlobal>25) {
                Constants.mTimerMax=5*60;
            }  
            if((Constants.mEnemyLevelGlobal<50)&(Constants.mMap==6)) {
                Constants.mTimerMax=6*60;
            } 
            if((Constants.mEnemyLevelGlobal<50)&(Constants.mMap==4)) {
                Constants.mTimerMax=6*60;
            }
            // Language 0 selects the Russian texts and any other value the English ones; the same
            // choice recurs in each block below.
            if(Constants.mLanguage==0)
                BattleTask.AddBattleTask("Задание: Уничтожьте всех противников за "+
                                                    Constants.mTimerMax/60+" минут");
            else
                BattleTask.AddBattleTask("Mission: Destroy all enemies in "+
                                                    Constants.mTimerMax/60+" minutes");
        }
        
        // Mode 1 tracks time in mTimeSurvival, and mTimerMax is set to 0 at the end of the block.
        // In every branch, mTimeSurvivalGreen is one minute less than mTimeSurvival.
        if(Constants.mMode==1) {        
            if(Constants.mItIsSurvivalBattle) {
                // Survival lasts 15 minutes on any map with mRandomTargetForInt set to 5, and it
                // lists extra rules about revival, shields and power.
                Constants.mRandomTargetForInt=5;
                Constants.mTimeSurvival = 15*60;
                Constants.mTimeSurvivalGreen=14*60;                
                if(Constants.mLanguage==0) {
                    BattleTask.AddBattleTask("Задание: продержитесь как можно дольше");
                    BattleTask.AddBattleTask("У вас должен выжить хотя бы один союзный юнит");
                    BattleTask.AddBattleTask("У противника увеличен шанс возрождения");
                    BattleTask.AddBattleTask("Ваши генераторы поля дополнительно укреплены");
                     BattleTask.AddBattleTask("Вы получаете больше силы за убитых врагов");
                }
                else {
                    BattleTask.AddBattleTask("Mission: hold out as long as possible");
                    BattleTask.AddBattleTask("At least one allied unit has to survive");
                    BattleTask.AddBattleTask("The enemy has a higher chance of revival");
                    BattleTask.AddBattleTask("Your shield generators are additionally reinforced");
                    BattleTask.AddBattleTask("You get more power for defeating enemies");
                }
            }
            else {
                // Below level 40 the hold-out time is 4 minutes, otherwise 5.
                if(Constants.mEnemyLevelGlobal<40) {
                    Constants.mTimeSurvival = 4*60;
                    Constants.mTimeSurvivalGreen=3*60;
                }
                else
                {
                    Constants.mTimeSurvival = 5*60;
                    Constants.mTimeSurvivalGreen=4*60;
                }
                // Only map 3 gets a timed hold-out mission. Other maps become an untimed
                // destroy-all mission with mRandomTargetForInt set to 4 instead of 5.
                if(Constants.mMap==3) {
                    Constants.mRandomTargetForInt=5;                   
                    if(Constants.mLanguage==0) {
                        BattleTask.AddBattleTask("Задание: продержитесь "+
                                Constants.mTimeSurvival/60+" минут");
                        BattleTask.AddBattleTask("У вас должен выжить хотя бы один союзный юнит");
                        BattleTask.AddBattleTask("У противника увеличен шанс возрождения");
                    }
                    else 
                    {
                        BattleTask.AddBattleTask("Mission: hold out for "+
                                Constants.mTimeSurvival/60+" minutes");
                        BattleTask.AddBattleTask("At least one allied unit has to survive");
                        BattleTask.AddBattleTask("The enemy has a higher chance of revival");
                    }
                }
                else
                {
                    Constants.mRandomTargetForInt=4;                    
                    if(Constants.mLanguage==0) {
                        BattleTask.AddBattleTask("Задание: Уничтожьте всех противников");
                        BattleTask.AddBattleTask("Время не ограничено");
                        BattleTask.AddBattleTask("У противника увеличен шанс возрождения");
                    }
                    else {
                        BattleTask.AddBattleTask("Mission: Destroy all enemies");
                        BattleTask.AddBattleTask("Time is not limited");
                        BattleTask.AddBattleTask("The enemy has a higher chance of revival");
                    }                    
                    // A 666-minute survival time goes with the task line saying that time is not
                    // limited.
                    Constants.mTimeSurvival = 666*60;
                    Constants.mTimeSurvivalGreen=665*60;
                }
            }
            Constants.mTimerMax = 0;
        }
                
        // The portal-capture timer starts at 4 minutes and the checks below override it in order.
        // For level 2 on map 4 it goes 240, 240, 300 and then 360, because each later condition
        // also holds.
        if(Constants.mMode==2) {     
            Constants.mTimerMax=4*60;
            if(Constants.mMap==4) {
                if(Constants.mEnemyLevelGlobal<40) {
                    Constants.mTimerMax=4*60;
                }
               else {
                    // Levels 40 and above on map 4 drop to 3 minutes, and the value stays there
                    // because no later check matches them.
                    Constants.mTimerMax=3*60;
               }
            }           
            if((Constants.mEnemyLevelGlobal<50)&(Constants.mMap==6)) {
                Constants.mTimerMax=5*60;
            }
            if((Constants.mEnemyLevelGlobal<25)&(Constants.mMap==4)) {
                Constants.mTimerMax=5*60;
            }
            if((Constants.mEnemyLevelGlobal<40)&(Constants.mMap==10)) {
                Constants.mTimerMax=5*60;
            }            
            if((Constants.mEnemyLevelGlobal==2)&(Constants.mMap==4)) {
                Constants.mTimerMax=6*60;
            }
            if(Constants.mLanguage==0)
                BattleTask.AddBattleTask("Задание: Захватите и удержите 7 любых порталов за "+
                        Constants.mTimerMax/60+" минут");
            else
                BattleTask.AddBattleTask("Mission: Capture and hold at least 7 portals in "+
                        Constants.mTimerMax/60+" minutes");
        }
        
        // Mode 4 asks for all portals rather than 7. It allows 5 minutes, or 6 below level 50 on
        // maps 4 and 6.
        if(Constants.mMode==4) {
            Constants.mTimerMax=5*60;  
            if((Constants.mEnemyLevelGlobal<50)&(Constants.mMap==6)) {
                Constants.mTimerMax=6*60;
            } 
             if((Constants.mEnemyLevelGlobal<50)&(Constants.mMap==4)) {
                Constants.mTimerMax=6*60;
            }            
            if(Constants.mLanguage==0)
                BattleTask.AddBattleTask("Задание: Захватите и удержите все порталы за "+
                        Constants.mTimerMax/60+" минут");
            else
                BattleTask.AddBattleTask("Mission: Capture and hold all portals in "+
                        Constants.mTimerMax/60+" minutes");
        }
        
        // The player's essence count is reset before the target is chosen.
        if(Constants.mMode == 3) {                                   
            Constants.mNumberOfEssencesPlayer=0;       
            // A two-fortress battle runs 12 minutes with a target of 200 essences. Otherwise the
            // target is 60 either way, and only the timer depends on level: 6 minutes below 60 and
            // 7 from 60 up.
            if(Constants.mItIsTwoFortressesBattle) {
                Constants.mTimerMax = 12*60;
                Constants.mNumberOfEssencesPlayerToWin=200;
                if(Constants.mLanguage==0)
                {                
                    BattleTask.AddBattleTask("Задание: Соберите как можно больше эссенций за "+
                            Constants.mTimerMax/60+" минут");
                    BattleTask.AddBattleTask("Вы получаете силу за эссенции");
                    BattleTask.AddBattleTask("У противника увеличен шанс возрождения");
                }
                else
                {
                    BattleTask.AddBattleTask("Mission: Collect as much essence as possible in "+
                            Constants.mTimerMax/60+" minutes");
                    BattleTask.AddBattleTask("You get power for essences");
                    BattleTask.AddBattleTask("The enemy has a higher chance of revival");
                }
            } else {
                if(Constants.mEnemyLevelGlobal<60) {
                    Constants.mTimerMax = 6*60;
                    Constants.mNumberOfEssencesPlayerToWin=60;
                }
                else
                {
                    Constants.mTimerMax = 7*60;
                    Constants.mNumberOfEssencesPlayerToWin=60;
                }

                if(Constants.mLanguage==0)
                {                
                    BattleTask.AddBattleTask("Задание: Соберите "+Constants.mNumberOfEssencesPlayerToWin+
                            " эссенций за "+Constants.mTimerMax/60+" минут");
                    BattleTask.AddBattleTask("Вы получаете силу за эссенции");                
                }
                else
                {
                    BattleTask.AddBattleTask("Mission: Collect "+Constants.mNumberOfEssencesPlayerToWin+
                            " essences in "+Constants.mTimerMax/60+" minutes");
                    BattleTask.AddBattleTask("You get power for essences");
                }
            }
            
            // The array is sized by Constants.mNumberOfEssences, and each essence is registered
            // with the drawing side by its unit number right after it is created.
            Constants.mEssences=new GameObject[Constants.mNumberOfEssences];

            for(int i=0; i<Constants.mNumberOfEssences; i++) {
                Constants.mEssences[i]=new Essence(Constants.mSize,mPlayingOnAMap);
                mPlayingOnAMap.mGWDrawGame.CreateUnit(Constants.mEssences[i].mUnitNumber);
            }           
        }
        // This runs after every mode block, so a first game always gets a 74-second timer whatever
        // the mode block set, including mode 1's 0.
        if(Constants.mIsIsFirstGame) {
            Constants.mTimerMax = 74;
        }        
    } 
}
