/*
 * Groups 32 public int arrays of attribute values with int constants that each equal a position in
 * one array, so code reads entry k of STYLEABLE_NN through STYLEABLE_NN_INDEX_k. The class has
 * only static final fields and no methods. Every array is in ascending numeric order, and each
 * constant is tied to that order: adding or removing a value shifts every later position, so the
 * constants after it must be renumbered to match. Of the 304 array entries, 289 have an index
 * constant. Being compile-time int constants, the indices are copied into calling code, so callers
 * must be rebuilt after any renumbering.
 */
package res;

// Attribute arrays, each followed by the indices of its attributes.
public final class AttrIds {
   /**
    * Three consecutive values, so each position differs from the next by exactly one; a lookup
    * through STYLEABLE_01_INDEX_2 yields 2130903687.
    */
   public static final int[] STYLEABLE_01 = new int[]{2130903685, 2130903686, 2130903687};
   public static final int STYLEABLE_01_INDEX_0 = 0;
   public static final int STYLEABLE_01_INDEX_1 = 1;
   public static final int STYLEABLE_01_INDEX_2 = 2;

   /**
    * 22 entries at positions 0 to 21: three smaller values first, then 19 larger ones from
    * 2130903120 to 2130903928.
    */
   public static final int[] STYLEABLE_02 = new int[]{16843039, 16843040, 16843840, 2130903120, 2130903134,
           2130903135, 2130903136, 2130903137, 2130903138, 2130903140, 2130903141, 2130903142, 2130903522,
           2130903713, 2130903714, 2130903715, 2130903832, 2130903834, 2130903835, 2130903838, 2130903925,
           2130903928};
   /**
    * Position 0 holds 16843039, the smallest entry, which also opens STYLEABLE_28 and appears in
    * STYLEABLE_03, STYLEABLE_23 and STYLEABLE_31.
    */
   public static final int STYLEABLE_02_INDEX_0 = 0;
   public static final int STYLEABLE_02_INDEX_1 = 1;
   public static final int STYLEABLE_02_INDEX_2 = 2;
   public static final int STYLEABLE_02_INDEX_3 = 3;
   public static final int STYLEABLE_02_INDEX_4 = 4;
   public static final int STYLEABLE_02_INDEX_5 = 5;
   public static final int STYLEABLE_02_INDEX_6 = 6;
   public static final int STYLEABLE_02_INDEX_7 = 7;
   public static final int STYLEABLE_02_INDEX_8 = 8;
   public static final int STYLEABLE_02_INDEX_9 = 9;
   public static final int STYLEABLE_02_INDEX_10 = 10;
   public static final int STYLEABLE_02_INDEX_11 = 11;
   public static final int STYLEABLE_02_INDEX_12 = 12;
   public static final int STYLEABLE_02_INDEX_13 = 13;
   public static final int STYLEABLE_02_INDEX_14 = 14;
   public static final int STYLEABLE_02_INDEX_15 = 15;
   public static final int STYLEABLE_02_INDEX_16 = 16;
   public static final int STYLEABLE_02_INDEX_17 = 17;
   public static final int STYLEABLE_02_INDEX_18 = 18;
   public static final int STYLEABLE_02_INDEX_19 = 19;
   /**
    * Index 20 selects 2130903925; the final entry, 2130903928 at position 21, has no constant, so
    * it is reachable only through the literal index 21 or the array length minus one.
    */
   public static final int STYLEABLE_02_INDEX_20 = 20;

