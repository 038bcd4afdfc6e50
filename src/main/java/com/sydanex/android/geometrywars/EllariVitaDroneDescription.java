/*
 * Stat sheet for a five-unit support drone: static fields hold base and improved stats, cost and
 * energy, and the constructor picks Russian or English text and copies each value into the
 * inherited fields.
 */
package com.sydanex.android.geometrywars;

public class EllariVitaDroneDescription extends Description // Класс производный от базового класса описания юнитов.
{
	/**
	 * These fields are static but not final, so each one is read when a description is
	 * constructed, and a change made before construction is copied in. Derived values such as
	 * mImprovedRangeOfCannon = 8 and mCostUnit = 8*25 = 200 are fixed once at class initialisation
	 * and do not follow later changes.
	 */
	public static int mNumberOfUnit = 5,// Объявление переменных всех характеристик блока.
			mVelocity = 60,
			mRangeOfCannon = 8,
			mVelocityOfCannon = 95,
			mWounds = 240,
			mDamage = 4, 
			mSave = 20,
			mCriticalHit = 15,
			
			mImprovedVelocity = 65,
			mImprovedRangeOfCannon = mRangeOfCannon,
			mImprovedVelocityOfCannon = 95,
			mImprovedWounds = 280,
			mImprovedDamage = 6,
			mImprovedSave = mSave,
			mImprovedCriticalHit = mCriticalHit, 
			
			mCostUnit = mRangeOfCannon*25, 
			mEnergy = 5, 
			mSerialNumberOfUnit = 297;	
	public static boolean mItIsMelee = false,
			mItIsCommandSquad = false;
	
	EllariVitaDroneDescription ()
	{
		// Language 0 gives the Russian strings; every other value gives English.
		if (Constants.mLanguage == 0)
		{
			mName = "Дрон Бета\n";
			mType = "Основные";
			mShortInformation = "Стандартный дрон с легкими пулеметами. Генерирует вокруг себя поле, снижающее броню противника.";
			mFullInformation = "Бета-дроны - младшие братья альфа-дронов, служат прежде всего для поддержки при атаках на тяжело бронированные танки.\n\nДрон способен создавать помехи во вражеском техническом оснащении, из-за которых техника теряет своё защитное поле.";
		}
		else
		{
			mName = "Beta drone\n";
			mType = "Regular";
			mShortInformation = "A regular drone with lightweight machine guns. Generates a field around itself that unbraces enemy armor.";
			mFullInformation = "Beta drones are younger siblings of the Alfa drones and serve, first of all, as support force when attacking heavy armored tanks.\n\nThe drone is capable of interfering with enemy technical fit-out causing machines to lose their deflector shield.";
		}
		
		// super is needed because the same-named static fields of this class hide the inherited
		// ones; without it each line would only assign a static field to itself.
		super.mNumberOfUnit = mNumberOfUnit;// Инициализация переменных базового класса.
		super.mVelocity = mVelocity;
		super.mRangeOfCannon = mRangeOfCannon;
		super.mVelocityOfCannon = mVelocityOfCannon;
		super.mWounds = mWounds;
		super.mDamage = mDamage;
		super.mSave = mSave;
		super.mCriticalHit = mCriticalHit;
		
		super.mImprovedVelocity = mImprovedVelocity;
		super.mImprovedRangeOfCannon = mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon;
		super.mImprovedWounds = mImprovedWounds;
		super.mImprovedDamage = mImprovedDamage;
		super.mImprovedSave = mImprovedSave;
		super.mImprovedCriticalHit = mImprovedCriticalHit;
		
		super.mCostUnit = mCostUnit;
		super.mEnergy = mEnergy;
		super.mItIsMelee = mItIsMelee;
		super.mSerialNumberOfUnit = mSerialNumberOfUnit;
		super.mItIsCommandSquad = mItIsCommandSquad;
	}
}
