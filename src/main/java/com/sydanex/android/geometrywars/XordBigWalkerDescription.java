/*
 * Holds the fixed stats and localized texts of one ranged, non-command unit, and loads them into
 * the inherited Description fields. The stats are public static finals, so they can be read
 * without creating an instance. The constructor picks Russian or English strings by
 * Constants.mLanguage, then copies every static value into the base-class field of the same name.
 * The improved set differs from the base set only in wounds, damage and save; speed, range,
 * projectile speed and critical hit stay the same.
 */
package com.sydanex.android.geometrywars;

//данный класс отвечает за характеристики юнита Ордена, Бигвокера
public class XordBigWalkerDescription extends Description {

	/**
	 * Each static below has the same name as a field of Description, so it hides that field inside
	 * this class; the constructor has to write through super to reach the inherited copy.
	 */
	public static final int mSerialNumberOfUnit = 361;       //серийный номер юнита в списке юнитов ордена
	public static final int mNumberOfUnit = 1;               //это юнит или группа юнитов
	public static final boolean mItIsMelee = false;          //дальний или ближний бой
	public static final boolean mItIsCommandSquad = false;   //командное подразделение?
	public static final int mVelocity = 22;                  //скорость перемещения
	public static final int mRangeOfCannon = 80;             //дальность стрельбы
	public static final int mVelocityOfCannon = 100;         //скорость снаряда
	/**
	 * Wounds rise from 14000 to 17000 in the improved set, about 21 percent; damage goes up by 2
	 * and save by 5.
	 */
	public static final int mWounds = 14000;                 //число ран (живучесть)
	public static final int mDamage  = 14;                   //величина урона
	public static final int mSave = 70;                      //шанс уклонения
	public static final int mCriticalHit = 25;               //величина крит. удара
	public static final int mImprovedVelocity = 22;          //скорость перемещения
	public static final int mImprovedRangeOfCannon = 80;     //дальность стрельбы
	public static final int mImprovedVelocityOfCannon = 100; //скорость снаряда
	public static final int mImprovedWounds = 17000;         //число ран (живучесть)
	public static final int mImprovedDamage = 16;            //величина урона
	public static final int mImprovedSave = 75;              //шанс уклонения
	public static final int mImprovedCriticalHit = 25;       //величина крит. удара
	public static final int mCostUnit = 4600;                //стоимость юнита
	public static final int mEnergy = 8;                     //величина энергии для создания
	
	/**
	 * Only language 0 selects the Russian texts; any other value of Constants.mLanguage falls
	 * through to English.
	 */
	XordBigWalkerDescription(){
		if (Constants.mLanguage == 0) {
			// The name ends with a newline in both languages.
			mName = "Велиар\n"; 
			mType = "Титаны";
			mShortInformation = "Титаническое существо cо встроенными лазерной и плазменной пушками. Движается только вперед.";
			mFullInformation = "" +
				"Со времен Древних эти существа спали глубоким сном и сейчас пробудились, предчувствуя "+
				"надвигающуюся войну.\n\n"+
				"Велиар призван расправиться с теми, кто угрожает существованию истинных потомков Древних.\n\n"+
				"Переняв боевой опыт духов света, эти существа отрастили у себя в пасти нечто напоминающее "+
				"плазменное оружие, выстрелы из которого игнорируют броню врага.\n\n"+
				"Башня титана обладает собственным интеллектом и способна поражать противника "+
				"смертоносной субстанцией на больших расстояниях.\n\n"+
				"Как и все титаны, Велиар лишен мобильности и может двигаться только вперед, поэтому "+
				"грамотное расположение титана перед боем влияет на его боеспособность.";
		}else{
			mName = "Belial\n";             
			mType = "Titan";           
			mShortInformation = "A titanic creature equipped with built-in laser and plasma cannons. Moves only forward.";
			mFullInformation = "" +
				"Since the time of the Ancient, these creatures have been sleeping heavily, "+
				"and now they have awakened anticipating an impending war.\n\n"+
				"Belial is meant to crack down on those who threaten the existence of the "+
				"true descendants of the Ancient.\n\n"+
				"Having taken over the battle experience of the spirits of light, these creatures "+
				"have grown in their jaws somewhat of a plasma weapon that fires shots which pierce "+
				"any armor.\n\n"+
				"The titan’s tower possesses intelligence and is capable of eliminating enemies at "+
				"large distances using deadly substance.\n\n"+
				"Just like all titans, Belial lacks mobility and can only move forward.\n\nTherefore, Belial’s "+
				"battle efficiency depends on its proper disposition before a battle.";
		}
		
		// The super prefix is required here: a bare name would mean the hiding static final, and
		// assigning to it would not compile.
		super.mNumberOfUnit = mNumberOfUnit;
		super.mVelocity = mVelocity;                                                     
		super.mRangeOfCannon = mRangeOfCannon;                                           	
		super.mVelocityOfCannon = mVelocityOfCannon;                                     
		super.mWounds = mWounds;                                                             
		super.mDamage = mDamage;                                                         	
		super.mSave = mSave;
		super.mCriticalHit = mCriticalHit;		
		// The improved values are stored beside the base ones; nothing in this class chooses
		// between the two sets.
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