   /**
    * 42 entries at positions 0 to 41: seven smaller values, then 35 larger ones running from
    * 2130903205 to 2130904098.
    */
   public static final int[] STYLEABLE_03 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039,
           16843087, 16843237, 2130903205, 2130903206, 2130903210, 2130903211, 2130903213, 2130903214, 2130903215,
           2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903228,
           2130903229, 2130903230, 2130903232, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251,
           2130903252, 2130903253, 2130903435, 2130903533, 2130903546, 2130903551, 2130903903, 2130903925,
           2130903928, 2130903936, 2130904083, 2130904098};
   /**
    * Constants cover positions 0 to 37 and 39 to 41; for example, STYLEABLE_03_INDEX_7 selects
    * 2130903205, the first of the larger block.
    */
   public static final int STYLEABLE_03_INDEX_0 = 0;
   public static final int STYLEABLE_03_INDEX_1 = 1;
   public static final int STYLEABLE_03_INDEX_2 = 2;
   public static final int STYLEABLE_03_INDEX_3 = 3;
   public static final int STYLEABLE_03_INDEX_4 = 4;
   public static final int STYLEABLE_03_INDEX_5 = 5;
   public static final int STYLEABLE_03_INDEX_6 = 6;
   public static final int STYLEABLE_03_INDEX_7 = 7;
   public static final int STYLEABLE_03_INDEX_8 = 8;
   public static final int STYLEABLE_03_INDEX_9 = 9;
   public static final int STYLEABLE_03_INDEX_10 = 10;
   public static final int STYLEABLE_03_INDEX_11 = 11;
   public static final int STYLEABLE_03_INDEX_12 = 12;
   public static final int STYLEABLE_03_INDEX_13 = 13;
   public static final int STYLEABLE_03_INDEX_14 = 14;
   public static final int STYLEABLE_03_INDEX_15 = 15;
   public static final int STYLEABLE_03_INDEX_16 = 16;
   public static final int STYLEABLE_03_INDEX_17 = 17;
   public static final int STYLEABLE_03_INDEX_18 = 18;
   public static final int STYLEABLE_03_INDEX_19 = 19;
   public static final int STYLEABLE_03_INDEX_20 = 20;
   public static final int STYLEABLE_03_INDEX_21 = 21;
   public static final int STYLEABLE_03_INDEX_22 = 22;
   public static final int STYLEABLE_03_INDEX_23 = 23;
   public static final int STYLEABLE_03_INDEX_24 = 24;
   public static final int STYLEABLE_03_INDEX_25 = 25;
   public static final int STYLEABLE_03_INDEX_26 = 26;
   public static final int STYLEABLE_03_INDEX_27 = 27;
   public static final int STYLEABLE_03_INDEX_28 = 28;
   public static final int STYLEABLE_03_INDEX_29 = 29;
   public static final int STYLEABLE_03_INDEX_30 = 30;
   public static final int STYLEABLE_03_INDEX_31 = 31;
   public static final int STYLEABLE_03_INDEX_32 = 32;
   public static final int STYLEABLE_03_INDEX_33 = 33;
   public static final int STYLEABLE_03_INDEX_34 = 34;
   public static final int STYLEABLE_03_INDEX_35 = 35;
   public static final int STYLEABLE_03_INDEX_36 = 36;
   public static final int STYLEABLE_03_INDEX_37 = 37;
   /**
    * The run jumps from 37 to 39: position 37 holds 2130903925, and position 38 holds 2130903928,
    * which has no constant in this array.
    */
   public static final int STYLEABLE_03_INDEX_39 = 39;
   public static final int STYLEABLE_03_INDEX_40 = 40;
   public static final int STYLEABLE_03_INDEX_41 = 41;

   /**
    * Seven entries, each position from 0 to 6 with a constant; 2130903922 and 2130903945 also
    * appear, in the same order, in STYLEABLE_14.
    */
   public static final int[] STYLEABLE_04 = new int[]{2130903204, 2130903224, 2130903225, 2130903226,
           2130903922, 2130903943, 2130903945};
   public static final int STYLEABLE_04_INDEX_0 = 0;
   public static final int STYLEABLE_04_INDEX_1 = 1;
   public static final int STYLEABLE_04_INDEX_2 = 2;
   public static final int STYLEABLE_04_INDEX_3 = 3;
   public static final int STYLEABLE_04_INDEX_4 = 4;
   public static final int STYLEABLE_04_INDEX_5 = 5;
   public static final int STYLEABLE_04_INDEX_6 = 6;

   /**
    * Two entries; index 0 selects 2130903243 and index 1 selects 2130903246.
    */
   public static final int[] STYLEABLE_05 = new int[]{2130903243, 2130903246};
   public static final int STYLEABLE_05_INDEX_0 = 0;
   public static final int STYLEABLE_05_INDEX_1 = 1;

   /**
    * Three entries; the middle value 2130903744 is also the single entry of STYLEABLE_24.
    */
   public static final int[] STYLEABLE_06 = new int[]{2130903244, 2130903744, 2130903923};
   public static final int STYLEABLE_06_INDEX_0 = 0;
   public static final int STYLEABLE_06_INDEX_1 = 1;
   public static final int STYLEABLE_06_INDEX_2 = 2;

   /**
    * Two consecutive values; the first, 2130903132, is also the only entry of STYLEABLE_09.
    */
   public static final int[] STYLEABLE_07 = new int[]{2130903132, 2130903133};
   public static final int STYLEABLE_07_INDEX_0 = 0;
   public static final int STYLEABLE_07_INDEX_1 = 1;

   /**
    * 17 entries at positions 0 to 16, beginning with one smaller value followed by sixteen larger
    * ones; constants cover 0 to 12 plus 15 and 16.
    */
   public static final int[] STYLEABLE_08 = new int[]{16842766, 2130903120, 2130903121, 2130903146, 2130903419,
           2130903435, 2130903468, 2130903469, 2130903533, 2130903544, 2130903758, 2130903879, 2130903903,
           2130903925, 2130903928, 2130903936, 2130904170};
   public static final int STYLEABLE_08_INDEX_0 = 0;
   /**
    * Positions 1 and 2 hold the pair 2130903120 and 2130903121, which also sit at positions 6 and
    * 7 of STYLEABLE_13.
    */
   public static final int STYLEABLE_08_INDEX_1 = 1;
   public static final int STYLEABLE_08_INDEX_2 = 2;
   public static final int STYLEABLE_08_INDEX_3 = 3;
   public static final int STYLEABLE_08_INDEX_4 = 4;
   public static final int STYLEABLE_08_INDEX_5 = 5;
   public static final int STYLEABLE_08_INDEX_6 = 6;
   public static final int STYLEABLE_08_INDEX_7 = 7;
   public static final int STYLEABLE_08_INDEX_8 = 8;
   public static final int STYLEABLE_08_INDEX_9 = 9;
   public static final int STYLEABLE_08_INDEX_10 = 10;
   public static final int STYLEABLE_08_INDEX_11 = 11;
   public static final int STYLEABLE_08_INDEX_12 = 12;
   /**
    * Skips from 12 to 15: positions 13 and 14 hold 2130903925 and 2130903928 and have no
    * constants, while index 15 selects 2130903936.
    */
   public static final int STYLEABLE_08_INDEX_15 = 15;
   public static final int STYLEABLE_08_INDEX_16 = 16;

   /**
    * A single entry, so index 0 is its only valid position; any other index throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] STYLEABLE_09 = new int[]{2130903132};
   public static final int STYLEABLE_09_INDEX_0 = 0;

   /**
    * Two entries, 2130903599 at index 0 and 2130903693 at index 1.
    */
   public static final int[] STYLEABLE_10 = new int[]{2130903599, 2130903693};
   public static final int STYLEABLE_10_INDEX_0 = 0;
   public static final int STYLEABLE_10_INDEX_1 = 1;

   /**
    * Three entries: two smaller values at positions 0 and 1, then 2130903518 at position 2.
    */
   public static final int[] STYLEABLE_11 = new int[]{16843017, 16843264, 2130903518};
   public static final int STYLEABLE_11_INDEX_0 = 0;
   public static final int STYLEABLE_11_INDEX_1 = 1;
   public static final int STYLEABLE_11_INDEX_2 = 2;

   /**
    * One entry, reached only with STYLEABLE_12_INDEX_0.
    */
   public static final int[] STYLEABLE_12 = new int[]{16843296};
   public static final int STYLEABLE_12_INDEX_0 = 0;

   /**
    * 21 entries at positions 0 to 20: six smaller values first, then fifteen larger ones;
    * constants cover 0 to 16, 19 and 20.
    */
   public static final int[] STYLEABLE_13 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
           16843237, 2130903120, 2130903121, 2130903339, 2130903419, 2130903545, 2130903547, 2130903548,
           2130903549, 2130903552, 2130903553, 2130903903, 2130903925, 2130903928, 2130903978, 2130903979};
   public static final int STYLEABLE_13_INDEX_0 = 0;
   /**
    * Positions 1 to 4 hold the consecutive values 16843191 to 16843194, the same four that open
    * STYLEABLE_16.
    */
   public static final int STYLEABLE_13_INDEX_1 = 1;
   public static final int STYLEABLE_13_INDEX_2 = 2;
   public static final int STYLEABLE_13_INDEX_3 = 3;
   public static final int STYLEABLE_13_INDEX_4 = 4;
   public static final int STYLEABLE_13_INDEX_5 = 5;
   public static final int STYLEABLE_13_INDEX_6 = 6;
   public static final int STYLEABLE_13_INDEX_7 = 7;
   public static final int STYLEABLE_13_INDEX_8 = 8;
   public static final int STYLEABLE_13_INDEX_9 = 9;
   public static final int STYLEABLE_13_INDEX_10 = 10;
   public static final int STYLEABLE_13_INDEX_11 = 11;
   public static final int STYLEABLE_13_INDEX_12 = 12;
   public static final int STYLEABLE_13_INDEX_13 = 13;
   public static final int STYLEABLE_13_INDEX_14 = 14;
   public static final int STYLEABLE_13_INDEX_15 = 15;
   public static final int STYLEABLE_13_INDEX_16 = 16;
   /**
    * Skips 17 and 18, which hold 2130903925 and 2130903928 without constants; index 19 selects
    * 2130903978.
    */
   public static final int STYLEABLE_13_INDEX_19 = 19;
   public static final int STYLEABLE_13_INDEX_20 = 20;

   /**
    * Three entries; index 0 gives 2130903203, the one value here not shared with STYLEABLE_04.
    */
   public static final int[] STYLEABLE_14 = new int[]{2130903203, 2130903922, 2130903945};
   public static final int STYLEABLE_14_INDEX_0 = 0;
   public static final int STYLEABLE_14_INDEX_1 = 1;
   public static final int STYLEABLE_14_INDEX_2 = 2;

   /**
    * Ten entries at positions 0 to 9; constants exist only for 1 to 4 and 6 to 9, so neither the
    * first value 16843277 nor 2130903817 at position 5 has a named index.
    */
   public static final int[] STYLEABLE_15 = new int[]{16843277, 2130903364, 2130903365, 2130903366, 2130903367,
           2130903817, 2130903889, 2130904201, 2130904202, 2130904203};
   /**
    * Numbering starts at 1: index 1 selects 2130903364, the first of four consecutive values at
    * positions 1 to 4.
    */
   public static final int STYLEABLE_15_INDEX_1 = 1;
   public static final int STYLEABLE_15_INDEX_2 = 2;
   public static final int STYLEABLE_15_INDEX_3 = 3;
   public static final int STYLEABLE_15_INDEX_4 = 4;
   /**
    * Resumes after position 5; index 6 selects 2130903889.
    */
   public static final int STYLEABLE_15_INDEX_6 = 6;
   public static final int STYLEABLE_15_INDEX_7 = 7;
   public static final int STYLEABLE_15_INDEX_8 = 8;
   public static final int STYLEABLE_15_INDEX_9 = 9;

   /**
    * Ten entries, each with a constant: four consecutive smaller values from 16843191 to 16843194,
    * then six larger ones.
    */
   public static final int[] STYLEABLE_16 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903580,
           2130903592, 2130903593, 2130903600, 2130903601, 2130903605};
   public static final int STYLEABLE_16_INDEX_0 = 0;
   public static final int STYLEABLE_16_INDEX_1 = 1;
   public static final int STYLEABLE_16_INDEX_2 = 2;
   public static final int STYLEABLE_16_INDEX_3 = 3;
   public static final int STYLEABLE_16_INDEX_4 = 4;
   public static final int STYLEABLE_16_INDEX_5 = 5;
   public static final int STYLEABLE_16_INDEX_6 = 6;
   public static final int STYLEABLE_16_INDEX_7 = 7;
   public static final int STYLEABLE_16_INDEX_8 = 8;
   public static final int STYLEABLE_16_INDEX_9 = 9;

   /**
    * Holds the same two values as STYLEABLE_18 but is a separate array object, so a reference
    * comparison between the two arrays is false.
    */
   public static final int[] STYLEABLE_17 = new int[]{2130903177, 2130904171};
   public static final int STYLEABLE_17_INDEX_0 = 0;
   public static final int STYLEABLE_17_INDEX_1 = 1;

   /**
    * Same contents and index constants as STYLEABLE_17; index 1 yields 2130904171 from either
    * array.
    */
   public static final int[] STYLEABLE_18 = new int[]{2130903177, 2130904171};
   public static final int STYLEABLE_18_INDEX_0 = 0;
   public static final int STYLEABLE_18_INDEX_1 = 1;

   /**
    * The pair 2130903925 and 2130903928 on its own; this is the only array holding both values in
    * which both positions have constants.
    */
   public static final int[] STYLEABLE_19 = new int[]{2130903925, 2130903928};
   public static final int STYLEABLE_19_INDEX_0 = 0;
   public static final int STYLEABLE_19_INDEX_1 = 1;

   /**
    * Three entries whose last two, 16844159 and 2130903692, match positions 1 and 2 of
    * STYLEABLE_21; only position 0 differs.
    */
   public static final int[] STYLEABLE_20 = new int[]{16843958, 16844159, 2130903692};
   public static final int STYLEABLE_20_INDEX_0 = 0;
   public static final int STYLEABLE_20_INDEX_1 = 1;
   public static final int STYLEABLE_20_INDEX_2 = 2;

   /**
    * Position 0 holds 16842804, which also opens STYLEABLE_03 and STYLEABLE_32.
    */
   public static final int[] STYLEABLE_21 = new int[]{16842804, 16844159, 2130903692};
   public static final int STYLEABLE_21_INDEX_0 = 0;
   public static final int STYLEABLE_21_INDEX_1 = 1;
   public static final int STYLEABLE_21_INDEX_2 = 2;

   /**
    * Three entries spread far apart, from 2130903810 to 2130904124; indices 0 to 2 select them in
    * that order.
    */
   public static final int[] STYLEABLE_22 = new int[]{2130903810, 2130903987, 2130904124};
   public static final int STYLEABLE_22_INDEX_0 = 0;
   public static final int STYLEABLE_22_INDEX_1 = 1;
   public static final int STYLEABLE_22_INDEX_2 = 2;

   /**
    * 34 entries at positions 0 to 33: four smaller values, then 30 larger ones; constants cover 0
    * to 26 and 29 to 33.
    */
   public static final int[] STYLEABLE_23 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903149,
           2130903389, 2130903390, 2130903408, 2130903419, 2130903526, 2130903579, 2130903581, 2130903583,
           2130903584, 2130903585, 2130903586, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596,
           2130903597, 2130903598, 2130903602, 2130903605, 2130903606, 2130903763, 2130903925, 2130903928,
           2130903981, 2130903982, 2130903983, 2130903984, 2130904145};
   public static final int STYLEABLE_23_INDEX_0 = 0;
   public static final int STYLEABLE_23_INDEX_1 = 1;
   public static final int STYLEABLE_23_INDEX_2 = 2;
   public static final int STYLEABLE_23_INDEX_3 = 3;
   /**
    * Index 4 selects 2130903149, the first of the larger values.
    */
   public static final int STYLEABLE_23_INDEX_4 = 4;
   public static final int STYLEABLE_23_INDEX_5 = 5;
   public static final int STYLEABLE_23_INDEX_6 = 6;
   public static final int STYLEABLE_23_INDEX_7 = 7;
   public static final int STYLEABLE_23_INDEX_8 = 8;
   public static final int STYLEABLE_23_INDEX_9 = 9;
   public static final int STYLEABLE_23_INDEX_10 = 10;
   public static final int STYLEABLE_23_INDEX_11 = 11;
   public static final int STYLEABLE_23_INDEX_12 = 12;
   public static final int STYLEABLE_23_INDEX_13 = 13;
   public static final int STYLEABLE_23_INDEX_14 = 14;
   public static final int STYLEABLE_23_INDEX_15 = 15;
   public static final int STYLEABLE_23_INDEX_16 = 16;
   public static final int STYLEABLE_23_INDEX_17 = 17;
   public static final int STYLEABLE_23_INDEX_18 = 18;
   public static final int STYLEABLE_23_INDEX_19 = 19;
   public static final int STYLEABLE_23_INDEX_20 = 20;
   public static final int STYLEABLE_23_INDEX_21 = 21;
   public static final int STYLEABLE_23_INDEX_22 = 22;
   public static final int STYLEABLE_23_INDEX_23 = 23;
   public static final int STYLEABLE_23_INDEX_24 = 24;
   public static final int STYLEABLE_23_INDEX_25 = 25;
   public static final int STYLEABLE_23_INDEX_26 = 26;
   /**
    * Skips 27 and 28, which hold 2130903925 and 2130903928 without constants; index 26 selects
    * 2130903763 and index 29 selects 2130903981.
    */
   public static final int STYLEABLE_23_INDEX_29 = 29;
   public static final int STYLEABLE_23_INDEX_30 = 30;
   public static final int STYLEABLE_23_INDEX_31 = 31;
   public static final int STYLEABLE_23_INDEX_32 = 32;
   public static final int STYLEABLE_23_INDEX_33 = 33;

   /**
    * Single-entry array whose value also sits at position 1 of STYLEABLE_06.
    */
   public static final int[] STYLEABLE_24 = new int[]{2130903744};
   public static final int STYLEABLE_24_INDEX_0 = 0;

   /**
    * Single entry, 2130903573, at index 0.
    */
   public static final int[] STYLEABLE_25 = new int[]{2130903573};
   public static final int STYLEABLE_25_INDEX_0 = 0;

   /**
    * Single entry, 2130903139, at index 0.
    */
   public static final int[] STYLEABLE_26 = new int[]{2130903139};
   public static final int STYLEABLE_26_INDEX_0 = 0;

   /**
    * Ten entries, each with a constant; the values run from 2130903334 to 2130903344 but skip
    * 2130903339, so up to index 4 each entry is 2130903334 plus its index and from index 5 on it
    * is 2130903335 plus its index, for example 2130903340 at index 5.
    */
   public static final int[] STYLEABLE_27 = new int[]{2130903334, 2130903335, 2130903336, 2130903337,
           2130903338, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344};
   public static final int STYLEABLE_27_INDEX_0 = 0;
   public static final int STYLEABLE_27_INDEX_1 = 1;
   public static final int STYLEABLE_27_INDEX_2 = 2;
   public static final int STYLEABLE_27_INDEX_3 = 3;
   public static final int STYLEABLE_27_INDEX_4 = 4;
   public static final int STYLEABLE_27_INDEX_5 = 5;
   public static final int STYLEABLE_27_INDEX_6 = 6;
   public static final int STYLEABLE_27_INDEX_7 = 7;
   public static final int STYLEABLE_27_INDEX_8 = 8;
   public static final int STYLEABLE_27_INDEX_9 = 9;

   /**
    * Eight entries, each with a constant: 16843039 at index 0, then seven larger values including
    * the pair 2130903120 and 2130903121 at indices 4 and 5.
    */
   public static final int[] STYLEABLE_28 = new int[]{16843039, 2130903076, 2130903096, 2130903117, 2130903120,
           2130903121, 2130903419, 2130903754};
   public static final int STYLEABLE_28_INDEX_0 = 0;
   public static final int STYLEABLE_28_INDEX_1 = 1;
   public static final int STYLEABLE_28_INDEX_2 = 2;
   public static final int STYLEABLE_28_INDEX_3 = 3;
   public static final int STYLEABLE_28_INDEX_4 = 4;
   public static final int STYLEABLE_28_INDEX_5 = 5;
   public static final int STYLEABLE_28_INDEX_6 = 6;
   public static final int STYLEABLE_28_INDEX_7 = 7;

   /**
    * 16 entries at positions 0 to 15: twelve smaller values, then four larger ones; constants
    * cover 0 to 10, 12 and 14.
    */
   public static final int[] STYLEABLE_29 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
           16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903506, 2130903515,
           2130904038, 2130904093};
   public static final int STYLEABLE_29_INDEX_0 = 0;
   public static final int STYLEABLE_29_INDEX_1 = 1;
   public static final int STYLEABLE_29_INDEX_2 = 2;
   public static final int STYLEABLE_29_INDEX_3 = 3;
   public static final int STYLEABLE_29_INDEX_4 = 4;
   public static final int STYLEABLE_29_INDEX_5 = 5;
   public static final int STYLEABLE_29_INDEX_6 = 6;
   public static final int STYLEABLE_29_INDEX_7 = 7;
   public static final int STYLEABLE_29_INDEX_8 = 8;
   public static final int STYLEABLE_29_INDEX_9 = 9;
   public static final int STYLEABLE_29_INDEX_10 = 10;
   /**
    * Position 11, holding 16844165, has no constant; index 12 selects 2130903506.
    */
   public static final int STYLEABLE_29_INDEX_12 = 12;
   /**
    * Position 13, holding 2130903515, and the last position 15, holding 2130904093, have no
    * constants; index 14 selects 2130904038.
    */
   public static final int STYLEABLE_29_INDEX_14 = 14;

   /**
    * One entry, 2130904088, at index 0.
    */
   public static final int[] STYLEABLE_30 = new int[]{2130904088};
   public static final int STYLEABLE_30_INDEX_0 = 0;

   /**
    * The largest array: 65 entries at positions 0 to 64, five smaller values followed by 60 larger
    * ones that come mostly in runs of consecutive numbers; constants cover 0 to 54 and 57 to 64.
    */
   public static final int[] STYLEABLE_31 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
           2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160,
           2130903161, 2130903162, 2130903163, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349,
           2130903350, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903438,
           2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903447, 2130903528,
           2130903529, 2130903530, 2130903531, 2130903536, 2130903537, 2130903538, 2130903539, 2130903842,
           2130903843, 2130903844, 2130903845, 2130903846, 2130903856, 2130903857, 2130903858, 2130903875,
           2130903876, 2130903877, 2130903925, 2130903928, 2130903964, 2130903965, 2130903966, 2130903967,
           2130903968, 2130903991, 2130903992, 2130903993};
   public static final int STYLEABLE_31_INDEX_0 = 0;
   public static final int STYLEABLE_31_INDEX_1 = 1;
   public static final int STYLEABLE_31_INDEX_2 = 2;
   public static final int STYLEABLE_31_INDEX_3 = 3;
   public static final int STYLEABLE_31_INDEX_4 = 4;
   /**
    * Index 5 selects 2130903153, the first larger value, which starts a run of eleven consecutive
    * numbers filling positions 5 to 15.
    */
   public static final int STYLEABLE_31_INDEX_5 = 5;
   public static final int STYLEABLE_31_INDEX_6 = 6;
   public static final int STYLEABLE_31_INDEX_7 = 7;
   public static final int STYLEABLE_31_INDEX_8 = 8;
   public static final int STYLEABLE_31_INDEX_9 = 9;
   public static final int STYLEABLE_31_INDEX_10 = 10;
   public static final int STYLEABLE_31_INDEX_11 = 11;
   public static final int STYLEABLE_31_INDEX_12 = 12;
   public static final int STYLEABLE_31_INDEX_13 = 13;
   public static final int STYLEABLE_31_INDEX_14 = 14;
   public static final int STYLEABLE_31_INDEX_15 = 15;
   public static final int STYLEABLE_31_INDEX_16 = 16;
   public static final int STYLEABLE_31_INDEX_17 = 17;
   public static final int STYLEABLE_31_INDEX_18 = 18;
   public static final int STYLEABLE_31_INDEX_19 = 19;
   public static final int STYLEABLE_31_INDEX_20 = 20;
   public static final int STYLEABLE_31_INDEX_21 = 21;
   public static final int STYLEABLE_31_INDEX_22 = 22;
   public static final int STYLEABLE_31_INDEX_23 = 23;
   public static final int STYLEABLE_31_INDEX_24 = 24;
   public static final int STYLEABLE_31_INDEX_25 = 25;
   public static final int STYLEABLE_31_INDEX_26 = 26;
   public static final int STYLEABLE_31_INDEX_27 = 27;
   public static final int STYLEABLE_31_INDEX_28 = 28;
   public static final int STYLEABLE_31_INDEX_29 = 29;
   public static final int STYLEABLE_31_INDEX_30 = 30;
   public static final int STYLEABLE_31_INDEX_31 = 31;
   public static final int STYLEABLE_31_INDEX_32 = 32;
   public static final int STYLEABLE_31_INDEX_33 = 33;
   public static final int STYLEABLE_31_INDEX_34 = 34;
   public static final int STYLEABLE_31_INDEX_35 = 35;
   public static final int STYLEABLE_31_INDEX_36 = 36;
   public static final int STYLEABLE_31_INDEX_37 = 37;
   public static final int STYLEABLE_31_INDEX_38 = 38;
   public static final int STYLEABLE_31_INDEX_39 = 39;
   public static final int STYLEABLE_31_INDEX_40 = 40;
   public static final int STYLEABLE_31_INDEX_41 = 41;
   public static final int STYLEABLE_31_INDEX_42 = 42;
   public static final int STYLEABLE_31_INDEX_43 = 43;
   public static final int STYLEABLE_31_INDEX_44 = 44;
   public static final int STYLEABLE_31_INDEX_45 = 45;
   public static final int STYLEABLE_31_INDEX_46 = 46;
   public static final int STYLEABLE_31_INDEX_47 = 47;
   public static final int STYLEABLE_31_INDEX_48 = 48;
   public static final int STYLEABLE_31_INDEX_49 = 49;
   public static final int STYLEABLE_31_INDEX_50 = 50;
   public static final int STYLEABLE_31_INDEX_51 = 51;
   public static final int STYLEABLE_31_INDEX_52 = 52;
   public static final int STYLEABLE_31_INDEX_53 = 53;
   public static final int STYLEABLE_31_INDEX_54 = 54;
   /**
    * Skips 55 and 56, which hold 2130903925 and 2130903928 without constants; index 54 selects
    * 2130903877 and index 57 selects 2130903964.
    */
   public static final int STYLEABLE_31_INDEX_57 = 57;
   public static final int STYLEABLE_31_INDEX_58 = 58;
   public static final int STYLEABLE_31_INDEX_59 = 59;
   public static final int STYLEABLE_31_INDEX_60 = 60;
   public static final int STYLEABLE_31_INDEX_61 = 61;
   public static final int STYLEABLE_31_INDEX_62 = 62;
   public static final int STYLEABLE_31_INDEX_63 = 63;
   public static final int STYLEABLE_31_INDEX_64 = 64;

   /**
    * Three entries: 16842804 at index 0, then the consecutive pair 2130903433 and 2130903434.
    */
   public static final int[] STYLEABLE_32 = new int[]{16842804, 2130903433, 2130903434};
   public static final int STYLEABLE_32_INDEX_0 = 0;
   public static final int STYLEABLE_32_INDEX_1 = 1;
   public static final int STYLEABLE_32_INDEX_2 = 2;
}
