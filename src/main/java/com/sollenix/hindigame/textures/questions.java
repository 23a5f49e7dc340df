/*
 * Defines fifty int constants that give each question a distinct id from 0 to 49, with no gaps or
 * duplicates, so each id fits as an index into an array of length 50. They are compile-time
 * constants, so classes using them inline the values and must be recompiled if one changes.
 */
package com.sollenix.hindigame.textures;

/**
 * Interface for the questions ids
 */
public interface questions {
    /**
     * Q12_ID through Q50_ID take ids 0 through 38 in order, so each id equals the number in its
     * name minus 12.
     */
    public static final int Q12_ID=0;
    public static final int Q13_ID=1;
    public static final int Q14_ID=2;
    public static final int Q15_ID=3;
    public static final int Q16_ID=4;
    public static final int Q17_ID=5;
    public static final int Q18_ID=6;
    public static final int Q19_ID=7;
    public static final int Q20_ID=8;
    public static final int Q21_ID=9;
    public static final int Q22_ID=10;
    public static final int Q23_ID=11;
    public static final int Q24_ID=12;
    public static final int Q25_ID=13;
    public static final int Q26_ID=14;
    public static final int Q27_ID=15;
    public static final int Q28_ID=16;
    public static final int Q29_ID=17;
    public static final int Q30_ID=18;
    public static final int Q31_ID=19;
    public static final int Q32_ID=20;
    public static final int Q33_ID=21;
    public static final int Q34_ID=22;
    public static final int Q35_ID=23;
    public static final int Q36_ID=24;
    public static final int Q37_ID=25;
    public static final int Q38_ID=26;
    public static final int Q39_ID=27;
    public static final int Q40_ID=28;
    public static final int Q41_ID=29;
    public static final int Q42_ID=30;
    public static final int Q43_ID=31;
    public static final int Q44_ID=32;
    public static final int Q45_ID=33;
    public static final int Q46_ID=34;
    public static final int Q47_ID=35;
    public static final int Q48_ID=36;
    public static final int Q49_ID=37;
    public static final int Q50_ID=38;
    /**
     * Word-named ids continue from 39, ordered alphabetically by name rather than by number.
     */
    public static final int QEIGHT_ID=39;
    public static final int QELEVEN_ID=40;
    public static final int QFIVE_ID=41;
    public static final int QFOUR_ID=42;
    public static final int QNINE_ID=43;
    /**
     * QONE_ID is 44 and QTWO_ID is 49, so id order does not follow question order.
     */
    public static final int QONE_ID=44;
    public static final int QSEVEN_ID=45;
    public static final int QSIX_ID=46;
    public static final int QTEN_ID=47;
    public static final int QTHREE_ID=48;
    /**
     * 49 is the largest id, so a new constant would take 50 to keep the range unbroken.
     */
    public static final int QTWO_ID=49;
}
