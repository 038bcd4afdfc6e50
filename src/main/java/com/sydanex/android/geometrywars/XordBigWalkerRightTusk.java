/*
 * Builds the right tusk by reusing the left tusk's whole behaviour. It then overwrites only the
 * unit number, after the parent constructor has set mInterval.
 */
package com.sydanex.android.geometrywars;

//класс, который реализует правый бивень гиганта 
// The twin of XordBigWalkerLeftTusk, which already handles the 335-degree mount (deltaAngle 1);
// only the unit number, and so the sprite, differs: 364 for the player, 492 for the AI.
public class XordBigWalkerRightTusk extends XordBigWalkerLeftTusk {

	XordBigWalkerRightTusk(int angle, float size, int serialNumberOfUnit,
						   PlayingOnAMap playingOnAMap, boolean itIsPlayer, int deltaAngle){
		super(angle, size, serialNumberOfUnit, playingOnAMap, itIsPlayer, deltaAngle);
		mUnitNumber = 364 + mInterval;
	}
}
