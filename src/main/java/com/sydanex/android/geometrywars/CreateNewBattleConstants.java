/*
 * Prepares the global battle state in Constants before a match. It copies the map, mode, command
 * points and AI side, clears every unit improvement, and works out how many simple, epic,
 * legendary and titan units the AI gets from the enemy level. The working level is the global
 * level plus 2. Below 16 only simple units are given; from 16 up each tier grows by its own
 * divisor, is capped, and random improvements are switched on. Any AI side other than 1, 2 or 3
 * leaves every count at zero.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class CreateNewBattleConstants {
	public static void create(int aEnemyLevelGlobal, int aMapNumber, int aMode, int aMapMode, int aCommandPoints, int aMapAdditionalMode, int aSideAI){
		
		Constants.mMap = aMapNumber;
		Constants.mMode = aMode;
		Constants.mMapMode = aMapMode;
		Constants.mCommandPoints = aCommandPoints;
		Constants.mMapAdditionalMode = aMapAdditionalMode;
		Constants.mSideAI = aSideAI;
		
		Constants.mEnemyLevelGlobal = aEnemyLevelGlobal;
		
		/////////////////////////////////// Номера юнитов для конкретных миссий (создание)
		
		/**Сбрасываем все улучшения для пехоты ( и не только) противника*/
		for(int h = 0; h < Constants.mUnitIsImproved.length; h++){ Constants.mUnitIsImproved[h] = false;}
		
		/**Сбрасываем количества пехоты*/
		Constants.mSimpleNumber = 0;
		Constants.mEpicNumber = 0;
		Constants.mLegendaryNumber = 0;
		Constants.mTitanNumber = 0;
		
		int mEnemyLevel = Constants.mEnemyLevelGlobal + 2;
		
		switch(Constants.mSideAI){
		
		case 1	:	

			// For side 1, levels 3 and 4 are special cases set to 15 and 14: level 3 first gets
			// 3/2+21 = 22 and is then overwritten, while level 10 gives 10/2+21 = 26.
			if(mEnemyLevel < 16){				
				if(mEnemyLevel == 4){
					Constants.mSimpleNumber = 14;
				}else{
					Constants.mSimpleNumber = mEnemyLevel / 2 + 21;
				}
				if(mEnemyLevel == 3){
					Constants.mSimpleNumber = 15;
				}
				Constants.mEpicNumber = 0;
				Constants.mLegendaryNumber = 0;
				Constants.mTitanNumber = 0;
				break;
			}else{
				// Example at level 20: simple is 20/4+23 = 28, epic is 1+4/5 = 1, legendary is
				// 1+4/6 = 1 because 20 > 19, and there are no titans because 20 is not above 26,
				// so the reset value 0 remains.
				Constants.mSimpleNumber = mEnemyLevel / 4 + 23;
				Constants.mEpicNumber = 1 + (mEnemyLevel - 16) / 5;
				if(mEnemyLevel > 16+3) Constants.mLegendaryNumber = 1 + (mEnemyLevel - 16) / 6;
				if(mEnemyLevel > 16+10) Constants.mTitanNumber = 1 + (mEnemyLevel - 16) / 16;
				
				if(Constants.mSimpleNumber > 60) Constants.mSimpleNumber = 60;
				if(Constants.mEpicNumber > 24) Constants.mEpicNumber = 24;
				if(Constants.mLegendaryNumber > 16)Constants.mLegendaryNumber = 16;
				if(Constants.mTitanNumber > 6)Constants.mTitanNumber = 6;
				
				///Улучшение пехоты
				
					for(int i = 0; i < 20+mEnemyLevel-16; i++){						
						Constants.mUnitIsImproved[400 + new Random().nextInt(128)] = true;					
					}
				
			}
			
			break;
		
		case 2	:
			
			if(mEnemyLevel < 16){				
				Constants.mSimpleNumber = mEnemyLevel / 2 + 19;
				Constants.mEpicNumber = 0;
				Constants.mLegendaryNumber = 0;
				Constants.mTitanNumber = 0;
				break;
			}else{
				Constants.mSimpleNumber = mEnemyLevel / 4 + 19;
				Constants.mEpicNumber = 1 + (mEnemyLevel - 16) / 5;
				// Unlike sides 1 and 3, side 2 gives at least one legendary unit from level 16 on,
				// and its titan count uses divisor 18 instead of 16.
				Constants.mLegendaryNumber = 1 + (mEnemyLevel - 16) / 6;
				if(mEnemyLevel > 16+10) Constants.mTitanNumber = 1 + (mEnemyLevel - 16) / 18;
				
				if(Constants.mSimpleNumber > 60) Constants.mSimpleNumber = 60;
				if(Constants.mEpicNumber > 24) Constants.mEpicNumber = 24;
				if(Constants.mLegendaryNumber > 16)Constants.mLegendaryNumber = 16;
				if(Constants.mTitanNumber > 6)Constants.mTitanNumber = 6;
				
				///Улучшение пехоты
				
					for(int i = 0; i < 20+mEnemyLevel-16; i++){						
						Constants.mUnitIsImproved[400 + new Random().nextInt(128)] = true;					
					}
				
			}
			
			break;
			
		case 3	:
			
			if(mEnemyLevel < 16){				
				Constants.mSimpleNumber = mEnemyLevel / 2 + 12;
				Constants.mEpicNumber = 0;
				Constants.mLegendaryNumber = 0;
				Constants.mTitanNumber = 0;
				break;
			}else{
				Constants.mSimpleNumber = mEnemyLevel / 4 + 15;
				Constants.mEpicNumber = 1 + (mEnemyLevel - 16) / 5;
				if(mEnemyLevel > 16+3) Constants.mLegendaryNumber = 1 + (mEnemyLevel - 16) / 6;
				if(mEnemyLevel > 16+10) Constants.mTitanNumber = 1 + (mEnemyLevel - 16) / 16;
				
				if(Constants.mSimpleNumber > 60) Constants.mSimpleNumber = 60;
				if(Constants.mEpicNumber > 24) Constants.mEpicNumber = 24;
				if(Constants.mLegendaryNumber > 16)Constants.mLegendaryNumber = 16;
				if(Constants.mTitanNumber > 6)Constants.mTitanNumber = 6;
				
				///Улучшение пехоты
				
					for(int i = 0; i < 20+mEnemyLevel-16; i++){						
						Constants.mUnitIsImproved[400 + new Random().nextInt(128)] = true;					
					}
				
			}
			
		}

	}
}
