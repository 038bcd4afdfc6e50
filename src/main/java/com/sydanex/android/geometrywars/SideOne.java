/*
 * Holds one method taking a unit number, whose body does nothing.
 */
package com.sydanex.android.geometrywars;

public class SideOne
{
	public void UnitAndAtlasMatching(int pUnitNumberEssence)
	{
		
	}
}
