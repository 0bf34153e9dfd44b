package evvalix.voon.learnspanish;

/**
 * Indexes into the string arrays used by AppRater; each array's order must follow these values.
 */
public interface GLLang {
	static public final int EN = 0; // english
	static public final int FR = 1; // french
	static public final int ES = 2; // spanish
	static public final int IT = 3; // italian
	static public final int JP = 4; // japanese
	static public final int DE = 5; // German
	static public final int BR = 6; // Brazil
	static public final int KR = 7; // korean
	static public final int CN = 8; // chinese	
	static public final int RU = 9; // Russian	
	static public final int VI = 10; // vietnamese	
}
